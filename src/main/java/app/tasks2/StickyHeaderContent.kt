package app.tasks2

import androidx.compose.runtime.Composable
import y.d_2

class StickyHeaderContent(
    private val header: @Composable () -> Unit
) {
    @Composable
    fun renderStickyHeader(stickyHeader: d_2) {
        header()
    }
}
