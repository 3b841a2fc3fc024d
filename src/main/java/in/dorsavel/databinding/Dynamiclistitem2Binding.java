/*
 * Binds the views of the dynamiclistitem2 layout to typed fields. inflate() builds it and passes
 * the root to bind(), which finds five children by id, casts the root to LinearLayout and returns
 * a new instance. A child not found makes bind() throw a NullPointerException naming its id.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class Dynamiclistitem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgItem;

  /**
   * Held as a RelativeLayout here, while the imgView field of DynamiclistitemBinding is a
   * FrameLayout. Each layout's view must match its own binding's type, or bind() throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Set in bind() to the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private Dynamiclistitem2Binding(@NonNull LinearLayout rootView_, @NonNull ImageView imgItem,
      @NonNull RelativeLayout imgView, @NonNull LinearLayout innerView, @NonNull TextView name,
      @NonNull TextView price, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.innerView = innerView;
    this.name = name;
    this.price = price;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static Dynamiclistitem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added by hand only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static Dynamiclistitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamiclistitem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dynamiclistitem2Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so after a break it names the null child. If only
    // price is missing, the message names R.id.price.
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgView;
      RelativeLayout imgView = ViewBindings.findChildViewById(rootView, id);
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

      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root fills both rootView_ and rootView.
      return new Dynamiclistitem2Binding((LinearLayout) rootView, imgItem, imgView, innerView, name,
          price, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
