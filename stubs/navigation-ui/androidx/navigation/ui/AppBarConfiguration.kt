// Stands for androidx.navigation.ui.AppBarConfiguration (navigation-ui, not served here).
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?
) {
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    /** A destination is top level when it, or a graph holding it, is one of the top-level ids. */
    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.hierarchy.any { it.id in topLevelDestinations }

    /**
     * Only the id-set constructor exists here; navigation-ui's Builder can also take a NavGraph, a
     * Menu or ids as arguments.
     */
    class Builder(topLevelDestinationIds: Set<Int>) {
        private val topLevelDestinations = topLevelDestinationIds.toMutableSet()
        private var openableLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?): Builder = apply { this.openableLayout = openableLayout }

        fun setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener: OnNavigateUpListener?): Builder =
            apply { this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener }

        fun build(): AppBarConfiguration =
            AppBarConfiguration(topLevelDestinations, openableLayout, fallbackOnNavigateUpListener)
    }
}
