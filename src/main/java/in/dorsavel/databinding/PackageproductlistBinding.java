/*
 * Gives typed access to the views of the packageproductlist layout. inflate creates the layout and
 * passes its root to bind, which resolves six required children by ID before building the binding.
 * bind can also be called on a view inflated elsewhere. The binding holds two LinearLayout
 * references: the top view that getRoot returns, and a separate descendant whose ID is rootView.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class PackageproductlistBinding implements ViewBinding {
    /**
     * The top view given to bind, returned by getRoot; it is not the same object as the public
     * rootView field.
     */
    private final LinearLayout root;

    public final LinearLayout addcart;

    public final TextView details;

    public final ImageView imgItem;

    public final FrameLayout imgView;

    public final TextView name;

    /**
     * The descendant found under R.id.rootView, looked up below the top view rather than being the
     * top view itself.
     */
    public final LinearLayout rootView;

    private PackageproductlistBinding(LinearLayout root, LinearLayout addcart, TextView details,
            ImageView imgItem, FrameLayout imgView, TextView name, LinearLayout rootView) {
        this.root = root;
        this.addcart = addcart;
        this.details = details;
        this.imgItem = imgItem;
        this.imgView = imgView;
        this.name = name;
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PackageproductlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PackageproductlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView afterwards lets parent supply layout parameters
        // without attaching the view early; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.packageproductlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PackageproductlistBinding bind(View rootView) {
        int id;
// Each step writes id before it searches, so the first missing view decides the message. For
// example, if addcart, details and imgItem are found but imgView is not, the message names imgView
// and the later IDs are never searched.
missingId: {
            id = R.id.addcart;
            LinearLayout addcart = ViewBindings.findChildViewById(rootView, id);
            if (addcart == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.imgItem;
            ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = R.id.imgView;
            FrameLayout imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The trailing underscore keeps this local apart from the method parameter of the same
            // name, which is still needed for the remaining lookup and the cast.
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            // The first argument becomes the private root field and the last becomes the public
            // rootView field, so their order must follow the constructor's parameter list.
            return new PackageproductlistBinding((LinearLayout) rootView, addcart, details, imgItem,
                    imgView, name, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
