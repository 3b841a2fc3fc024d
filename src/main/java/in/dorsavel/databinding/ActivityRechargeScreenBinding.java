/*
 * Maps R.layout.activity_recharge_screen to six typed view fields plus its root. inflate builds
 * the tree and calls bind on that root. bind finds the six children by id, stops at the first
 * missing one and throws with its resource name, and otherwise returns an instance whose final
 * fields stay fixed for its lifetime.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Holds the views of R.layout.activity_recharge_screen. list sits inside listlayout, which the
 * screen shows only for a ten-digit number. All six lookups must succeed.
 */
public final class ActivityRechargeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as LinearLayout; a view with this id of another class makes bind throw
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView title;

  private ActivityRechargeScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull RecyclerView list, @NonNull LinearLayout listlayout,
      @NonNull EditText number, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.list = list;
    this.listlayout = listlayout;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Order of checks: amount, back, list, listlayout, number, title; when more than one is
    // missing, the error names the earliest of these.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listlayout;
      LinearLayout listlayout = ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityRechargeScreenBinding((LinearLayout) rootView, amount, back, list,
          listlayout, number, title);
    }
    // getResourceName returns the package:type/name form and itself throws
    // Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
