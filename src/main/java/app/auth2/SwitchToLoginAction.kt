package app.auth2

import androidx.compose.runtime.MutableState

/**
 * Switches to the LOGIN step.
 * showLogin():
 * - sets step to AuthStep.LOGIN
 *
 */
internal class SwitchToLoginAction(
    private val step: MutableState<AuthStep>,
) {
    /**
     * Only the step changes here, so any loading flag or error text from the previous step stays
     * as it was.
     */
    fun showLogin() {
        step.value = AuthStep.LOGIN
    }
}
