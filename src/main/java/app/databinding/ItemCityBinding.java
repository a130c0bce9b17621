/*
 * Wraps one inflated item_city row, a FrameLayout root with the name text. inflate builds the row
 * and hands the root to bind, which builds the binding only when tv_name is found, so tvName is
 * never null in a returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_city with one required TextView.
 * There is no single-argument inflate, so callers always pass a parent argument, possibly null.
 */
public final class ItemCityBinding {

    public final FrameLayout root;

    public final TextView tvName;

    public ItemCityBinding(FrameLayout root, TextView tvName) {
        this.root = root;
        this.tvName = tvName;
    }


    /**
     * Throws a NullPointerException naming tv_name if it is absent. A root that is not a
     * FrameLayout throws a ClassCastException after the lookup.
     */
    public static ItemCityBinding bind(View rootView) {
        int id = Id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName != null) {
            return new ItemCityBinding((FrameLayout) rootView, tvName);
        }
        // The numeric id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that inflate returns the row's own root; the parent only lends
        // layout params unless attachToParent asks for addView, which then needs it non-null.
        View root = inflater.inflate(Layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
