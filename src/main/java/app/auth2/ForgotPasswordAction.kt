/*
 * Sends a password-reset request for an email and reports the outcome through Compose state shared
 * with the caller. Failures write a message into errorMessage. Success shows a snackbar and moves
 * step to FORGOT_FINISH.
 */
package app.auth2

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import app.res.StringRes
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.ErrorCode
import net.pelrelin.pelrelin_features.client.ForgotPasswordRequest

/**
 * Sends forgot-password request.
 *
 * forgotPassword(email):
 * - stores email in PelreLinUser
 * - calls ApiHelper.forgotPassword(...)
 *   - onError: sets loading flag, classifies error by Error.code and sets error message
 *   - onSuccess: shows snackbar with info and switches step to FORGOT_FINISH
 *
 */
internal class ForgotPasswordAction(
    private val auth: Auth,
    private val loading: MutableState<Boolean>,
    private val errorMessage: ObjectRef<MutableState<String>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val step: MutableState<AuthStep>,
    private val scaffoldState: ScaffoldState,
) {
    /**
     * Returns at once; results arrive only through the two callbacks given to ApiHelper.
     */
    fun forgotPassword(email: String) {
        auth.pelreLinUser.email = email
        ApiHelper.forgotPassword(true, ForgotPasswordRequest(email.trim()), callbackError = { error: Error ->
            loading.value = true
            when (error.code) {
                // A failed request joins requestFailed and checkConnection with ". ".
                ErrorCode.FAILED_REQUEST -> errorMessage.element.value = context.getString(StringRes.requestFailed).plus(". ")
                        .plus(context.getString(StringRes.checkConnection))
                else -> {
                    // Any other code shows the server message, or an empty string when it is null.
                    errorMessage.element.value = error.message ?: ""
                }
            }
        }, callback = { _ ->
            scope.launch {
                // showSnackbar suspends, so it runs in scope, and the step change below does not
                // wait for it.
                scaffoldState.snackbarHostState.showSnackbar(context.getString(StringRes.forgotPasswordSent, email.trim()))
            }
            step.value = AuthStep.FORGOT_FINISH
        })
    }
}
