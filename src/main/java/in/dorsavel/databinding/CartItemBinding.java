/*
 * Binds the views of the cart_item layout to typed fields. Either inflate overload builds the
 * layout and hands its root to bind(), which finds twelve required children by id and only then
 * calls the private constructor. bind() also works on a root inflated elsewhere. A missing child
 * stops bind() with a NullPointerException naming its id, and a root that is not a LinearLayout
 * fails the cast.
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

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout cartRemove;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout processlayout;

  @NonNull
  public final TextView qty;

  /**
   * Not found by id: bind() fills it with the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView totalprice;

  @NonNull
  public final TextView totalqty;

  /**
   * Private, so instances come only from bind(), after every view has passed its null check.
   */
  private CartItemBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout cartRemove,
      @NonNull TextView discount, @NonNull ImageView imgItem, @NonNull FrameLayout imgView,
      @NonNull ImageView minus, @NonNull TextView name, @NonNull ImageView plus,
      @NonNull TextView price, @NonNull LinearLayout processlayout, @NonNull TextView qty,
      @NonNull LinearLayout rootView, @NonNull TextView totalprice, @NonNull TextView totalqty) {
    this.rootView_ = rootView_;
    this.cartRemove = cartRemove;
    this.discount = discount;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.price = price;
    this.processlayout = processlayout;
    this.qty = qty;
    this.rootView = rootView;
    this.totalprice = totalprice;
    this.totalqty = totalqty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true. That branch needs a non-null parent, or parent.addView
   * throws.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order. On the first null it breaks out of the labeled block with
   * id still holding that child's id, so the error names the view that was missing. For example,
   * with cartRemove and discount present but imgItem absent, id is R.id.imgItem at the break.
   */
  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartRemove;
      LinearLayout cartRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartRemove == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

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

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.processlayout;
      LinearLayout processlayout = ViewBindings.findChildViewById(rootView, id);
      if (processlayout == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // The cast comes after the qty lookup, so a missing earlier child is reported before a wrong
      // root type raises ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.totalprice;
      TextView totalprice = ViewBindings.findChildViewById(rootView, id);
      if (totalprice == null) {
        break missingId;
      }

      id = R.id.totalqty;
      TextView totalqty = ViewBindings.findChildViewById(rootView, id);
      if (totalqty == null) {
        break missingId;
      }

      return new CartItemBinding((LinearLayout) rootView, cartRemove, discount, imgItem, imgView,
          minus, name, plus, price, processlayout, qty, rootView_, totalprice, totalqty);
    }
    // The name has the form package:type/entry, for example "in.dorsavel:id/qty".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; the layout and this class must
    // agree on every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
