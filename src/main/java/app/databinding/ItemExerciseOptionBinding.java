/*
 * Wraps one inflated item_exercise_option row with its two text views. inflate creates the row and
 * hands its root to bind. bind looks up tv_option_content and then tv_option_index, and builds the
 * binding only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_exercise_option: the option key and the option text.
 */
public final class ItemExerciseOptionBinding {

    public final LinearLayout root;

    public final TextView tvOptionContent;

    public final TextView tvOptionIndex;

    public ItemExerciseOptionBinding(LinearLayout root, TextView tvOptionContent, TextView tvOptionIndex) {
        this.root = root;
        this.tvOptionContent = tvOptionContent;
        this.tvOptionIndex = tvOptionIndex;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find.
     */
    public static ItemExerciseOptionBinding bind(View rootView) {
        // id is reset before the second lookup, so a row without tv_option_index is reported by
        // that id, while a row missing tv_option_content stops before the second search.
        int id = Id.tv_option_content;
        TextView tvOptionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvOptionContent != null) {
            id = Id.tv_option_index;
            TextView tvOptionIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOptionIndex != null) {
                // The root is cast to LinearLayout only here, so a root of another class throws
                // ClassCastException after both lookups succeed.
                return new ItemExerciseOptionBinding((LinearLayout) rootView, tvOptionContent, tvOptionIndex);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemExerciseOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the row's own root, not the parent, reaches bind.
        View root = inflater.inflate(Layout.item_exercise_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
