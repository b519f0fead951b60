// Stands for Compose Material (not served here): ModalBottomSheetLayout and its state: the sheet slides up over a
// scrim from the bottom of the content, and a tap on the scrim hides it.
package androidx.compose.material

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

@Stable
class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    internal val animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    internal val isSkipHalfExpanded: Boolean = false,
    internal val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true }
) {
    // The constructor accepts HalfExpanded with isSkipHalfExpanded set, where Material's throws.
    var currentValue by mutableStateOf(initialValue)
        private set
    // Always equals currentValue here; in Material it is the value a running animation or drag
    // heads for.
    val targetValue: ModalBottomSheetValue get() = currentValue
    val isVisible: Boolean get() = currentValue != ModalBottomSheetValue.Hidden

    /** The sheet shows at full height: this layout has no half-height stop. */
    suspend fun show() = moveTo(ModalBottomSheetValue.Expanded)
    suspend fun hide() = moveTo(ModalBottomSheetValue.Hidden)

    // Changes the value at once, so show and hide return without waiting; Material's suspend until
    // the sheet settles, and its show may stop at HalfExpanded.
    private fun moveTo(value: ModalBottomSheetValue) {
        if (confirmValueChange(value)) currentValue = value
    }
}

@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = false
): ModalBottomSheetState = rememberSaveable(
    initialValue, animationSpec, skipHalfExpanded, confirmValueChange,
    saver = Saver(save = { it.currentValue },
        restore = { ModalBottomSheetState(it, animationSpec, skipHalfExpanded, confirmValueChange) })
) { ModalBottomSheetState(initialValue, animationSpec, skipHalfExpanded, confirmValueChange) }

@Composable
@JvmName("ModalBottomSheetLayout")
fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // sheetGesturesEnabled only gates the scrim tap here: the sheet cannot be dragged, where
    // Material's can be swiped down to hide.
    Box(modifier.fillMaxSize()) {
        content()
        AnimatedVisibility(sheetState.isVisible, enter = fadeIn(), exit = fadeOut()) {
            Box(Modifier.fillMaxSize().background(scrimColor).clickable(
                remember { MutableInteractionSource() }, null, enabled = sheetGesturesEnabled
            ) { scope.launch { sheetState.hide() } })
        }
        // The sheet stays composed while hidden, as Material's own does (a sheet's content may hold the effect that shows
        // it, as BottomSheetNavigator's does); hidden, it sits below the bottom edge and clears its semantics (the merged
        // tree; an unmerged tree still lists its nodes).
        val hidden by animateFloatAsState(if (sheetState.isVisible) 0f else 1f, tween())
        Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth().graphicsLayer { translationY = size.height * hidden }
            .then(if (sheetState.isVisible) Modifier else Modifier.clearAndSetSemantics {}),
            sheetShape, sheetBackgroundColor, sheetContentColor, elevation = sheetElevation) {
            Column(content = sheetContent)
        }
    }
}

object ModalBottomSheetDefaults {
    @get:JvmName("getElevation")
    val Elevation: Dp = 16.dp
    val scrimColor: Color
        @Composable get() = MaterialTheme.colors.onSurface.copy(alpha = 0.32f)
}
