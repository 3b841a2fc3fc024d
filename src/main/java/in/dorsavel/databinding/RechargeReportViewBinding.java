/*
 * Binds the recharge_report_view row layout: bind resolves date, stats, time and title under the
 * given root. It keeps the root itself twice, as the private rootView_ behind getRoot and as the
 * public rootView, both referring to one object. The inflate overloads only build the tree and
 * delegate to bind, and a missing child ends in a NullPointerException naming its resource.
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
 * Typed handle to the recharge_report_view row. The public rootView field is the same LinearLayout
 * that getRoot returns.
 */
public final class RechargeReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView date;

  /**
   * Final and identical to getRoot(), so changes made through either reach the same row view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView stats;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private RechargeReportViewBinding(@NonNull LinearLayout rootView_, @NonNull TextView date,
      @NonNull LinearLayout rootView, @NonNull TextView stats, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.date = date;
    this.rootView = rootView;
    this.stats = stats;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RechargeReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeReportViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // date is checked before the root is cast, so a missing date is reported even when the root is
    // not a LinearLayout. After that check, a non-LinearLayout root throws ClassCastException
    // before stats is looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stats;
      TextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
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

      // The cast argument and rootView_ are the same object, and they fill both root fields.
      return new RechargeReportViewBinding((LinearLayout) rootView, date, rootView_, stats, time,
          title);
    }
    // For a missing title, for example, id is R.id.title and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
