/*
 * Collects the nine required views of the inflated fragment_home layout into final fields under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind checks the
 * children one after another: four images, then the calendar layout, then four text views. It
 * builds the binding only if every one of them is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_home: the subject, the calendar block, the progress and the three entries.
 */
public final class FragmentHomeBinding {

    public final ConstraintLayout root;

    public final ImageView ivExerciseRoom;

    public final ImageView ivHomeExercise;

    public final ImageView ivProgress;

    public final ImageView ivWrongQuestion;

    public final LinearLayout layoutCalendar;

    public final TextView tvExamDay;

    public final TextView tvMonth;

    public final TextView tvProgress;

    public final TextView tvSelectSubject;

    /**
     * Stores each reference as passed, with no lookup or null check of its own, so bind is the
     * path that keeps every field non-null.
     */
    public FragmentHomeBinding(ConstraintLayout root, ImageView ivExerciseRoom, ImageView ivHomeExercise, ImageView ivProgress, ImageView ivWrongQuestion, LinearLayout layoutCalendar, TextView tvExamDay, TextView tvMonth, TextView tvProgress, TextView tvSelectSubject) {
        this.root = root;
        this.ivExerciseRoom = ivExerciseRoom;
        this.ivHomeExercise = ivHomeExercise;
        this.ivProgress = ivProgress;
        this.ivWrongQuestion = ivWrongQuestion;
        this.layoutCalendar = layoutCalendar;
        this.tvExamDay = tvExamDay;
        this.tvMonth = tvMonth;
        this.tvProgress = tvProgress;
        this.tvSelectSubject = tvSelectSubject;
    }


    /**
     * Throws a NullPointerException naming the first id it does not find. A root of another
     * class than ConstraintLayout throws a ClassCastException after the lookups.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // id is overwritten before each of the nine lookups and left unchanged when one returns
        // null, so the fall-through names the first missing view: with all four images and
        // layout_calendar present but tv_exam_day absent, the message names tv_exam_day, and
        // tv_month is never searched.
        int id = Id.iv_exercise_room;
        ImageView ivExerciseRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivExerciseRoom != null) {
            id = Id.iv_home_exercise;
            ImageView ivHomeExercise = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHomeExercise != null) {
                id = Id.iv_progress;
                ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivProgress != null) {
                    id = Id.iv_wrong_question;
                    ImageView ivWrongQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivWrongQuestion != null) {
                        id = Id.layout_calendar;
                        LinearLayout layoutCalendar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutCalendar != null) {
                            id = Id.tv_exam_day;
                            TextView tvExamDay = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvExamDay != null) {
                                id = Id.tv_month;
                                TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMonth != null) {
                                    id = Id.tv_progress;
                                    TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvProgress != null) {
                                        id = Id.tv_select_subject;
                                        TextView tvSelectSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        // Reached only when all nine lookups succeeded; the root
                                        // is cast to ConstraintLayout only here.
                                        if (tvSelectSubject != null) {
                                            return new FragmentHomeBinding((ConstraintLayout) rootView, ivExerciseRoom, ivHomeExercise, ivProgress, ivWrongQuestion, layoutCalendar, tvExamDay, tvMonth, tvProgress, tvSelectSubject);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id becomes its full resource name, package:type/entry, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that inflate returns the new root rather than the parent; the
        // parent still gives the root its layout params, and addView attaches it on request, which
        // needs a non-null parent.
        View root = inflater.inflate(Layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
