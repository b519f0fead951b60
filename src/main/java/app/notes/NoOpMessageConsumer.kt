package app.notes

import app.model.CallLogItem

// Call log item callback that does nothing
object NoOpMessageConsumer : ((CallLogItem) -> Unit) {
    /**
     * Ignores the call log item.
     */
    override fun invoke(p1: CallLogItem) = Unit
}
