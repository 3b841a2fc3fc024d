/*
 * Holds typed references to the views of the activity_account layout so callers use fields instead
 * of repeated ID lookups. Callers obtain an instance from inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a tree built elsewhere. bind resolves all
 * twenty-one child views by ID, stops at the first one that is absent, and only then runs the
 * private constructor. Every reference is final afterwards, so one binding always describes the
 * single view tree it was built from.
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

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is typed LinearLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null for the whole life of the binding, because bind throws
   * instead of constructing when any lookup returns null.
   */
  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout banklayout;

  @NonNull
  public final TextView bankupdate;

  @NonNull
  public final LinearLayout editAccLay;

  @NonNull
  public final LinearLayout editBankLay;

  @NonNull
  public final LinearLayout editKycLay;

  @NonNull
  public final TextView editacc;

  @NonNull
  public final TextView holder;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView kycupdate;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView panno;

  @NonNull
  public final TextView selfCode;

  @NonNull
  public final TextView sponsorCode;

  @NonNull
  public final TextView title;

  /**
   * Typed as the CircleImageView library class, so the view under R.id.userImg must be that class;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userImg;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments without checks
   * and relies on bind having already rejected nulls.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accNo,
      @NonNull TextView address, @NonNull ImageView back, @NonNull TextView bankName,
      @NonNull LinearLayout banklayout, @NonNull TextView bankupdate,
      @NonNull LinearLayout editAccLay, @NonNull LinearLayout editBankLay,
      @NonNull LinearLayout editKycLay, @NonNull TextView editacc, @NonNull TextView holder,
      @NonNull TextView ifsc, @NonNull TextView kycupdate, @NonNull RelativeLayout layoutBody,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView panno,
      @NonNull TextView selfCode, @NonNull TextView sponsorCode, @NonNull TextView title,
      @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.address = address;
    this.back = back;
    this.bankName = bankName;
    this.banklayout = banklayout;
    this.bankupdate = bankupdate;
    this.editAccLay = editAccLay;
    this.editBankLay = editBankLay;
    this.editKycLay = editKycLay;
    this.editacc = editacc;
    this.holder = holder;
    this.ifsc = ifsc;
    this.kycupdate = kycupdate;
    this.layoutBody = layoutBody;
    this.mobile = mobile;
    this.name = name;
    this.panno = panno;
    this.selfCode = selfCode;
    this.sponsorCode = sponsorCode;
    this.title = title;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because with true the inflater would return parent
    // instead of the new root and bind would search the wrong tree. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order and stops at the first one missing. id always holds
   * the ID being tried, so after a break it names the failing view. For example, if acc_no is
   * found but address is not, the block is left with id equal to R.id.address and the message
   * names that resource.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block skips the return below and falls through to the error
    // path.
    missingId: {
      id = R.id.acc_no;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.banklayout;
      LinearLayout banklayout = ViewBindings.findChildViewById(rootView, id);
      if (banklayout == null) {
        break missingId;
      }

      id = R.id.bankupdate;
      TextView bankupdate = ViewBindings.findChildViewById(rootView, id);
      if (bankupdate == null) {
        break missingId;
      }

      id = R.id.edit_acc_lay;
      LinearLayout editAccLay = ViewBindings.findChildViewById(rootView, id);
      if (editAccLay == null) {
        break missingId;
      }

      id = R.id.edit_bank_lay;
      LinearLayout editBankLay = ViewBindings.findChildViewById(rootView, id);
      if (editBankLay == null) {
        break missingId;
      }

      id = R.id.edit_kyc_lay;
      LinearLayout editKycLay = ViewBindings.findChildViewById(rootView, id);
      if (editKycLay == null) {
        break missingId;
      }

      id = R.id.editacc;
      TextView editacc = ViewBindings.findChildViewById(rootView, id);
      if (editacc == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.kycupdate;
      TextView kycupdate = ViewBindings.findChildViewById(rootView, id);
      if (kycupdate == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      RelativeLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.panno;
      TextView panno = ViewBindings.findChildViewById(rootView, id);
      if (panno == null) {
        break missingId;
      }

      id = R.id.self_code;
      TextView selfCode = ViewBindings.findChildViewById(rootView, id);
      if (selfCode == null) {
        break missingId;
      }

      id = R.id.sponsor_code;
      TextView sponsorCode = ViewBindings.findChildViewById(rootView, id);
      if (sponsorCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAccountBinding((LinearLayout) rootView, accNo, address, back, bankName,
          banklayout, bankupdate, editAccLay, editBankLay, editKycLay, editacc, holder, ifsc,
          kycupdate, layoutBody, mobile, name, panno, selfCode, sponsorCode, title, userImg);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, which is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
