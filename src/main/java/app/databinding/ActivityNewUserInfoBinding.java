/*
 * Binds the new user info layout, exposing two row containers and two text views under a
 * LinearLayout root. Inflating and binding both go through bind, which fetches four children by id
 * and returns the holder only when all are present. A missing one raises NullPointerException
 * carrying its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class ActivityNewUserInfoBinding {

    public final LinearLayout root;

    public final LinearLayout addressLayout;

    public final LinearLayout subjectLayout;

    public final TextView address;

    public final TextView subject;

    public ActivityNewUserInfoBinding(LinearLayout root, LinearLayout addressLayout, LinearLayout subjectLayout, TextView address, TextView subject) {
        this.root = root;
        this.addressLayout = addressLayout;
        this.subjectLayout = subjectLayout;
        this.address = address;
        this.subject = subject;
    }


    /**
     * Lookups run in this order: address row, subject row, address text, subject text. The first
     * that comes back null decides which id is reported.
     */
    public static ActivityNewUserInfoBinding bind(View rootView) {
        int id = Id.layout_select_address;
        LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (addressLayout != null) {
            id = Id.layout_select_subject;
            LinearLayout subjectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subjectLayout != null) {
                id = Id.tv_address;
                TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (address != null) {
                    id = Id.tv_subject;
                    TextView subject = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subject != null) {
                        // rootView must be a LinearLayout, or this cast fails even after all four
                        // children were found.
                        return new ActivityNewUserInfoBinding((LinearLayout) rootView, addressLayout, subjectLayout, address, subject);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityNewUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached first so that parent only supplies layout params, then adds the view to
     * parent only when asked. parent must be non-null in that case.
     */
    public static ActivityNewUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.activity_new_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
