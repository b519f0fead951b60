/*
 * Holds a composable header lambda and emits it when renderStickyHeader is called with a lazy item
 * scope.
 */
package app.tasks2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

class StickyHeaderContent(
    private val header: @Composable () -> Unit
) {
    @Composable
    fun renderStickyHeader(stickyHeader: LazyItemScope) {
        header()
    }
}
