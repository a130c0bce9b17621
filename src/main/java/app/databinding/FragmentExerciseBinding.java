/*
 * Binds the exercise fragment layout: two ExerciseTextLayout blocks, a RecyclerView and two text
 * views under a top LinearLayout. inflate builds the tree and hands it to bind, which checks the
 * five children in sequence. bind returns a filled holder only when each child is found; otherwise
 * the first absent id becomes the NullPointerException message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsarel.xqth.widget.ExerciseTextLayout;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class FragmentExerciseBinding {

    public final LinearLayout root;

    public final ExerciseTextLayout explainLayout;

    public final ExerciseTextLayout titleLayout;

    public final RecyclerView recyclerView;

    public final TextView answer;

    public final TextView titleExplain;

    public FragmentExerciseBinding(LinearLayout root, ExerciseTextLayout explainLayout, ExerciseTextLayout titleLayout, RecyclerView recyclerView, TextView answer, TextView titleExplain) {
        this.root = root;
        this.explainLayout = explainLayout;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.answer = answer;
        this.titleExplain = titleExplain;
    }


    /**
     * Lookups run layout_explain, layout_title, recycler_view, tv_answer, tv_title_explain. If
     * both tv_answer and tv_title_explain are absent, the message names tv_answer because the
     * chain stops at the first null.
     */
    public static FragmentExerciseBinding bind(View rootView) {
        int id = Id.layout_explain;
        ExerciseTextLayout explainLayout = (ExerciseTextLayout) ViewBindings.findChildViewById(rootView, id);
        if (explainLayout != null) {
            id = Id.layout_title;
            ExerciseTextLayout titleLayout = (ExerciseTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout != null) {
                id = Id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = Id.tv_answer;
                    TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (answer != null) {
                        id = Id.tv_title_explain;
                        TextView titleExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleExplain != null) {
                            // Reached only with all five children non-null, though the root cast
                            // to LinearLayout can still fail here.
                            return new FragmentExerciseBinding((LinearLayout) rootView, explainLayout, titleLayout, recyclerView, answer, titleExplain);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's target.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentExerciseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached by hand if requested; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(Layout.fragment_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
