/*
 * Binds the activity_home_recharge layout the same way: inflate builds the tree, bind checks 17
 * required child views in a fixed order, and only a complete set yields an instance. The first
 * absent id stops the checks and is reported by name in the thrown exception. References are final
 * once set, so one binding always matches one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

/**
 * Names such as copy, ebook, home and userImg also appear in the other binding, but these fields
 * point into the activity_home_recharge tree and are looked up separately.
 */
public final class ActivityHomeRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blog;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final LinearLayout ebook;

  @NonNull
  public final LinearLayout grocery;

  @NonNull
  public final LinearLayout header1;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final SliderView imageSlider1;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final RecyclerView serviceList;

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

  /**
   * Private so only bind can create an instance after every lookup below has succeeded; it stores
   * references and performs no checks.
   */
  private ActivityHomeRechargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView blog,
      @NonNull ImageView copy, @NonNull LinearLayout ebook, @NonNull LinearLayout grocery,
      @NonNull LinearLayout header1, @NonNull LinearLayout home, @NonNull SliderView imageSlider1,
      @NonNull LinearLayout menu, @NonNull LinearLayout newsLayout, @NonNull LinearLayout order,
      @NonNull RecyclerView serviceList, @NonNull CircleImageView userImg,
      @NonNull LinearLayout userLayout, @NonNull TextView username, @NonNull TextView usernumber,
      @NonNull RecyclerView walletLayout, @NonNull LinearLayout walletSummeryLayout) {
    this.rootView = rootView;
    this.blog = blog;
    this.copy = copy;
    this.ebook = ebook;
    this.grocery = grocery;
    this.header1 = header1;
    this.home = home;
    this.imageSlider1 = imageSlider1;
    this.menu = menu;
    this.newsLayout = newsLayout;
    this.order = order;
    this.serviceList = serviceList;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.username = username;
    this.usernumber = usernumber;
    this.walletLayout = walletLayout;
    this.walletSummeryLayout = walletSummeryLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static ActivityHomeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the layout root that bind needs, while passing
    // parent still gives it matching layout params.
    View root = inflater.inflate(R.layout.activity_home_recharge, parent, false);
    // If bind then fails, the root has already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose tree holds all 17 required ids; a root of another type
   * throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityHomeRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this order, so when several views are missing, the first in the order is
    // reported; with blog and grocery both absent, the message names blog.
    missingId: {
      id = R.id.blog;
      TextView blog = ViewBindings.findChildViewById(rootView, id);
      if (blog == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ebook;
      LinearLayout ebook = ViewBindings.findChildViewById(rootView, id);
      if (ebook == null) {
        break missingId;
      }

      id = R.id.grocery;
      LinearLayout grocery = ViewBindings.findChildViewById(rootView, id);
      if (grocery == null) {
        break missingId;
      }

      id = R.id.header1;
      LinearLayout header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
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

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.service_list;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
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

      // Reached only if no lookup broke out of the block, so every argument here is non-null.
      return new ActivityHomeRechargeBinding((RelativeLayout) rootView, blog, copy, ebook, grocery,
          header1, home, imageSlider1, menu, newsLayout, order, serviceList, userImg, userLayout,
          username, usernumber, walletLayout, walletSummeryLayout);
    }
    // Turns the int id into its resource name, e.g. in.dorsavel:id/news_layout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call; a later missing view shows up only once the earlier ones
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
