/*
 * Binds the activity_service_report_detail view tree into fourteen typed fields plus the root.
 * inflate creates the tree and hands it to bind. bind searches the whole tree below the root for
 * each id in a fixed order and calls the private constructor only when none is missing. The first
 * missing id stops the search and is reported in a NullPointerException.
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

import in.dorsavel.R;

/**
 * Holds the views of the service order detail layout. list sits inside visitLayout. Only bind
 * builds an instance, after all fourteen lookups succeed, so no field is null.
 */
public final class ActivityServiceReportDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView brand;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView newmaintainance;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView paymode;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView shippindAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout visitLayout;

  /**
   * Stores the references only; the null checks and type casts all happen in bind before this
   * runs.
   */
  private ActivityServiceReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView brand, @NonNull RecyclerView list,
      @NonNull TextView newmaintainance, @NonNull TextView notes, @NonNull TextView orderDate,
      @NonNull TextView orderNo, @NonNull TextView orderStatus, @NonNull TextView paymode,
      @NonNull TextView serial, @NonNull TextView serviceName, @NonNull TextView shippindAddress,
      @NonNull TextView title, @NonNull LinearLayout visitLayout) {
    this.rootView = rootView;
    this.back = back;
    this.brand = brand;
    this.list = list;
    this.newmaintainance = newmaintainance;
    this.notes = notes;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.paymode = paymode;
    this.serial = serial;
    this.serviceName = serviceName;
    this.shippindAddress = shippindAddress;
    this.title = title;
    this.visitLayout = visitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams, so the XML root's layout_ attributes are
    // lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_report_detail, parent, false);
    if (attachToParent) {
      // addView puts the root at the end of the parent's children, with the LayoutParams created
      // from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceReportDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById looks only at descendants, skipping rootView, and casts the match at
      // this assignment, so a wrong class throws ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.list;
      // The search reaches nested views, so list is found even when it lies inside another
      // container such as visitLayout.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.newmaintainance;
      TextView newmaintainance = ViewBindings.findChildViewById(rootView, id);
      if (newmaintainance == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields, so order_date fills orderDate; renaming the id
      // changes the field name.
      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.paymode;
      TextView paymode = ViewBindings.findChildViewById(rootView, id);
      if (paymode == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The field name follows the id spelling shippind_address exactly; changing either one alone
      // breaks this lookup.
      id = R.id.shippind_address;
      TextView shippindAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippindAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visit_layout;
      // visitLayout must be a LinearLayout. Although it is the same class as the root, it is a
      // separate view found by its own id.
      LinearLayout visitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitLayout == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityServiceReportDetailBinding((LinearLayout) rootView, back, brand, list,
          newmaintainance, notes, orderDate, orderNo, orderStatus, paymode, serial, serviceName,
          shippindAddress, title, visitLayout);
    }
    // Because the checks run in order, a layout missing both notes and serial reports notes, the
    // earlier id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return; it ends in either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
