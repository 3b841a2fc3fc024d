/*
 * Binds the views of the dynamiclistheader2 layout. inflate() builds it and passes the root to
 * bind(), which finds three children by id, including a RecyclerView under child_recyclerview, and
 * returns a new instance. A missing child makes bind() throw a NullPointerException naming its id.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class Dynamiclistheader2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); this binding has no public field for its
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private Dynamiclistheader2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull RecyclerView childRecyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.childRecyclerview = childRecyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dynamiclistheader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent gives the root its layout params. attachToParent true with a null parent
   * throws from addView.
   */
  @NonNull
  public static Dynamiclistheader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamiclistheader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dynamiclistheader2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root that is not a LinearLayout
      // throws ClassCastException only after all three lookups succeed.
      return new Dynamiclistheader2Binding((LinearLayout) rootView, btnMore, childRecyclerview,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
