/*
 * A call log item callback that ignores every item it receives.
 */
package app.compose.people

import app.model.CallLogItem

internal data object ItemNoOpF: (CallLogItem) -> Unit {
    override fun invoke(p1: CallLogItem) {
    }
}
