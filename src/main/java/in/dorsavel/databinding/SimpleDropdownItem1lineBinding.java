/*
 * Binds the simple_dropdown_item_1line layout, whose root is itself a single TextView. No child
 * lookups happen, so bind only null-checks and casts the view it is given. That same view then
 * serves as both the root and text1.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.dorsavel.R;

public final class SimpleDropdownItem1lineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout's root is the text view.
   */
  @NonNull
  public final TextView text1;

  private SimpleDropdownItem1lineBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_dropdown_item_1line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDropdownItem1lineBinding bind(@NonNull View rootView) {
    // An explicit check reports a null argument as NullPointerException with the message rootView,
    // since there are no lookups to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new SimpleDropdownItem1lineBinding((TextView) rootView, text1);
  }
}
