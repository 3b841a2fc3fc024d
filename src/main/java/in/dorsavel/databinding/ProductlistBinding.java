/*
 * Gives typed access to the productlist layout, the largest binding here. It holds fourteen
 * required child views, including a RatingBar and a CircleImageView from the hdodenhof
 * circleimageview library. inflate creates the layout and passes its top view to bind. bind
 * resolves every ID in a fixed order and passes the results to the private constructor. Any
 * missing ID stops the process with a NullPointerException that names that ID. The binding keeps
 * two LinearLayout references: the top view returned by getRoot, and a descendant whose ID is
 * rootView.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorsavel.R;

public final class ProductlistBinding implements ViewBinding {
    /**
     * The top view passed to bind; distinct from the public rootView field, which is a child found
     * by ID.
     */
    private final LinearLayout root;

    public final LinearLayout addcart;

    public final LinearLayout alreadycart;

    public final TextView brand;

    public final ImageView delete;

    public final TextView discount;

    public final ImageView imgItem;

    public final FrameLayout imgView;

    public final LinearLayout layoutoutstock;

    public final TextView name;

    public final TextView offview;

    public final TextView price;

    public final TextView ratRev;

    public final RatingBar rating;

    /**
     * Found by searching under R.id.rootView below the top view, so it is a different view from
     * root.
     */
    public final LinearLayout rootView;

    /**
     * Typed as CircleImageView, so the view under R.id.wishlist must be that class or a subclass.
     */
    public final CircleImageView wishlist;

    /**
     * Sixteen parameters of repeated types, several of them LinearLayout, TextView or ImageView. A
     * call that swaps two of the same type still compiles, so argument order at the call site must
     * match this list exactly.
     */
    private ProductlistBinding(LinearLayout root, LinearLayout addcart, LinearLayout alreadycart,
            TextView brand, ImageView delete, TextView discount, ImageView imgItem,
            FrameLayout imgView, LinearLayout layoutoutstock, TextView name, TextView offview,
            TextView price, TextView ratRev, RatingBar rating, LinearLayout rootView,
            CircleImageView wishlist) {
        this.root = root;
        this.addcart = addcart;
        this.alreadycart = alreadycart;
        this.brand = brand;
        this.delete = delete;
        this.discount = discount;
        this.imgItem = imgItem;
        this.imgView = imgView;
        this.layoutoutstock = layoutoutstock;
        this.name = name;
        this.offview = offview;
        this.price = price;
        this.ratRev = ratRev;
        this.rating = rating;
        this.rootView = rootView;
        this.wishlist = wishlist;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProductlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so parent is used only for layout parameters;
        // the addView below does the attaching and fails if parent is null.
        View root = inflater.inflate(R.layout.productlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductlistBinding bind(View rootView) {
        // Set before each search and left unchanged by a break, so the throw reports whichever ID
        // was being searched when a lookup failed.
        int id;
// The fourteen lookups run from addcart to wishlist, and the first null skips the rest. For
// example, if the first seven resolve but layoutoutstock does not, id holds R.id.layoutoutstock.
// The message names only that view even if later ones are also missing.
missingId: {
            id = R.id.addcart;
            LinearLayout addcart = ViewBindings.findChildViewById(rootView, id);
            if (addcart == null) {
                break missingId;
            }

            id = R.id.alreadycart;
            LinearLayout alreadycart = ViewBindings.findChildViewById(rootView, id);
            if (alreadycart == null) {
                break missingId;
            }

            id = R.id.brand;
            TextView brand = ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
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

            id = R.id.layoutoutstock;
            LinearLayout layoutoutstock = ViewBindings.findChildViewById(rootView, id);
            if (layoutoutstock == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.offview;
            TextView offview = ViewBindings.findChildViewById(rootView, id);
            if (offview == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rat_rev;
            // The field is ratRev while the resource ID is rat_rev, so a search for the field name
            // will not find this lookup.
            TextView ratRev = ViewBindings.findChildViewById(rootView, id);
            if (ratRev == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The trailing underscore keeps this local apart from the method parameter, which is
            // still needed for the wishlist lookup and the final cast.
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.wishlist;
            // If the view with this ID is an ordinary ImageView rather than a CircleImageView, the
            // assignment throws ClassCastException instead of taking the missing-view break.
            CircleImageView wishlist = ViewBindings.findChildViewById(rootView, id);
            if (wishlist == null) {
                break missingId;
            }

            // The top view becomes root and rootView_ becomes rootView. The cast throws
            // ClassCastException if the top view is not a LinearLayout, even after all fourteen
            // children were found.
            return new ProductlistBinding((LinearLayout) rootView, addcart, alreadycart, brand,
                    delete, discount, imgItem, imgView, layoutoutstock, name, offview, price,
                    ratRev, rating, rootView_, wishlist);
        }
        // getResourceName gives the full name of the ID, in the package:type/entry form, which
        // makes the failing view easy to locate in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
