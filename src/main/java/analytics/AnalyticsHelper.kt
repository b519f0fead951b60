package analytics

import android.app.Activity

/**
 * Keeps track of the screen the user has open.
 */
object AnalyticsHelper {
    var currentScreen: String? = null
        private set

    fun attach(activity: Activity) {
        currentScreen = activity.javaClass.simpleName
    }
}
