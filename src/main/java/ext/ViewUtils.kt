/*
 * Small view helpers: a debounced click listener, visibility and top-margin setters, and a
 * shortcut that fills a TextView with text made through TextSpanBuilder.
 */
package ext

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talsarel.xqth.utils.TextSpanBuilder

object ViewUtils {

    /** Clicks closer than this to the view's previous click are dropped. */
    private const val CLICK_INTERVAL = 500L

    /** A click listener that runs [onClick] at most once per [CLICK_INTERVAL]. */
    fun setSafeClickListener(view: View, onClick: (View) -> Unit) {
        // Each call gets its own lastClick, so the window is per listener, and the first click
        // always runs. Clicks at 1000, 1300 and 1600 ms run, drop and run, because a dropped click
        // does not move the timer.
        var lastClick: Long? = null
        view.setOnClickListener {
            // elapsedRealtime is monotonic, so changing the wall clock cannot block or release
            // clicks.
            val now = SystemClock.elapsedRealtime()
            if (lastClick == null || now - lastClick!! >= CLICK_INTERVAL) {
                lastClick = now
                onClick(it)
            }
        }
    }

    /** Shows the view, or removes it from the layout (GONE). */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMarginTop(view: View, px: Int) {
        // A view whose params are missing or are not margin params is left unchanged. Assigning
        // the params back makes the view lay out again.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = px
        view.layoutParams = params
    }

    /** Sets the text built by [block]. */
    fun textSpan(textView: TextView, block: TextSpanBuilder.() -> Unit) {
        // The view's context resolves the string resources that the block appends.
        textView.text = TextSpanBuilder(textView.context).apply(block).build()
    }
}
