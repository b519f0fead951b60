/*
 * Drives FirebaseUI sign-in for an Activity and handles its result. The nested Companion holds all
 * the logic, and the outer static methods only forward to it. The static block fills the provider
 * list once, with Google as its only entry. startSignIn opens the sign-in screen under request
 * code 14 when nobody is signed in, and otherwise tags Crashlytics with the current user's uid.
 * The result is then handed to onActivityResult, which tags Crashlytics on success or shows a
 * toast chosen by the FirebaseUI error code.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;

import com.firebase.ui.auth.FirebaseUiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.IdpResponse;

import app.res.StringRes;

import kotlin.collections.CollectionsKt;

import app.ui4.ToastUtilsKt;

public final class SignInHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * Static bridge, so Java callers can read the request code without going through Companion.
     */
    public static int getSignInRequestCode() {
        return Companion.getSignInRequestCode();
    }

    public static void onActivityResult(Activity activity, int resultCode, Intent data) {
        Companion.onActivityResult(activity, resultCode, data);
    }
    /**
     * Request code sent with the sign-in Intent and exposed through getSignInRequestCode(), so a
     * result can be matched to this request.
     */
    private static final int signInRequestCode = 14;
    private static final ArrayList<AuthUI.IdpConfig> authProviders;

    static {
        authProviders = CollectionsKt.arrayListOf(
                new AuthUI.IdpConfig[]{
                        new AuthUI.IdpConfig.GoogleBuilder().build()
                });
    }

    /**
     * Simple Companion Object that handles hosting the actual implementation.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ArrayList<AuthUI.IdpConfig> getAuthProviders() {
            return SignInHelper.authProviders;
        }

        public final int getSignInRequestCode() {
            return SignInHelper.signInRequestCode;
        }

        /**
         * Sets the Crashlytics user id to the signed-in user's uid. With no signed-in user it does
         * nothing, and whatever id Crashlytics already had stays in place.
         */
        private final void reportCrashUser() {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(user.getUid());
            }
        }

        public final void startSignIn(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // A user who is already signed in is not shown the sign-in screen again; only the
            // Crashlytics id is refreshed.
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                activity.startActivityForResult(
                        ((AuthUI.SignInIntentBuilder) ((AuthUI.SignInIntentBuilder) AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(getAuthProviders())).setTosAndPrivacyPolicyUrls(
                                activity.getString(StringRes.terms_of_service_url),
                                activity.getString(StringRes.privacy_policy_url)
                        )).build(),
                        getSignInRequestCode()
                );
            } else {
                reportCrashUser();
            }
        }

        /**
         * No request code is checked here, so any result passed in is handled as a sign-in result.
         */
        public final void onActivityResult(Activity activity, int resultCode, Intent data) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            IdpResponse response = IdpResponse.fromResultIntent(data);
            // A successful result is checked before any error code
            // is read.
            if (resultCode == Activity.RESULT_OK) {
                FirebaseAuth.getInstance().getCurrentUser();
                reportCrashUser();
            } else {
                FirebaseUiException exception;
                Integer errorCode = null;
                // The response or its error may be null, so errorCode stays null and no toast is shown.
                if (response == null || (exception = response.getError()) == null) {
                    exception = null;
                }
                if (exception != null) {
                    errorCode = exception.getErrorCode();
                }
                // An unknown error shows the raw code as text.
                if (errorCode == null || errorCode.intValue() != ErrorCodes.NO_NETWORK) {
                    // An error code other than these three, or a null one, passes through every
                    // branch and shows no toast.
                    if (errorCode == null || errorCode.intValue() != ErrorCodes.PROVIDER_ERROR) {
                        // Reaching this test means errorCode is non-null, so the response and its
                        // error were non-null too, and response is used here without a check. For
                        // example, UNKNOWN_ERROR shows String.valueOf of its int code as the toast
                        // text.
                        if (errorCode != null && errorCode.intValue() == ErrorCodes.UNKNOWN_ERROR) {
                            FirebaseUiException error = response.getError();
                            ToastUtilsKt.showToast(activity,
                                    String.valueOf(error != null ? Integer.valueOf(error.getErrorCode()) : null));
                        }
                    } else {
                        String string = activity.getString(StringRes.sign_in_provider_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastUtilsKt.showToast(activity, string);
                    }
                } else {
                    String string2 = activity.getString(StringRes.sign_in_no_network);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ToastUtilsKt.showToast(activity, string2);
                }
                FirebaseAuth.getInstance().getCurrentUser();
            }
        }

    }
}
