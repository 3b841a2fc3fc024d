/*
 * Gives typed access to the payout_report_view layout: six TextViews and a LinearLayout. inflate
 * creates the views and passes the top one to bind. bind resolves each required ID in a fixed
 * order and builds the binding, or throws NullPointerException naming the first ID that is
 * missing.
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

public final class PayoutReportViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills both this field and rootView from the same top view, so the
     * two always refer to one object.
     */
    private final LinearLayout root;

    public final TextView amount;

    public final TextView date;

    public final TextView refno;

    /**
     * Not found by ID: bind takes it from the top view it was given, so it equals root.
     */
    public final LinearLayout rootView;

    public final TextView sts;

    public final TextView time;

    public final TextView title;

    private PayoutReportViewBinding(LinearLayout root, TextView amount, TextView date,
            TextView refno, LinearLayout rootView, TextView sts, TextView time, TextView title) {
        this.root = root;
        this.amount = amount;
        this.date = date;
        this.refno = refno;
        this.rootView = rootView;
        this.sts = sts;
        this.time = time;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PayoutReportViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayoutReportViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by the inflater itself; it is added to parent only when
        // attachToParent is true, and parent then has to be non-null.
        View root = inflater.inflate(R.layout.payout_report_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayoutReportViewBinding bind(View rootView) {
        int id;
// id is overwritten before each search so that, on a break, it names the view that failed. For
// example, if amount, date and refno resolve but sts does not, the message uses the resource name
// of R.id.sts, and time and title are not searched.
missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.refno;
            TextView refno = ViewBindings.findChildViewById(rootView, id);
            if (refno == null) {
                break missingId;
            }

            // The top view stands in as the rootView field, so no search is made for it. If the
            // top view is not a LinearLayout, this cast throws ClassCastException before sts, time
            // or title are searched.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.sts;
            TextView sts = ViewBindings.findChildViewById(rootView, id);
            if (sts == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The top view appears twice here, once as root and once through rootView_, which is
            // why root and rootView always match.
            return new PayoutReportViewBinding((LinearLayout) rootView, amount, date, refno,
                    rootView_, sts, time, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
