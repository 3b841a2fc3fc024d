/*
 * Binds the seven child views of the package_mem layout to public final fields, with a
 * LinearLayout root. inflate creates the layout unattached, optionally adds it to the given
 * parent, and passes the root to bind. bind searches the IDs in a fixed order and builds the
 * binding only when every one is found. Otherwise it names the first absent ID in a
 * NullPointerException.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Views of fragment_package_mem: balance, member code and name, the package choice and the
 * upgrade button.
 */
public final class FragmentPackageMemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  /**
   * Only the group is bound; its individual radio buttons get no fields of their own.
   */
  @NonNull
  public final RadioGroup radioGrp;

  /**
   * The only editable view in this binding; every other child except radioGrp is a TextView.
   */
  @NonNull
  public final EditText sponsor;

  @NonNull
  public final TextView upgrade;

  private FragmentPackageMemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView balance, @NonNull TextView desc, @NonNull TextView name,
      @NonNull RadioGroup radioGrp, @NonNull EditText sponsor, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.desc = desc;
    this.name = name;
    this.radioGrp = radioGrp;
    this.sponsor = sponsor;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageMemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fixes a null parent with false, since a true attachToParent would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching here would make inflate return the
    // parent rather than the new root.
    View root = inflater.inflate(R.layout.fragment_package_mem, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      // The root is added before bind runs, so a failing bind still leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageMemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both desc and sponsor are missing, the
      // search stops at desc and the message names it.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioGrp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.sponsor;
      EditText sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so it can fail with ClassCastException only after
      // every child was found.
      return new FragmentPackageMemBinding((LinearLayout) rootView, amount, balance, desc, name,
          radioGrp, sponsor, upgrade);
    }
    // id still holds the last ID tried, which is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
