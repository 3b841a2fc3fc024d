/*
 * Wraps the loaderview layout: a RelativeLayout root containing one GifImageView from the
 * pl.droidsonroids.gif library. inflate creates the tree, adds it to a parent only when asked,
 * then calls bind. bind looks up imageView and fails with a named error if it is absent.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

import pl.droidsonroids.gif.GifImageView;

public final class LoaderviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView imageView;

  /**
   * Private, so every instance comes from bind with a non-null GifImageView.
   */
  private LoaderviewBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root here. Attaching is done by the addView below, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loaderview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      // The type is enforced only by the implicit cast at this assignment. A plain ImageView with
      // this id throws ClassCastException instead of causing the break.
      GifImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LoaderviewBinding((RelativeLayout) rootView, imageView);
    }
    // Builds the message from the id that failed, which here can only be imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
