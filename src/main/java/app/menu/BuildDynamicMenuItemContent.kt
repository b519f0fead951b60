/*
 * Wraps one call to buildMainMenuPublic so it can be rendered as a composable behind a show flag.
 * Each call's result is written back into the caller's Ref.BooleanRef, and that ref's current
 * value is passed in as main, so successive renders chain through one boolean the caller owns.
 */
package app.menu

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.models.navigation.Screen
import x4.z_2

internal class BuildDynamicMenuItemContent(
    private val show: Boolean,
    private val ref: Ref.BooleanRef,
    private val buildMainScreen: Boolean,
    private val viewModel: MainViewModel,
    private val isSearchMode: Boolean,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val screen: Screen,
    private val activity: Activity?,
    private val navController: z_2?,
    private val back: Boolean
) {
    @Composable
    fun renderItem() {
        // When show is false, the ref keeps its previous value untouched.
        if (!show) return
        ref.element = buildMainMenuPublic(
            buildMainScreen = buildMainScreen,
            viewModel = viewModel,
            isSearchMode = isSearchMode,
            scope = scope,
            sheetState = sheetState,
            main = ref.element,
            screen = screen,
            activity = activity,
            navController = navController,
            back = back
        )
    }
}
