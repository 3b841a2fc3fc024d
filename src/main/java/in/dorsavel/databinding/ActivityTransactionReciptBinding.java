/*
 * Maps the activity_transaction_recipt layout onto nine typed child fields plus its LinearLayout
 * root. Both inflate overloads end in bind, which tries the IDs from amount through userImg in a
 * fixed order. It throws a NullPointerException naming the first one that is absent, and only a
 * full set reaches the private constructor. No field changes after construction.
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

/**
 * Typed references to the views of activity_transaction_recipt. userImg is a plain ImageView that
 * shows the status icon. An instance exists only if all nine children were found.
 */
public final class ActivityTransactionReciptBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the same object it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tdate;

  @NonNull
  public final TextView tid;

  @NonNull
  public final ImageView userImg;

  /**
   * The argument order matches the field order, so adding a view means changing this signature and
   * the call at the end of bind together.
   */
  private ActivityTransactionReciptBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull TextView category, @NonNull TextView number,
      @NonNull TextView operator, @NonNull TextView status, @NonNull TextView tdate,
      @NonNull TextView tid, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.category = category;
    this.number = number;
    this.operator = operator;
    this.status = status;
    this.tdate = tdate;
    this.tid = tid;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionReciptBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back in no container; the caller must add getRoot() to a parent or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_recipt, parent, false);
    // Adding the root here, rather than passing true to the inflater, keeps root as the layout's
    // own LinearLayout, which the cast in bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionReciptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // If status is absent but amount through operator exist, five lookups succeed, id becomes
    // R.id.status, and tdate, tid and userImg are never searched.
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

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tdate;
      TextView tdate = ViewBindings.findChildViewById(rootView, id);
      if (tdate == null) {
        break missingId;
      }

      id = R.id.tid;
      TextView tid = ViewBindings.findChildViewById(rootView, id);
      if (tid == null) {
        break missingId;
      }

      // A view with this ID that is not an ImageView causes a ClassCastException at this
      // assignment, not the missing-ID error below.
      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTransactionReciptBinding((LinearLayout) rootView, amount, back, category,
          number, operator, status, tdate, tid, userImg);
    }
    // The resource name, not the raw integer, lets the failure name the view as it appears in
    // R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
