/*
 * Gives typed access to the six child views of the activity_address_selection layout, one of them
 * a RecyclerView. inflate builds the tree and hands its root to bind, which resolves every ID
 * before the private constructor runs and throws on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ActivityAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAddress;

  /**
   * This class sets neither an adapter nor a layout manager on the list; it only hands the view
   * over.
   */
  @NonNull
  public final RecyclerView addrlist;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityAddressSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAddress, @NonNull RecyclerView addrlist, @NonNull ImageView back,
      @NonNull LinearLayout headerlayout, @NonNull ImageView imgItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addrlist = addrlist;
    this.back = back;
    this.headerlayout = headerlayout;
    this.imgItem = imgItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the new root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_address_selection, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if add_address and addrlist are found but back is not, id is R.id.back when the
   * block is left, and the message names it.
   */
  @NonNull
  public static ActivityAddressSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_address;
      LinearLayout addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addrlist;
      RecyclerView addrlist = ViewBindings.findChildViewById(rootView, id);
      if (addrlist == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityAddressSelectionBinding((LinearLayout) rootView, addAddress, addrlist,
          back, headerlayout, imgItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
