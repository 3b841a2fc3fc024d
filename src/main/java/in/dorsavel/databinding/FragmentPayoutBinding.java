/*
 * Wraps the inflated fragment_payout tree in one object whose final fields point at its views, so
 * callers can read and set the balance, amount, charges and payable texts without repeated
 * lookups. Both inflate overloads lead into bind, which resolves every id under the root and
 * either builds the holder or throws. The constructor is private, so bind is the only way to get
 * an instance, and every field is non-null once one exists.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Views of fragment_payout: balance, the amount, its admin and TDS charges, the payable amount
 * and proceed.
 */
public final class FragmentPayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admin;

  /**
   * The only EditText among the bound views; the other five are TextViews.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView payableAmt;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView tds;

  private FragmentPayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView admin,
      @NonNull EditText amount, @NonNull TextView balance, @NonNull TextView payableAmt,
      @NonNull TextView proceed, @NonNull TextView tds) {
    this.rootView = rootView;
    this.admin = admin;
    this.amount = amount;
    this.balance = balance;
    this.payableAmt = payableAmt;
    this.proceed = proceed;
    this.tds = tds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, then added by hand below. In
    // that case parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Views are looked up in the order admin, amount, balance, payable_amt, proceed, tds. id
    // always holds the last one tried, so if both amount and tds are absent the error names
    // amount.
    missingId: {
      id = R.id.admin;
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.payable_amt;
      TextView payableAmt = ViewBindings.findChildViewById(rootView, id);
      if (payableAmt == null) {
        break missingId;
      }

      id = R.id.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.tds;
      TextView tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of another class fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentPayoutBinding((LinearLayout) rootView, admin, amount, balance, payableAmt,
          proceed, tds);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
