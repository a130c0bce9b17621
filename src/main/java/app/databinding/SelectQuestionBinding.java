/*
 * Holds typed references to the views of the select_question layout. inflate builds the view tree
 * and passes its root to bind, which looks up the close icon and then the recycler view under that
 * root and wraps all three in a new instance. The public final fields are set once in the
 * constructor and never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for select_question: a close icon and the grid of question numbers.
 */
public final class SelectQuestionBinding {

    public final LinearLayout root;

    public final ImageView ivClose;

    public final RecyclerView recyclerView;

    public SelectQuestionBinding(LinearLayout root, ImageView ivClose, RecyclerView recyclerView) {
        this.root = root;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than LinearLayout throws a ClassCastException after the lookups.
     */
    public static SelectQuestionBinding bind(View rootView) {
        // Each lookup first stores its id here, so the code after the if blocks reads the id of
        // whichever lookup returned null; a found iv_close with no recycler_view names
        // recycler_view.
        int id = Id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = Id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new SelectQuestionBinding((LinearLayout) rootView, ivClose, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SelectQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is left to
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(Layout.select_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
