/*
 * Converts dp to px with the system display density, rounding to nearest (10 dp at density 2.625
 * is 26.25 + 0.5, truncated to 26). Also formats percentages using the default locale's decimal
 * separator.
 */
package ext

import android.content.res.Resources
import java.text.DecimalFormat

object DimenUtils {

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** A percentage with at most one decimal, e.g. 37.5f gives "37.5%" and 0f gives "0%". */
    fun formatPercent(value: Float): String = DecimalFormat("0.#").format(value) + "%"
}
