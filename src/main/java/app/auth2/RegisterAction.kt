package app.auth2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.res.BoolResources
import app.res.StringRes

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.ErrorCode
import net.pelrelin.pelrelin_features.client.RegisterRequest

/**
 * Performs registration and automatic authentication after successful registration.
 *
 * register(email, password, phoneNumber, isRa):
 * - stores email in PelreLinUser
 * - prepares request and calls ApiHelper.register
 *   - onError: sets loading flag, classifies error and sets error message
 *   - onSuccess:
 *     1) clear access token
 *     2) store email and password in PelreLinUser
 *     3) authenticate, then refresh PelreLinUser and call onLoggedIn
 *     4) call onRegisterSuccess callback
 */
internal class RegisterAction(
    private val auth: Auth,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val errorMessage: ObjectRef<MutableState<String>>,
    private val onRegisterSuccess: Function0<Unit>,
    private val onLoggedIn: Function0<Unit>
) {
    /**
     * The untrimmed email is stored first, while the request below sends trimmed values.
     */
    fun register(email: String, password: String, phoneNumber: String, isRa: Boolean) {
        auth.pelreLinUser.email = email
        // An empty phone number is replaced by the fixed value "pelrelin_number"; a non-empty one
        // is trimmed. The phone-optional flag, package id and version are read from this app's own
        // resources and package manager.
        val request = RegisterRequest(
            email = email.trim(),
            password = password.trim(),
            phoneNumber = if (phoneNumber.isNotEmpty()) phoneNumber.trim() else "pelrelin_number",
            isRa = isRa,
            phoneNumberOptional = context.resources.getBoolean(BoolResources.phoneNumberOptional),
            packageId = context.packageName,
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        )

        // Unlike login, only FAILED_REQUEST gets its own text here; BAD_REQUEST falls into the
        // branch that shows the server message.
        ApiHelper.register(true, request, callbackError = { error: Error ->
            loading.value = true
            when (error.code) {
                // Same joined message as login, with the two strings separated by ". ".
                ErrorCode.FAILED_REQUEST -> errorMessage.element.value = context.getString(StringRes.requestFailed).plus(". ")
                        .plus(context.getString(StringRes.checkConnection))
                else -> {
                    // A null server message becomes an empty string.
                    errorMessage.element.value = error.message ?: ""
                }
            }
        }, callback = { _ ->
            auth.pelreLinUser.accessToken = ""
            auth.pelreLinUser.email = email
            auth.pelreLinUser.password = password.trim()

            ApiHelper.authenticate(
                true,
                auth.pelreLinUser.email,
                auth.pelreLinUser.password,
                callbackError = {},
                callback = { response ->
                    PelreLinUserExtensions.INSTANCE.refreshFrom(auth.pelreLinUser, response)
                    onLoggedIn()
                }
            )

            onRegisterSuccess()
        })
    }
}
