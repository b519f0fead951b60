/*
 * Draws a section's header as one row: an optional leading icon, the title in upper case, and,
 * when permitted, a menu button. The menu's open state is a MutableState supplied by the caller,
 * so the button and whatever reads that state share one value. Each click writes back the opposite
 * of the value readFlag returns.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal class SectionHeaderContent(
    private val section: Section,
    private val allowMenu: Boolean,
    private val menuState: MutableState<Boolean>,
) {

    @Composable
    internal fun renderSectionHeader() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon appears only when the section supplies an image vector. When the section
            // gives no tint, it falls back to the current content color at the current content
            // alpha.
            section.imageVector?.let {
                Icon(
                    imageVector = it,
                    modifier = Modifier.padding(end = 12.dp),
                    contentDescription = null,
                    tint = section.imageTint_QN2ZGVo ?: LocalContentColor.current.copy(LocalContentAlpha.current), // Section's getter keeps its mangled name
                )
            }
            Text(text = section.title.uppercase())

            // The menu button shows only when both the constructor's allowMenu and the section's
            // own pageContextMenuEnable are true.
            if (allowMenu && section.pageContextMenuEnable) {
                // The button's icon content comes from a shared composable lambda, invoked with
                // the current composer.
                IconButton(
                    onClick = { writeFlag(menuState, !readFlag(menuState)) }, // Components.kt holds them as readFlag/writeFlag
                    content = { ComposableSingletons.INSTANCE.getLambda19().invoke(currentComposer, 0) }, // the holder's field is INSTANCE; its lambdas are Java Function2s (as CeilingsScreen.kt calls them)
                )
            }
        }
    }
}
