/*
 * Binds the enquiry form layout to typed fields for its inputs, choice lists and buttons. inflate
 * creates the tree from R.layout.activity_enquiry and passes the root to bind, which must find all
 * nine children before it builds the instance. The first missing child stops the search, and its
 * id, resolved to a resource name, goes into the exception message.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Holds the views of the enquiry form. brand and product must be Spinners in the layout. Every
 * field is set once by bind and is never null.
 */
public final class ActivityEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Spinner brand;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final Spinner product;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check in the lookups.
   */
  private ActivityEnquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Spinner brand, @NonNull EditText email, @NonNull EditText message,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull Spinner product,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.brand = brand;
    this.email = email;
    this.message = message;
    this.mobile = mobile;
    this.name = name;
    this.product = product;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Checks run in the order back, brand, email, message, mobile, name, product, submit, title;
    // with several missing, only the earliest in this order is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brand;
      // The found view is assigned as a Spinner without a check of its own class; a view with this
      // id of another class fails here with ClassCastException rather than through the missing-id
      // path.
      Spinner brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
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

      id = R.id.product;
      Spinner product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must itself be a
      // LinearLayout or the cast throws.
      return new ActivityEnquiryBinding((LinearLayout) rootView, back, brand, email, message,
          mobile, name, product, submit, title);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
