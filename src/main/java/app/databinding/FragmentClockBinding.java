/*
 * Binds the clock fragment layout, giving typed access to a clock container, a
 * CircularProgressView, four image views, a begin row, a ScaleRulerView and four text views under
 * a top ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves the twelve
 * children one at a time and builds the holder only when none is missing. The first missing id
 * ends the lookup chain and is reported by resource name in a NullPointerException, so later ids
 * are never checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsarel.xqth.widget.ruler.CircularProgressView;
import com.talsarel.xqth.widget.ruler.ScaleRulerView;

import app.res.Id;
import app.res.Layout;

import androidx.viewbinding.ViewBindings;

public final class FragmentClockBinding {

    /**
     * Top of the tree as passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout clockLayout;

    public final CircularProgressView redPacketProgress;

    public final AppCompatImageView clockIcon;

    public final AppCompatImageView pauseIcon;

    public final AppCompatImageView resetIcon;

    public final AppCompatImageView rulerIcon;

    public final LinearLayoutCompat beginLayout;

    public final ScaleRulerView clockRuler;

    public final AppCompatTextView author;

    public final AppCompatTextView beginAttention;

    public final AppCompatTextView content;

    public final AppCompatTextView progress;

    /**
     * Only assigns fields and checks none of them, so a holder built directly may carry nulls that
     * bind would have rejected.
     */
    public FragmentClockBinding(ConstraintLayout root, ConstraintLayout clockLayout, CircularProgressView redPacketProgress, AppCompatImageView clockIcon, AppCompatImageView pauseIcon, AppCompatImageView resetIcon, AppCompatImageView rulerIcon, LinearLayoutCompat beginLayout, ScaleRulerView clockRuler, AppCompatTextView author, AppCompatTextView beginAttention, AppCompatTextView content, AppCompatTextView progress) {
        this.root = root;
        this.clockLayout = clockLayout;
        this.redPacketProgress = redPacketProgress;
        this.clockIcon = clockIcon;
        this.pauseIcon = pauseIcon;
        this.resetIcon = resetIcon;
        this.rulerIcon = rulerIcon;
        this.beginLayout = beginLayout;
        this.clockRuler = clockRuler;
        this.author = author;
        this.beginAttention = beginAttention;
        this.content = content;
        this.progress = progress;
    }


    /**
     * Each step assigns id, looks it up, and only on success moves into the next check. With
     * twelve nested ifs, the return inside the innermost one is the only successful exit.
     */
    public static FragmentClockBinding bind(View rootView) {
        // id carries the latest lookup target out of the nesting. For instance, if cl_clock
        // through iv_reset resolve but iv_ruler does not, the throw reports iv_ruler and nothing
        // after it is looked up.
        int id = Id.cl_clock;
        ConstraintLayout clockLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clockLayout != null) {
            id = Id.cpr_redpacket;
            CircularProgressView redPacketProgress = (CircularProgressView) ViewBindings.findChildViewById(rootView, id);
            if (redPacketProgress != null) {
                id = Id.iv_clock;
                AppCompatImageView clockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (clockIcon != null) {
                    id = Id.iv_pause;
                    AppCompatImageView pauseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (pauseIcon != null) {
                        id = Id.iv_reset;
                        AppCompatImageView resetIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (resetIcon != null) {
                            id = Id.iv_ruler;
                            AppCompatImageView rulerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (rulerIcon != null) {
                                id = Id.ll_begin;
                                LinearLayoutCompat beginLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                if (beginLayout != null) {
                                    id = Id.rule_clock;
                                    // The cast matches the declared field type. A view with this
                                    // id but of another type raises ClassCastException rather than
                                    // the missing-view error.
                                    ScaleRulerView clockRuler = (ScaleRulerView) ViewBindings.findChildViewById(rootView, id);
                                    if (clockRuler != null) {
                                        id = Id.tv_author;
                                        AppCompatTextView author = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (author != null) {
                                            id = Id.tv_begin_attention;
                                            AppCompatTextView beginAttention = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (beginAttention != null) {
                                                id = Id.tv_content;
                                                AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (content != null) {
                                                    id = Id.tv_progress;
                                                    AppCompatTextView progress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (progress != null) {
                                                        // Every child is non-null at this point; the cast of
                                                        // rootView to ConstraintLayout is the last check
                                                        // that can fail.
                                                        return new FragmentClockBinding((ConstraintLayout) rootView, clockLayout, redPacketProgress, clockIcon, pauseIcon, resetIcon, rulerIcon, beginLayout, clockRuler, author, beginAttention, content, progress);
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
        // getResourceName converts the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching, so parent only supplies layout params, then adds the root by
     * hand when asked. parent must be non-null in that case, and bind runs after attaching.
     */
    public static FragmentClockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout.fragment_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
