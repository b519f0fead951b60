/*
 * Holds an Activity together with the Auth instance fetched from the Koin scope that
 * KoinScopes.scopeOf returns for that activity. The lookup happens once, in the constructor, and
 * getAuth returns that same instance afterwards.
 */
package activityauth;

import android.app.Activity;

import di.KoinScopes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.pelrelin_features.auth.Auth;

public final class ActivityAuth {
    public static final Companion Companion = new Companion(null);
    /**
     * Resolves to "Companion", the simple name of the nested class, not of ActivityAuth.
     */
    private static final String TAG = Companion.getClass().getSimpleName();
    private final Activity activity;
    private final Auth auth;

    public ActivityAuth(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.auth = (Auth) KoinScopes.scopeOf(activity).get(Reflection.getOrCreateKotlinClass(Auth.class), null, null);
    }

    public final Auth getAuth() {
        return this.auth;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
