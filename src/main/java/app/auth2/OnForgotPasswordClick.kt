package app.auth2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * Called when user requests password reset flow.
 * onForgotPasswordRequested(email):
 * - persists email into PelreLinUser
 * - clears loading flag and error message
 * - sets step to FORGOT_PASSWORD
 *
 */
internal class OnForgotPasswordClick(
    private val auth: Auth,
    private val loading: MutableState<Boolean>,
    private val errorMessage: ObjectRef<MutableState<String>>,
    private val step: MutableState<AuthStep>,
) {
    /**
     * The email is kept so the reset step starts with it, and loading and error are cleared before
     * the step changes, so the new step opens clean.
     */
    fun onForgotPasswordRequested(email: String) {
        auth.pelreLinUser.email = email
        loading.value = false
        errorMessage.element.value = ""
        step.value = AuthStep.FORGOT_PASSWORD
    }
}
