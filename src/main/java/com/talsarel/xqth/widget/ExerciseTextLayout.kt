/*
 * Wraps one full-width, wrap-content TextView styled for exercise text: 16 sp, dark grey, with
 * line height 1.2 times the font's. setData passes the text through unchanged, so spans keep their
 * styles and null empties the view.
 */
package com.talsarel.xqth.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows a question or an explanation, rich text included, in one TextView.
 */
class ExerciseTextLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        textSize = 16f
        setTextColor(Color.parseColor("#333333"))
        setLineSpacing(0f, 1.2f)
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(text: CharSequence?) {
        textView.text = text
    }
}
