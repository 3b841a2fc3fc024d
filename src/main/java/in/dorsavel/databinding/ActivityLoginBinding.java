/*
 * Binds the activity_login layout to typed fields so callers can reach its views without looking
 * them up. Both inflate methods inflate the layout without attaching it, attach it by hand if
 * asked, and end in bind. bind walks the ids in field order and either builds the object through
 * the private constructor or throws at the first id it cannot find.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Typed references to the views of activity_login. Its root is a RelativeLayout, which is what
 * getRoot returns. An instance exists only if all nine children were found.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type. A layout with another root
   * class fails with ClassCastException in bind, after all children have been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout loginOptionLayout;

  /**
   * mobile and pass are the two EditText fields; otp and password, by contrast, are bound as
   * LinearLayout containers, not text inputs.
   */
  @NonNull
  public final EditText mobile;

  @NonNull
  public final LinearLayout otp;

  @NonNull
  public final EditText pass;

  @NonNull
  public final LinearLayout password;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView signup;

  @NonNull
  public final LinearLayout submit;

  /**
   * Private and called only from bind, so no field is null. Five arguments share the LinearLayout
   * type, so swapping two of them in bind's call would still compile and bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout loginOptionLayout, @NonNull EditText mobile,
      @NonNull LinearLayout otp, @NonNull EditText pass, @NonNull LinearLayout password,
      @NonNull LinearLayout searchLayout, @NonNull TextView signup, @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.back = back;
    this.loginOptionLayout = loginOptionLayout;
    this.mobile = mobile;
    this.otp = otp;
    this.pass = pass;
    this.password = password;
    this.searchLayout = searchLayout;
    this.signup = signup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the root's layout_ attributes and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because LayoutInflater would
    // otherwise return parent instead of the new root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order back, loginOptionLayout, mobile, otp, pass, password,
   * searchLayout, signup, submit. For example, with both otp and signup absent, the block breaks
   * at otp, id stays R.id.otp, and signup is never looked up.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.login_option_layout;
      LinearLayout loginOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.otp;
      LinearLayout otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.password;
      LinearLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.signup;
      TextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the cast to RelativeLayout is the last
      // point at which bind can still fail.
      return new ActivityLoginBinding((RelativeLayout) rootView, back, loginOptionLayout, mobile,
          otp, pass, password, searchLayout, signup, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, such as
    // "in.dorsavel:id/submit", not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
