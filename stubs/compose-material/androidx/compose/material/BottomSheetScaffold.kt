// Stands for Compose Material (not served here): BottomSheetScaffold, a Scaffold with its sheet at the bottom.
package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    sheetPeekHeight: Dp = 56.dp,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(
    modifier, topBar = topBar ?: {}, floatingActionButton = floatingActionButton ?: {},
    floatingActionButtonPosition = floatingActionButtonPosition
) { padding ->
    Box(Modifier.fillMaxSize()) {
        content(padding)
        // Always shown whole, at least sheetPeekHeight tall, and never dragged; Material's sheet
        // collapses to the peek height and drags open.
        Surface(Modifier.fillMaxWidth().heightIn(min = sheetPeekHeight).align(Alignment.BottomCenter),
            MaterialTheme.shapes.large, elevation = 8.dp) { Column(content = sheetContent) }
    }
}
