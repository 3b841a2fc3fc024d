/*
 * Gives typed access to the pick_image_dialog layout: two RadioButtons, their RadioGroup and a
 * title TextView, under a LinearLayout root. inflate builds the view tree and passes it to bind.
 * bind resolves the four IDs in order and either returns a binding or throws NullPointerException
 * naming the first missing one.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class PickImageDialogBinding implements ViewBinding {
    /**
     * The top view handed to bind, exposed only through getRoot.
     */
    private final LinearLayout rootView;

    public final RadioButton cam;

    public final RadioButton gal;

    public final RadioGroup radioPick;

    public final TextView title;

    private PickImageDialogBinding(LinearLayout rootView, RadioButton cam, RadioButton gal,
            RadioGroup radioPick, TextView title) {
        this.rootView = rootView;
        this.cam = cam;
        this.gal = gal;
        this.radioPick = radioPick;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PickImageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickImageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by the explicit addView below rather than by the inflater; a null
        // parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.pick_image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickImageDialogBinding bind(View rootView) {
        int id;
// cam, gal, radioPick and title are searched in that order, and the first null jumps past the
// constructor to the throw. For example, if cam and gal are found but radioPick is not, id holds
// R.id.radioPick when the message is built.
missingId: {
            id = R.id.cam;
            RadioButton cam = ViewBindings.findChildViewById(rootView, id);
            if (cam == null) {
                break missingId;
            }

            id = R.id.gal;
            RadioButton gal = ViewBindings.findChildViewById(rootView, id);
            if (gal == null) {
                break missingId;
            }

            id = R.id.radioPick;
            // If the view under this ID is not a RadioGroup, the assignment throws
            // ClassCastException instead of taking the missing-view path.
            RadioGroup radioPick = ViewBindings.findChildViewById(rootView, id);
            if (radioPick == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PickImageDialogBinding((LinearLayout) rootView, cam, gal, radioPick, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
