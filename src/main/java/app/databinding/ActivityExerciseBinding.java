/*
 * Holds typed references to the views of the exercise screen layout, so callers use fields instead
 * of repeated id lookups. Callers either inflate the layout through an inflate method or pass an
 * already inflated tree to bind, and both paths end in bind. bind resolves twelve child views by
 * id and builds the holder only if every one is found. The instance does not change after
 * construction, and getRoot returns the tree's top LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.res.Id;
import app.res.Layout;

import com.talsarel.xqth.widget.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityExerciseBinding {

    /**
     * Top of the inflated tree: the same object bind received, cast to LinearLayout.
     */
    public final LinearLayout root;

    public final TextView btnAnswerMode;

    public final TextView btnConfirm;

    public final TextView btnNextQuestion;

    public final TextView btnOnlySeeError;

    public final TextView btnPreQuestion;

    public final TextView btnQuestionMode;

    public final ConstraintLayout layoutAnswerMode;

    public final TitleBar titleBar;

    public final TextView tvExamResult;

    public final TextView tvExamTime;

    public final TextView tvIndex;

    public final ViewPager2 viewPager2;

    /**
     * Stores the given views as they are, with no lookups or null checks; bind is the entry point
     * that ensures every field is non-null.
     */
    public ActivityExerciseBinding(LinearLayout root, TextView btnAnswerMode, TextView btnConfirm, TextView btnNextQuestion, TextView btnOnlySeeError, TextView btnPreQuestion, TextView btnQuestionMode, ConstraintLayout layoutAnswerMode, TitleBar titleBar, TextView tvExamResult, TextView tvExamTime, TextView tvIndex, ViewPager2 viewPager2) {
        this.root = root;
        this.btnAnswerMode = btnAnswerMode;
        this.btnConfirm = btnConfirm;
        this.btnNextQuestion = btnNextQuestion;
        this.btnOnlySeeError = btnOnlySeeError;
        this.btnPreQuestion = btnPreQuestion;
        this.btnQuestionMode = btnQuestionMode;
        this.layoutAnswerMode = layoutAnswerMode;
        this.titleBar = titleBar;
        this.tvExamResult = tvExamResult;
        this.tvExamTime = tvExamTime;
        this.tvIndex = tvIndex;
        this.viewPager2 = viewPager2;
    }


    /**
     * Looks up each child by id in a fixed order, with one nested null check per lookup, so the
     * constructor is reached only when all twelve are present. Otherwise control drops out of the
     * nesting to the throw below.
     */
    public static ActivityExerciseBinding bind(View rootView) {
        // id is overwritten before every lookup, so when a check fails it still holds the id that
        // was not found. For example, if btn_answer_mode resolves but btn_confirm does not, id
        // equals Id.btn_confirm when the nesting exits.
        int id = Id.btn_answer_mode;
        TextView btnAnswerMode = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnAnswerMode != null) {
            id = Id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = Id.btn_next_question;
                TextView btnNextQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnNextQuestion != null) {
                    id = Id.btn_only_see_error;
                    TextView btnOnlySeeError = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnOnlySeeError != null) {
                        id = Id.btn_pre_question;
                        TextView btnPreQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnPreQuestion != null) {
                            id = Id.btn_question_mode;
                            TextView btnQuestionMode = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (btnQuestionMode != null) {
                                id = Id.layout_answer_mode;
                                ConstraintLayout layoutAnswerMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutAnswerMode != null) {
                                    id = Id.title_bar;
                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {
                                        id = Id.tv_exam_result;
                                        TextView tvExamResult = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvExamResult != null) {
                                            id = Id.tv_exam_time;
                                            TextView tvExamTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvExamTime != null) {
                                                id = Id.tv_index;
                                                TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvIndex != null) {
                                                    id = Id.view_pager2;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPager2 != null) {
                                                        // The cast of rootView throws ClassCastException if
                                                        // the layout's top view is not a LinearLayout.
                                                        return new ActivityExerciseBinding((LinearLayout) rootView, btnAnswerMode, btnConfirm, btnNextQuestion, btnOnlySeeError, btnPreQuestion, btnQuestionMode, layoutAnswerMode, titleBar, tvExamResult, tvExamTime, tvIndex, viewPager2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name, so the message names the missing view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the layout is inflated on its own and left unattached.
     */
    public static ActivityExerciseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExerciseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent, if any, only supplies layout params and
        // the returned view is the layout's own root. Attaching is done by hand just below, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(Layout.activity_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
