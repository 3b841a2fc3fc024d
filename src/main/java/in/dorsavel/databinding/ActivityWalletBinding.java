/*
 * Gives typed access to the activity_wallet layout: nine required children under a LinearLayout
 * root. inflate creates the tree without attaching it, optionally adds it to the given parent, and
 * then runs bind on the new root. bind checks the IDs from add_fund to tabLayout in declaration
 * order and stops at the first gap, so only a complete layout yields a binding.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import in.dorsavel.R;

/**
 * Views of activity_wallet, the My Wallet screen: three balances, add fund and payout, and one
 * wallet ledger per tab. getRoot returns the LinearLayout root.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Private counterpart of getRoot; bind stores here the very View it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFund;

  @NonNull
  public final ImageView back;

  /**
   * balance, balance2 and balance3 are separate TextViews looked up in that order, so a layout
   * lacking both balance2 and balance3 reports balance2.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balance2;

  @NonNull
  public final TextView balance3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noRecordLayout;

  @NonNull
  public final TextView payout;

  /**
   * Declared as the material TabLayout, so the view under R.id.tabLayout must be that class, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; bind is its single caller and passes every view only after its null check.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView addFund,
      @NonNull ImageView back, @NonNull TextView balance, @NonNull TextView balance2,
      @NonNull TextView balance3, @NonNull RecyclerView list, @NonNull TextView noRecordLayout,
      @NonNull TextView payout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addFund = addFund;
    this.back = back;
    this.balance = balance;
    this.balance2 = balance2;
    this.balance3 = balance3;
    this.list = list;
    this.noRecordLayout = noRecordLayout;
    this.payout = payout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch of the three-argument overload is
    // never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching here would make inflate return the
    // parent rather than the new root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The layout ID add_fund feeds the addFund field; lookups use the ID spelling from R.id.
      id = R.id.add_fund;
      TextView addFund = ViewBindings.findChildViewById(rootView, id);
      if (addFund == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance2;
      TextView balance2 = ViewBindings.findChildViewById(rootView, id);
      if (balance2 == null) {
        break missingId;
      }

      id = R.id.balance3;
      TextView balance3 = ViewBindings.findChildViewById(rootView, id);
      if (balance3 == null) {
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

      id = R.id.payout;
      TextView payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a root that is not a LinearLayout
      // and also lacks a child reports the missing ID, not a ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, addFund, back, balance, balance2,
          balance3, list, noRecordLayout, payout, tabLayout);
    }
    // id still holds the last ID tried, which is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on every field of a returned binding
    // being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
