/*
 * Binds the activity_services view tree into nine typed click targets plus the root. inflate
 * produces the tree and passes it to bind. bind looks up each id in turn and breaks out at the
 * first absent one, so the private constructor runs only when all nine exist. A failed lookup
 * becomes a NullPointerException that names that id.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Typed references to the views of activity_services, the service hub. Every field is only a click
 * target. An instance exists only if all nine were found.
 */
public final class ActivityServicesBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amc;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cart;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView me;

  @NonNull
  public final TextView serviceBuy;

  @NonNull
  public final TextView serviceEnquiry;

  @NonNull
  public final TextView warranty;

  /**
   * Private; bind is its single caller and passes only non-null views.
   */
  private ActivityServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView amc,
      @NonNull ImageView back, @NonNull TextView cart, @NonNull TextView favorite,
      @NonNull TextView home, @NonNull TextView me, @NonNull TextView serviceBuy,
      @NonNull TextView serviceEnquiry, @NonNull TextView warranty) {
    this.rootView = rootView;
    this.amc = amc;
    this.back = back;
    this.cart = cart;
    this.favorite = favorite;
    this.home = home;
    this.me = me;
    this.serviceBuy = serviceBuy;
    this.serviceEnquiry = serviceEnquiry;
    this.warranty = warranty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes in the XML have nothing to build
    // LayoutParams from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_services, parent, false);
    if (attachToParent) {
      // The root is appended as the last child, carrying LayoutParams made from this parent during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.amc;
      // The lookup searches rootView's descendants, not rootView, and casts at this assignment; a
      // view named amc of another class throws ClassCastException.
      TextView amc = ViewBindings.findChildViewById(rootView, id);
      if (amc == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cart;
      TextView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.me;
      TextView me = ViewBindings.findChildViewById(rootView, id);
      if (me == null) {
        break missingId;
      }

      // service_buy becomes serviceBuy; the id in the layout, not the field name, is what the
      // search matches.
      id = R.id.service_buy;
      TextView serviceBuy = ViewBindings.findChildViewById(rootView, id);
      if (serviceBuy == null) {
        break missingId;
      }

      id = R.id.service_enquiry;
      TextView serviceEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (serviceEnquiry == null) {
        break missingId;
      }

      id = R.id.warranty;
      TextView warranty = ViewBindings.findChildViewById(rootView, id);
      if (warranty == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityServicesBinding((LinearLayout) rootView, amc, back, cart, favorite, home,
          me, serviceBuy, serviceEnquiry, warranty);
    }
    // For a layout without warranty, every earlier lookup succeeds, id ends as R.id.warranty, and
    // the message names warranty.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exit besides the return inside the block, so bind never yields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
