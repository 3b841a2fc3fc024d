/*
 * Gives typed access to the brand, details, discount, image, name and price views of the
 * service_list layout, plus the root itself. inflate inflates the layout and always finishes in
 * bind. bind checks each child by id in declaration order and only builds the binding after the
 * last one is found. A missing child aborts with a NullPointerException naming it. The root
 * LinearLayout fills both the private root, returned by getRoot, and the public rootView field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * The root layout itself, identical to what getRoot returns, rather than a descendant found by
   * id.
   */
  @NonNull
  public final LinearLayout rootView;

  private ServiceListBinding(@NonNull LinearLayout root, @NonNull TextView brand,
      @NonNull TextView details, @NonNull TextView discount, @NonNull ImageView imgItem,
      @NonNull TextView name, @NonNull TextView price, @NonNull LinearLayout rootView) {
    this.root = root;
    this.brand = brand;
    this.details = details;
    this.discount = discount;
    this.imgItem = imgItem;
    this.name = name;
    this.price = price;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params without attaching it.
    // The addView call below then attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each check writes id before searching, so a break leaves id set to the missing child. If
    // both discount and price are absent, discount is reported because it is searched earlier.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      // Cast after every lookup has passed, so ClassCastException appears only for a complete
      // layout whose root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ServiceListBinding((LinearLayout) rootView, brand, details, discount, imgItem,
          name, price, rootView_);
    }
    // The resource name in the message lets the absent view be matched to its entry in the layout
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
