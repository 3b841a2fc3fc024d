/*
 * Binds one trackview step layout. bind resolves dot1, msg, sts and view1 under the given root and
 * stores that root LinearLayout as both rootView_ and rootView. The inflate overloads inflate the
 * layout and delegate to bind. A missing child stops the lookup chain and throws a
 * NullPointerException whose message names the first absent id.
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

import in.dorsavel.R;

/**
 * Typed handle to one trackview step: dot, status, message and the line to the next step. The
 * public rootView field is the same LinearLayout that getRoot returns.
 */
public final class TrackviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A plain View: any view class may carry dot1, since no cast to a narrower type is made.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sts;

  /**
   * Also a plain View, so, as with dot1, only its presence is checked.
   */
  @NonNull
  public final View view1;

  private TrackviewBinding(@NonNull LinearLayout rootView_, @NonNull View dot1,
      @NonNull TextView msg, @NonNull LinearLayout rootView, @NonNull TextView sts,
      @NonNull View view1) {
    this.rootView_ = rootView_;
    this.dot1 = dot1;
    this.msg = msg;
    this.rootView = rootView;
    this.sts = sts;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TrackviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trackview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // If msg is absent, the chain stops there and the root is never cast; id then holds R.id.msg.
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast and rootView_ name one object, so getRoot() == rootView.
      return new TrackviewBinding((LinearLayout) rootView, dot1, msg, rootView_, sts, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
