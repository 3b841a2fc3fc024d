/*
 * Wraps an inflated activity_menu layout, giving typed, final references to its RelativeLayout
 * root and to each named child view inside it. Both inflate overloads build the view tree and pass
 * its root to bind, which looks up every child id in a fixed order. bind then either builds the
 * instance through the private constructor or throws, naming the first id it could not find.
 * Because the constructor is private and bind is its only caller, an instance exists only when
 * every listed view was found, so callers can use the fields without null checks.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the view it was given to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout about;

  /**
   * accountArrow, accountDetails, accountSettings and accountView form one of four families
   * (account, policies, report and support) with the same four suffixes. Each field is found by
   * its snake_case id, for example accountArrow from R.id.account_arrow.
   */
  @NonNull
  public final ImageView accountArrow;

  @NonNull
  public final LinearLayout accountDetails;

  @NonNull
  public final LinearLayout accountSettings;

  @NonNull
  public final LinearLayout accountView;

  @NonNull
  public final TextView availableTxt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final LinearLayout changepassword;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout logoutlayout;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final TextView number;

  /**
   * Declared as the hdodenhof CircleImageView, so the layout element with id opimg must be that
   * type or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView opimg;

  @NonNull
  public final ImageView policiesArrow;

  @NonNull
  public final LinearLayout policiesDetails;

  @NonNull
  public final LinearLayout policiesSettings;

  @NonNull
  public final LinearLayout policiesView;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout profileKyc;

  @NonNull
  public final LinearLayout purchaseSubscription;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout rechargeReport;

  @NonNull
  public final LinearLayout refer;

  @NonNull
  public final LinearLayout refund;

  @NonNull
  public final ImageView reportArrow;

  @NonNull
  public final LinearLayout reportDetails;

  @NonNull
  public final LinearLayout reportSettings;

  @NonNull
  public final LinearLayout reportView;

  @NonNull
  public final LinearLayout subReport;

  @NonNull
  public final ImageView supportArrow;

  @NonNull
  public final LinearLayout supportDetails;

  @NonNull
  public final LinearLayout supportSettings;

  @NonNull
  public final LinearLayout supportView;

  @NonNull
  public final LinearLayout tabview;

  @NonNull
  public final LinearLayout teamView;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  /**
   * wallet1 to wallet4 each pair a TextView with a LinearLayout, looked up as wallet1 and
   * wallet1_view and so on for the other three.
   */
  @NonNull
  public final TextView wallet1;

  @NonNull
  public final LinearLayout wallet1View;

  @NonNull
  public final TextView wallet2;

  @NonNull
  public final LinearLayout wallet2View;

  @NonNull
  public final TextView wallet3;

  @NonNull
  public final LinearLayout wallet3View;

  @NonNull
  public final TextView wallet4;

  @NonNull
  public final LinearLayout wallet4View;

  @NonNull
  public final LinearLayout walletReport;

  private ActivityMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout about,
      @NonNull ImageView accountArrow, @NonNull LinearLayout accountDetails,
      @NonNull LinearLayout accountSettings, @NonNull LinearLayout accountView,
      @NonNull TextView availableTxt, @NonNull ImageView back, @NonNull TextView cartcount,
      @NonNull LinearLayout changepassword, @NonNull LinearLayout contact,
      @NonNull LinearLayout header, @NonNull LinearLayout help, @NonNull TextView logout,
      @NonNull LinearLayout logoutlayout, @NonNull LinearLayout myOrder,
      @NonNull ImageView notification, @NonNull TextView number, @NonNull CircleImageView opimg,
      @NonNull ImageView policiesArrow, @NonNull LinearLayout policiesDetails,
      @NonNull LinearLayout policiesSettings, @NonNull LinearLayout policiesView,
      @NonNull LinearLayout privacy, @NonNull LinearLayout profileKyc,
      @NonNull LinearLayout purchaseSubscription, @NonNull LinearLayout rate,
      @NonNull LinearLayout rechargeReport, @NonNull LinearLayout refer,
      @NonNull LinearLayout refund, @NonNull ImageView reportArrow,
      @NonNull LinearLayout reportDetails, @NonNull LinearLayout reportSettings,
      @NonNull LinearLayout reportView, @NonNull LinearLayout subReport,
      @NonNull ImageView supportArrow, @NonNull LinearLayout supportDetails,
      @NonNull LinearLayout supportSettings, @NonNull LinearLayout supportView,
      @NonNull LinearLayout tabview, @NonNull LinearLayout teamView, @NonNull LinearLayout terms,
      @NonNull TextView title, @NonNull TextView version, @NonNull TextView wallet1,
      @NonNull LinearLayout wallet1View, @NonNull TextView wallet2,
      @NonNull LinearLayout wallet2View, @NonNull TextView wallet3,
      @NonNull LinearLayout wallet3View, @NonNull TextView wallet4,
      @NonNull LinearLayout wallet4View, @NonNull LinearLayout walletReport) {
    this.rootView = rootView;
    this.about = about;
    this.accountArrow = accountArrow;
    this.accountDetails = accountDetails;
    this.accountSettings = accountSettings;
    this.accountView = accountView;
    this.availableTxt = availableTxt;
    this.back = back;
    this.cartcount = cartcount;
    this.changepassword = changepassword;
    this.contact = contact;
    this.header = header;
    this.help = help;
    this.logout = logout;
    this.logoutlayout = logoutlayout;
    this.myOrder = myOrder;
    this.notification = notification;
    this.number = number;
    this.opimg = opimg;
    this.policiesArrow = policiesArrow;
    this.policiesDetails = policiesDetails;
    this.policiesSettings = policiesSettings;
    this.policiesView = policiesView;
    this.privacy = privacy;
    this.profileKyc = profileKyc;
    this.purchaseSubscription = purchaseSubscription;
    this.rate = rate;
    this.rechargeReport = rechargeReport;
    this.refer = refer;
    this.refund = refund;
    this.reportArrow = reportArrow;
    this.reportDetails = reportDetails;
    this.reportSettings = reportSettings;
    this.reportView = reportView;
    this.subReport = subReport;
    this.supportArrow = supportArrow;
    this.supportDetails = supportDetails;
    this.supportSettings = supportSettings;
    this.supportView = supportView;
    this.tabview = tabview;
    this.teamView = teamView;
    this.terms = terms;
    this.title = title;
    this.version = version;
    this.wallet1 = wallet1;
    this.wallet1View = wallet1View;
    this.wallet2 = wallet2;
    this.wallet2View = wallet2View;
    this.wallet3 = wallet3;
    this.wallet3View = wallet3View;
    this.wallet4 = wallet4;
    this.wallet4View = wallet4View;
    this.walletReport = walletReport;
  }

  /**
   * Returns the narrower RelativeLayout type in place of ViewBinding's View, which bind's cast
   * makes valid, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the XML layout attributes of the root are not resolved against any
   * container, and the result is left unattached.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes inflate
    // return the layout root itself. With true, LayoutInflater would return parent instead, and
    // bind would search from the wrong view and fail its cast.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is attached only after inflation, and bind runs on the root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose subtree holds every listed id. It runs one
   * findChildViewById per field, in field order, and stops at the first miss, so when several
   * views are absent only the first one in this order is reported.
   */
  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break jumps past the return to the code after the block. At that point id still holds
    // the last value assigned, which is the id whose lookup came back null.
    missingId: {
      id = R.id.about;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of a different type that carries this id throws a ClassCastException here instead of
      // yielding null.
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      // For example, if about is present but account_arrow is absent, id equals R.id.account_arrow
      // when the break runs, and the message ends in id/account_arrow.
      id = R.id.account_arrow;
      ImageView accountArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountArrow == null) {
        break missingId;
      }

      id = R.id.account_details;
      LinearLayout accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.account_settings;
      LinearLayout accountSettings = ViewBindings.findChildViewById(rootView, id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.account_view;
      LinearLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.available_txt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cartcount;
      TextView cartcount = ViewBindings.findChildViewById(rootView, id);
      if (cartcount == null) {
        break missingId;
      }

      id = R.id.changepassword;
      LinearLayout changepassword = ViewBindings.findChildViewById(rootView, id);
      if (changepassword == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutlayout;
      LinearLayout logoutlayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutlayout == null) {
        break missingId;
      }

      id = R.id.my_order;
      LinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.opimg;
      CircleImageView opimg = ViewBindings.findChildViewById(rootView, id);
      if (opimg == null) {
        break missingId;
      }

      id = R.id.policies_arrow;
      ImageView policiesArrow = ViewBindings.findChildViewById(rootView, id);
      if (policiesArrow == null) {
        break missingId;
      }

      id = R.id.policies_details;
      LinearLayout policiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (policiesDetails == null) {
        break missingId;
      }

      id = R.id.policies_settings;
      LinearLayout policiesSettings = ViewBindings.findChildViewById(rootView, id);
      if (policiesSettings == null) {
        break missingId;
      }

      id = R.id.policies_view;
      LinearLayout policiesView = ViewBindings.findChildViewById(rootView, id);
      if (policiesView == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profile_kyc;
      LinearLayout profileKyc = ViewBindings.findChildViewById(rootView, id);
      if (profileKyc == null) {
        break missingId;
      }

      id = R.id.purchase_subscription;
      LinearLayout purchaseSubscription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubscription == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recharge_report;
      LinearLayout rechargeReport = ViewBindings.findChildViewById(rootView, id);
      if (rechargeReport == null) {
        break missingId;
      }

      id = R.id.refer;
      LinearLayout refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.refund;
      LinearLayout refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.report_arrow;
      ImageView reportArrow = ViewBindings.findChildViewById(rootView, id);
      if (reportArrow == null) {
        break missingId;
      }

      id = R.id.report_details;
      LinearLayout reportDetails = ViewBindings.findChildViewById(rootView, id);
      if (reportDetails == null) {
        break missingId;
      }

      id = R.id.report_settings;
      LinearLayout reportSettings = ViewBindings.findChildViewById(rootView, id);
      if (reportSettings == null) {
        break missingId;
      }

      id = R.id.report_view;
      LinearLayout reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.sub_report;
      LinearLayout subReport = ViewBindings.findChildViewById(rootView, id);
      if (subReport == null) {
        break missingId;
      }

      id = R.id.support_arrow;
      ImageView supportArrow = ViewBindings.findChildViewById(rootView, id);
      if (supportArrow == null) {
        break missingId;
      }

      id = R.id.support_details;
      LinearLayout supportDetails = ViewBindings.findChildViewById(rootView, id);
      if (supportDetails == null) {
        break missingId;
      }

      id = R.id.support_settings;
      LinearLayout supportSettings = ViewBindings.findChildViewById(rootView, id);
      if (supportSettings == null) {
        break missingId;
      }

      id = R.id.support_view;
      LinearLayout supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      id = R.id.tabview;
      LinearLayout tabview = ViewBindings.findChildViewById(rootView, id);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.team_view;
      LinearLayout teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.wallet1;
      TextView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      id = R.id.wallet1_view;
      LinearLayout wallet1View = ViewBindings.findChildViewById(rootView, id);
      if (wallet1View == null) {
        break missingId;
      }

      id = R.id.wallet2;
      TextView wallet2 = ViewBindings.findChildViewById(rootView, id);
      if (wallet2 == null) {
        break missingId;
      }

      id = R.id.wallet2_view;
      LinearLayout wallet2View = ViewBindings.findChildViewById(rootView, id);
      if (wallet2View == null) {
        break missingId;
      }

      id = R.id.wallet3;
      TextView wallet3 = ViewBindings.findChildViewById(rootView, id);
      if (wallet3 == null) {
        break missingId;
      }

      id = R.id.wallet3_view;
      LinearLayout wallet3View = ViewBindings.findChildViewById(rootView, id);
      if (wallet3View == null) {
        break missingId;
      }

      id = R.id.wallet4;
      TextView wallet4 = ViewBindings.findChildViewById(rootView, id);
      if (wallet4 == null) {
        break missingId;
      }

      id = R.id.wallet4_view;
      LinearLayout wallet4View = ViewBindings.findChildViewById(rootView, id);
      if (wallet4View == null) {
        break missingId;
      }

      id = R.id.wallet_report;
      LinearLayout walletReport = ViewBindings.findChildViewById(rootView, id);
      if (walletReport == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws a ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityMenuBinding((RelativeLayout) rootView, about, accountArrow, accountDetails,
          accountSettings, accountView, availableTxt, back, cartcount, changepassword, contact,
          header, help, logout, logoutlayout, myOrder, notification, number, opimg, policiesArrow,
          policiesDetails, policiesSettings, policiesView, privacy, profileKyc,
          purchaseSubscription, rate, rechargeReport, refer, refund, reportArrow, reportDetails,
          reportSettings, reportView, subReport, supportArrow, supportDetails, supportSettings,
          supportView, tabview, teamView, terms, title, version, wallet1, wallet1View, wallet2,
          wallet2View, wallet3, wallet3View, wallet4, wallet4View, walletReport);
    }
    // This is the full resource name for the id left by the break. For example, a missing about
    // view gives "Missing required view with ID: in.dorsavel:id/about".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no partly filled binding ever reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
