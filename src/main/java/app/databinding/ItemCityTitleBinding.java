/*
 * Wraps one inflated item_city_title row, a FrameLayout around the title text. inflate creates the
 * row and passes its root to bind, which finds tv_title once and only then builds the binding, so
 * tvTitle is never null in a returned binding.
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
 * Binding for item_city_title with one required TextView.
 * There is no single-argument inflate, so callers always pass a parent argument, possibly null.
 */
public final class ItemCityTitleBinding {

    public final FrameLayout root;

    public final TextView tvTitle;

    /**
     * Sets the two fields as given; nothing here checks them, which is why bind does the lookup
     * first.
     */
    public ItemCityTitleBinding(FrameLayout root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }


    /**
     * Throws a NullPointerException naming tv_title if it is absent. A root that is not a
     * FrameLayout throws a ClassCastException after the lookup.
     */
    public static ItemCityTitleBinding bind(View rootView) {
        int id = Id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            return new ItemCityTitleBinding((FrameLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCityTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the new root, not the parent; the later addView runs
        // only on request and needs a non-null parent.
        View root = inflater.inflate(Layout.item_city_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
