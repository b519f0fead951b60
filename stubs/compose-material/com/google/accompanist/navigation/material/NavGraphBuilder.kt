// Stands for accompanist navigation-material (not served here): bottomSheet destinations in a navigation graph.
package com.google.accompanist.navigation.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(backstackEntry: NavBackStackEntry) -> Unit
) {
    addDestination(BottomSheetNavigator.Destination(provider.getNavigator(BottomSheetNavigator::class.java), content).apply {
        this.route = route
        arguments.forEach { addArgument(it.name, it.argument) }
        deepLinks.forEach { addDeepLink(it) }
    })
}
