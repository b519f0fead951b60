// Stands for Compose Material (not served here): TopAppBar, BottomAppBar and AppBarDefaults, drawn on a Surface.
package androidx.compose.material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppBarDefaults {
    @get:JvmName("getTopAppBarElevation")
    val TopAppBarElevation: Dp = 4.dp
    @get:JvmName("getBottomAppBarElevation")
    val BottomAppBarElevation: Dp = 8.dp
    val ContentPadding = PaddingValues(start = 4.dp, end = 4.dp)
}

@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) = Surface(modifier, color = backgroundColor, contentColor = contentColor, elevation = elevation) {
    Row(
        Modifier.fillMaxWidth().padding(AppBarDefaults.ContentPadding).height(56.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        if (navigationIcon == null) {
            Box(Modifier.width(12.dp))
        } else {
            Row(Modifier.fillMaxHeight().width(68.dp), verticalAlignment = Alignment.CenterVertically) {
                navigationIcon()
            }
        }
        Row(Modifier.fillMaxHeight().weight(1f), verticalAlignment = Alignment.CenterVertically) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.h6, content = title)
        }
        // Actions keep the full content colour; Material dims them to ContentAlpha.medium.
        Row(Modifier.fillMaxHeight(), horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}

/**
 * There is no cutoutShape, so no notch is cut for a docked floating action button as in Material.
 */
@Composable
fun BottomAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.BottomAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) = Surface(modifier, color = backgroundColor, contentColor = contentColor, elevation = elevation) {
    Row(
        Modifier.fillMaxWidth().padding(contentPadding).height(56.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, content = content
    )
}
