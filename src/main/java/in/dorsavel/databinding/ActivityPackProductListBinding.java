/*
 * Binds the views of the pack product list layout: a back image, header, title and list. The
 * inflate methods build R.layout.activity_pack_product_list, and bind resolves the four child IDs
 * in order. bind throws on the first missing ID, or else builds the binding through the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Holds the views of the pack product list layout. Its root is a RelativeLayout, so getRoot returns
 * that type.
 */
public final class ActivityPackProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ActivityPackProductListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout headerlayout, @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.headerlayout = headerlayout;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityPackProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached, without parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only shapes layout parameters, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.activity_pack_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackProductListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookups stop at the first miss. With both list and title absent, id holds R.id.list,
      // so the error names list.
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

      // This is reached only after all four lookups succeed. The cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPackProductListBinding((RelativeLayout) rootView, back, headerlayout, list,
          title);
    }
    // This runs only on failure, and maps the last ID tried to a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
