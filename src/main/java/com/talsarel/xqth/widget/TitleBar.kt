/*
 * Builds itself in code as a horizontal row. First comes a 48 dp back button whose click unwraps
 * the view's context to its Activity and finishes it. Then comes a one-line title that fills the
 * rest; setTitle only changes its text.
 */
package com.talsarel.xqth.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import ext.DimenUtils

/**
 * The app's own top bar (the theme has no action bar): a back arrow that finishes the activity
 * holding the bar, and a title in the middle.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A 48 dp square with 12 dp padding on every side leaves 24 dp for the arrow.
        val size = DimenUtils.dpToPx(48)
        val padding = DimenUtils.dpToPx(12)
        val backView = ImageView(context).apply {
            setPadding(padding, padding, padding, padding)
            setImageDrawable(
                AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            )
            // If no Activity is found, the click does nothing.
            setOnClickListener { findActivity()?.finish() }
        }
        addView(backView, LayoutParams(size, size))
        titleView.apply {
            gravity = Gravity.CENTER
            textSize = 18f
            setTextColor(Color.parseColor("#333333"))
            // Long titles stay on one line and end in an ellipsis instead of growing the bar.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        // The right margin as wide as the arrow keeps the title centred on the bar.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginEnd = size })
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Walks down through ContextWrapper layers, such as a ContextThemeWrapper, until it meets an
     * Activity. A context that is neither ends the loop and gives null.
     */
    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
