/*
 * Collects text into one SpannableStringBuilder in the order of the calls: resource strings as
 * plain text, coloured runs under a ForegroundColorSpan, and fixed-width gaps made of a single
 * space covered by a SpaceSpan.
 */
package com.talsarel.xqth.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import androidx.annotation.StringRes

/** Builds a styled text piece by piece. */
class TextSpanBuilder(private val context: Context) {

    private val builder = SpannableStringBuilder()

    fun appendText(@StringRes resId: Int) {
        builder.append(context.getString(resId))
    }

    /** A blank gap [px] wide. */
    fun appendSpace(px: Int) {
        // The span reports width as the size of the space character and draws nothing, so the gap
        // is exactly px pixels whatever the font. EXCLUSIVE_EXCLUSIVE keeps text appended after it
        // out of the span.
        builder.append(" ", SpaceSpan(px), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun appendColorText(text: CharSequence, color: Int) {
        builder.append(text, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Returns the builder itself, not a copy, so anything appended after build also changes the
     * text already handed out.
     */
    fun build(): CharSequence = builder

    private class SpaceSpan(private val width: Int) : ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = width

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        }
    }
}
