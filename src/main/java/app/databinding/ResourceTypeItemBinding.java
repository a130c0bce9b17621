/*
 * Wraps one inflated resource_type_item cell, a FrameLayout with the delete image and the name.
 * inflate creates the cell and passes its root to bind, which requires iv_close and then tv_name
 * before it builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for resource_type_item: a type name with its delete mark.
 */
public final class ResourceTypeItemBinding {

    public final FrameLayout root;

    public final ImageView ivClose;

    public final TextView tvName;

    public ResourceTypeItemBinding(FrameLayout root, ImageView ivClose, TextView tvName) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvName = tvName;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than FrameLayout throws a ClassCastException after the lookups.
     */
    public static ResourceTypeItemBinding bind(View rootView) {
        // id is reset before the tv_name lookup, so a cell missing only tv_name is reported by
        // that id, while a missing iv_close ends the search at once.
        int id = Id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = Id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                return new ResourceTypeItemBinding((FrameLayout) rootView, ivClose, tvName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ResourceTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that inflate returns the cell's root for bind; addView runs only
        // on request and needs parent non-null.
        View root = inflater.inflate(Layout.resource_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
