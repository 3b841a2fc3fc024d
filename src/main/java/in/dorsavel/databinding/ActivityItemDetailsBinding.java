/*
 * Holds typed references to the views of the activity_item_details layout, so callers can reach
 * them without doing their own lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root they already have. bind looks up each of the 46 child ids in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. After that the object only hands out references; every field is final and nothing else is
 * stored.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

public final class ActivityItemDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so a
   * layout whose root is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor. A field therefore always refers to the
   * view found when the binding was built; a view added or replaced later under the same id is not
   * picked up.
   */
  @NonNull
  public final LinearLayout addcart;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView brand;

  @NonNull
  public final LinearLayout buynow;

  @NonNull
  public final RelativeLayout cart;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView codmsg;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView dataall;

  @NonNull
  public final TextView discount;

  /**
   * Field names are the layout ids in camel case. This one comes from editText_name, just as
   * installLayout, ratRev, replacePolicy, searchButtonProduct, searchLayout and
   * searchLayoutProduct come from their underscored ids. Searching the layout for one of these
   * needs the underscored form.
   */
  @NonNull
  public final EditText editTextName;

  @NonNull
  public final LinearLayout enquiry;

  @NonNull
  public final TextView freedel;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final TextView hsn;

  /**
   * Typed as the slider library's SliderView. If the layout puts another view class under imgItem,
   * the assignment in bind fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SliderView imgItem;

  /**
   * Typed only as View, so any view class under imgItemclick is accepted.
   */
  @NonNull
  public final View imgItemclick;

  @NonNull
  public final LinearLayout installLayout;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout offlayout;

  @NonNull
  public final TextView offview;

  @NonNull
  public final TextView outstock;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final LinearLayout pinlayout;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  /**
   * qty is bound as a TextView, not an input; the only EditText fields are editTextName and
   * pincode.
   */
  @NonNull
  public final TextView qty;

  @NonNull
  public final LinearLayout qtyview;

  @NonNull
  public final TextView ratRev;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout relatedlayout;

  @NonNull
  public final RecyclerView relatedlist;

  @NonNull
  public final TextView replacePolicy;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchButtonProduct;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchLayoutProduct;

  @NonNull
  public final TextView shipcharge;

  @NonNull
  public final RecyclerView sizelist;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A TextView despite its name, bound from the id view.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final CircleImageView wishlist;

  @NonNull
  public final TextView zipmsg;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view; no field is ever null. The arguments must arrive in the order bind
   * passes them. Many share a type such as TextView or LinearLayout, so swapping two would still
   * compile and bind the wrong views.
   */
  private ActivityItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addcart,
      @NonNull ImageView back, @NonNull TextView brand, @NonNull LinearLayout buynow,
      @NonNull RelativeLayout cart, @NonNull TextView cartcount, @NonNull TextView category,
      @NonNull TextView codmsg, @NonNull TextView data, @NonNull TextView dataall,
      @NonNull TextView discount, @NonNull EditText editTextName, @NonNull LinearLayout enquiry,
      @NonNull TextView freedel, @NonNull LinearLayout headerlayout, @NonNull TextView hsn,
      @NonNull SliderView imgItem, @NonNull View imgItemclick, @NonNull LinearLayout installLayout,
      @NonNull LinearLayout mainlayout, @NonNull ImageView minus, @NonNull TextView name,
      @NonNull LinearLayout offlayout, @NonNull TextView offview, @NonNull TextView outstock,
      @NonNull EditText pincode, @NonNull LinearLayout pinlayout, @NonNull ImageView plus,
      @NonNull TextView price, @NonNull TextView qty, @NonNull LinearLayout qtyview,
      @NonNull TextView ratRev, @NonNull RatingBar rating, @NonNull LinearLayout relatedlayout,
      @NonNull RecyclerView relatedlist, @NonNull TextView replacePolicy,
      @NonNull ImageView searchButton, @NonNull ImageView searchButtonProduct,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchLayoutProduct,
      @NonNull TextView shipcharge, @NonNull RecyclerView sizelist, @NonNull TabLayout tabLayout,
      @NonNull TextView view, @NonNull CircleImageView wishlist, @NonNull TextView zipmsg) {
    this.rootView = rootView;
    this.addcart = addcart;
    this.back = back;
    this.brand = brand;
    this.buynow = buynow;
    this.cart = cart;
    this.cartcount = cartcount;
    this.category = category;
    this.codmsg = codmsg;
    this.data = data;
    this.dataall = dataall;
    this.discount = discount;
    this.editTextName = editTextName;
    this.enquiry = enquiry;
    this.freedel = freedel;
    this.headerlayout = headerlayout;
    this.hsn = hsn;
    this.imgItem = imgItem;
    this.imgItemclick = imgItemclick;
    this.installLayout = installLayout;
    this.mainlayout = mainlayout;
    this.minus = minus;
    this.name = name;
    this.offlayout = offlayout;
    this.offview = offview;
    this.outstock = outstock;
    this.pincode = pincode;
    this.pinlayout = pinlayout;
    this.plus = plus;
    this.price = price;
    this.qty = qty;
    this.qtyview = qtyview;
    this.ratRev = ratRev;
    this.rating = rating;
    this.relatedlayout = relatedlayout;
    this.relatedlist = relatedlist;
    this.replacePolicy = replacePolicy;
    this.searchButton = searchButton;
    this.searchButtonProduct = searchButtonProduct;
    this.searchLayout = searchLayout;
    this.searchLayoutProduct = searchLayoutProduct;
    this.shipcharge = shipcharge;
    this.sizelist = sizelist;
    this.tabLayout = tabLayout;
    this.view = view;
    this.wishlist = wishlist;
    this.zipmsg = zipmsg;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
   * root's layout_ attributes are ignored; the root comes back unattached for the caller to place.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would be handed the
    // parent. parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_item_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when bind throws on a missing view the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first lookup that returns null, so later ids
   * are not checked. For example, if the layout has no pincode view, addcart through outstock are
   * found and the pincode lookup returns null. The break then leaves id at R.id.pincode, and the
   * exception names pincode even if pinlayout is missing too. Each lookup takes its result type
   * from the variable it is assigned to, so a view of the wrong class fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.addcart;
      LinearLayout addcart = ViewBindings.findChildViewById(rootView, id);
      if (addcart == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.buynow;
      LinearLayout buynow = ViewBindings.findChildViewById(rootView, id);
      if (buynow == null) {
        break missingId;
      }

      id = R.id.cart;
      RelativeLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartcount;
      TextView cartcount = ViewBindings.findChildViewById(rootView, id);
      if (cartcount == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.codmsg;
      TextView codmsg = ViewBindings.findChildViewById(rootView, id);
      if (codmsg == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.dataall;
      TextView dataall = ViewBindings.findChildViewById(rootView, id);
      if (dataall == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.enquiry;
      LinearLayout enquiry = ViewBindings.findChildViewById(rootView, id);
      if (enquiry == null) {
        break missingId;
      }

      id = R.id.freedel;
      TextView freedel = ViewBindings.findChildViewById(rootView, id);
      if (freedel == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.hsn;
      TextView hsn = ViewBindings.findChildViewById(rootView, id);
      if (hsn == null) {
        break missingId;
      }

      id = R.id.imgItem;
      SliderView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgItemclick;
      View imgItemclick = ViewBindings.findChildViewById(rootView, id);
      if (imgItemclick == null) {
        break missingId;
      }

      id = R.id.install_layout;
      LinearLayout installLayout = ViewBindings.findChildViewById(rootView, id);
      if (installLayout == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offlayout;
      LinearLayout offlayout = ViewBindings.findChildViewById(rootView, id);
      if (offlayout == null) {
        break missingId;
      }

      id = R.id.offview;
      TextView offview = ViewBindings.findChildViewById(rootView, id);
      if (offview == null) {
        break missingId;
      }

      id = R.id.outstock;
      TextView outstock = ViewBindings.findChildViewById(rootView, id);
      if (outstock == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.pinlayout;
      LinearLayout pinlayout = ViewBindings.findChildViewById(rootView, id);
      if (pinlayout == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.qtyview;
      LinearLayout qtyview = ViewBindings.findChildViewById(rootView, id);
      if (qtyview == null) {
        break missingId;
      }

      id = R.id.rat_rev;
      TextView ratRev = ViewBindings.findChildViewById(rootView, id);
      if (ratRev == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.relatedlayout;
      LinearLayout relatedlayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedlayout == null) {
        break missingId;
      }

      id = R.id.relatedlist;
      RecyclerView relatedlist = ViewBindings.findChildViewById(rootView, id);
      if (relatedlist == null) {
        break missingId;
      }

      id = R.id.replace_policy;
      TextView replacePolicy = ViewBindings.findChildViewById(rootView, id);
      if (replacePolicy == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchButton_product;
      ImageView searchButtonProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonProduct == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_layout_product;
      LinearLayout searchLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutProduct == null) {
        break missingId;
      }

      id = R.id.shipcharge;
      TextView shipcharge = ViewBindings.findChildViewById(rootView, id);
      if (shipcharge == null) {
        break missingId;
      }

      id = R.id.sizelist;
      RecyclerView sizelist = ViewBindings.findChildViewById(rootView, id);
      if (sizelist == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wishlist;
      CircleImageView wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      id = R.id.zipmsg;
      TextView zipmsg = ViewBindings.findChildViewById(rootView, id);
      if (zipmsg == null) {
        break missingId;
      }

      // The root is cast only after all 46 lookups. A root of another type with every child
      // present throws ClassCastException here, while a missing child is reported first.
      return new ActivityItemDetailsBinding((LinearLayout) rootView, addcart, back, brand, buynow,
          cart, cartcount, category, codmsg, data, dataall, discount, editTextName, enquiry,
          freedel, headerlayout, hsn, imgItem, imgItemclick, installLayout, mainlayout, minus, name,
          offlayout, offview, outstock, pincode, pinlayout, plus, price, qty, qtyview, ratRev,
          rating, relatedlayout, relatedlist, replacePolicy, searchButton, searchButtonProduct,
          searchLayout, searchLayoutProduct, shipcharge, sizelist, tabLayout, view, wishlist,
          zipmsg);
    }
    // Turns the numeric id into a readable name for the message, such as
    // "in.dorsavel:id/zipmsg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that neither bind nor the inflate methods ever hand
    // back a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
