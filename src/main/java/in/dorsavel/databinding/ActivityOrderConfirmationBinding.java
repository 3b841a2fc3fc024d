/*
 * Binds the views of the order confirmation layout to typed fields so activity code can read them
 * without its own lookups. Both inflate methods build the tree from
 * R.layout.activity_order_confirmation and then call bind. An existing view can also be passed to
 * bind directly. bind looks up ten child IDs in a fixed order and hands the results to the private
 * constructor. If the layout lacks any of these IDs, bind throws rather than return a binding with
 * a null field.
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
 * Only bind creates instances, through the private constructor, so each public field refers to a
 * view that was found when binding ran.
 */
public final class ActivityOrderConfirmationBinding implements ViewBinding {
  /**
   * This is private and reached through getRoot; every public field below is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cartlist;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final LinearLayout continueShopping;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final TextView msg2;

  @NonNull
  public final TextView msg3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trackorder;

  private ActivityOrderConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView cartlist, @NonNull ImageView confirmIcon,
      @NonNull LinearLayout continueShopping, @NonNull LinearLayout headerlayout,
      @NonNull TextView msg1, @NonNull TextView msg2, @NonNull TextView msg3,
      @NonNull TextView title, @NonNull TextView trackorder) {
    this.rootView = rootView;
    this.back = back;
    this.cartlist = cartlist;
    this.confirmIcon = confirmIcon;
    this.continueShopping = continueShopping;
    this.headerlayout = headerlayout;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.title = title;
    this.trackorder = trackorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and any root layout
    // attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // parameters that suit it; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was added to the parent, so the returned
    // binding is the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookups stop at the first miss. If both msg1 and title were absent, id would still
      // hold R.id.msg1 when the block exits, so only msg1 is named in the error.
      id = R.id.back;
      // Assigning the generic result to a typed local casts it, so a view of another class at this
      // ID fails with ClassCastException before the constructor is reached.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cartlist;
      RecyclerView cartlist = ViewBindings.findChildViewById(rootView, id);
      if (cartlist == null) {
        break missingId;
      }

      id = R.id.confirm_icon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.continue_shopping;
      LinearLayout continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      TextView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      TextView msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackorder;
      TextView trackorder = ViewBindings.findChildViewById(rootView, id);
      if (trackorder == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityOrderConfirmationBinding((LinearLayout) rootView, back, cartlist,
          confirmIcon, continueShopping, headerlayout, msg1, msg2, msg3, title, trackorder);
    }
    // This runs only on failure, and turns the numeric ID into a readable package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
