// Stands for androidx.navigation.ui's BottomNavigationView.setupWithNavController (navigation-ui, not served here):
// a selected item navigates to the destination of the same id, and the item of the current destination is checked.
package androidx.navigation.ui

import android.view.Menu
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        try {
            navController.navigate(item.itemId, null, builder.build())
            navController.currentDestination?.matches(item.itemId) == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            if (destination.matches(item.itemId)) {
                item.isChecked = true
            }
        }
    }
}

private fun NavDestination.matches(destId: Int): Boolean = hierarchy.any { it.id == destId }
