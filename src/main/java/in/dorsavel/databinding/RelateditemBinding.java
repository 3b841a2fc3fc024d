/*
 * Gives typed access to the views of the relateditem layout: the item image, its frame, an inner
 * container, name, price and rating. The inflate overloads inflate the layout and hand the result
 * to bind. bind resolves each child by id in declaration order and constructs the binding only
 * when all are present. A missing child stops the search and raises NullPointerException naming
 * its resource. The root LinearLayout is stored both as the private root behind getRoot and as the
 * public rootView field.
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

public final class RelateditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  /**
   * A child found by id inside the root, unlike rootView, which is the root itself.
   */
  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout rootView;

  private RelateditemBinding(@NonNull LinearLayout root, @NonNull ImageView imgItem,
      @NonNull FrameLayout imgView, @NonNull LinearLayout innerView, @NonNull TextView name,
      @NonNull TextView price, @NonNull RatingBar rating, @NonNull LinearLayout rootView) {
    this.root = root;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.innerView = innerView;
    this.name = name;
    this.price = price;
    this.rating = rating;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelateditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelateditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows parent for layout params. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.relateditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelateditemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives all misses one exit: a break skips the return and lands on the error
    // path with id still naming the absent view. If imgItem and name are both absent, imgItem is
    // the one reported.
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

      id = R.id.innerView;
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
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

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // No lookups follow, so this cast throws ClassCastException only when the layout root is not
      // a LinearLayout. The same object also fills the root argument.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new RelateditemBinding((LinearLayout) rootView, imgItem, imgView, innerView, name,
          price, rating, rootView_);
    }
    // getResourceName gives the entry's full name, so the exception text identifies the layout
    // child to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
