/*
 * Wraps the activity_register view tree in an object with one final, typed field for each of
 * twelve child views. Both inflate overloads end in bind, which looks up the ids in a fixed order
 * and calls the private constructor only when every lookup has succeeded, so a caller never gets a
 * partly filled binding. The first absent id in that order ends the search with a
 * NullPointerException that names it.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Typed references to the views of activity_register, the sign-up dialog. Its root is a
 * ScrollView, which is what getRoot returns. The field conPass maps to the id con_pass.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a ScrollView instead of
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText conPass;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pass;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final TextView signin;

  @NonNull
  public final TextView sponsername;

  @NonNull
  public final EditText sponsor;

  @NonNull
  public final Spinner state;

  @NonNull
  public final TextView submit;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull EditText address,
      @NonNull EditText conPass, @NonNull EditText email, @NonNull EditText mobile,
      @NonNull EditText name, @NonNull EditText pass, @NonNull EditText pincode,
      @NonNull TextView signin, @NonNull TextView sponsername, @NonNull EditText sponsor,
      @NonNull Spinner state, @NonNull TextView submit) {
    this.rootView = rootView;
    this.address = address;
    this.conPass = conPass;
    this.email = email;
    this.mobile = mobile;
    this.name = name;
    this.pass = pass;
    this.pincode = pincode;
    this.signin = signin;
    this.sponsername = sponsername;
    this.sponsor = sponsor;
    this.state = state;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the LayoutParams that were
      // built from this parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to EditText at this assignment, so a view with this id but another class throws
      // ClassCastException before the null check is reached.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so if both con_pass and email are absent, the error
      // names con_pass.
      id = R.id.con_pass;
      EditText conPass = ViewBindings.findChildViewById(rootView, id);
      if (conPass == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.signin;
      TextView signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.sponsername;
      TextView sponsername = ViewBindings.findChildViewById(rootView, id);
      if (sponsername == null) {
        break missingId;
      }

      id = R.id.sponsor;
      EditText sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ScrollView.
      return new ActivityRegisterBinding((ScrollView) rootView, address, conPass, email, mobile,
          name, pass, pincode, signin, sponsername, sponsor, state, submit);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing pincode
    // gives a message that ends in id/pincode.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns; bind either hands back a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
