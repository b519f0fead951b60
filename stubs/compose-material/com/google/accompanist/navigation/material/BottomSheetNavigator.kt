// Stands for accompanist navigation-material (not served here): a Navigator that shows its destinations in the
// sheet of a Compose Material ModalBottomSheetLayout; hiding the sheet pops its entry.
package com.google.accompanist.navigation.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

@Navigator.Name("BottomSheetNavigator")
class BottomSheetNavigator(internal val sheetState: ModalBottomSheetState) : Navigator<BottomSheetNavigator.Destination>() {
    private var attached by mutableStateOf(false)

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    internal val sheetContent: @Composable ColumnScope.() -> Unit = {
        val backStack by (if (attached) state.backStack else remember { MutableStateFlow(emptyList()) }).collectAsState()
        val entry = backStack.lastOrNull()
        val holder = rememberSaveableStateHolder()
        LaunchedEffect(entry) {
            if (entry == null) {
                sheetState.hide()
            } else {
                sheetState.show()
                snapshotFlow { sheetState.isVisible }.first { !it }
                state.pop(entry, false)
            }
        }
        if (entry != null) {
            entry.LocalOwnersProvider(holder) { (entry.destination as Destination).content(this, entry) }
        }
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow
}

@Composable
fun rememberBottomSheetNavigator(
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    skipHalfExpanded: Boolean = false
): BottomSheetNavigator {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, animationSpec,
        skipHalfExpanded = skipHalfExpanded)
    return remember(sheetState) { BottomSheetNavigator(sheetState) }
}
