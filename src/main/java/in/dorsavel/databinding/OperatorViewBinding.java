/*
 * Wraps the operator_view layout: a LinearLayout root holding a CircleImageView, an inner
 * LinearLayout and a TextView. inflate creates the tree, attaches it manually on request and calls
 * bind. bind resolves img, rLayout1 and title in that order and throws on the first one missing.
 * The root is both what getRoot returns and the public rootView field.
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

public final class OperatorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout rLayout1;

  /**
   * Same instance as the private root. It is filled by a cast in bind, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private OperatorViewBinding(@NonNull LinearLayout rootView_, @NonNull CircleImageView img,
      @NonNull LinearLayout rLayout1, @NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.img = img;
    this.rLayout1 = rLayout1;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OperatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater never attaches. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.operator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img;
      // The generic lookup casts to CircleImageView at this assignment. A view of another type
      // with this id throws ClassCastException rather than breaking out.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rLayout1;
      LinearLayout rLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rLayout1 == null) {
        break missingId;
      }

      // Cast between the rLayout1 and title lookups. A non-LinearLayout root throws
      // ClassCastException here, before title is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first and fourth arguments are the same LinearLayout root.
      return new OperatorViewBinding((LinearLayout) rootView, img, rLayout1, rootView_, title);
    }
    // id still holds the child whose lookup returned null when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
