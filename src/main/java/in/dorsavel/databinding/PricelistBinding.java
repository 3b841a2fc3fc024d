/*
 * Gives typed access to the pricelist layout: two TextViews under a LinearLayout root. inflate
 * creates the views and hands the top one to bind. bind finds the two required IDs and builds the
 * binding, or throws NullPointerException naming the first ID it cannot find.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class PricelistBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView amount;

    public final TextView pricetitle;

    /**
     * Not looked up by ID: bind fills it from the top view, so it is the same object as root.
     */
    public final LinearLayout rootView;

    private PricelistBinding(LinearLayout root, TextView amount, TextView pricetitle,
            LinearLayout rootView) {
        this.root = root;
        this.amount = amount;
        this.pricetitle = pricetitle;
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PricelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PricelistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only; it receives the view through addView, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pricelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PricelistBinding bind(View rootView) {
        int id;
// If amount is missing, pricetitle is never searched and the message names amount; the throw is
// reached only through one of the two breaks.
missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.pricetitle;
            TextView pricetitle = ViewBindings.findChildViewById(rootView, id);
            if (pricetitle == null) {
                break missingId;
            }

            // A wrong root type throws ClassCastException here, after both text views have been
            // found.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new PricelistBinding((LinearLayout) rootView, amount, pricetitle, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
