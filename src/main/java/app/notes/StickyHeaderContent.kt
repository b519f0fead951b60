package app.notes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Sticky header of the notes list
class StickyHeaderContent(private val content: @Composable () -> Unit) {
    @Composable
    fun renderStickyHeader(itemScope: LazyItemScope) {
        // The item scope is accepted but not used; content renders unchanged.
        content()
    }
}
