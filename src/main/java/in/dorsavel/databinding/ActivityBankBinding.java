/*
 * Gives typed access to the eight child views of the activity_bank layout: four EditText fields,
 * the back image, a ScrollView, a title and the verify container. inflate builds the tree and
 * passes its root to bind, and bind can also be called on an existing tree. Every ID is resolved
 * in declaration order before the private constructor runs, so any binding that exists has all its
 * views.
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

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its name with the TextView accNo in ActivityAccountBinding but is typed EditText here,
   * because each binding mirrors the view class declared in its own layout.
   */
  @NonNull
  public final EditText accNo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final EditText holder;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout verify;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull EditText accNo,
      @NonNull ImageView back, @NonNull EditText bankName, @NonNull ScrollView form,
      @NonNull EditText holder, @NonNull EditText ifsc, @NonNull TextView title,
      @NonNull LinearLayout verify) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.back = back;
    this.bankName = bankName;
    this.form = form;
    this.holder = holder;
    this.ifsc = ifsc;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root, which bind needs. Attaching is
    // handled by the addView below.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID. With acc_no, back and bank_name present but form absent, id is
   * R.id.form at the break and the message names it.
   */
  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.acc_no;
      EditText accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.form;
      ScrollView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.holder;
      EditText holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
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

      return new ActivityBankBinding((LinearLayout) rootView, accNo, back, bankName, form, holder,
          ifsc, title, verify);
    }
    // Resolves the last ID tried into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
