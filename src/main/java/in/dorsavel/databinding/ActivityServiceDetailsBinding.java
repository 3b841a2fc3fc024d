/*
 * Turns the activity_service_details view tree into a holder of typed, final view references. Both
 * inflate overloads end in bind, which tries each id in the order written. It then either returns
 * a complete binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Nothing is cached: each call to bind searches the tree again and
 * returns a new object.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Holds the views of R.layout.activity_service_details. The payment RadioButtons are not fields:
 * the screen finds the checked one by id and reads its tag. All eleven lookups must succeed.
 */
public final class ActivityServiceDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Spinner brand;

  @NonNull
  public final TextView buynow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioGroup radioPayment;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText serial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valid;

  private ActivityServiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Spinner brand, @NonNull TextView buynow, @NonNull TextView desc,
      @NonNull TextView name, @NonNull TextView price, @NonNull RadioGroup radioPayment,
      @NonNull EditText remark, @NonNull EditText serial, @NonNull TextView title,
      @NonNull TextView valid) {
    this.rootView = rootView;
    this.back = back;
    this.brand = brand;
    this.buynow = buynow;
    this.desc = desc;
    this.name = name;
    this.price = price;
    this.radioPayment = radioPayment;
    this.remark = remark;
    this.serial = serial;
    this.title = title;
    this.valid = valid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_details, parent, false);
    if (attachToParent) {
      // The root becomes the parent's last child, with LayoutParams already generated from this
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      // The search covers rootView's descendants, not rootView itself, so an id on the root would
      // not satisfy this lookup.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brand;
      // A view with id brand that is not a Spinner fails at this assignment with
      // ClassCastException, before the null check.
      Spinner brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.buynow;
      TextView buynow = ViewBindings.findChildViewById(rootView, id);
      if (buynow == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radioPayment;
      // Only the group's presence is checked, so a layout that keeps radioPayment but drops a
      // button inside it still binds.
      RadioGroup radioPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPayment == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.serial;
      EditText serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valid;
      TextView valid = ViewBindings.findChildViewById(rootView, id);
      if (valid == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityServiceDetailsBinding((LinearLayout) rootView, back, brand, buynow, desc,
          name, price, radioPayment, remark, serial, title, valid);
    }
    // If both remark and serial are gone, id holds R.id.remark when the block is left, so only
    // remark is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no null return from bind: the only exits are a full binding or this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
