/*
 * Inflates or wraps the fragment_tab_dynamic layout and keeps typed references to its
 * RelativeLayout root and its data TextView. Both inflate overloads end in bind, which finds the
 * child once, so callers read fields instead of searching the tree again.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class FragmentTabDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView data;

  /**
   * Private, so bind is the only way to get an instance, and both fields are always set to views
   * that were found.
   */
  private FragmentTabDynamicBinding(@NonNull RelativeLayout rootView, @NonNull TextView data) {
    this.rootView = rootView;
    this.data = data;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is always done by hand below. Calling with attachToParent true and a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tab_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new FragmentTabDynamicBinding((RelativeLayout) rootView, data);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
