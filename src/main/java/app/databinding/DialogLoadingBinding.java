/*
 * Wraps the inflated dialog_loading layout, a FrameLayout root with its progress bar. inflate
 * creates the tree and passes the root to bind, which builds the binding only once the progress
 * bar is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_loading with one required ProgressBar.
 * There is no single-argument inflate, so callers always pass a parent argument, possibly null.
 */
public final class DialogLoadingBinding {

    public final FrameLayout root;

    public final ProgressBar progressBar;

    public DialogLoadingBinding(FrameLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }


    /**
     * Throws a NullPointerException naming progress_bar if it is absent. A root that is not a
     * FrameLayout throws a ClassCastException after the lookup.
     */
    public static DialogLoadingBinding bind(View rootView) {
        int id = Id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            return new DialogLoadingBinding((FrameLayout) rootView, progressBar);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; the root is attached afterwards
        // so that inflate returns the root itself, and attaching needs a non-null parent.
        View root = inflater.inflate(Layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
