/*
 * Binds the views of the dynamiclistitem layout, including a RatingBar, to typed fields. inflate()
 * builds R.layout.dynamiclistitem and passes its root to bind(), which finds eight children by id
 * in a fixed order and only then builds the instance. On the first child not found, bind() throws
 * a NullPointerException naming that id. A root that is not a LinearLayout fails the cast.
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

public final class DynamiclistitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Found with R.id.rat_rev; the field name drops the underscore of the id.
   */
  @NonNull
  public final TextView ratRev;

  @NonNull
  public final RatingBar rating;

  /**
   * Not a child: bind() stores the root view itself here, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private; bind() is the only caller and passes each view only after its null check.
   */
  private DynamiclistitemBinding(@NonNull LinearLayout rootView_, @NonNull TextView discount,
      @NonNull ImageView imgItem, @NonNull FrameLayout imgView, @NonNull LinearLayout innerView,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView ratRev,
      @NonNull RatingBar rating, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.discount = discount;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.innerView = innerView;
    this.name = name;
    this.price = price;
    this.ratRev = ratRev;
    this.rating = rating;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no layout params from a container, and not
   * attached.
   */
  @NonNull
  public static DynamiclistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent throws at addView, since the root is attached only by
   * that call.
   */
  @NonNull
  public static DynamiclistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamiclistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamiclistitemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id on the child that
    // was null. For example, if the first seven children exist and rating does not, id is
    // R.id.rating when the exception is built.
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

      // Reached only after all eight lookups succeed, so a missing child is reported before any
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new DynamiclistitemBinding((LinearLayout) rootView, discount, imgItem, imgView,
          innerView, name, price, ratRev, rating, rootView_);
    }
    // The name has the form package:type/entry, for example "in.dorsavel:id/rating".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
