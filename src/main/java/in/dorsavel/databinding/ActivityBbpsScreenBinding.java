/*
 * Binds the views of the activity_bbps_screen layout to typed final fields so callers get each
 * view without repeated lookups. Both inflate methods build the view tree and pass it to bind, and
 * bind can also be called on a root that was inflated elsewhere. bind looks up sixteen child views
 * by id in a fixed order. It constructs the binding only when every one is found, and otherwise
 * throws with the name of the first missing id. The root must be a LinearLayout because bind casts
 * it.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

public final class ActivityBbpsScreenBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView billdate;

  @NonNull
  public final LinearLayout billlayout;

  @NonNull
  public final TextView billnumber;

  @NonNull
  public final TextView bilperiod;

  @NonNull
  public final TextView custname;

  @NonNull
  public final TextView dueamount;

  @NonNull
  public final TextView duedate;

  @NonNull
  public final TextView fetchBill;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView operator;

  @NonNull
  public final CircleImageView opimg;

  @NonNull
  public final LinearLayout proceed;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; that
   * is what makes the NonNull annotations hold.
   */
  private ActivityBbpsScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView balance, @NonNull TextView billdate, @NonNull LinearLayout billlayout,
      @NonNull TextView billnumber, @NonNull TextView bilperiod, @NonNull TextView custname,
      @NonNull TextView dueamount, @NonNull TextView duedate, @NonNull TextView fetchBill,
      @NonNull ScrollView form, @NonNull RecyclerView list, @NonNull LinearLayout mainlayout,
      @NonNull TextView operator, @NonNull CircleImageView opimg, @NonNull LinearLayout proceed) {
    this.rootView = rootView;
    this.back = back;
    this.balance = balance;
    this.billdate = billdate;
    this.billlayout = billlayout;
    this.billnumber = billnumber;
    this.bilperiod = bilperiod;
    this.custname = custname;
    this.dueamount = dueamount;
    this.duedate = duedate;
    this.fetchBill = fetchBill;
    this.form = form;
    this.list = list;
    this.mainlayout = mainlayout;
    this.operator = operator;
    this.opimg = opimg;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, whatever the caller asked. The parent still shapes the
    // root's layout params, and inflate returns the layout root itself, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bbps_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a root lacking R.id.billdate fails with a NullPointerException whose message ends
   * in a resource name such as in.dorsavel:id/billdate.
   */
  @NonNull
  public static ActivityBbpsScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before it searches, and the checks run in field order. If several views
    // are absent, only the first one checked, for example back before proceed, is reported.
    missingId: {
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

      id = R.id.billdate;
      TextView billdate = ViewBindings.findChildViewById(rootView, id);
      if (billdate == null) {
        break missingId;
      }

      id = R.id.billlayout;
      LinearLayout billlayout = ViewBindings.findChildViewById(rootView, id);
      if (billlayout == null) {
        break missingId;
      }

      id = R.id.billnumber;
      TextView billnumber = ViewBindings.findChildViewById(rootView, id);
      if (billnumber == null) {
        break missingId;
      }

      id = R.id.bilperiod;
      TextView bilperiod = ViewBindings.findChildViewById(rootView, id);
      if (bilperiod == null) {
        break missingId;
      }

      id = R.id.custname;
      TextView custname = ViewBindings.findChildViewById(rootView, id);
      if (custname == null) {
        break missingId;
      }

      id = R.id.dueamount;
      TextView dueamount = ViewBindings.findChildViewById(rootView, id);
      if (dueamount == null) {
        break missingId;
      }

      id = R.id.duedate;
      TextView duedate = ViewBindings.findChildViewById(rootView, id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.fetch_bill;
      TextView fetchBill = ViewBindings.findChildViewById(rootView, id);
      if (fetchBill == null) {
        break missingId;
      }

      id = R.id.form;
      ScrollView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.opimg;
      CircleImageView opimg = ViewBindings.findChildViewById(rootView, id);
      if (opimg == null) {
        break missingId;
      }

      id = R.id.proceed;
      LinearLayout proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast runs after them, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ActivityBbpsScreenBinding((LinearLayout) rootView, back, balance, billdate,
          billlayout, billnumber, bilperiod, custname, dueamount, duedate, fetchBill, form, list,
          mainlayout, operator, opimg, proceed);
    }
    // Turns the numeric id into package:type/entry text, so the error names the layout entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
