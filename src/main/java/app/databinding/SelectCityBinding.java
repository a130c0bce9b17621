/*
 * Wraps the inflated select_city layout, a LinearLayout holding a LetterIndexBar and a
 * RecyclerView. The inflate overloads create the tree and pass its root to bind. bind finds
 * letter_bar, then recycler_view, and builds the binding only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsarel.xqth.widget.LetterIndexBar;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for select_city: the city list and the letter index bar beside it.
 */
public final class SelectCityBinding {

    public final LinearLayout root;

    public final LetterIndexBar letterBar;

    public final RecyclerView recyclerView;

    public SelectCityBinding(LinearLayout root, LetterIndexBar letterBar, RecyclerView recyclerView) {
        this.root = root;
        this.letterBar = letterBar;
        this.recyclerView = recyclerView;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than LinearLayout throws a ClassCastException after the lookups.
     */
    public static SelectCityBinding bind(View rootView) {
        // id is reassigned before the second lookup, so a missing recycler_view is reported by its
        // own id; a missing letter_bar stops the search at once.
        int id = Id.letter_bar;
        LetterIndexBar letterBar = (LetterIndexBar) ViewBindings.findChildViewById(rootView, id);
        if (letterBar != null) {
            id = Id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new SelectCityBinding((LinearLayout) rootView, letterBar, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SelectCityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the new root; the optional addView needs a non-null
        // parent.
        View root = inflater.inflate(Layout.select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
