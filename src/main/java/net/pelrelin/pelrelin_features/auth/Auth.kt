/*
 * Runs sign-in for a PelreLin account on top of Firebase Auth and FirebaseUI. On the instance
 * side, stored email and password are tried against ApiHelper first, and the response refreshes
 * PelreLinUser. Without both credentials, the code falls back to a caller-supplied action or to
 * launching AuthComposeActivity with RC_SIGN_IN. Sign-in results arrive in the hosting activity,
 * and the companion's activityResult and activityResultV2 handle them: on success they tag
 * Crashlytics with the Firebase uid, and on failure they show error toasts or finish the activity.
 * Sign-out ends the Firebase session and blanks the token and password in AppSettings.
 */
package net.pelrelin.pelrelin_features.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.IdpResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.settings.AppSettings

import app.res.StringRes

import util.showToast

import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.AuthenticateResponse
import net.pelrelin.pelrelin_features.client.Error

class Auth(context: Context, val prefs: AppSettings) {
    /**
     * Built from the same AppSettings instance that signOutPelreLin writes to.
     */
    val pelreLinUser = PelreLinUser(prefs)
    /**
     * Takes at most one of three paths: it does nothing if already authorized, re-logs in when
     * both stored email and password are non-blank, or otherwise falls back to the UI.
     * callbackError and callback are invoked only on the credential path.
     */
    fun authorize(
        activity: Activity,
        enabledDarkTheme: Boolean,
        silent: Boolean = false,
        callbackError: ((Error) -> Unit),
        callback: ((AuthenticateResponse) -> Unit),
        authorizedAction: (() -> Unit)? = null,
        serviceTitle: String = "",
    ) {
        // Returns before any callback fires, so callers get no notification when the user is
        // already authorized.
        if (pelreLinUser.isAuthorized()) return
        if (pelreLinUser.email.isNotBlank() && pelreLinUser.password.isNotBlank()) {
            // Values are trimmed only for this request; the stored email and password keep any
            // surrounding spaces.
            ApiHelper.authenticate(
                true,
                pelreLinUser.email.trim(),
                pelreLinUser.password.trim(),
                callbackError
            ) {
                // refreshFrom is declared as a member extension inside PelreLinUserExtensions
                PelreLinUserExtensions.INSTANCE.refreshFrom(pelreLinUser, it)
                // Runs after the refresh, so the callback already sees the updated PelreLinUser
                // state.
                callback(it)
            }
        } else {
            // Seeds the email from the Firebase session when one exists; with no Firebase user,
            // the stored email is left unchanged.
            FirebaseAuth.getInstance().currentUser?.email?.let { pelreLinUser.email = it }
            // silent suppresses all UI, so a silent call without credentials ends after the email
            // copy.
            if (!silent) {
                if (authorizedAction != null) {
                    // authorizedAction replaces the login form rather than running before it.
                    authorizedAction()
                } else {
                    showLoginForm(activity, enabledDarkTheme, serviceTitle)
                }
            }
        }
    }

    /**
     * Convenience form: any authentication error reopens the login form without a service title,
     * and callback defaults to a no-op.
     */
    fun authorize(
        activity: Activity,
        enabledDarkTheme: Boolean,
        callback: ((AuthenticateResponse) -> Unit) = {},
    ) {
        authorize(
            activity,
            enabledDarkTheme,
            silent = false,
            callbackError = {
                showLoginForm(activity, enabledDarkTheme)
            }, callback = callback
        )
    }

    private fun showLoginForm(
        activity: Activity,
        enabledDarkTheme: Boolean,
        serviceTitle: String = ""
    ) {
        // The result comes back to the activity under RC_SIGN_IN.
        activity.startActivityForResult(
            AuthComposeActivity.Companion.createIntent(activity, enabledDarkTheme, serviceTitle), RC_SIGN_IN
        )
    }

