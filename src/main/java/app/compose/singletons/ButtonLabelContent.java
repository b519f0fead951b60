/*
 * A composable button label drawn inside a RowScope, which shows the string resource
 * StringRes.buttonLabel as a Material Text. ComposableSingletons wraps its one INSTANCE as
 * lambda8. invoke unboxes the scope, the composer and the change flags and hands them to content.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.TextKt;

import app.res.StringRes;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Button label with a RowScope receiver; arity 3 adds the scope to composer and flags.
 */
final class ButtonLabelContent extends Lambda implements Function3 {
    public static final ButtonLabelContent INSTANCE = new ButtonLabelContent();

    ButtonLabelContent() {
        super(3);
    }

    public final void content(RowScope buttonScope, Composer composer, int i) {
        // A null scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Masking with 81 keeps bits 0, 4 and 6, and the body is skipped only when just bit 4 is
        // left and the composer allows skipping. For example, i = 16 gives 16 & 81 = 16, so a
        // skipping composer jumps to the group end, while i = 0 gives 0 and the label is drawn.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key is the same number ComposableSingletons passes when it creates
            // lambda8.
            ComposerKt.traceEventStart(-1391890393, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-8.<anonymous> (CallRecordEditScreen.kt:218)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.buttonLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw on arguments of other types, and a null third argument fails at
        // intValue.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
