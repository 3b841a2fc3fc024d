/*
 * Binds the activity_ebook_home layout to typed final fields. Its root is a RelativeLayout holding
 * an app bar, a search field, an image slider from the autoimageslider library, two RecyclerViews,
 * circular profile images and several navigation sections. Either inflate method builds the view
 * tree and hands it to bind, which resolves twenty child views by id in a fixed order. The binding
 * is constructed only when all twenty exist. The first id that cannot be found is turned into its
 * resource name and thrown as a NullPointerException, so a layout that matches only in part never
 * yields a binding.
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

public final class ActivityEbookHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout category;

  /**
   * This and dynamiclistlayout are two distinct RecyclerViews; this class sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView categorylayout;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final RecyclerView dynamiclistlayout;

  /**
   * The field name is the camel-case form of the id editText_name, just as search_layout becomes
   * searchLayout and user_layout becomes userLayout.
   */
  @NonNull
  public final EditText editTextName;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final SliderView imageSlider1;

  @NonNull
  public final LinearLayout layoutAppbar;

  /**
   * memberImg and userImg are both CircleImageView but have separate ids, and each must be
   * present.
   */
  @NonNull
  public final CircleImageView memberImg;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final LinearLayout rechargeBillpay;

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

  /**
   * Reached only from bind, once every one of the twenty views has been found, so no field is ever
   * null.
   */
  private ActivityEbookHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout category, @NonNull RecyclerView categorylayout, @NonNull ImageView copy,
      @NonNull RecyclerView dynamiclistlayout, @NonNull EditText editTextName,
      @NonNull LinearLayout home, @NonNull SliderView imageSlider1,
      @NonNull LinearLayout layoutAppbar, @NonNull CircleImageView memberImg,
      @NonNull LinearLayout menu, @NonNull ImageView notification,
      @NonNull LinearLayout rechargeBillpay, @NonNull ImageView searchButton,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout shopping,
      @NonNull CircleImageView userImg, @NonNull LinearLayout userLayout, @NonNull TextView username,
      @NonNull TextView usernumber) {
    this.rootView = rootView;
    this.address = address;
    this.category = category;
    this.categorylayout = categorylayout;
    this.copy = copy;
    this.dynamiclistlayout = dynamiclistlayout;
    this.editTextName = editTextName;
    this.home = home;
    this.imageSlider1 = imageSlider1;
    this.layoutAppbar = layoutAppbar;
    this.memberImg = memberImg;
    this.menu = menu;
    this.notification = notification;
    this.rechargeBillpay = rechargeBillpay;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.shopping = shopping;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.username = username;
    this.usernumber = usernumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach. inflate then returns the
    // layout root rather than the parent, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ebook_home, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The twenty checks follow field order. If, say, copy and usernumber are both absent, id holds
    // R.id.copy at the break, so only copy is named in the error.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.category;
      LinearLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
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

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imageSlider1;
      // The lookup's result is cast to the declared type on assignment. If the view under
      // imageSlider1 is not a SliderView, this throws ClassCastException rather than the
      // missing-view exception.
      SliderView imageSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider1 == null) {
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

      id = R.id.recharge_billpay;
      LinearLayout rechargeBillpay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBillpay == null) {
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

      // Runs only after all twenty lookups pass. A root that is not a RelativeLayout then throws
      // ClassCastException here.
      return new ActivityEbookHomeBinding((RelativeLayout) rootView, address, category,
          categorylayout, copy, dynamiclistlayout, editTextName, home, imageSlider1, layoutAppbar,
          memberImg, menu, notification, rechargeBillpay, searchButton, searchLayout, shopping,
          userImg, userLayout, username, usernumber);
    }
    // Only a break reaches this line, so id is the first missing view in check order. Its full
    // resource name, for example in.dorsavel:id/address, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
