/*
 * Tag callback that accepts any CallLogFilterState and performs no action.
 */
package app.tasks2

import app.model.CallLogFilterState

internal object NoOpTagConsumer : (CallLogFilterState) -> Unit {
    override fun invoke(tag: CallLogFilterState) = Unit
}
