/*
 * Binds the activity_dth_screen layout to typed final fields. Its root is a LinearLayout holding
 * two EditText inputs, balance and customer texts, an operator image, and plan and proceed
 * sections. Both inflate methods hand the tree to bind, so bind is the one place where views are
 * resolved. bind checks sixteen child ids in a fixed order and constructs the binding only after
 * every one is found; otherwise it throws with the name of the first missing id.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

public final class ActivityDthScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only holds the reference to this input; it never reads or checks what is typed into
   * it.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  /**
   * bal and balance are separate views with separate ids, and bind requires both.
   */
  @NonNull
  public final TextView bal;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout billlayout;

  @NonNull
  public final LinearLayout custInfo;

  @NonNull
  public final TextView custname;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final TextView monthRec;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView nxtRec;

  @NonNull
  public final TextView operator;

  @NonNull
  public final CircleImageView opimg;

  @NonNull
  public final LinearLayout plan;

  @NonNull
  public final TextView planName;

  @NonNull
  public final LinearLayout proceed;

  /**
   * Only bind calls this, after every argument has been null-checked.
   */
  private ActivityDthScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull ImageView back, @NonNull TextView bal, @NonNull TextView balance,
      @NonNull LinearLayout billlayout, @NonNull LinearLayout custInfo, @NonNull TextView custname,
      @NonNull ScrollView form, @NonNull TextView monthRec, @NonNull EditText number,
      @NonNull TextView nxtRec, @NonNull TextView operator, @NonNull CircleImageView opimg,
      @NonNull LinearLayout plan, @NonNull TextView planName, @NonNull LinearLayout proceed) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.bal = bal;
    this.balance = balance;
    this.billlayout = billlayout;
    this.custInfo = custInfo;
    this.custname = custname;
    this.form = form;
    this.monthRec = monthRec;
    this.number = number;
    this.nxtRec = nxtRec;
    this.operator = operator;
    this.opimg = opimg;
    this.plan = plan;
    this.planName = planName;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to supply layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the call returns the layout
    // root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_dth_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDthScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the error message: if both cust_info and plan are absent, the error names
    // cust_info because it is checked first.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bal;
      TextView bal = ViewBindings.findChildViewById(rootView, id);
      if (bal == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.billlayout;
      LinearLayout billlayout = ViewBindings.findChildViewById(rootView, id);
      if (billlayout == null) {
        break missingId;
      }

      id = R.id.cust_info;
      LinearLayout custInfo = ViewBindings.findChildViewById(rootView, id);
      if (custInfo == null) {
        break missingId;
      }

      id = R.id.custname;
      TextView custname = ViewBindings.findChildViewById(rootView, id);
      if (custname == null) {
        break missingId;
      }

      id = R.id.form;
      ScrollView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.month_rec;
      TextView monthRec = ViewBindings.findChildViewById(rootView, id);
      if (monthRec == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.nxt_rec;
      TextView nxtRec = ViewBindings.findChildViewById(rootView, id);
      if (nxtRec == null) {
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

      id = R.id.plan;
      LinearLayout plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.proceed;
      LinearLayout proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, after all sixteen lookups. A root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityDthScreenBinding((LinearLayout) rootView, amount, back, bal, balance,
          billlayout, custInfo, custname, form, monthRec, number, nxtRec, operator, opimg, plan,
          planName, proceed);
    }
    // Resolves id to its full resource name, for example in.dorsavel:id/month_rec, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
