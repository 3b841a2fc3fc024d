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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

/**
 * Typed references to the views of activity_plan. The field amountProceed maps to the id
 * amount_proceed, and opimg must be a CircleImageView in the layout.
 */
public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView amountProceed;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView operator;

  @NonNull
  public final CircleImageView opimg;

  private ActivityPlanBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView amountProceed, @NonNull ImageView back, @NonNull TextView number,
      @NonNull TextView operator, @NonNull CircleImageView opimg) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountProceed = amountProceed;
    this.back = back;
    this.number = number;
    this.operator = operator;
    this.opimg = opimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_proceed;
      TextView amountProceed = ViewBindings.findChildViewById(rootView, id);
      if (amountProceed == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.opimg;
      CircleImageView opimg = ViewBindings.findChildViewById(rootView, id);
      if (opimg == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPlanBinding((LinearLayout) rootView, amount, amountProceed, back, number,
          operator, opimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
