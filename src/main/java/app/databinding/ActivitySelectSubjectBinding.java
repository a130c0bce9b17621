/*
 * Holds direct references to the views of the inflated activity_select_subject layout, so callers
 * reach them as fields instead of by id. The inflate overloads build the view tree and hand its
 * root to bind. bind looks each required child up once and builds the binding only if all of them
 * are present. The fields are final and set once, so a binding always points at one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_select_subject: the picked name, the two lists side by side and the confirm button.
 */
public final class ActivitySelectSubjectBinding {

    public final LinearLayout root;

    public final TextView btnSure;

    public final LinearLayout layoutSubject;

    public final RecyclerView rvSubSubject;

    public final RecyclerView rvSubject;

    public final TextView tvSubSubject;

    /**
     * Stores the references as given without checking them; going through bind is what guarantees
     * that none is null.
     */
    public ActivitySelectSubjectBinding(LinearLayout root, TextView btnSure, LinearLayout layoutSubject, RecyclerView rvSubSubject, RecyclerView rvSubject, TextView tvSubSubject) {
        this.root = root;
        this.btnSure = btnSure;
        this.layoutSubject = layoutSubject;
        this.rvSubSubject = rvSubSubject;
        this.rvSubject = rvSubject;
        this.tvSubSubject = tvSubSubject;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than LinearLayout throws a ClassCastException after the lookups.
     */
    public static ActivitySelectSubjectBinding bind(View rootView) {
        // id is reassigned before every lookup, so when the nested checks fall through it still
        // holds the failing id: if btn_sure, layout_subject and rv_sub_subject are found but
        // rv_subject is not, the exception names rv_subject.
        int id = Id.btn_sure;
        TextView btnSure = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnSure != null) {
            id = Id.layout_subject;
            LinearLayout layoutSubject = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSubject != null) {
                id = Id.rv_sub_subject;
                RecyclerView rvSubSubject = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvSubSubject != null) {
                    id = Id.rv_subject;
                    RecyclerView rvSubject = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvSubject != null) {
                        id = Id.tv_sub_subject;
                        TextView tvSubSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSubSubject != null) {
                            return new ActivitySelectSubjectBinding((LinearLayout) rootView, btnSure, layoutSubject, rvSubSubject, rvSubject, tvSubSubject);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitySelectSubjectBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivitySelectSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because an attaching inflate returns the parent rather than
        // the new root that bind needs; addView then attaches the root when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(Layout.activity_select_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
