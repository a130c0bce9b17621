/*
 * Turns stored HTML into styled text for display, optionally with a prefix.
 */
package com.talsarel.xqth.utils

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat

/** Question texts of the database are HTML. */
object RichTextUtils {

    /** [html] as styled text, with [prefix] (e.g. the type badge) in front when given. */
    @Suppress("UNUSED_PARAMETER")
    fun parseRichText(context: Context, html: String, prefix: CharSequence? = null): CharSequence {
        // Legacy mode separates block elements with blank lines; an empty string yields empty
        // text.
        val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (prefix == null) {
            return text
        }
        return SpannableStringBuilder(prefix).append(text)
    }
}
