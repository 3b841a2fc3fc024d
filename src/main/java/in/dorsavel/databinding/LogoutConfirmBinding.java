/*
 * Wraps the logout_confirm layout: a LinearLayout root with eight children, four LinearLayouts and
 * four TextViews, found by id. inflate builds the tree, attaches it by hand if asked, and passes
 * it to bind. bind looks the children up one by one and builds the object only when all are
 * present. Unlike the layouts whose root has its own public field, here the root is reachable only
 * through getRoot.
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

public final class LogoutConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonview;

  @NonNull
  public final LinearLayout layoutBody;

  /**
   * A LinearLayout rather than a TextView, like yes. The text sits in separate notxt and yestxt
   * children, so code that changes a label must use those fields.
   */
  @NonNull
  public final LinearLayout no;

  @NonNull
  public final TextView notxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final LinearLayout yes;

  @NonNull
  public final TextView yestxt;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the nine fields is ever
   * null.
   */
  private LogoutConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonview,
      @NonNull LinearLayout layoutBody, @NonNull LinearLayout no, @NonNull TextView notxt,
      @NonNull TextView title, @NonNull TextView txt, @NonNull LinearLayout yes,
      @NonNull TextView yestxt) {
    this.rootView = rootView;
    this.buttonview = buttonview;
    this.layoutBody = layoutBody;
    this.no = no;
    this.notxt = notxt;
    this.title = title;
    this.txt = txt;
    this.yes = yes;
    this.yestxt = yestxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent but parent gains no child
    // here. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.logout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The checks run in a fixed order: buttonview, layoutBody, no, notxt, title, txt, yes, yestxt.
    // The first null breaks out with id set to that child. For example, if title and yes are both
    // missing, only title is reported.
    missingId: {
      id = R.id.buttonview;
      LinearLayout buttonview = ViewBindings.findChildViewById(rootView, id);
      if (buttonview == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.notxt;
      TextView notxt = ViewBindings.findChildViewById(rootView, id);
      if (notxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yestxt;
      TextView yestxt = ViewBindings.findChildViewById(rootView, id);
      if (yestxt == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout fails here
      // with ClassCastException after all eight lookups succeed.
      return new LogoutConfirmBinding((LinearLayout) rootView, buttonview, layoutBody, no, notxt,
          title, txt, yes, yestxt);
    }
    // Reached only from a break; id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
