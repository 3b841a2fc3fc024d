/*
 * Binds the shared list-screen layout to typed, final child references and its LinearLayout root.
 * inflate creates R.layout.activity_recycler_list and hands the root to bind. bind checks every id
 * in a fixed order; it either builds the instance through the private constructor or throws,
 * naming the first id that is absent. Because every field is required, a view that one screen
 * ignores must still exist in the layout for that screen to bind.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of R.layout.activity_recycler_list, shared by the product, wishlist, brand,
 * enquiry and ebook lists; each screen uses or hides its own subset. Only bind creates an
 * instance, after all fifteen lookups succeed.
 */
public final class ActivityRecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cart;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final TextView category;

  @NonNull
  public final EditText editTextName;

  /**
   * footerlayout and searchLayout are containers, so a caller can change the visibility of a whole
   * group of views through one field.
   */
  @NonNull
  public final LinearLayout footerlayout;

  @NonNull
  public final TextView home;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView norecd;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView rechargeBillpay;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView title;

  /**
   * Fifteen children arrive by position, nine of them TextViews, so bind's argument order is the
   * only thing matching each TextView to its field; a swap compiles without complaint.
   */
  private ActivityRecyclerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView cart, @NonNull TextView cartcount, @NonNull TextView category,
      @NonNull EditText editTextName, @NonNull LinearLayout footerlayout, @NonNull TextView home,
      @NonNull RecyclerView list, @NonNull TextView menu, @NonNull TextView norecd,
      @NonNull TextView order, @NonNull TextView rechargeBillpay, @NonNull ImageView searchButton,
      @NonNull LinearLayout searchLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cart = cart;
    this.cartcount = cartcount;
    this.category = category;
    this.editTextName = editTextName;
    this.footerlayout = footerlayout;
    this.home = home;
    this.list = list;
    this.menu = menu;
    this.norecd = norecd;
    this.order = order;
    this.rechargeBillpay = rechargeBillpay;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  /**
   * Returns the same view bind received, so adding it to a window or container brings every bound
   * child along with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recycler_list, parent, false);
    // A null parent with attachToParent true throws here; if bind then fails, the root is left
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      // The generic result is cast on assignment, so a view with id back of a type other than
      // ImageView throws ClassCastException instead of the missing-view exception.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cart;
      TextView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      // cart and cartcount are separate TextViews found by separate ids; binding one says nothing
      // about the other being present.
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

      // The layout id editText_name is searched here while the field is editTextName;
      // recharge_billpay and search_layout below follow the same id-to-field mapping.
      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.footerlayout;
      LinearLayout footerlayout = ViewBindings.findChildViewById(rootView, id);
      if (footerlayout == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // Every lookup starts from rootView, so list is found whether it sits directly under the
      // root or inside one of the containers looked up later.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.norecd;
      TextView norecd = ViewBindings.findChildViewById(rootView, id);
      if (norecd == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.recharge_billpay;
      TextView rechargeBillpay = ViewBindings.findChildViewById(rootView, id);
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

      // title is the last lookup, so a layout missing only title runs fourteen successful searches
      // before failing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRecyclerListBinding((LinearLayout) rootView, back, cart, cartcount,
          category, editTextName, footerlayout, home, list, menu, norecd, order, rechargeBillpay,
          searchButton, searchLayout, title);
    }
    // getResourceName returns the full resource name; for example, a missing norecd gives a
    // message ending in package:id/norecd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
