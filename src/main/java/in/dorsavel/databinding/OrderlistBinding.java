/*
 * Wraps the orderlist layout: a LinearLayout root with an ImageView inside a FrameLayout and four
 * TextViews found by id. inflate builds the tree, attaches it by hand if asked, and calls bind.
 * bind checks six children in a fixed order and throws naming the first one missing. The root is
 * exposed twice, through getRoot and the public rootView field, and both refer to one object.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class OrderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgItem;

  /**
   * A FrameLayout found by its own id. It is checked separately from imgItem, so either one
   * missing fails bind on its own.
   */
  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderSts;

  @NonNull
  public final TextView paymode;

  /**
   * The root itself, assigned in bind by a cast, not by a child search.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView totalprice;

  /**
   * Private, so bind is the only caller and every field is a view that was actually found.
   */
  private OrderlistBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imgItem,
      @NonNull FrameLayout imgView, @NonNull TextView orderId, @NonNull TextView orderSts,
      @NonNull TextView paymode, @NonNull LinearLayout rootView, @NonNull TextView totalprice) {
    this.rootView_ = rootView_;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.orderId = orderId;
    this.orderSts = orderSts;
    this.paymode = paymode;
    this.rootView = rootView;
    this.totalprice = totalprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout params only. The addView below attaches
    // it, and it throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookup order is imgItem, imgView, order_id, order_sts, paymode, totalprice. For example, if
    // only paymode and totalprice are missing, the error names paymode.
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgView;
      FrameLayout imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_sts;
      TextView orderSts = ViewBindings.findChildViewById(rootView, id);
      if (orderSts == null) {
        break missingId;
      }

      id = R.id.paymode;
      TextView paymode = ViewBindings.findChildViewById(rootView, id);
      if (paymode == null) {
        break missingId;
      }

      // Cast after paymode and before totalprice. A root of another type fails here with
      // ClassCastException before totalprice is looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.totalprice;
      TextView totalprice = ViewBindings.findChildViewById(rootView, id);
      if (totalprice == null) {
        break missingId;
      }

      // The first and seventh arguments are the same LinearLayout.
      return new OrderlistBinding((LinearLayout) rootView, imgItem, imgView, orderId, orderSts,
          paymode, rootView_, totalprice);
    }
    // Uses the id left by the failing lookup to name the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
