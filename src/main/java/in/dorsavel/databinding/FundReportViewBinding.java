/*
 * Turns the fund_report_view layout into an object with a LinearLayout root and five TextViews
 * found by id. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * each child in a fixed order and stops at the first one that is absent. The root is kept twice:
 * privately for getRoot and in the public rootView field.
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

public final class FundReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView payMode;

  /**
   * Same object that getRoot returns. bind fills it by casting the root itself rather than by a
   * child search, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sts;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionRecipt;

  private FundReportViewBinding(@NonNull LinearLayout rootView_, @NonNull TextView amount,
      @NonNull TextView payMode, @NonNull LinearLayout rootView, @NonNull TextView sts,
      @NonNull TextView transactionDate, @NonNull TextView transactionRecipt) {
    this.rootView_ = rootView_;
    this.amount = amount;
    this.payMode = payMode;
    this.rootView = rootView;
    this.sts = sts;
    this.transactionDate = transactionDate;
    this.transactionRecipt = transactionRecipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FundReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fund_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundReportViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. For example, if amount is found but pay_mode is not, the message names pay_mode and
    // the later ids are never checked.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.pay_mode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      // Needs no lookup: the root itself backs the public rootView field. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_recipt;
      TextView transactionRecipt = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecipt == null) {
        break missingId;
      }

      // The first and fourth arguments are the same LinearLayout, stored once as the private root
      // and once as the public rootView.
      return new FundReportViewBinding((LinearLayout) rootView, amount, payMode, rootView_,
          sts, transactionDate, transactionRecipt);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
