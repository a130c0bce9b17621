/*
 * Wraps a layout whose only bound view is its top FrameLayout. bind looks up no children and
 * stores that one view in both fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.res.Layout;

public final class FragmentExerciseStubBinding {

    public final FrameLayout root;

    public final FrameLayout layout;

    public FragmentExerciseStubBinding(FrameLayout root, FrameLayout layout) {
        this.root = root;
        this.layout = layout;
    }


    public static FragmentExerciseStubBinding bind(View rootView) {
        // Without this check, a null rootView would pass the cast and produce a holder of nulls,
        // since no child lookup follows to reject it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails this cast with ClassCastException.
        FrameLayout layout = (FrameLayout) rootView;
        return new FragmentExerciseStubBinding(layout, layout);
    }

    public static FragmentExerciseStubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.fragment_exercise_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
