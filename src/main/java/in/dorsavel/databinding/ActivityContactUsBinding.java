/*
 * Wraps the inflated activity_contact_us layout in typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up the four children by id in a fixed order. bind
 * either returns a fully filled instance or throws, naming the first id it could not find.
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
 * Views of activity_contact_us: the shop address, mobile and email.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView mobile;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull TextView email, @NonNull TextView mobile) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.email = email;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned View is the
    // layout's own root and not the parent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in the order address, back, email, mobile, so when several views are missing
    // only the earliest of these is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ActivityContactUsBinding((LinearLayout) rootView, address, back, email, mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
