/*
 * Binds an item layout with three text views under a LinearLayout root. bind resolves tv_name,
 * tv_time and tv_wrong_count in that order and throws NullPointerException naming the first
 * missing id. inflate creates the item detached and defers to bind.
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

public final class ItemWrongQuestionCollectBinding {

    public final LinearLayout root;

    /**
     * Same object as root; bind passes the one cast root view for both fields.
     */
    public final LinearLayout layout;

    public final TextView name;

    public final TextView time;

    public final TextView wrongCount;

    public ItemWrongQuestionCollectBinding(LinearLayout root, LinearLayout layout, TextView name, TextView time, TextView wrongCount) {
        this.root = root;
        this.layout = layout;
        this.name = name;
        this.time = time;
        this.wrongCount = wrongCount;
    }


    public static ItemWrongQuestionCollectBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any missing children are checked.
        LinearLayout layout = (LinearLayout) rootView;
        int id = Id.tv_name;
        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (name != null) {
            id = Id.tv_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time != null) {
                id = Id.tv_wrong_count;
                TextView wrongCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (wrongCount != null) {
                    return new ItemWrongQuestionCollectBinding(layout, layout, name, time, wrongCount);
                }
            }
        }
        // Reached only when a lookup came back null, with id holding that lookup's target.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemWrongQuestionCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.item_wrong_question_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
