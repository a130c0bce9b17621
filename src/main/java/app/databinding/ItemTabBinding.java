/*
 * Binds a tab item layout, a LinearLayout root holding a single TextView. inflate builds it, and
 * bind resolves that text view or throws naming tv_tab.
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

public final class ItemTabBinding {

    public final LinearLayout root;

    public final TextView tab;

    public ItemTabBinding(LinearLayout root, TextView tab) {
        this.root = root;
        this.tab = tab;
    }


    /**
     * With one lookup, the failure message can only name tv_tab; the root cast runs after that
     * lookup succeeds.
     */
    public static ItemTabBinding bind(View rootView) {
        int id = Id.tv_tab;
        TextView tab = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tab != null) {
            return new ItemTabBinding((LinearLayout) rootView, tab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated detached, so parent only supplies layout params. addView runs only when
     * attachToParent is true, and then parent must be non-null.
     */
    public static ItemTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
