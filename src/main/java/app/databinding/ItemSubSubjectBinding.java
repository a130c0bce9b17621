/*
 * Wraps one inflated item_sub_subject row, a LinearLayout with its name text. inflate builds the
 * row and passes its root to bind, which requires tv_name before it builds the binding, so tvName
 * is never null in a returned binding.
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
 * Binding for item_sub_subject, one row of the sub-subject list.
 */
public final class ItemSubSubjectBinding {

    public final LinearLayout root;

    public final TextView tvName;

    public ItemSubSubjectBinding(LinearLayout root, TextView tvName) {
        this.root = root;
        this.tvName = tvName;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than LinearLayout throws a ClassCastException after the lookups.
     */
    public static ItemSubSubjectBinding bind(View rootView) {
        int id = Id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName != null) {
            return new ItemSubSubjectBinding((LinearLayout) rootView, tvName);
        }
        // Reached only when tv_name is absent; the id becomes its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSubSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the row's root for bind; addView runs only on
        // request and needs parent non-null.
        View root = inflater.inflate(Layout.item_sub_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
