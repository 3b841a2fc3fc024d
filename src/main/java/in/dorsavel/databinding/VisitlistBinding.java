/*
 * Binds the visitlist row layout: bind looks up notes, sts and visit_date under the root and keeps
 * the root LinearLayout under both rootView_ and the public rootView. The two inflate overloads
 * build the tree and call bind. bind either returns a binding with every field set or throws,
 * naming the first missing id.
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
 * Typed handle to the visitlist row: visit date, notes and status. The public rootView field is
 * the same LinearLayout that getRoot returns.
 */
public final class VisitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView notes;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sts;

  /**
   * Bound from the id visit_date.
   */
  @NonNull
  public final TextView visitDate;

  private VisitlistBinding(@NonNull LinearLayout rootView_, @NonNull TextView notes,
      @NonNull LinearLayout rootView, @NonNull TextView sts, @NonNull TextView visitDate) {
    this.rootView_ = rootView_;
    this.notes = notes;
    this.rootView = rootView;
    this.sts = sts;
    this.visitDate = visitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VisitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visitlist, parent, false);
    // When attachToParent is true, parent may not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // notes is checked first, then the root is cast, then sts and visit_date. With sts and
    // visit_date both absent, the error names sts.
    missingId: {
      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      id = R.id.visit_date;
      TextView visitDate = ViewBindings.findChildViewById(rootView, id);
      if (visitDate == null) {
        break missingId;
      }

      // Passing the root twice keeps getRoot() and rootView identical.
      return new VisitlistBinding((LinearLayout) rootView, notes, rootView_, sts, visitDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout that lacks a required child, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
