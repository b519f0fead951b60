/*
 * Composable entry that wraps the app's main content in appTheme. It builds a content lambda that
 * calls MainComposeActivityKt.mainContent with the two view models. It then registers a restart
 * lambda, so the composer can run the whole function again with the same arguments. The restart
 * group opened at the start is closed before that lambda is attached.
 */
package uibuilder;

import theme.ThemeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.MainComposeActivityKt;

import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.main.MainViewModel;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class MaterialAppKt {

    public static final void buildMaterialApp(final MainViewModel viewModel, AccountsViewModel accountsViewModel, Composer composer0, final int changed, final int defaultBits) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Starts a restart group with this function's key. Every exit path has to reach the
        // endRestartGroup call below.
        Composer $composer = composer0.startRestartGroup(-2146504361);
        // A set bit 2 in defaultBits treats accountsViewModel as omitted. Example: defaultBits 2
        // makes it null, while 0 keeps the value passed in.
        if ((defaultBits & 2) != 0) {
            accountsViewModel = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2146504361, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildMaterialApp (MaterialApp.kt:19)");
        }
        // The parameter is reassigned above, so Java cannot capture it in the local classes; this
        // unchanged copy is what they capture.
        AccountsViewModel accounts = accountsViewModel;
        // Local content class for the theme; it captures viewModel and accounts from this call.
        final class MaterialAppContent extends Lambda implements Function2 {
            MaterialAppContent() {
                super(2);
            }

            public final void content(Composer composer, int changedFlags) {
                if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1076634627, changedFlags, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildMaterialApp.<anonymous> (MaterialApp.kt:22)");
                    }
                    // accounts may be null here when the caller omitted it.
                    MainComposeActivityKt.mainContent(viewModel, accounts, composer, 72, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                content((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        // rememberComposableLambda keeps one lambda instance for this key across recompositions,
        // so appTheme receives a stable content argument. The key equals the trace key used inside
        // MaterialAppContent.
        ThemeKt.appTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1076634627, true, new MaterialAppContent(), $composer, 54), $composer, 24624, 13);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns null there is no scope to restart, and no restart lambda is
        // registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda that calls buildMaterialApp again with the captured viewModel,
            // accounts, changed and defaultBits.
            final class MaterialAppRestart extends Lambda implements Function2 {
                MaterialAppRestart() {
                    super(2);
                }

                public final void content(Composer composer, int changedFlags) {
                    // The restart reuses the captured arguments. Setting bit 1 forces
                    // recomposition, and RecomposeScopeImplKt.updateChangedFlags adjusts the flags for that restart.
                    MaterialAppKt.buildMaterialApp(viewModel, accounts, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // defaultBits is passed unchanged, so a restart run with bit 2 set nulls
            // accountsViewModel again, as the first run did.
            scope.updateScope(new MaterialAppRestart());
        }
    }

}
