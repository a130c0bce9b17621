/*
 * Binds an item layout: a LinearLayout row holding an ImageView and a TextView. inflate creates
 * the row detached and passes it to bind. bind requires both children and otherwise throws with
 * the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class ItemSuggestBinding {

    public final LinearLayout root;

    public final ImageView backIcon;

    public final TextView title;

    public ItemSuggestBinding(LinearLayout root, ImageView backIcon, TextView title) {
        this.root = root;
        this.backIcon = backIcon;
        this.title = title;
    }


    /**
     * iv_back is checked first, and tv_title is looked up only when it exists, so a row lacking
     * both reports iv_back.
     */
    public static ItemSuggestBinding bind(View rootView) {
        int id = Id.iv_back;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backIcon != null) {
            id = Id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ItemSuggestBinding((LinearLayout) rootView, backIcon, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null when attachToParent is true; bind runs after any attaching.
     */
    public static ItemSuggestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.item_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
