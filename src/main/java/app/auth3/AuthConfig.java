/*
 * Holds fixed sign-in settings: request code 14, a log tag, and a provider list that holds only a
 * Google sign-in config, built once when the class loads. The nested Companion forwards to the
 * static getter, so callers can read the same code either way.
 */
package app.auth3;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.firebase.ui.auth.AuthUI;

/**
 * Конфигурация входа.
 */

public final class AuthConfig {

    /**
     * Static holder so callers can read the request code through Companion.getSignInRequestCode().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Both getters return this one constant, so the code is always 14.
     */
    private static final int signInRequestCode = 14;

    private static final String tag = "Auth";

    private static final ArrayList<AuthUI.IdpConfig> providers = CollectionsKt.arrayListOf(new AuthUI.IdpConfig.GoogleBuilder().build());

    public static final int getSignInRequestCode() {
        return signInRequestCode;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final int getSignInRequestCode() {
            return AuthConfig.getSignInRequestCode();
        }
    }
}
