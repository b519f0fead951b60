// Stands for Compose Material (not served here): ScrollableTabRow, TabPosition and TabRowDefaults, on material3's.
package androidx.compose.material

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class TabPosition internal constructor(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}

object TabRowDefaults {
    @Composable
    fun Indicator(modifier: Modifier = Modifier, height: Dp = 2.dp, color: Color = LocalContentColor.current) =
        androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, height, color)

    /**
     * Jumps the indicator straight to the given tab; Material's version animates its offset and
     * width between tabs.
     */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
        fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = currentTabPosition.left)
            .width(currentTabPosition.width)
}

@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    edgePadding: Dp = 52.dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { positions ->
        TabRowDefaults.Indicator(TabRowDefaults.run { Modifier.tabIndicatorOffset(positions[selectedTabIndex]) })
    },
    tabs: @Composable () -> Unit
) = androidx.compose.material3.ScrollableTabRow(
    selectedTabIndex, modifier, backgroundColor, contentColor, edgePadding,
    indicator = { positions -> indicator(positions.map { TabPosition(it.left, it.width) }) }, tabs = tabs
)
