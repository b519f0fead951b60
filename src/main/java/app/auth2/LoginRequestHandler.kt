package app.auth2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.res.StringRes
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.ErrorCode

/**
 * Encapsulates login API flow.
 * authenticate(email,password):
 * - stores email in PelreLinUser
 * - calls ApiHelper.authenticate
 *   - onError: sets loading flag, classifies error via Error.code and sets error message
 *   - onSuccess: refresh PelreLinUser with authenticate response, finalize state and call onSuccess callback
 *
 */
internal class LoginRequestHandler(
    private val auth: Auth,
    private val loading: MutableState<Boolean>,
    private val errorMessage: ObjectRef<MutableState<String>>,
    private val context: Context,
    private val onSuccess: Function0<Unit>,
) {
    /**
     * The raw email is stored before the request, so the screens reached from here start with what
     * the user typed even if login fails.
     */
    fun authenticate(email: String, password: String) {
        auth.pelreLinUser.email = email

        // Email and password are trimmed for the request, but the untrimmed values are what get
        // stored in PelreLinUser on success.
        ApiHelper.authenticate(true, email.trim(), password.trim(), callbackError = { error ->
            loading.value = true
            when (error.code) {
                // A failed request gets two joined strings with ". " between them, giving a
                // request-failed sentence followed by a check-connection hint.
                ErrorCode.FAILED_REQUEST -> errorMessage.element.value = context.getString(StringRes.requestFailed)
                        .plus(". ")
                        .plus(context.getString(StringRes.checkConnection))
                ErrorCode.BAD_REQUEST -> errorMessage.element.value = context.getString(StringRes.badRequest)
                else -> {
                    // If the server message is null, the error text becomes an empty string, the
                    // same value the success path uses to clear it.
                    errorMessage.element.value = error.message ?: ""
                }
            }
        }, callback = { response ->
            PelreLinUserExtensions.INSTANCE.refreshFrom(auth.pelreLinUser, response)
            auth.pelreLinUser.email = email
            auth.pelreLinUser.password = password
            loading.value = false
            errorMessage.element.value = ""
            onSuccess()
        })
    }
}
