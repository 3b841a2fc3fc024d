/*
 * Binds the views of the delivery_address layout to typed fields. inflate() builds the layout and
 * passes its root to bind(), which finds five children by id and returns a new instance holding
 * them and the root. The first child not found makes bind() throw a NullPointerException naming
 * it.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class DeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Looked up with R.id.add_sel: the id keeps its underscore while the field name is camel case.
   */
  @NonNull
  public final RadioButton addSel;

  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView zip;

  private DeliveryAddressBinding(@NonNull LinearLayout rootView_, @NonNull RadioButton addSel,
      @NonNull TextView addr, @NonNull ImageView imgItem, @NonNull TextView name,
      @NonNull LinearLayout rootView, @NonNull TextView zip) {
    this.rootView_ = rootView_;
    this.addSel = addSel;
    this.addr = addr;
    this.imgItem = imgItem;
    this.name = name;
    this.rootView = rootView;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is inflated with attachToRoot
   * false and then added with parent.addView.
   */
  @NonNull
  public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left as is on break, so the thrown message names the
    // missing child; with only zip absent it reports R.id.zip.
    missingId: {
      id = R.id.add_sel;
      RadioButton addSel = ViewBindings.findChildViewById(rootView, id);
      if (addSel == null) {
        break missingId;
      }

      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but is reached only once the
      // first four lookups succeed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      return new DeliveryAddressBinding((LinearLayout) rootView, addSel, addr, imgItem, name,
          rootView_, zip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
