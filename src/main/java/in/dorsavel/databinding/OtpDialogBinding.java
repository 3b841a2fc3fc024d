/*
 * Gives typed access to the views of the otp_dialog layout. Both inflate overloads create the
 * layout and pass its root to bind. bind finds five required child views by ID and hands them to
 * the private constructor. bind can also be called on a view inflated elsewhere. All fields are
 * final and set once, so an instance is a fixed handle on one view tree.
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

public final class OtpDialogBinding implements ViewBinding {
    /**
     * The top view passed to bind, returned by getRoot; kept private so callers reach it only
     * through that method.
     */
    private final RelativeLayout rootView;

    public final TextView numberMsg;

    public final EditText otp;

    public final TextView resendotp;

    public final LinearLayout submit;

    public final TextView timer;

    private OtpDialogBinding(RelativeLayout rootView, TextView numberMsg, EditText otp,
            TextView resendotp, LinearLayout submit, TextView timer) {
        this.rootView = rootView;
        this.numberMsg = numberMsg;
        this.otp = otp;
        this.resendotp = resendotp;
        this.submit = submit;
        this.timer = timer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OtpDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the top view gets no layout parameters from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static OtpDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false so that parent is used only to build layout parameters;
        // the view is added by hand below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.otp_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtpDialogBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
// Lookups run in a fixed order and the first null jumps straight to the throw. For example, if
// number_msg and otp are found but resendotp is not, id still holds R.id.resendotp and the message
// ends with its resource name, such as in.dorsavel:id/resendotp.
missingId: {
            id = R.id.number_msg;
            TextView numberMsg = ViewBindings.findChildViewById(rootView, id);
            if (numberMsg == null) {
                break missingId;
            }

            id = R.id.otp;
            EditText otp = ViewBindings.findChildViewById(rootView, id);
            if (otp == null) {
                break missingId;
            }

            id = R.id.resendotp;
            TextView resendotp = ViewBindings.findChildViewById(rootView, id);
            if (resendotp == null) {
                break missingId;
            }

            id = R.id.submit;
            LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            // The top view must itself be a RelativeLayout, or this cast throws ClassCastException
            // even when every child was found.
            return new OtpDialogBinding((RelativeLayout) rootView, numberMsg, otp, resendotp,
                    submit, timer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
