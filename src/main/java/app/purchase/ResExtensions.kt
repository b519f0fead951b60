package app.purchase

import android.content.Context
import androidx.core.content.ContextCompat

/** Resource lookups that the PDF exporters call as ResExtensions.getColorCompat. */
object ResExtensions {
    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
