/*
 * Gives typed access to the six child views of the activity_kyc layout, whose root must be a
 * LinearLayout. inflate inflates the layout and passes its root to bind. bind checks each id in
 * turn and either builds the binding or throws a NullPointerException naming the first missing
 * view.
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

public final class ActivityKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadharno;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final EditText panno;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout verify;

  /**
   * Only bind calls this, and only after all six lookups have succeeded, so none of the fields is
   * ever null.
   */
  private ActivityKycBinding(@NonNull LinearLayout rootView, @NonNull EditText aadharno,
      @NonNull ImageView back, @NonNull ScrollView form, @NonNull EditText panno,
      @NonNull TextView title, @NonNull LinearLayout verify) {
    this.rootView = rootView;
    this.aadharno = aadharno;
    this.back = back;
    this.form = form;
    this.panno = panno;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root, which bind casts.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is aadharno, back, form, panno, title, verify. If both panno and verify are
   * missing, the block breaks at panno, id stays R.id.panno, and only panno is named in the
   * message.
   */
  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.aadharno;
      EditText aadharno = ViewBindings.findChildViewById(rootView, id);
      if (aadharno == null) {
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

      id = R.id.panno;
      EditText panno = ViewBindings.findChildViewById(rootView, id);
      if (panno == null) {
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

      // The cast comes after every child has been found, so a root that is not a LinearLayout
      // throws ClassCastException, not the missing-view exception.
      return new ActivityKycBinding((LinearLayout) rootView, aadharno, back, form, panno, title,
          verify);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
