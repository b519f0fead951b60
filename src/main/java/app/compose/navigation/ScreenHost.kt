package app.compose.navigation

import androidx.navigation.NavHostController

// The hub's screens take the graph's NavHostController under this name.
typealias ScreenHost = NavHostController

/** Pops one entry off the host's back stack (CloseScreenAction.2's controller call). */
fun ScreenHost.navigateBack(): Boolean = popBackStack()