    /**
     * Ends the Firebase session first, then blanks the stored access token and password; the
     * stored email is not touched.
     */
    fun signOutAllAccounts() {
        FirebaseAuth.getInstance().signOut()
        signOutPelreLin()
    }

    fun signOutPelreLin() {
        prefs.apply {
            saveAccessToken("")
            setUserPassword("")
        }
    }

    companion object {

        /**
         * Request code used by both sign-in launches, so their results can be matched when they
         * return.
         */
        const val RC_SIGN_IN = 14

        /**
         * Tags Crashlytics reports with the Firebase uid; with no signed-in user, nothing is set.
         */
        private fun userIdentifyForServices() {
            FirebaseAuth.getInstance().currentUser?.apply {
                FirebaseCrashlytics.getInstance().setUserId(uid)
            }
        }

        fun activityResult(
            activity: Activity, resultCode: Int, data: Intent?, finish: Boolean = true
        ) {
            val response: IdpResponse? = IdpResponse.fromResultIntent(data)
            // With a null response and finish true, the activity is finished, yet processing still
            // continues below.
            if (response == null && finish) activity.finish()

            if (resultCode == Activity.RESULT_OK) {
                FirebaseAuth.getInstance().currentUser
                userIdentifyForServices()

            } else {
                // errorCode stays null when there is no response or no error, and then no toast is
                // shown.
                val errorCode =
                    if (response != null && response.error != null) response.error!!.errorCode else null
                when (errorCode) {
                    ErrorCodes.NO_NETWORK -> {
                        showToast(
                            activity, activity.getString(StringRes.auth_error_no_network)
                        )
                    }

                    ErrorCodes.PROVIDER_ERROR -> {
                        showToast(
                            activity, activity.getString(
                                StringRes.auth_error_provider
                            )
                        )
                    }

                    // The !! holds because errorCode is non-null only when response is non-null;
                    // the raw numeric code is shown as text.
                    ErrorCodes.UNKNOWN_ERROR -> {
                        showToast(
                            activity,
                            response!!.error?.errorCode.toString()
                        )
                    }
                }

                // A failed result leaves the activity open if a Firebase user is already signed
                // in.
                if (FirebaseAuth.getInstance().currentUser == null && finish) {
                    activity.finish()
                }
            }
        }

        /**
         * Any non-OK result finishes the activity, with no toast and no check for an existing
         * Firebase user.
         */
        fun activityResultV2(activity: Activity, resultCode: Int, data: Intent?) {
            if (resultCode == Activity.RESULT_OK) {
                userIdentifyForServices()
            } else {
                activity.finish()
            }
        }

        /**
         * Built once and passed directly to each sign-in intent, so changing this list changes the
         * offered providers.
         */
        val googleAuthProvidersDefault = arrayListOf(AuthUI.IdpConfig.GoogleBuilder().build())
        fun buildIntentFirebaseAuth(
            privacyUrl: String, tosUrl: String
        ): Intent {
            val providers = googleAuthProvidersDefault
            // The two URLs arrive as privacy then terms but are passed as terms then privacy,
            // matching the setter's order.
            return AuthUI.getInstance().createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setTosAndPrivacyPolicyUrls(tosUrl, privacyUrl).build()
        }

        fun firebaseAuth(activity: Activity) {
            // Launches FirebaseUI only when no user is signed in; otherwise it just refreshes the
            // Crashlytics user id.
            if (FirebaseAuth.getInstance().currentUser == null) {
                activity.startActivityForResult(
                    buildIntentFirebaseAuth("https://app.example/privacy", "https://app.example/terms"),
                    RC_SIGN_IN
                )
            } else userIdentifyForServices()
        }

        fun getFirebaseCurrentUser(): FirebaseUser? {
            return FirebaseAuth.getInstance().currentUser
        }

        fun signOutFirebase() {
            FirebaseAuth.getInstance().signOut()
        }
    }
}
