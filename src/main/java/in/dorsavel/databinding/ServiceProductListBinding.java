/*
 * Gives typed access to the menu container, icon and name views of the service_product_list
 * layout. Both inflate overloads inflate that layout and then call bind. bind resolves the three
 * children by id in a fixed order and throws as soon as one is absent. The root is held only in
 * the private rootView returned by getRoot; no public root field exists.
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

public final class ServiceProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  private ServiceProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMenu, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach. When attachToParent is
    // true, addView attaches the view, so parent must then be non-null.
    View root = inflater.inflate(R.layout.service_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A break jumps past the constructor call with id holding the child just searched for. The
    // first absent child in the order layoutMenu, service_icon, service_name is the only one
    // reported.
    missingId: {
      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once every child lookup has succeeded.
      return new ServiceProductListBinding((LinearLayout) rootView, layoutMenu, serviceIcon,
          serviceName);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
