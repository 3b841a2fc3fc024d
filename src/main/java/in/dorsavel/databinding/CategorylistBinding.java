/*
 * Binds the views of the categorylist layout. An inflate overload builds the layout and passes its
 * root to bind(). bind() finds three children by id, casts the root to LinearLayout and returns a
 * new instance, or throws a NullPointerException naming the first child not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

public final class CategorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView catimg;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view with this id must be that
   * class, or the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootView;

  private CategorylistBinding(@NonNull LinearLayout rootView_, @NonNull ImageView catimg,
      @NonNull CircleImageView img, @NonNull TextView name, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.catimg = catimg;
    this.img = img;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static CategorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catimg;
      ImageView catimg = ViewBindings.findChildViewById(rootView, id);
      if (catimg == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast and the one in the return below act on the same view, so rootView_ and the
      // public rootView field are one object.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new CategorylistBinding((LinearLayout) rootView, catimg, img, name, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
