/*
 * Gives typed access to the five child views of the activity_addwallet layout, among them the
 * amount EditText and a ScrollView named form. inflate builds the layout and passes its root to
 * bind, which finds each ID in order and throws on the first missing one before any binding
 * exists.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ActivityAddwalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  /**
   * Typed ScrollView, so the view under R.id.form must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ScrollView form;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout verify;

  /**
   * Private; only bind calls it, once all five lookups have succeeded.
   */
  private ActivityAddwalletBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull ImageView back, @NonNull ScrollView form, @NonNull TextView title,
      @NonNull LinearLayout verify) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.form = form;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of parent. The addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_addwallet, parent, false);
    // Requires parent to be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If amount is found but back is not, id is R.id.back at the break and the exception message
   * names that ID.
   */
  @NonNull
  public static ActivityAddwalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.form;
      ScrollView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new ActivityAddwalletBinding((LinearLayout) rootView, amount, back, form, title,
          verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
