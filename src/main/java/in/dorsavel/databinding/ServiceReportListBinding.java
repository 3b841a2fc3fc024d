/*
 * Gives typed access to the brand, date, image, name, serial and sts views of the
 * service_report_list layout. The inflate methods inflate the layout and finish in bind. bind
 * looks up each child by id and constructs the binding only if every one exists. The first one
 * missing is reported by resource name in a NullPointerException. The same root LinearLayout backs
 * the private root returned by getRoot and the public rootView field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ServiceReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView name;

  /**
   * Refers to the root itself, so it and getRoot always yield the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView sts;

  private ServiceReportListBinding(@NonNull LinearLayout root, @NonNull TextView brand,
      @NonNull TextView date, @NonNull ImageView imgItem, @NonNull TextView name,
      @NonNull LinearLayout rootView, @NonNull TextView serial, @NonNull TextView sts) {
    this.root = root;
    this.brand = brand;
    this.date = date;
    this.imgItem = imgItem;
    this.name = name;
    this.rootView = rootView;
    this.serial = serial;
    this.sts = sts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only shapes the root's layout params. A true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.service_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceReportListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search and left unchanged on break, so the error path knows which
    // child was absent. If date and sts are both missing, date is named because it is checked
    // first.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      // The cast comes before the serial and sts lookups. A non-LinearLayout root therefore throws
      // ClassCastException even when either of those children is also absent.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      return new ServiceReportListBinding((LinearLayout) rootView, brand, date, imgItem, name,
          rootView_, serial, sts);
    }
    // Maps the failing id to its resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
