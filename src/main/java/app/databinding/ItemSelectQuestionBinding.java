/*
 * Wraps the inflated item_select_question view; inflate creates it and passes it to bind, which
 * needs no child lookups and so never reports a missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.Layout;

/**
 * Binding for item_select_question, whose root is the number's TextView: root and tvNumber are
 * the same view.
 */
public final class ItemSelectQuestionBinding {

    public final TextView root;

    public final TextView tvNumber;

    public ItemSelectQuestionBinding(TextView root, TextView tvNumber) {
        this.root = root;
        this.tvNumber = tvNumber;
    }


    public static ItemSelectQuestionBinding bind(View rootView) {
        // The only check: a null root fails with a NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        TextView tvNumber = (TextView) rootView;
        return new ItemSelectQuestionBinding(tvNumber, tvNumber);
    }

    public static ItemSelectQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // An unattached inflate returns the TextView itself; attaching on request needs a non-null
        // parent.
        View root = inflater.inflate(Layout.item_select_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TextView getRoot() {
        return root;
    }
}
