/*
 * Binds the activity_support view tree into six typed fields plus the root. inflate builds the
 * tree and passes its root to bind. bind looks up each id in turn and constructs the binding only
 * when all six are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Views of activity_support, the help form: name, mobile, email, message and submit.
 */
public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView submit;

  /**
   * Private; only bind calls it, after each view has passed its null check.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText email, @NonNull EditText message, @NonNull EditText mobile,
      @NonNull EditText name, @NonNull TextView submit) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.message = message;
    this.mobile = mobile;
    this.name = name;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching here would make inflate return the
    // parent rather than the new root.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById skips rootView itself and searches its descendants. The cast to
      // ImageView happens at this assignment, so a view with this id but a different class throws
      // ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a LinearLayout throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivitySupportBinding((LinearLayout) rootView, back, email, message, mobile, name,
          submit);
    }
    // id still holds the last ID tried, which is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // If message and name are both absent, the earlier check fails first, so the text ends in
    // id/message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
