/*
 * Binds the chapter fragment layout, a LinearLayout holding one RecyclerView. bind throws with the
 * recycler_view resource name when that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class FragmentChapterBinding {
    /**
     * The top LinearLayout of the tree, returned by getRoot.
     */
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public FragmentChapterBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }


    /**
     * There is a single lookup, so a missing view always reports recycler_view. The root cast
     * happens only after that view is found.
     */
    public static FragmentChapterBinding bind(View rootView) {
        int id = Id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new FragmentChapterBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The only inflate overload here needs a parent argument, which may be null while
     * attachToParent is false.
     */
    public static FragmentChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.fragment_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
