/*
 * Gives typed access to the member detail, status and subscription date views of the
 * suscription_report_view layout. Both inflate overloads inflate the layout and call bind. bind
 * finds each child by id in a fixed order and builds the binding only when all three exist. It
 * throws NullPointerException naming the first child it cannot find. The root LinearLayout is
 * stored both as the private root returned by getRoot and as the public rootView field.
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

public final class SuscriptionReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView memberDetail;

  /**
   * The root itself, not a child, so it is always the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subscriptionDate;

  private SuscriptionReportViewBinding(@NonNull LinearLayout root, @NonNull TextView memberDetail,
      @NonNull LinearLayout rootView, @NonNull TextView status,
      @NonNull TextView subscriptionDate) {
    this.root = root;
    this.memberDetail = memberDetail;
    this.rootView = rootView;
    this.status = status;
    this.subscriptionDate = subscriptionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SuscriptionReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuscriptionReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout params. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.suscription_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuscriptionReportViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first failing lookup breaks out with id still set to that view, so it alone is reported.
    // If status and subscription_date are both absent, status is named.
    missingId: {
      id = R.id.member_detail;
      TextView memberDetail = ViewBindings.findChildViewById(rootView, id);
      if (memberDetail == null) {
        break missingId;
      }

      // The root is cast after member_detail is found but before the other two lookups. A
      // non-LinearLayout root therefore throws ClassCastException even when status or
      // subscription_date is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subscription_date;
      TextView subscriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDate == null) {
        break missingId;
      }

      return new SuscriptionReportViewBinding((LinearLayout) rootView, memberDetail, rootView_,
          status, subscriptionDate);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
