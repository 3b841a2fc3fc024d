/*
 * Binds the wallet_view card: bind resolves button1, button1_click, layout, name and wallet1 under
 * the root and stores the root LinearLayout as both rootView_ and rootView. The inflate overloads
 * inflate and then delegate to bind. Because the constructor is private, every instance comes from
 * a bind call that found all five children; otherwise bind throws a NullPointerException naming
 * the first one missing.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Typed handle to the wallet_view card. button1 sits inside button1Click. The public rootView
 * field is the same LinearLayout that getRoot returns.
 */
public final class WalletViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView button1;

  /**
   * Bound from button1_click; a LinearLayout, unlike the TextView button1.
   */
  @NonNull
  public final LinearLayout button1Click;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView wallet1;

  private WalletViewBinding(@NonNull LinearLayout rootView_, @NonNull TextView button1,
      @NonNull LinearLayout button1Click, @NonNull LinearLayout layout, @NonNull TextView name,
      @NonNull LinearLayout rootView, @NonNull TextView wallet1) {
    this.rootView_ = rootView_;
    this.button1 = button1;
    this.button1Click = button1Click;
    this.layout = layout;
    this.name = name;
    this.rootView = rootView;
    this.wallet1 = wallet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WalletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent is only consulted for layout params at this step.
    View root = inflater.inflate(R.layout.wallet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run button1, button1_click, layout, name, root cast, wallet1. id names the step that
    // failed, for example R.id.layout when button1 and button1_click exist but layout does not.
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button1_click;
      LinearLayout button1Click = ViewBindings.findChildViewById(rootView, id);
      if (button1Click == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is the rootView view itself, so it is cast rather than searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.wallet1;
      TextView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root, filling rootView_ and rootView.
      return new WalletViewBinding((LinearLayout) rootView, button1, button1Click, layout, name,
          rootView_, wallet1);
    }
    // Only reached by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
