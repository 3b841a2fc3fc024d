/*
 * Binds the recharge confirmation view tree to typed, final child references plus its LinearLayout
 * root. inflate creates the tree from R.layout.activity_recharge_confirm and passes the root to
 * bind. bind looks up each child by id in a fixed order; it either builds the instance through the
 * private constructor or throws, naming the first absent id.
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

/**
 * Holds the views of R.layout.activity_recharge_confirm. Only bind creates an instance, after all
 * eight lookups succeed, so every field is non-null.
 */
public final class ActivityRechargeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView operator;

  @NonNull
  public final CircleImageView opimg;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView validity;

  /**
   * Six of the child arguments are TextViews passed by position, so swapping any two in bind's
   * call still compiles but puts text in the wrong view.
   */
  private ActivityRechargeConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull TextView desc, @NonNull TextView number,
      @NonNull TextView operator, @NonNull CircleImageView opimg, @NonNull TextView proceed,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.desc = desc;
    this.number = number;
    this.operator = operator;
    this.opimg = opimg;
    this.proceed = proceed;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_confirm, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException; if bind throws
    // afterwards, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // amount is bound as a TextView, so a layout that puts an EditText under this id still
      // binds, since EditText extends TextView.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Order decides the error: with back and desc both missing, the exception names back because
      // its lookup runs first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // The assignment casts to CircleImageView, so an ordinary ImageView under id opimg is found
      // but fails here with ClassCastException rather than the missing-view message.
      id = R.id.opimg;
      CircleImageView opimg = ViewBindings.findChildViewById(rootView, id);
      if (opimg == null) {
        break missingId;
      }

      id = R.id.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRechargeConfirmBinding((LinearLayout) rootView, amount, back, desc, number,
          operator, opimg, proceed, validity);
    }
    // For example, a missing validity yields a message ending in package:id/validity, the full
    // resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
