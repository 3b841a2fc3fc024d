/*
 * Gives typed access to the image and name views of the subcategorylist layout. The inflate
 * overloads inflate that layout and pass the result to bind. bind finds both children by id and
 * builds the binding only when both exist. Otherwise it throws NullPointerException naming the
 * first one missing. The root LinearLayout is stored in both the private root, used by getRoot,
 * and the public rootView field.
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

public final class SubcategorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * The root layout itself, identical to the private root.
   */
  @NonNull
  public final LinearLayout rootView;

  private SubcategorylistBinding(@NonNull LinearLayout root, @NonNull ImageView img,
      @NonNull TextView name, @NonNull LinearLayout rootView) {
    this.root = root;
    this.img = img;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubcategorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.subcategorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategorylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If img is absent, the break happens before name is searched, so only img is reported even
    // when both are missing.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a missing child is reported ahead of a wrong root
      // type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new SubcategorylistBinding((LinearLayout) rootView, img, name, rootView_);
    }
    // Produces the full resource name of the absent view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
