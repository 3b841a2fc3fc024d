/*
 * Binds the views of the cart_review layout to typed fields. inflate() builds R.layout.cart_review
 * and passes the root to bind(), which finds six children by id and stores them, with the root, in
 * a new instance. If any child is missing, bind() throws a NullPointerException naming it instead
 * of returning a partly filled binding.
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

public final class CartReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView size;

  private CartReviewBinding(@NonNull LinearLayout rootView_, @NonNull TextView discount,
      @NonNull ImageView imgItem, @NonNull FrameLayout imgView, @NonNull TextView name,
      @NonNull TextView price, @NonNull LinearLayout rootView, @NonNull TextView size) {
    this.rootView_ = rootView_;
    this.discount = discount;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.name = name;
    this.price = price;
    this.rootView = rootView;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate() only for layout params, and attaching is done by addView.
   * attachToParent true with a null parent therefore throws.
   */
  @NonNull
  public static CartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when break leaves the block, id names the child that
    // failed. For example, it is R.id.size if every child but size exists.
    missingId: {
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

      // The root must be a LinearLayout; any other type throws ClassCastException once the earlier
      // lookups have passed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new CartReviewBinding((LinearLayout) rootView, discount, imgItem, imgView, name,
          price, rootView_, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
