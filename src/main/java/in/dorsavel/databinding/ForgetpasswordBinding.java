/*
 * Wraps the forgetpassword layout in a typed object: inflate builds the views and bind finds
 * login, mobile and submit below the root, storing them in final fields. A binding only exists
 * once all three were found, and its fields never change after construction.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Views of the forgetpassword dialog: the mobile number, submit, and a link back to login.
 */
public final class ForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView login;

  /**
   * The only input view here; the number typed is read from this EditText, which the binding does
   * not check or format.
   */
  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView submit;

  private ForgetpasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView login,
      @NonNull EditText mobile, @NonNull TextView submit) {
    this.rootView = rootView;
    this.login = login;
    this.mobile = mobile;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run login, mobile, submit; id always holds the current one, so the error names the
    // first one missing.
    missingId: {
      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ForgetpasswordBinding((LinearLayout) rootView, login, mobile, submit);
    }
    // The message carries the readable package:type/entry name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
