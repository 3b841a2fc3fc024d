/*
 * Binds the activity_team layout to typed fields. inflate builds the view tree without attaching
 * it, optionally adds it to a parent, and then hands the root to bind. bind looks up ten child IDs
 * in a fixed order and stops at the first one that is missing, turning that ID into a
 * NullPointerException message. Only when every lookup succeeds does it cast the root and call the
 * private constructor, so each binding holds final references into one view tree.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Holds the views of R.layout.activity_team. Here container is a LinearLayout around list, not a
 * SwipeRefreshLayout as in ActivityOrderListBinding. All ten lookups must succeed.
 */
public final class ActivityTeamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View object that was passed to bind, after the
   * LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView inactive;

  /**
   * Declared as a Spinner, so a view of another class under R.id.level makes bind fail with a
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final Spinner level;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noRecordLayout;

  @NonNull
  public final TextView tableheader;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only way to get an instance. Its arguments follow the field order, and
   * bind has null-checked each one before this runs.
   */
  private ActivityTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView active,
      @NonNull ImageView back, @NonNull LinearLayout container, @NonNull LinearLayout countLayout,
      @NonNull TextView inactive, @NonNull Spinner level, @NonNull RecyclerView list,
      @NonNull TextView noRecordLayout, @NonNull TextView tableheader, @NonNull TextView total) {
    this.rootView = rootView;
    this.active = active;
    this.back = back;
    this.container = container;
    this.countLayout = countLayout;
    this.inactive = inactive;
    this.level = level;
    this.list = list;
    this.noRecordLayout = noRecordLayout;
    this.tableheader = tableheader;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes, so whoever later adds getRoot() to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a layout missing a required ID throws here even though the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // If active, back and container are found but count_layout is absent, id is R.id.count_layout
    // at the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.active;
      // findChildViewById searches only below rootView, so an ID placed on the root itself would
      // not be found.
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.inactive;
      TextView inactive = ViewBindings.findChildViewById(rootView, id);
      if (inactive == null) {
        break missingId;
      }

      id = R.id.level;
      Spinner level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      TextView noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.tableheader;
      TextView tableheader = ViewBindings.findChildViewById(rootView, id);
      if (tableheader == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTeamBinding((LinearLayout) rootView, active, back, container, countLayout,
          inactive, level, list, noRecordLayout, tableheader, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
