/*
 * Wraps the home_garaj_equip layout: a LinearLayout root holding two TextViews and a
 * CircleImageView from the de.hdodenhof library. inflate creates the tree without attaching it,
 * adds it to the parent only on request, then calls bind. bind checks brand, imgItem and name in
 * that order and throws on the first one missing. The root is exposed both through getRoot and as
 * the public rootView field.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

public final class HomeGarajEquipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView brand;

  @NonNull
  public final CircleImageView imgItem;

  @NonNull
  public final TextView name;

  /**
   * Same instance that getRoot returns. It comes from a cast of the root, not from a search.
   */
  @NonNull
  public final LinearLayout rootView;

  private HomeGarajEquipBinding(@NonNull LinearLayout rootView_, @NonNull TextView brand,
      @NonNull CircleImageView imgItem, @NonNull TextView name, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.brand = brand;
    this.imgItem = imgItem;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeGarajEquipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGarajEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent to build layout params.
    // The addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_garaj_equip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGarajEquipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.imgItem;
      // findChildViewById is generic, so the view's type is checked only by the cast at this
      // assignment. A view with id imgItem that is not a CircleImageView throws ClassCastException
      // instead of the missing-view error.
      CircleImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Made only after all three children are found. The root needs no lookup because it is the
      // view passed in.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new HomeGarajEquipBinding((LinearLayout) rootView, brand, imgItem, name, rootView_);
    }
    // Reached only through a break, with id still set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
