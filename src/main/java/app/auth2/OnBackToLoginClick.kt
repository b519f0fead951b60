package app.auth2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * Called when the user requests to go back to login.
 *
 * onBackToLogin(email):
 * - persists email into PelreLinUser
 * - clears loading flag and error
 * - sets step to LOGIN
 */
internal class OnBackToLoginClick(
    private val auth: Auth,
    private val loading: MutableState<Boolean>,
    private val errorMessage: ObjectRef<MutableState<String>>,
    private val step: MutableState<AuthStep>,
) {
    /**
     * The email is kept for the login step, and loading and error are cleared before switching, so
     * the login form starts clean.
     */
    fun onBackToLogin(email: String) {
        auth.pelreLinUser.email = email
        loading.value = false
        errorMessage.element.value = ""
        step.value = AuthStep.LOGIN
    }
}
