/*
 * Binds the views of the order list layout, with its header, back image, title, and a list inside
 * a swipe-to-refresh container. The inflate methods build R.layout.activity_order_list and pass
 * the root to bind. bind finds five child IDs in order and throws on the first that is absent.
 * Otherwise it builds the binding through the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A SwipeRefreshLayout, so bind fails with ClassCastException if the view at R.id.container is
   * another class.
   */
  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SwipeRefreshLayout container, @NonNull LinearLayout headerlayout,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.headerlayout = headerlayout;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached, without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is given only for layout parameters, and addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. If container and list were both
      // absent, id would hold R.id.container and only that ID would be reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      SwipeRefreshLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all five views were found. The cast requires the root of
      // activity_order_list to be a LinearLayout.
      return new ActivityOrderListBinding((LinearLayout) rootView, back, container, headerlayout,
          list, title);
    }
    // This runs only on failure, and converts the numeric ID of the first missing view to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
