package app.auth2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * Called when the user requests the registration flow.
 * onRegisterRequested(email):
 * - persists email to PelreLinUser
 * - clears loading flag and error message
 * - sets step to REGISTER
 *
 */
internal class OnRegisterClick(
    private val auth: Auth,
    private val loading: MutableState<Boolean>,
    private val errorMessage: ObjectRef<MutableState<String>>,
    private val step: MutableState<AuthStep>,
) {
    /**
     * The email is kept so the register step starts with it, and loading and error are reset so
     * nothing from the last step carries over.
     */
    fun onRegisterRequested(email: String) {
        auth.pelreLinUser.email = email
        loading.value = false
        errorMessage.element.value = ""
        step.value = AuthStep.REGISTER
    }
}
