package app.filenames

import android.app.Activity
import android.content.Context

/**
 * The Activity lookups that Java and Kotlin callers reach as UiUtils.getActivity / UiUtils.findActivity.
 */
object UiUtils {
    @JvmStatic
    fun getActivity(context: Context): Activity? = context.getActivity()

    @JvmStatic
    fun findActivity(context: Context): Activity? = context.getActivity()
}
