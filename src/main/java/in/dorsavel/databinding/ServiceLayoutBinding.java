/*
 * Gives typed access to the menu container, icon and name views of the service_layout layout.
 * inflate builds the view hierarchy and defers to bind. bind resolves each child by id in order
 * and throws on the first one missing. Unlike the sibling bindings that also publish their root,
 * this one keeps the root only in the private rootView returned by getRoot.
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

public final class ServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  private ServiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMenu,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceName) {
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
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachment waits for addView. A null parent is only
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each search, so after a break it names the first absent child,
    // checked in the order layoutMenu, service_icon, service_name.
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

      // The root is cast only after all three children are found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new ServiceLayoutBinding((LinearLayout) rootView, layoutMenu, serviceIcon,
          serviceName);
    }
    // Resolves the id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
