/*
 * Shows the preferences screen in a plain ComponentActivity. The constructor sets up a lazily
 * created MainViewModel: ViewModelStoreProvider supplies this activity's store and
 * ViewModelCreator supplies a Koin-backed factory tied to the activity's Koin scope. onCreate
 * gives the view model this activity and asks it to load preferences, then sets Compose content.
 * That content nests AppDefaultTheme, a Surface painted with the theme's background colour, and
 * PreferencesComposeKt.buildBody, which is fed by the same view model.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;

import app.main.MainViewModel;

import app.preferences2.PreferencesComposeKt;

import androidx.compose.runtime.Composer;

import theme.ThemeKt;

import kotlin.Unit;
import kotlin.Lazy;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferencesComposeActivity extends ComponentActivity {
    public static final Companion companion = new Companion(null);
    /**
     * Holds the view model until first use. ViewModelLazy resolves it from the activity's store on
     * the first getValue and returns the same instance after that.
     */
    private final Lazy viewModel$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public PreferencesComposeActivity() {
        // Looks up the activity's Koin scope while the activity is being constructed, before
        // onCreate runs. The factory producer keeps this scope for later use.
        org.koin.core.scope.Scope koinScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        // Passes no qualifier and no parameters, so the factory asks Koin for MainViewModel using
        // only its class.
        ViewModelCreator factoryProducer = new ViewModelCreator(this, null, null, koinScope);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
    }

    private final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both calls run before setContent, so the view model already holds this activity and has
        // been asked to load preferences before the first composition.
        getViewModel().setActivity(this);
        getViewModel().loadPreferences();

        final class AppContent extends Lambda implements Function2 {
            AppContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Outermost content lambda. It wraps everything below in the app theme.
             */
            public final void invoke(Composer composer, int changed) {
                // Skips when nothing changed and the composer allows skipping.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-25280405, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity.onCreate.<anonymous> (PreferencesComposeActivity.kt:113)");
                }

                final class ThemedContent extends Lambda implements Function2 {
                    ThemedContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int changed2) {
                        // Same skip test as the outer lambda, applied at the theme level.
                        if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-943851643, changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity.onCreate.<anonymous>.<anonymous> (PreferencesComposeActivity.kt:115)");
                        }

                        final class PreferencesBody extends Lambda implements Function2 {
                            PreferencesBody() {
                                super(2);
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                invoke((Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer3, int changed3) {
                                // Innermost level; when it does not skip, it draws the preferences
                                // body with the activity's view model.
                                if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                                    composer3.skipToGroupEnd();
                                    return;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-822339127, changed3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (PreferencesComposeActivity.kt:116)");
                                }
                                MainViewModel viewModel = PreferencesComposeActivity.this.getViewModel();
                                PreferencesComposeKt.buildBody(viewModel, composer3, 8, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        // Fills the Surface with the current theme's background colour. The inner
                        // content lambda is remembered in the composer under its key, so the same
                        // instance is kept across recompositions.
                        SurfaceKt.Surface(null, null, MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable).getBackground(), 0L, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-822339127, true, new PreferencesBody(), composer2, 54), composer2, 1572864, 59);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                ThemeKt.AppDefaultTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-943851643, true, new ThemedContent(), composer, 54), composer, 24624, 13);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // No parent composition is given. The composable lambda instance under key -25280405
        // becomes the activity's whole Compose content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-25280405, true, new AppContent()));
    }
}
