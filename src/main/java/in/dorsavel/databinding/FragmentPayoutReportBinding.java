/*
 * Holds typed references to the three views of fragment_payout_report under its LinearLayout root.
 * inflate builds the tree and hands it to bind, which looks up container, list and
 * no_record_layout and throws naming the first one that is absent. Only bind calls the private
 * constructor, so a returned binding never has a null field.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Views of fragment_payout_report, shared by the payout, fund and package purchase reports.
 * container holds list; noRecordLayout shows when there is nothing to list.
 */
public final class FragmentPayoutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the tree, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noRecordLayout;

  private FragmentPayoutReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView list,
      @NonNull TextView noRecordLayout) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
    this.noRecordLayout = noRecordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payout_report, parent, false);
    // Attaching needs a non-null parent. The inflate call above never attaches, so this is the
    // only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Checked in the order container, list, no_record_layout; id keeps the one that failed, so the
    // message below names it.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.list;
      // Assigned to a RecyclerView, so a view of another class under the list id fails here with
      // ClassCastException, not with the missing-view error.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      TextView noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      return new FragmentPayoutReportBinding((LinearLayout) rootView, container, list,
          noRecordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
