/*
 * Holds the four required views of the inflated resource_type layout under its LinearLayout root.
 * inflate creates the tree and gives its root to bind. bind searches btn_edit, iv_close,
 * recycler_view_all and recycler_view_my, in that order, and builds the binding only if all four
 * exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for resource_type: close and edit buttons, the selected grid and the available grid.
 */
public final class ResourceTypeBinding {

    public final LinearLayout root;

    public final TextView btnEdit;

    public final ImageView ivClose;

    public final RecyclerView recyclerViewAll;

    public final RecyclerView recyclerViewMy;

    /**
     * Takes the references as given, unchecked.
     */
    public ResourceTypeBinding(LinearLayout root, TextView btnEdit, ImageView ivClose, RecyclerView recyclerViewAll, RecyclerView recyclerViewMy) {
        this.root = root;
        this.btnEdit = btnEdit;
        this.ivClose = ivClose;
        this.recyclerViewAll = recyclerViewAll;
        this.recyclerViewMy = recyclerViewMy;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than LinearLayout throws a ClassCastException after the lookups.
     */
    public static ResourceTypeBinding bind(View rootView) {
        // id tracks the lookup in progress and stays put on a null result, so with btn_edit and
        // iv_close found but recycler_view_all missing, the message names recycler_view_all and
        // recycler_view_my is never searched.
        int id = Id.btn_edit;
        TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnEdit != null) {
            id = Id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = Id.recycler_view_all;
                RecyclerView recyclerViewAll = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewAll != null) {
                    id = Id.recycler_view_my;
                    RecyclerView recyclerViewMy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerViewMy != null) {
                        return new ResourceTypeBinding((LinearLayout) rootView, btnEdit, ivClose, recyclerViewAll, recyclerViewMy);
                    }
                }
            }
        }
        // The id is written out as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ResourceTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false keeps the return value the new root rather than the parent; the optional
        // addView needs parent to be non-null.
        View root = inflater.inflate(Layout.resource_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
