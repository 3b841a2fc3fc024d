/*
 * Binds the views of the order detail layout to typed fields, including three lists, several
 * address and status text views, and the cancel, download, refund and track rows. Both inflate
 * methods build the tree from R.layout.activity_order_detail and pass the root to bind. An already
 * inflated view can also go straight to bind. bind checks twenty-two IDs in a fixed order, stops
 * at the first that is absent, and throws with that ID's name. Only when every lookup succeeds
 * does it call the private constructor, which stores each view once in a final field.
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
 * The private constructor is called from bind alone, so every field of an instance that exists
 * holds a view that was present at bind time.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; all other fields are descendants of this
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView billingaddress;

  @NonNull
  public final LinearLayout cancel;

  /**
   * This is typed as plain View, so bind accepts any view class at cancel_view. Callers get only
   * the View methods unless they cast.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout download;

  /**
   * Like cancelView, this is a plain View, so the layout may use any widget for download_view
   * without breaking bind.
   */
  @NonNull
  public final View downloadView;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout orderTrackLayout;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView ordersta;

  @NonNull
  public final TextView paymode;

  @NonNull
  public final RecyclerView pricelist;

  @NonNull
  public final LinearLayout refund;

  /**
   * This is also a plain View; the check in bind for refund_view tests only that the ID exists,
   * not the view's class.
   */
  @NonNull
  public final View refundView;

  @NonNull
  public final TextView shippingaddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout track;

  @NonNull
  public final RecyclerView tracklist;

  @NonNull
  public final TextView trackorder;

  @NonNull
  public final LinearLayout viewlayout;

  /**
   * The parameter order matches the order bind checks the IDs. When adding a view, keep the
   * constructor, the field and the lookup in step, or the arguments will shift onto the wrong
   * fields.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView billingaddress, @NonNull LinearLayout cancel, @NonNull View cancelView,
      @NonNull TextView date, @NonNull LinearLayout download, @NonNull View downloadView,
      @NonNull LinearLayout headerlayout, @NonNull RecyclerView list,
      @NonNull LinearLayout orderTrackLayout, @NonNull TextView orderid, @NonNull TextView ordersta,
      @NonNull TextView paymode, @NonNull RecyclerView pricelist, @NonNull LinearLayout refund,
      @NonNull View refundView, @NonNull TextView shippingaddress, @NonNull TextView title,
      @NonNull LinearLayout track, @NonNull RecyclerView tracklist, @NonNull TextView trackorder,
      @NonNull LinearLayout viewlayout) {
    this.rootView = rootView;
    this.back = back;
    this.billingaddress = billingaddress;
    this.cancel = cancel;
    this.cancelView = cancelView;
    this.date = date;
    this.download = download;
    this.downloadView = downloadView;
    this.headerlayout = headerlayout;
    this.list = list;
    this.orderTrackLayout = orderTrackLayout;
    this.orderid = orderid;
    this.ordersta = ordersta;
    this.paymode = paymode;
    this.pricelist = pricelist;
    this.refund = refund;
    this.refundView = refundView;
    this.shippingaddress = shippingaddress;
    this.title = title;
    this.track = track;
    this.tracklist = tracklist;
    this.trackorder = trackorder;
    this.viewlayout = viewlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the root's parent-dependent layout attributes
    // are not applied and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The parent only supplies layout parameters,
    // and attaching is done by hand below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. With both paymode and viewlayout
      // missing, the block breaks at paymode first and viewlayout is never checked.
      id = R.id.back;
      // The typed local casts the generic result. A view of the wrong class at R.id.back throws
      // ClassCastException here, not the NullPointerException used for absent IDs.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.billingaddress;
      TextView billingaddress = ViewBindings.findChildViewById(rootView, id);
      if (billingaddress == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_view;
      View downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.order_track_layout;
      LinearLayout orderTrackLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackLayout == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = ViewBindings.findChildViewById(rootView, id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.ordersta;
      TextView ordersta = ViewBindings.findChildViewById(rootView, id);
      if (ordersta == null) {
        break missingId;
      }

      id = R.id.paymode;
      TextView paymode = ViewBindings.findChildViewById(rootView, id);
      if (paymode == null) {
        break missingId;
      }

      id = R.id.pricelist;
      RecyclerView pricelist = ViewBindings.findChildViewById(rootView, id);
      if (pricelist == null) {
        break missingId;
      }

      id = R.id.refund;
      LinearLayout refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refund_view;
      View refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.shippingaddress;
      TextView shippingaddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingaddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.track;
      LinearLayout track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.tracklist;
      RecyclerView tracklist = ViewBindings.findChildViewById(rootView, id);
      if (tracklist == null) {
        break missingId;
      }

      id = R.id.trackorder;
      TextView trackorder = ViewBindings.findChildViewById(rootView, id);
      if (trackorder == null) {
        break missingId;
      }

      id = R.id.viewlayout;
      LinearLayout viewlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewlayout == null) {
        break missingId;
      }

      // This is reached only after all twenty-two lookups succeed. The cast needs the root of
      // activity_order_detail to be a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, back, billingaddress, cancel,
          cancelView, date, download, downloadView, headerlayout, list, orderTrackLayout, orderid,
          ordersta, paymode, pricelist, refund, refundView, shippingaddress, title, track,
          tracklist, trackorder, viewlayout);
    }
    // getResourceName maps the last ID tried to its package:id/name form. This runs only on the
    // failure path, so a successful bind does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, whose message names the missing view, stops the caller before it can
    // use a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
