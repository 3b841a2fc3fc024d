/*
 * Binds the activity_operator_list layout: a LinearLayout root holding a back ImageView, a
 * RecyclerView list, a LinearLayout for the no-record state, a search EditText and a title
 * TextView. Both inflate overloads build the tree and pass its root to bind, which finds the five
 * children in order and either constructs the binding or throws, naming the first absent id.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ActivityOperatorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noRecordLayout;

  @NonNull
  public final EditText operatorsearch;

  @NonNull
  public final TextView title;

  private ActivityOperatorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView list, @NonNull LinearLayout noRecordLayout,
      @NonNull EditText operatorsearch, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.noRecordLayout = noRecordLayout;
    this.operatorsearch = operatorsearch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other root type fails the cast at the end, even when all
   * five children are found.
   */
  @NonNull
  public static ActivityOperatorListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      // The declared type is the androidx RecyclerView, so a view with id list of any other class
      // fails the implicit cast here.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      LinearLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.operatorsearch;
      EditText operatorsearch = ViewBindings.findChildViewById(rootView, id);
      if (operatorsearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order matches the private constructor; the cast narrows rootView so getRoot
      // can return a LinearLayout.
      return new ActivityOperatorListBinding((LinearLayout) rootView, back, list, noRecordLayout,
          operatorsearch, title);
    }
    // This names the first missing id, for example "in.dorsavel:id/list" when the RecyclerView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
