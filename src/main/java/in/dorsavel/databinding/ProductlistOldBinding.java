/*
 * Gives typed access to the views of the productlist_old layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and then pass it to
 * bind. Callers can also call bind directly on a view they already inflated. bind finds each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds.
 * The first child not found ends the search with an exception that names it. The root LinearLayout
 * is kept twice: as the private root that getRoot returns, and as the public rootView field.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ProductlistOldBinding implements ViewBinding {
  /**
   * Same object as rootView, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final LinearLayout layoutaddcart;

  @NonNull
  public final LinearLayout layoutoutstock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView ratRev;

  @NonNull
  public final RatingBar rating;

  /**
   * Holds the layout's root, not a child found by id, so it is always the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView wishlist;

  private ProductlistOldBinding(@NonNull LinearLayout root, @NonNull ImageView delete,
      @NonNull TextView discount, @NonNull ImageView imgItem, @NonNull FrameLayout imgView,
      @NonNull LinearLayout layoutaddcart, @NonNull LinearLayout layoutoutstock,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView ratRev,
      @NonNull RatingBar rating, @NonNull LinearLayout rootView, @NonNull ImageView wishlist) {
    this.root = root;
    this.delete = delete;
    this.discount = discount;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.layoutaddcart = layoutaddcart;
    this.layoutoutstock = layoutoutstock;
    this.name = name;
    this.price = price;
    this.ratRev = ratRev;
    this.rating = rating;
    this.rootView = rootView;
    this.wishlist = wishlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductlistOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductlistOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the addView below can do it. Parent is still passed so
    // the root's layout params are built for it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.productlist_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths go through bind, so a missing child fails the same
    // way in either case.
    return bind(root);
  }

  @NonNull
  public static ProductlistOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id holds exactly the
    // view that was not found. The search stops at the first miss: if price and rating are both
    // absent, only price is reported because it is checked first.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.layoutaddcart;
      LinearLayout layoutaddcart = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddcart == null) {
        break missingId;
      }

      id = R.id.layoutoutstock;
      LinearLayout layoutoutstock = ViewBindings.findChildViewById(rootView, id);
      if (layoutoutstock == null) {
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

      id = R.id.rat_rev;
      TextView ratRev = ViewBindings.findChildViewById(rootView, id);
      if (ratRev == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The cast runs before the wishlist lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if wishlist is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.wishlist;
      ImageView wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      return new ProductlistOldBinding((LinearLayout) rootView, delete, discount, imgItem, imgView,
          layoutaddcart, layoutoutstock, name, price, ratRev, rating, rootView_, wishlist);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
