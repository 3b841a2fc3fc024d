/*
 * Gives typed, final references to the views of the ebook product detail layout. Both inflate
 * overloads inflate the layout without attaching it at that step and pass the root to bind. bind
 * looks each child up by ID and either builds the binding or throws. The instance only keeps
 * references; it reads no data and changes no view.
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
 * Holds the views of R.layout.activity_ebook_productdetail. Only bind creates an instance, after
 * all twelve lookups succeed, so every field is non-null.
 */
public final class ActivityEbookProductdetailBinding implements ViewBinding {
  /**
   * The layout's top view, the same object that was given to bind, cast to LinearLayout; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView edition;

  @NonNull
  public final TextView headername;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lng;

  /**
   * A LinearLayout found under the root by R.id.mainlayout, separate from rootView.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView page;

  @NonNull
  public final TextView preview;

  @NonNull
  public final ImageView productimg;

  @NonNull
  public final TextView productname;

  @NonNull
  public final TextView size;

  /**
   * Private, so bind is the only path to an instance. Each parameter is stored unchanged in the
   * field of the same name.
   */
  private ActivityEbookProductdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView author, @NonNull TextView desc, @NonNull TextView edition,
      @NonNull TextView headername, @NonNull ImageView imgBack, @NonNull TextView lng,
      @NonNull LinearLayout mainlayout, @NonNull TextView page, @NonNull TextView preview,
      @NonNull ImageView productimg, @NonNull TextView productname, @NonNull TextView size) {
    this.rootView = rootView;
    this.author = author;
    this.desc = desc;
    this.edition = edition;
    this.headername = headername;
    this.imgBack = imgBack;
    this.lng = lng;
    this.mainlayout = mainlayout;
    this.page = page;
    this.preview = preview;
    this.productimg = productimg;
    this.productname = productname;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookProductdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookProductdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ebook_productdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both cases, never the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEbookProductdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, author through size, so when several views are absent the
      // error names the earliest. With page and size both missing, id is R.id.page at the break.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = ViewBindings.findChildViewById(rootView, id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.headername;
      TextView headername = ViewBindings.findChildViewById(rootView, id);
      if (headername == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lng;
      TextView lng = ViewBindings.findChildViewById(rootView, id);
      if (lng == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      // The generic lookup is checked at this assignment, so a view with this ID that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.productimg;
      ImageView productimg = ViewBindings.findChildViewById(rootView, id);
      if (productimg == null) {
        break missingId;
      }

      id = R.id.productname;
      TextView productname = ViewBindings.findChildViewById(rootView, id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEbookProductdetailBinding((LinearLayout) rootView, author, desc, edition,
          headername, imgBack, lng, mainlayout, page, preview, productimg, productname, size);
    }
    // getResourceName gives the full package:type/entry form of the ID, ending in id/page for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out through both inflate overloads to whoever
    // called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
