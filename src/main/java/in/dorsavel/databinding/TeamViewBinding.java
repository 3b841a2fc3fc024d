/*
 * Binds the team_view row: bind finds code, detail, sts and stslayout under the root and stores
 * the root LinearLayout in both rootView_ and rootView, which are one object. Either inflate
 * overload produces the tree and passes it to bind. Any absent child aborts with a
 * NullPointerException naming its id, and the private constructor leaves bind as the only way to
 * build an instance.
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
 * Typed handle to the team_view row: member details, code and status. The public rootView field is
 * the same LinearLayout that getRoot returns.
 */
public final class TeamViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sts;

  @NonNull
  public final LinearLayout stslayout;

  private TeamViewBinding(@NonNull LinearLayout rootView_, @NonNull TextView code,
      @NonNull TextView detail, @NonNull LinearLayout rootView, @NonNull TextView sts,
      @NonNull LinearLayout stslayout) {
    this.rootView_ = rootView_;
    this.code = code;
    this.detail = detail;
    this.rootView = rootView;
    this.sts = sts;
    this.stslayout = stslayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent here is used only as the source of layout params. Attaching
    // happens on the next lines when it is requested.
    View root = inflater.inflate(R.layout.team_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The order is code, detail, root cast, sts, stslayout. If code is found but detail is not, id
    // is R.id.detail when the block is left.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      id = R.id.stslayout;
      // Assigned to a LinearLayout, so an stslayout of another view class throws
      // ClassCastException at this assignment instead of returning null.
      LinearLayout stslayout = ViewBindings.findChildViewById(rootView, id);
      if (stslayout == null) {
        break missingId;
      }

      return new TeamViewBinding((LinearLayout) rootView, code, detail, rootView_, sts, stslayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
