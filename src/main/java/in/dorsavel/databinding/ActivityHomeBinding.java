/*
 * Gives typed, non-null access to the views of the activity_home layout so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind, and bind is the only place an instance is made. bind looks up 36 required child views
 * under the root in a fixed order and stops at the first one that is absent, throwing an exception
 * that names its id. Once built, the binding keeps every reference in final fields, so it reflects
 * one view tree for its whole life.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

/**
 * Holds one fixed set of view references; a new tree (for example after a second inflate) needs a
 * new binding from bind, since no field can be reassigned.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the tree root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned exactly once in the constructor from a lookup that bind has
   * already checked for null, so reading it never gives null for a bound instance.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView brand;

  @NonNull
  public final RelativeLayout brandheader;

  @NonNull
  public final RelativeLayout brandlayout;

  @NonNull
  public final RecyclerView brandlist;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout cart;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final RecyclerView categorylayout;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final RecyclerView dynamiclistlayout;

  @NonNull
  public final LinearLayout ebook;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final LinearLayout home;

  /**
   * The three sliders are separate views with ids imageSlider1, imageSlider2 and imageSlider3,
   * each checked on its own; losing any one of them from the layout makes bind fail.
   */
  @NonNull
  public final SliderView imageSlider1;

  @NonNull
  public final SliderView imageSlider2;

  @NonNull
  public final SliderView imageSlider3;

  @NonNull
  public final LinearLayout layoutAppbar;

  @NonNull
  public final CircleImageView memberImg;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final LinearLayout recharge;

  @NonNull
  public final LinearLayout rechargeBillpay;

  @NonNull
  public final RecyclerView rechargeService;

  @NonNull
  public final TextView rechargeServiceTxt;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout shopping;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernumber;

  @NonNull
  public final RecyclerView walletLayout;

  @NonNull
  public final LinearLayout walletSummeryLayout;

  @NonNull
  public final ImageView wishlist;

  /**
   * Private so the only way to get an instance is through bind, which guarantees the non-null
   * arguments; it only copies references and does no lookups or checks.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView brand, @NonNull RelativeLayout brandheader,
      @NonNull RelativeLayout brandlayout, @NonNull RecyclerView brandlist,
      @NonNull TextView btnMore, @NonNull LinearLayout cart, @NonNull TextView cartcount,
      @NonNull RecyclerView categorylayout, @NonNull ImageView copy,
      @NonNull RecyclerView dynamiclistlayout, @NonNull LinearLayout ebook,
      @NonNull EditText editTextName, @NonNull LinearLayout headerlayout,
      @NonNull LinearLayout home, @NonNull SliderView imageSlider1,
      @NonNull SliderView imageSlider2, @NonNull SliderView imageSlider3,
      @NonNull LinearLayout layoutAppbar, @NonNull CircleImageView memberImg,
      @NonNull LinearLayout menu, @NonNull ImageView notification, @NonNull LinearLayout recharge,
      @NonNull LinearLayout rechargeBillpay, @NonNull RecyclerView rechargeService,
      @NonNull TextView rechargeServiceTxt, @NonNull ImageView searchButton,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout shopping,
      @NonNull CircleImageView userImg, @NonNull LinearLayout userLayout, @NonNull TextView username,
      @NonNull TextView usernumber, @NonNull RecyclerView walletLayout,
      @NonNull LinearLayout walletSummeryLayout, @NonNull ImageView wishlist) {
    this.rootView = rootView;
    this.address = address;
    this.brand = brand;
    this.brandheader = brandheader;
    this.brandlayout = brandlayout;
    this.brandlist = brandlist;
    this.btnMore = btnMore;
    this.cart = cart;
    this.cartcount = cartcount;
    this.categorylayout = categorylayout;
    this.copy = copy;
    this.dynamiclistlayout = dynamiclistlayout;
    this.ebook = ebook;
    this.editTextName = editTextName;
    this.headerlayout = headerlayout;
    this.home = home;
    this.imageSlider1 = imageSlider1;
    this.imageSlider2 = imageSlider2;
    this.imageSlider3 = imageSlider3;
    this.layoutAppbar = layoutAppbar;
    this.memberImg = memberImg;
    this.menu = menu;
    this.notification = notification;
    this.recharge = recharge;
    this.rechargeBillpay = rechargeBillpay;
    this.rechargeService = rechargeService;
    this.rechargeServiceTxt = rechargeServiceTxt;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.shopping = shopping;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.username = username;
    this.usernumber = usernumber;
    this.walletLayout = walletLayout;
    this.walletSummeryLayout = walletSummeryLayout;
    this.wishlist = wishlist;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so a caller can pass
   * the result to setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller must attach the returned getRoot itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly; with false, parent may be null and is only used for layout params.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because LayoutInflater.inflate with attachment would return the
    // parent rather than the layout root, and bind needs the layout root; parent is still passed
    // so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching here, after inflation, gives the same tree as inflating with attachment while
    // keeping root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this throw, even when the root was already added to parent
    // above, so a failure can leave the root attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 36 required ids, not only on one made by inflate, but
   * the view itself must be a RelativeLayout or the final cast fails.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this order, and the first null one ends the block; if both brand and
    // wishlist were absent, id would still hold R.id.brand when the block ends, so the message
    // names brand.
    missingId: {
      // id is set before each lookup so that, on a break, it already holds the id that failed;
      // setting it after the lookup would report the previous id.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists under rootView; the remaining lookups are
      // skipped and the constructor below is never reached.
      if (address == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brandheader;
      RelativeLayout brandheader = ViewBindings.findChildViewById(rootView, id);
      if (brandheader == null) {
        break missingId;
      }

      id = R.id.brandlayout;
      RelativeLayout brandlayout = ViewBindings.findChildViewById(rootView, id);
      if (brandlayout == null) {
        break missingId;
      }

      id = R.id.brandlist;
      RecyclerView brandlist = ViewBindings.findChildViewById(rootView, id);
      if (brandlist == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cart;
      LinearLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartcount;
      TextView cartcount = ViewBindings.findChildViewById(rootView, id);
      if (cartcount == null) {
        break missingId;
      }

      id = R.id.categorylayout;
      RecyclerView categorylayout = ViewBindings.findChildViewById(rootView, id);
      if (categorylayout == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dynamiclistlayout;
      RecyclerView dynamiclistlayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamiclistlayout == null) {
        break missingId;
      }

      id = R.id.ebook;
      LinearLayout ebook = ViewBindings.findChildViewById(rootView, id);
      if (ebook == null) {
        break missingId;
      }

      // The resource id is editText_name while the field is editTextName; a lookup failure reports
      // the resource name, so search the layout for editText_name.
      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imageSlider1;
      SliderView imageSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider1 == null) {
        break missingId;
      }

      id = R.id.imageSlider2;
      SliderView imageSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider2 == null) {
        break missingId;
      }

      id = R.id.imageSlider3;
      SliderView imageSlider3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider3 == null) {
        break missingId;
      }

      id = R.id.layoutAppbar;
      LinearLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.memberImg;
      CircleImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.recharge;
      LinearLayout recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recharge_billpay;
      LinearLayout rechargeBillpay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBillpay == null) {
        break missingId;
      }

      id = R.id.recharge_service;
      RecyclerView rechargeService = ViewBindings.findChildViewById(rootView, id);
      if (rechargeService == null) {
        break missingId;
      }

      id = R.id.recharge_service_txt;
      TextView rechargeServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeServiceTxt == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shopping;
      LinearLayout shopping = ViewBindings.findChildViewById(rootView, id);
      if (shopping == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernumber;
      TextView usernumber = ViewBindings.findChildViewById(rootView, id);
      if (usernumber == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      RecyclerView walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.wallet_summery_layout;
      LinearLayout walletSummeryLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletSummeryLayout == null) {
        break missingId;
      }

      id = R.id.wishlist;
      ImageView wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null; the RelativeLayout cast is done last,
      // so a root of another type throws ClassCastException rather than the missing-view
      // exception.
      return new ActivityHomeBinding((RelativeLayout) rootView, address, brand, brandheader,
          brandlayout, brandlist, btnMore, cart, cartcount, categorylayout, copy, dynamiclistlayout,
          ebook, editTextName, headerlayout, home, imageSlider1, imageSlider2, imageSlider3,
          layoutAppbar, memberImg, menu, notification, recharge, rechargeBillpay, rechargeService,
          rechargeServiceTxt, searchButton, searchLayout, shopping, userImg, userLayout, username,
          usernumber, walletLayout, walletSummeryLayout, wishlist);
    }
    // The int id becomes its resource name, e.g. in.dorsavel:id/wallet_layout, so the message
    // names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so after adding a missing view back, bind may fail
    // again on a later one in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
