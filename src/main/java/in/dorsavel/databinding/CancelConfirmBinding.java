/*
 * Wraps the cancel_confirm layout in a typed object: inflate builds the view tree from resources,
 * then bind finds msg, title, yes and yestxt below the root and stores them in final fields. If
 * any of the four is absent, bind throws rather than returning a partial binding. The binding
 * keeps no state beyond these references, all fixed in the constructor.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

/**
 * Views of cancel_confirm, the reason dialog for cancelling or returning an order. yestxt is the
 * label inside the yes button.
 */
public final class CancelConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input view here; the typed text lives in this EditText, not in the binding.
   */
  @NonNull
  public final EditText msg;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout rather than a button, so the tap target is the container around yestxt.
   */
  @NonNull
  public final LinearLayout yes;

  @NonNull
  public final TextView yestxt;

  private CancelConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText msg,
      @NonNull TextView title, @NonNull LinearLayout yes, @NonNull TextView yestxt) {
    this.rootView = rootView;
    this.msg = msg;
    this.title = title;
    this.yes = yes;
    this.yestxt = yestxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below, so a true attachToParent needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in the order msg, title, yes, yestxt, and id always holds the one being tried,
    // so the error reports the first missing view.
    missingId: {
      id = R.id.msg;
      EditText msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CancelConfirmBinding((LinearLayout) rootView, msg, title, yes, yestxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
