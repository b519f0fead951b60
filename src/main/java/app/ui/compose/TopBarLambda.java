/*
 * Draws a Material floating action button whose content is the Add icon from
 * getDescriptionIconLambda() and whose click handler is the no-op EmptyOnClick singleton. Its
 * first two elevation values are 0 dp and 6 dp, which Material's
 * FloatingActionButtonDefaults.elevation takes as resting and pressed elevation.
 * MainComposeSingletons holds it as topBarLambda.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import compose.DpJava;

final class TopBarLambda extends Lambda implements Function2 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    TopBarLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-621681568, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-15.<anonymous> (MainComposeActivity.kt:1773)");
            }
            // The elevation is built during composition through the composer, because
            // FloatingActionButtonDefaults.elevation is itself composable.
            FloatingActionButtonElevation elevation = FloatingActionButtonDefaults.INSTANCE.elevation(DpJava.dp(0), DpJava.dp(6), 0.0f, 0.0f, composer, (FloatingActionButtonDefaults.$stable << 12) | 54, 12);
            // Both the click handler and the content are shared singletons, so every composition
            // passes the same instances.
            FloatingActionButtonKt.FloatingActionButton(EmptyOnClick.INSTANCE, null, null, null, 0L, 0L, elevation, MainComposeSingletons.INSTANCE.getDescriptionIconLambda(), composer, 12582918, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * A shared zero-argument Lambda used as the button's click handler, so no new handler object
     * is created on each composition.
     */
    static final class EmptyOnClick extends Lambda implements Function0 {
        public static final EmptyOnClick INSTANCE = new EmptyOnClick();

        EmptyOnClick() {
            super(0);
        }

        public final void onClick() {
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            // Runs the empty onClick body and returns Unit, as Function0 requires.
            onClick();
            return Unit.INSTANCE;
        }
    }
}
