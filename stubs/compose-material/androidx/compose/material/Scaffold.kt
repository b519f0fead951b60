// Stands for Compose Material (not served here): Scaffold, ScaffoldState and FabPosition, on material3's Scaffold.
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scaffold in this stub reads only snackbarHostState from this state, so opening drawerState shows
 * no drawer, where Material's slides drawerContent in; isFloatingActionButtonDocked and the drawer
 * parameters are ignored as well.
 */
@Stable
class ScaffoldState(val drawerState: DrawerState, val snackbarHostState: SnackbarHostState)

@Composable
fun rememberScaffoldState(
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
): ScaffoldState = remember { ScaffoldState(drawerState, snackbarHostState) }

@JvmInline
@Immutable
value class FabPosition internal constructor(@Suppress("unused") private val value: Int) {
    companion object {
        @get:JvmName("getCenter")
        val Center = FabPosition(0)
        @get:JvmName("getEnd")
        val End = FabPosition(1)
    }
}

/** The drawer parameters keep their places in the compiled callers' argument lists; no caller gives a drawer. */
@Composable
@JvmName("Scaffold")
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = 16.dp,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit
) = androidx.compose.material3.Scaffold(
    modifier, topBar, bottomBar, { snackbarHost(scaffoldState.snackbarHostState) }, floatingActionButton,
    if (floatingActionButtonPosition == FabPosition.Center) androidx.compose.material3.FabPosition.Center
    else androidx.compose.material3.FabPosition.End,
    backgroundColor, contentColor
) { padding -> CompositionLocalProvider(LocalContentColor provides contentColor) { content(padding) } }
