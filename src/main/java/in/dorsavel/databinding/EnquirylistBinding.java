/*
 * Wraps one enquirylist row: inflate builds the row from resources and bind looks up date, detail,
 * img and msg below its root, then stores them and the root in final fields. getRoot returns the
 * private rootView_, and the public rootView field holds that same object. A binding is only built
 * when all four views are found; otherwise bind throws naming the first missing one.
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
 * Typed handle to the enquirylist row: product image, message, details and date. The public
 * rootView field is the same LinearLayout that getRoot returns.
 */
public final class EnquirylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView msg;

  /**
   * Filled with the same cast view as rootView_, so it needs no lookup and cannot be missing.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private EnquirylistBinding(@NonNull LinearLayout rootView_, @NonNull TextView date,
      @NonNull TextView detail, @NonNull ImageView img, @NonNull TextView msg,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.date = date;
    this.detail = detail;
    this.img = img;
    this.msg = msg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EnquirylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnquirylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list container as parent with false gives the row its layout params without
    // attaching it twice when the container adds it later.
    View root = inflater.inflate(R.layout.enquirylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnquirylistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Order is date, detail, img, msg; id tracks each step, so for example a layout without img
    // but with date and detail reports img.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first and last arguments are one object; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new EnquirylistBinding((LinearLayout) rootView, date, detail, img, msg, rootView_);
    }
    // getResourceName maps the numeric id back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
