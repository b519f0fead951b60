/*
 * Renders one tag entry of a dropdown menu: a leading icon followed by the tag's sort text. The
 * composer calls it with a row scope and change flags, and it either skips or emits the icon and
 * text.
 */
package app.tasks2

import app.model.CallLogFilterState
import androidx.compose.ui.Modifier
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Group
import androidx.compose.runtime.Composer
import theme.AppColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

/**
 * Holds the tag whose icon and sort text are shown; the row scope argument is never read.
 */
internal class DropdownTagItemContent(private val tag: CallLogFilterState) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        dropdownMenuItemScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips emitting when the masked change bits equal 16 and the composer reports skipping,
        // reusing the previous row content.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -401614899, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskPopupMenuButton.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:1793)"
                )
            }
            // 12 dp of end padding keeps the icon apart from the text that follows.
            val modifier = Modifier.Companion.padding(0.dp, 0.dp, 12.dp, 0.dp)
            // Fall back to the default icon when the item has none
            val defaultSideEffect = tag.icon ?: Icons.Outlined.Group
            Icon(defaultSideEffect, null, modifier, AppColors.iconTint(composer, 0), composer, 432, 0)
            // Shows tag.sort, with every other Text argument left null, zero or false.
            Text(
                tag.sort, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
