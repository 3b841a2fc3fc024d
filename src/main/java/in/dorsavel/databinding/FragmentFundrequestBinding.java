/*
 * Binds the fundrequest layout's views to typed final fields, so callers need no lookups of their
 * own. Either inflate overload inflates the layout and hands the new root to bind. bind looks up
 * eleven child IDs in a fixed order and builds the binding only once all of them are found. The
 * first absent ID ends the search and is reported by resource name in a NullPointerException, so a
 * binding never holds a null view. bind casts the root to ScrollView, so a root of any other type
 * fails with ClassCastException.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Views of fragment_fundrequest: the company bank details, then the fund request form. The root is
 * a ScrollView, which is what getRoot returns.
 */
public final class FragmentFundrequestBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, while each child view is a public field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView branckName;

  @NonNull
  public final EditText date;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final Spinner payMode;

  @NonNull
  public final TextView proceed;

  /**
   * A LinearLayout, not a text view; the text shown inside it is the separate
   * transactionReciptUploadTxt field below.
   */
  @NonNull
  public final LinearLayout transactionReciptUpload;

  @NonNull
  public final TextView transactionReciptUploadTxt;

  @NonNull
  public final EditText transactionRefno;

  private FragmentFundrequestBinding(@NonNull ScrollView rootView, @NonNull TextView accNo,
      @NonNull EditText amount, @NonNull TextView bankName, @NonNull TextView branckName,
      @NonNull EditText date, @NonNull TextView ifsc, @NonNull Spinner payMode,
      @NonNull TextView proceed, @NonNull LinearLayout transactionReciptUpload,
      @NonNull TextView transactionReciptUploadTxt, @NonNull EditText transactionRefno) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.amount = amount;
    this.bankName = bankName;
    this.branckName = branckName;
    this.date = date;
    this.ifsc = ifsc;
    this.payMode = payMode;
    this.proceed = proceed;
    this.transactionReciptUpload = transactionReciptUpload;
    this.transactionReciptUploadTxt = transactionReciptUploadTxt;
    this.transactionRefno = transactionRefno;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundrequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Fixes a null parent with false, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching here would make inflate return the
    // parent rather than the new root.
    View root = inflater.inflate(R.layout.fragment_fundrequest, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundrequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides the reported ID when several are
      // missing; for example, with amount and ifsc both absent, the search stops at amount and the
      // error names amount.
      id = R.id.acc_no;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branck_name;
      TextView branckName = ViewBindings.findChildViewById(rootView, id);
      if (branckName == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.pay_mode;
      Spinner payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.transaction_recipt_upload;
      LinearLayout transactionReciptUpload = ViewBindings.findChildViewById(rootView, id);
      if (transactionReciptUpload == null) {
        break missingId;
      }

      id = R.id.transaction_recipt_upload_txt;
      TextView transactionReciptUploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionReciptUploadTxt == null) {
        break missingId;
      }

      id = R.id.transaction_refno;
      EditText transactionRefno = ViewBindings.findChildViewById(rootView, id);
      if (transactionRefno == null) {
        break missingId;
      }

      // The cast comes only after all eleven lookups succeed, so a root of the wrong type that
      // also lacks a child reports the missing ID first.
      return new FragmentFundrequestBinding((ScrollView) rootView, accNo, amount, bankName,
          branckName, date, ifsc, payMode, proceed, transactionReciptUpload,
          transactionReciptUploadTxt, transactionRefno);
    }
    // id still holds the last ID tried, which is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result, so callers need no null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
