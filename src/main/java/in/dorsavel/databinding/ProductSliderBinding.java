/*
 * Gives typed access to the product_slider layout, which has a single required ImageView under a
 * RelativeLayout root. inflate builds the view and calls bind. bind returns the binding or throws
 * NullPointerException naming the image ID.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class ProductSliderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView image;

    private ProductSliderBinding(RelativeLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ProductSliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductSliderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; addView below does so when asked, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.product_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view there is no labeled block: the null check throws directly, and
     * its message always names R.id.image.
     */
    public static ProductSliderBinding bind(View rootView) {
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only once the image has been found; the root must still be a RelativeLayout for
        // this cast to succeed.
        return new ProductSliderBinding((RelativeLayout) rootView, image);
    }
}
