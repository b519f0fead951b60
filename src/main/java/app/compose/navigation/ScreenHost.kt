package app.compose.navigation

import androidx.navigation.NavHostController

// Written for the gap: the hub's screens take the graph's NavHostController under this name (its other
// obfuscated names in the files are the same class).
typealias ScreenHost = NavHostController

/** Pops one entry off the host's back stack (CloseScreenAction.2's controller call). */
fun ScreenHost.navigateBack(): Boolean = popBackStack()
