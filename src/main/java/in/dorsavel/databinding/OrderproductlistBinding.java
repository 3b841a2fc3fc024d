/*
 * Wraps the orderproductlist layout: a LinearLayout root with an ImageView, a FrameLayout, two
 * inner LinearLayouts and three TextViews. inflate builds the tree, attaches it manually when
 * asked, and hands it to bind. bind resolves seven children in order and builds the object only
 * when all are present. The root is reachable through getRoot and also through the public rootView
 * field, which is the same object.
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

public final class OrderproductlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  /**
   * Field and id keep the spelling install_layoout. Renaming the id in the layout without changing
   * the lookup below makes bind throw.
   */
  @NonNull
  public final LinearLayout installLayoout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  /**
   * A LinearLayout, not a button or text view. Anything that reacts to it must handle it as a
   * container.
   */
  @NonNull
  public final LinearLayout request;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Only bind constructs instances, so all nine fields are non-null once an object exists.
   */
  private OrderproductlistBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imgItem,
      @NonNull FrameLayout imgView, @NonNull LinearLayout installLayoout, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView qty, @NonNull LinearLayout request,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.installLayoout = installLayoout;
    this.name = name;
    this.price = price;
    this.qty = qty;
    this.request = request;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OrderproductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderproductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does, and it throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.orderproductlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderproductlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Children are checked as imgItem, imgView, install_layoout, name, price, qty, request. The
    // first null breaks out, so if qty and request are both absent, only qty is reported.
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

      id = R.id.install_layoout;
      // The generic lookup casts to LinearLayout here. A view of another type with this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayout installLayoout = ViewBindings.findChildViewById(rootView, id);
      if (installLayoout == null) {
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

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.request;
      LinearLayout request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first and last arguments are the same LinearLayout root.
      return new OrderproductlistBinding((LinearLayout) rootView, imgItem, imgView, installLayoout,
          name, price, qty, request, rootView_);
    }
    // id still holds the child whose lookup returned null, and getResourceName makes it readable
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
