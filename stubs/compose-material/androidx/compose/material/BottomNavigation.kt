// Stands for Compose Material (not served here): BottomNavigation and its items, on material3's NavigationBar.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem as NavigationBarItem3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BottomNavigation(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = 8.dp,
    content: @Composable RowScope.() -> Unit
) = Surface(modifier, color = backgroundColor, contentColor = contentColor, elevation = elevation) {
    // material3's NavigationBar keeps its own taller 80dp height instead of Material's 56dp bar.
    androidx.compose.material3.NavigationBar(containerColor = Color.Transparent, contentColor = contentColor,
        tonalElevation = 0.dp, content = content)
}

@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium)
) = NavigationBarItem3(
    selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
    androidx.compose.material3.NavigationBarItemDefaults.colors(
        selectedIconColor = selectedContentColor, selectedTextColor = selectedContentColor,
        indicatorColor = Color.Transparent, unselectedIconColor = unselectedContentColor,
        unselectedTextColor = unselectedContentColor
    ),
    interactionSource
)
