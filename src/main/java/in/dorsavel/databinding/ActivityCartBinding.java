/*
 * Binds the activity_cart layout, whose root is a RelativeLayout, to typed fields for its cart
 * list, address, header, total and submit views. Both inflate methods end in bind, which looks up
 * seven children by id and builds the binding only if all of them are present. mainlayout is not
 * looked up: it is the root itself, so it and getRoot refer to the same view.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cartlist;

  @NonNull
  public final LinearLayout changeAddr;

  @NonNull
  public final LinearLayout headerlayout;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final TextView maintxt;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView submittxt;

  @NonNull
  public final TextView subtotal;

  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cartlist,
      @NonNull LinearLayout changeAddr, @NonNull LinearLayout headerlayout,
      @NonNull RelativeLayout mainlayout, @NonNull TextView maintxt, @NonNull LinearLayout submit,
      @NonNull TextView submittxt, @NonNull TextView subtotal) {
    this.rootView = rootView;
    this.cartlist = cartlist;
    this.changeAddr = changeAddr;
    this.headerlayout = headerlayout;
    this.mainlayout = mainlayout;
    this.maintxt = maintxt;
    this.submit = submit;
    this.submittxt = submittxt;
    this.subtotal = subtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params while the
    // returned View stays the inflated root. Attaching, when asked for, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so if change_addr and subtotal are both absent, only change_addr
    // is reported.
    missingId: {
      id = R.id.cartlist;
      RecyclerView cartlist = ViewBindings.findChildViewById(rootView, id);
      if (cartlist == null) {
        break missingId;
      }

      id = R.id.change_addr;
      LinearLayout changeAddr = ViewBindings.findChildViewById(rootView, id);
      if (changeAddr == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id check guards it. A root that is not
      // a RelativeLayout fails here with ClassCastException before maintxt is checked.
      RelativeLayout mainlayout = (RelativeLayout) rootView;

      id = R.id.maintxt;
      TextView maintxt = ViewBindings.findChildViewById(rootView, id);
      if (maintxt == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submittxt;
      TextView submittxt = ViewBindings.findChildViewById(rootView, id);
      if (submittxt == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, and mainlayout is passed alongside the
      // root it was cast from.
      return new ActivityCartBinding((RelativeLayout) rootView, cartlist, changeAddr, headerlayout,
          mainlayout, maintxt, submit, submittxt, subtotal);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
