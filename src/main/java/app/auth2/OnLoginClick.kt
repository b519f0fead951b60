package app.auth2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * Called when the user requests the login step.
 * onLoginRequested(email):
 * - persists email into PelreLinUser
 * - clears loading flag and error message
 * - sets step to LOGIN
 *
 */
internal class OnLoginClick(
    private val auth: Auth,
    private val loading: MutableState<Boolean>,
    private val errorMessage: ObjectRef<MutableState<String>>,
    private val step: MutableState<AuthStep>
) {
    /**
     * The email typed so far is carried into the login step, and loading and error are cleared so
     * the form opens without stale state.
     */
    fun onLoginRequested(email: String) {
        auth.pelreLinUser.email = email
        loading.value = false
        errorMessage.element.value = ""
        step.value = AuthStep.LOGIN
    }
}
