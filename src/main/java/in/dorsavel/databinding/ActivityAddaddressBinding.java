/*
 * Gives typed access to the eleven views of the activity_addaddress form, among them five EditText
 * fields and two Spinner pickers. inflate builds the layout and passes its root to bind, which can
 * also be called on a tree built elsewhere. bind checks all eleven IDs in declaration order before
 * the private constructor runs, so a returned binding never holds a null view.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Binding for R.layout.activity_addaddress. Its root is a RelativeLayout, unlike the LinearLayout
 * roots of the other address bindings, so getRoot and bind use that type.
 */
public final class ActivityAddaddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText city;

  /**
   * Typed Spinner, unlike the EditText fields, so the view under R.id.country must be a Spinner or
   * the assignment in bind throws ClassCastException. The same holds for state.
   */
  @NonNull
  public final Spinner country;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final Spinner state;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddaddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText address,
      @NonNull ImageView back, @NonNull EditText city, @NonNull Spinner country,
      @NonNull LinearLayout headerlayout, @NonNull EditText mobile, @NonNull EditText name,
      @NonNull EditText pincode, @NonNull Spinner state, @NonNull LinearLayout submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.city = city;
    this.country = country;
    this.headerlayout = headerlayout;
    this.mobile = mobile;
    this.name = name;
    this.pincode = pincode;
    this.state = state;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent. Attaching, when asked
    // for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_addaddress, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If address through country are found
   * but headerlayout is not, id is R.id.headerlayout at the break and the exception names it.
   */
  @NonNull
  public static ActivityAddaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // RelativeLayout.
      return new ActivityAddaddressBinding((RelativeLayout) rootView, address, back, city, country,
          headerlayout, mobile, name, pincode, state, submit, title);
    }
    // Converts the ID left in id into its resource name, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
