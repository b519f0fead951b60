/*
 * Hosts the authentication screen in a Compose activity. onCreate reads a dark-theme flag and a
 * service title from the launching intent's extras, then sets content that nests AuthScreen inside
 * AppDefaultTheme. The Auth instance comes from the Koin scope when the activity is constructed,
 * and the title reaches the composables through a shared ObjectRef. AuthScreen gets two callbacks
 * that set RESULT_OK or RESULT_CANCELED on this activity and then finish it.
 * Companion.createIntent builds the launching intent with the same extra keys that onCreate reads.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import authscreen.AuthScreenKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.auth.Auth;

import app.res.StringRes;

import androidx.compose.runtime.Composer;

import theme.ThemeKt;

import kotlin.Unit;

import app.filenames.UiUtilsKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/* compiled from: AuthComposeActivity.kt */
public final class AuthComposeActivity extends ComponentActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * createIntent writes and onCreate reads extras under these two keys, so changing a value here
     * changes both sides at once.
     */
    private static final String DarkThemeExtra = "enabledDarkTheme";
    private static final String ServiceTitleExtra = "service_title";
    /**
     * Resolved from the Koin scope while the field initializer runs, before onCreate, so Auth must
     * be registered in that scope before this activity is created.
     */
    private final Auth auth = ((Auth) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Auth.class), null, null));
    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle bundle) {
        boolean darkTheme = false;
        super.onCreate(bundle);
        // Analytics collection is switched on every time the activity is created.
        FirebaseAnalytics firebaseAnalytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
        this.analytics = firebaseAnalytics;
        // A null result makes throwUninitializedPropertyAccessException throw before
        // setAnalyticsCollectionEnabled runs.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            firebaseAnalytics = null;
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Without extras, darkTheme stays false; with extras but no such key, getBoolean also
        // yields false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            darkTheme = extras.getBoolean(DarkThemeExtra);
        }
        // The title sits in an ObjectRef so both nested lambdas share one holder and read its
        // element each time they render.
        ObjectRef<String> objectRef = new ObjectRef<>();
        Bundle extras2 = getIntent().getExtras();
        String string = extras2 != null ? extras2.getString(ServiceTitleExtra) : null;
        // A missing extras bundle or a missing title key both fall back to the default title
        // resource.
        if (string == null) {
            string = getString(StringRes.defaultServiceTitle);
        }
        Intrinsics.checkNotNull(string);
        objectRef.element = string;
        // A blank title falls back to the default one
        if (StringsKt.isBlank(objectRef.element)) {
            // For example, a title of three spaces is replaced, while " x " is kept as given,
            // untrimmed.
            String string2 = getString(StringRes.defaultServiceTitle);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            objectRef.element = string2;
        }
        String simpleName = AuthComposeActivity.class.getSimpleName();
        // Logs the settled title with the class simple name as the tag.
        Log.d(simpleName, objectRef.element);
        // ThemedContent becomes the root composable; darkTheme is captured by value, while the
        // title is captured through objectRef.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1199566859, true, new ThemedContent(darkTheme, this, objectRef)));
    }

    /* compiled from: AuthComposeActivity.kt */
    static final class ThemedContent extends Lambda implements Function2 {
        final AuthComposeActivity activity;
        final boolean darkTheme;
        final ObjectRef<String> serviceTitleRef;

        ThemedContent(boolean darkTheme, AuthComposeActivity authComposeActivity, ObjectRef<String> objectRef) {
            super(2);
            this.darkTheme = darkTheme;
            this.activity = authComposeActivity;
            this.serviceTitleRef = objectRef;
        }

        /**
         * Wraps AuthScreenContent in AppDefaultTheme with the captured darkTheme flag. The trace
         * calls run only while a trace is in progress.
         */
        public final void RenderContent(Composer composer, int i) {
            // Skips recomposition when nothing changed
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1199566859, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity.onCreate.<anonymous> (AuthComposeActivity.kt:58)");
                }
                ThemeKt.AppDefaultTheme(this.darkTheme, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2070863003, true, new AuthScreenContent(this.activity, this.serviceTitleRef), composer, 54), composer, 24624, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Compose calls this with the Composer and a flags int; it unboxes the int, renders,
            // and returns Unit.
            RenderContent((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /* compiled from: AuthComposeActivity.kt */
        static final class AuthScreenContent extends Lambda implements Function2 {
            final AuthComposeActivity activity;
            final ObjectRef<String> serviceTitleRef;

            AuthScreenContent(AuthComposeActivity authComposeActivity, ObjectRef<String> objectRef) {
                super(2);
                this.activity = authComposeActivity;
                this.serviceTitleRef = objectRef;
            }

            /**
             * Reads serviceTitleRef.element at each render, so AuthScreen sees the title onCreate
             * settled on.
             */
            public final void RenderScreen(Composer composer, int i) {
                // Same skip rule as RenderContent: the group is skipped only when the masked flags
                // equal 2 and the composer is skipping.
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2070863003, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity.onCreate.<anonymous>.<anonymous> (AuthComposeActivity.kt:59)");
                    }
                    // AuthScreen receives the injected Auth, a success callback, a cancel callback
                    // and the title. Both callbacks are created anew on every render.
                    AuthScreenKt.AuthScreen(AuthComposeActivity.getAuth(this.activity), new FinishOnResultAction(this.activity), new FinishOnCancelAction(this.activity), this.serviceTitleRef.element, composer, 8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                RenderScreen((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            /* compiled from: AuthComposeActivity.kt */
            static final class FinishOnResultAction extends Lambda implements Function0 {
                final AuthComposeActivity activity;

                FinishOnResultAction(AuthComposeActivity authComposeActivity) {
                    super(0);
                    this.activity = authComposeActivity;
                }

                @Override
                public Object invoke() {
                    finishWithResult();
                    return Unit.INSTANCE;
                }

                /**
                 * Sets RESULT_OK with an empty intent before finishing.
                 */
                public final void finishWithResult() {
                    Intent intent = new Intent();
                    // The result code is set before finish, since the result has to be in place
                    // when the activity finishes.
                    this.activity.setResult(Activity.RESULT_OK, intent);
                    Activity activity2 = UiUtilsKt.getActivity(this.activity);
                    // If UiUtilsKt.getActivity returns null, the result is set but no activity is
                    // finished.
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
            }

            /* compiled from: AuthComposeActivity.kt */
            static final class FinishOnCancelAction extends Lambda implements Function0 {
                final AuthComposeActivity activity;

                FinishOnCancelAction(AuthComposeActivity authComposeActivity) {
                    super(0);
                    this.activity = authComposeActivity;
                }

                @Override
                public Object invoke() {
                    finishAfterCancel();
                    return Unit.INSTANCE;
                }

                /**
                 * A cancel reports RESULT_CANCELED, so the caller can tell it apart from success.
                 */
                public final void finishAfterCancel() {
                    Intent intent = new Intent();
                    // Apart from the result code, the steps match finishWithResult, and the intent
                    // still carries no data.
                    this.activity.setResult(Activity.RESULT_CANCELED, intent);
                    Activity activity2 = UiUtilsKt.getActivity(this.activity);
                    // As on the success path, a null from UiUtilsKt.getActivity leaves the
                    // activity open after the result is set.
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
            }
        }
    }

    /**
     * Static accessor through which RenderScreen reaches the private auth field from the nested
     * class.
     */
    public static final Auth getAuth(AuthComposeActivity authComposeActivity) {
        return authComposeActivity.auth;
    }

    /* compiled from: AuthComposeActivity.kt */
    public static final class Companion {

        /**
         * The marker argument is ignored; this call delegates to the private constructor and is
         * how the static Companion field is created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Packs flag z and the title into one extras Bundle under the keys onCreate reads. A null
         * context or title fails the Intrinsics checks, while a blank title is accepted and later
         * replaced by the default in onCreate.
         */
        public static Intent createIntent(Context context, boolean z, String serviceTitle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(serviceTitle, "serviceTitle");
            Intent intent = new Intent(context, AuthComposeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean(AuthComposeActivity.getDarkThemeKey(), z);
            bundle.putString(AuthComposeActivity.getServiceTitleKey(), serviceTitle);
            intent.putExtras(bundle);
            return intent;
        }
    }

    /**
     * These accessors expose the private key constants so that createIntent writes the same
     * strings that onCreate reads.
     */
    public static final String getDarkThemeKey() {
        return DarkThemeExtra;
    }

    public static final String getServiceTitleKey() {
        return ServiceTitleExtra;
    }
}
