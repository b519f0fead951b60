// Stands for androidx.navigation.ui's AppCompatActivity.setupActionBarWithNavController (navigation-ui, not served
// here): the action bar shows each destination's label and an Up arrow away from the top-level destinations.
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    navController.addOnDestinationChangedListener { _, destination, arguments ->
        if (destination is FloatingWindow) return@addOnDestinationChangedListener
        val actionBar = supportActionBar ?: return@addOnDestinationChangedListener
        destination.label?.let { label ->
            val title = Regex("\\{(.+?)\\}").replace(label) { match ->
                arguments?.get(match.groupValues[1])?.toString()
                    ?: throw IllegalArgumentException("Could not find \"${match.groupValues[1]}\" in $arguments to fill label \"$label\"")
            }
            actionBar.title = title
        }
        val topLevel = configuration.isTopLevelDestination(destination)
        actionBar.setDisplayHomeAsUpEnabled(configuration.openableLayout != null || !topLevel)
    }
}
