/*
 * Binds the wallet_report_view row: bind resolves amount, bal, date, tid, time and title under the
 * root. It casts the root to LinearLayout for both rootView_ and rootView, which are one object.
 * inflate builds the tree and delegates to bind. The first missing child ends the chain with a
 * NullPointerException naming its id, so a returned binding always has all eight fields set.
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
 * Typed handle to the wallet_report_view row: one ledger entry. The public rootView field is the
 * same LinearLayout that getRoot returns.
 */
public final class WalletReportViewBinding implements ViewBinding {
  /**
   * Backs getRoot() and is set to the same view as rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bal;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tid;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private WalletReportViewBinding(@NonNull LinearLayout rootView_, @NonNull TextView amount,
      @NonNull TextView bal, @NonNull TextView date, @NonNull LinearLayout rootView,
      @NonNull TextView tid, @NonNull TextView time, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.amount = amount;
    this.bal = bal;
    this.date = date;
    this.rootView = rootView;
    this.tid = tid;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WalletReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.wallet_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletReportViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Six lookups run in the order amount, bal, date, tid, time, title, with the root cast between
    // date and tid. A missing tid after a present date leaves id at R.id.tid.
    missingId: {
      id = R.id.amount;
      // Each lookup assigns to a TextView, so a view of another class under that id throws
      // ClassCastException here rather than reaching the error below.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bal;
      TextView bal = ViewBindings.findChildViewById(rootView, id);
      if (bal == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tid;
      TextView tid = ViewBindings.findChildViewById(rootView, id);
      if (tid == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WalletReportViewBinding((LinearLayout) rootView, amount, bal, date, rootView_, tid,
          time, title);
    }
    // The name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
