/*
 * Moves focus to the given requester once, when this effect enters the composition.
 */
package app.ceilings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

internal class ScreenRefreshEffect(
    private val focusRequester: FocusRequester
) {

    @Composable
    fun refresh() {
        // The Unit key keeps the effect from rerunning on recomposition. The requester must
        // already be attached to a field, as PriceInputField does.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
