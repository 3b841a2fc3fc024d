/*
 * Turns the inflated activity_search layout into typed fields, one per required child view.
 * inflate creates the tree and passes its root to bind. bind resolves the five children in a fixed
 * order, throws NullPointerException naming the first id it cannot find, and otherwise returns an
 * instance holding the root and all five views.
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

/**
 * Typed references to the views of activity_search. The field editTextName maps to the id
 * editText_name. All five are required.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView norecd;

  @NonNull
  public final ImageView searchButton;

  /**
   * Private; bind is the only caller, so each argument has passed its null check before it reaches
   * here.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editTextName, @NonNull RecyclerView list, @NonNull TextView norecd,
      @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.back = back;
    this.editTextName = editTextName;
    this.list = list;
    this.norecd = norecd;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Checks go back, editText_name, list, norecd, searchButton; with several missing, only the
    // earliest is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The lookup uses the layout's own id, editText_name, with its underscore; only the field
      // name is camel-cased.
      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.norecd;
      TextView norecd = ViewBindings.findChildViewById(rootView, id);
      if (norecd == null) {
        break missingId;
      }

      // searchButton is typed ImageView; a view with this id of another class throws
      // ClassCastException at this assignment rather than reaching the missing-id error.
      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ActivitySearchBinding((LinearLayout) rootView, back, editTextName, list, norecd,
          searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
