@file:JvmName("BaseComposables")

package app.compose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material.ScaffoldState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.BackButtonStyle
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem

// The names the Kotlin screens call (BaseCreateEditScreen, BaseScreen, BaseRow), handing on to the Java builders of
// BaseCreateEditScreenKt and BaseScreen; a composable lambda is at run time the Function2/Function3 those take (handed
// on unchecked: Kotlin's own cast to a function type checks the arity, which a ComposableLambdaImpl reports as 2).
@Suppress("UNCHECKED_CAST")
private fun <F> composable(lambda: Any): F = lambda as F

@Composable
fun BaseCreateEditScreen(title: String, onBack: () -> Unit = {}, content: @Composable () -> Unit) =
    BaseCreateEditScreenKt.buildBaseCreateEditScreen(
        title, onBack, composable(content), currentComposer, 0, 0,
    )

/** The list of [items] without its own scaffold, each row drawn by [content]. */
@Composable
fun <T> BaseScreen(items: List<T>, content: @Composable (T) -> Unit) =
    BaseScreen.buildBaseList(
        items, null, false, null, false, false, null, composable(content),
        currentComposer, 0, 0x7e,
    )

@Composable
fun <T : BaseItem> BaseRow(item: T, onClick: (T) -> Unit = {}, onLongClick: (T) -> Unit = {}) =
    BaseScreen.buildBaseRow(item, onClick, onLongClick, false, false, currentComposer, 0, 0x18)

/** The titled list screen of [items] in its scaffold: [actionItem] is the floating button, [onBack] the back arrow. */
@Composable
fun <T> BaseScreen(
    title: String, items: List<T>, style: BackButtonStyle = BackButtonStyle.LargeSimple, isLeftPadding: Boolean = false,
    scaffoldState: ScaffoldState, onItemClick: (T) -> Unit = {}, onBack: (() -> Unit)? = null,
    actionItem: @Composable () -> Unit = {}, emptyContent: @Composable () -> Unit = {}, elevation: Dp = 0.dp,
    detailHandler: @Composable (T) -> Unit,
) = BaseScreen.buildBaseListScreen(
    title, items, style, isLeftPadding, scaffoldState, onItemClick, onBack, null, null,
    composable(actionItem), composable(emptyContent), true, false, "",
    elevation.value, 0, null, null, composable(detailHandler), currentComposer, 0, 0,
    0x80 or 0x100 or 0x800 or 0x1000 or 0x2000 or 0x8000 or 0x10000 or 0x20000,
)

/** The list of [items] in [modifier], from the bottom up when [reverseLayout], with dividers when [showDivider]
 *  (BaseScreen.buildBaseList's isLeftPadding/enableBackButton slots, as its LazyColumn reads them). */
@Composable
fun <T> buildBaseList(
    items: List<T>, modifier: Modifier = Modifier, reverseLayout: Boolean = false, showDivider: Boolean = false,
    itemContent: @Composable (T) -> Unit,
) = BaseScreen.buildBaseList(
    items, null, showDivider, modifier, reverseLayout, false, null, composable(itemContent),
    currentComposer, 0, 0x2 or 0x20 or 0x40,
)

