/*
 * Wraps the payment screen's view tree in typed, final references so callers can reach each child
 * without their own lookups. inflate builds the tree from R.layout.activity_payment, optionally
 * attaches it, and hands its root to bind. bind looks up each child by id in a fixed order and
 * then either builds the instance through the private constructor or throws, naming the first id
 * it could not find. Callers read the public fields directly and pass getRoot to whatever hosts
 * the screen.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Holds the views of R.layout.activity_payment. cod and wallet are RadioButtons inside
 * radioPayment; the screen reads each checked button's tag as the payment mode. All twelve lookups
 * must succeed.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface hands it back with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * cartlist and pricelist have the same type, so only the order of bind's constructor arguments
   * keeps the two lists apart.
   */
  @NonNull
  public final RecyclerView cartlist;

  @NonNull
  public final TextView changeAddr;

  @NonNull
  public final RadioButton cod;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView coupnapply;

  @NonNull
  public final RecyclerView pricelist;

  @NonNull
  public final EditText promo;

  @NonNull
  public final RadioGroup radioPayment;

  @NonNull
  public final TextView shippingaddress;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RadioButton wallet;

  /**
   * Only bind calls this, passing views by position; several share a type (two RecyclerViews, two
   * EditTexts, two RadioButtons, four TextViews), so reordering arguments would still compile but
   * wire the wrong views.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView cartlist, @NonNull TextView changeAddr, @NonNull RadioButton cod,
      @NonNull EditText comment, @NonNull TextView coupnapply, @NonNull RecyclerView pricelist,
      @NonNull EditText promo, @NonNull RadioGroup radioPayment, @NonNull TextView shippingaddress,
      @NonNull TextView submit, @NonNull RadioButton wallet) {
    this.rootView = rootView;
    this.back = back;
    this.cartlist = cartlist;
    this.changeAddr = changeAddr;
    this.cod = cod;
    this.comment = comment;
    this.coupnapply = coupnapply;
    this.pricelist = pricelist;
    this.promo = promo;
    this.radioPayment = radioPayment;
    this.shippingaddress = shippingaddress;
    this.submit = submit;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until some caller
   * adds it to one.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in the parent here, so if bind throws, the
    // half-built screen stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so this assignment casts its result; a view with id back
      // that is not an ImageView throws ClassCastException here instead of being reported as
      // missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent the exception names the
      // earliest; with cartlist and promo both missing, the message names cartlist.
      id = R.id.cartlist;
      RecyclerView cartlist = ViewBindings.findChildViewById(rootView, id);
      if (cartlist == null) {
        break missingId;
      }

      // The layout id change_addr is what gets searched; the field name changeAddr plays no part
      // in the lookup.
      id = R.id.change_addr;
      TextView changeAddr = ViewBindings.findChildViewById(rootView, id);
      if (changeAddr == null) {
        break missingId;
      }

      id = R.id.cod;
      RadioButton cod = ViewBindings.findChildViewById(rootView, id);
      if (cod == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.coupnapply;
      TextView coupnapply = ViewBindings.findChildViewById(rootView, id);
      if (coupnapply == null) {
        break missingId;
      }

      id = R.id.pricelist;
      RecyclerView pricelist = ViewBindings.findChildViewById(rootView, id);
      if (pricelist == null) {
        break missingId;
      }

      id = R.id.promo;
      EditText promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      // Every lookup starts from rootView, so radioPayment is found whether cod and wallet sit
      // inside it or beside it, and their lookup order does not depend on nesting.
      id = R.id.radioPayment;
      RadioGroup radioPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPayment == null) {
        break missingId;
      }

      id = R.id.shippingaddress;
      TextView shippingaddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingaddress == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.wallet;
      RadioButton wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, back, cartlist, changeAddr, cod,
          comment, coupnapply, pricelist, promo, radioPayment, shippingaddress, submit, wallet);
    }
    // getResourceName gives the full name, so a missing wallet produces a message ending in the
    // form package:id/wallet, which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception instead of leaving a null field, so no
    // instance ever holds an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
