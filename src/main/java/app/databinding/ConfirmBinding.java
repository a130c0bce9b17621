/*
 * Keeps the three views of the inflated confirm layout as final fields. inflate creates the tree
 * and passes its root to bind. bind requires btn_cancel, btn_sure and tv_tip, in that order,
 * before it constructs the binding, so a returned binding has no null field.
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

/**
 * Binding for confirm: the question and the cancel and confirm buttons.
 */
public final class ConfirmBinding {

    public final LinearLayout root;

    public final TextView btnCancel;

    public final TextView btnSure;

    public final TextView tvTip;

    public ConfirmBinding(LinearLayout root, TextView btnCancel, TextView btnSure, TextView tvTip) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.tvTip = tvTip;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than LinearLayout throws a ClassCastException after the lookups.
     */
    public static ConfirmBinding bind(View rootView) {
        // Each lookup overwrites id first, so the message after the fall-through names the one
        // that failed; with btn_cancel found and btn_sure missing it names btn_sure, and tv_tip is
        // never looked up.
        int id = Id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = Id.btn_sure;
            TextView btnSure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSure != null) {
                id = Id.tv_tip;
                TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTip != null) {
                    return new ConfirmBinding((LinearLayout) rootView, btnCancel, btnSure, tvTip);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root for bind; the optional addView
        // afterwards needs parent to be non-null.
        View root = inflater.inflate(Layout.confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
