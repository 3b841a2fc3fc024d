/*
 * Wraps one ebookproductlist row: inflate builds the row from resources and bind finds auth, desc,
 * imgItem and name below its root, then stores them with the root in final fields. The root is
 * kept twice, as the private rootView_ behind getRoot and as the public rootView field, and both
 * hold one object. Each inflate call yields a fresh row and binding; nothing is shared between
 * instances.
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

/**
 * Typed handle to the ebookproductlist row: cover, name, author and short description. The public
 * rootView field is the same LinearLayout that getRoot returns.
 */
public final class EbookproductlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView auth;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView name;

  /**
   * Set in bind from the same cast view that fills rootView_, never from a separate lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private EbookproductlistBinding(@NonNull LinearLayout rootView_, @NonNull TextView auth,
      @NonNull TextView desc, @NonNull ImageView imgItem, @NonNull TextView name,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.auth = auth;
    this.desc = desc;
    this.imgItem = imgItem;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EbookproductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookproductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row placed in a list container, passing that container with attachToParent false gives
    // the row its layout params while leaving the adding to the container.
    View root = inflater.inflate(R.layout.ebookproductlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookproductlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in the order auth, desc, imgItem, name; id holds the current one, so a break
    // reports the first missing view.
    missingId: {
      id = R.id.auth;
      TextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first and last arguments are the same object, so their order in the call has no effect
      // on the result.
      return new EbookproductlistBinding((LinearLayout) rootView, auth, desc, imgItem, name,
          rootView_);
    }
    // The readable package:type/entry name replaces the bare number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
