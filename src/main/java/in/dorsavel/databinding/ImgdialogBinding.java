/*
 * Wraps the imgdialog layout: a RelativeLayout root with a RecyclerView named imagelist and an
 * ImageView named img. inflate builds the tree, attaches it by hand only on request, and calls
 * bind. bind resolves both children and throws if either is missing. The private constructor means
 * bind is the only source of instances, so both fields always point at real views.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ImgdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imagelist;

  @NonNull
  public final ImageView img;

  private ImgdialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView imagelist,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.imagelist = imagelist;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only provides layout params, because attaching is forced to false here. If
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.imgdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgdialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // imagelist is checked before img. If both are missing, the error names imagelist, and img is
    // never looked up.
    missingId: {
      id = R.id.imagelist;
      RecyclerView imagelist = ViewBindings.findChildViewById(rootView, id);
      if (imagelist == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other root type throws ClassCastException at this cast.
      return new ImgdialogBinding((RelativeLayout) rootView, imagelist, img);
    }
    // id holds the last value assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
