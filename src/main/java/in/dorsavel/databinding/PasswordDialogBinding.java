/*
 * Gives typed access to the password_dialog layout: a message TextView, an EditText and a
 * LinearLayout, all under a RelativeLayout root. inflate builds the view tree and hands it to
 * bind. bind checks each required ID in turn and either returns a filled binding or throws
 * NullPointerException naming the first ID it could not find.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dorsavel.R;

public final class PasswordDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView numberMsg;

    public final EditText pass;

    public final LinearLayout submit;

    private PasswordDialogBinding(RelativeLayout rootView, TextView numberMsg, EditText pass,
            LinearLayout submit) {
        this.rootView = rootView;
        this.numberMsg = numberMsg;
        this.pass = pass;
        this.submit = submit;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PasswordDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always left to the addView call below, so the inflater uses parent only for
        // layout parameters; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PasswordDialogBinding bind(View rootView) {
        int id;
// The three lookups share one id variable and one exit. For example, if number_msg is present but
// pass is not, the break happens with id equal to R.id.pass, and submit is never searched.
missingId: {
            id = R.id.number_msg;
            TextView numberMsg = ViewBindings.findChildViewById(rootView, id);
            if (numberMsg == null) {
                break missingId;
            }

            id = R.id.pass;
            EditText pass = ViewBindings.findChildViewById(rootView, id);
            if (pass == null) {
                break missingId;
            }

            id = R.id.submit;
            LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The top view is cast to RelativeLayout only after every child is found, so a wrong
            // root type surfaces as ClassCastException rather than as a missing-ID message.
            return new PasswordDialogBinding((RelativeLayout) rootView, numberMsg, pass, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
