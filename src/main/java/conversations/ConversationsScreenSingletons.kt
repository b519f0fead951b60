package conversations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// ComposableSingletons of the conversations screen, as ConversationsScreenKt reads them.
object ConversationsScreenSingletons {
    /** The top bar's actions when the caller passes none (conversationsScreen's default): an empty slot. */
    val defaultActions: @Composable RowScope.() -> Unit = {}
}
