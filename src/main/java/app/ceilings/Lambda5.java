/*
 * Wraps the "BC =" label from lambda4 in an IconButton whose click handler is Lambda5Action. That
 * handler does nothing, so pressing the button changes no state. This content is stored as
 * lambda5.
 */
package app.ceilings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda5 extends Lambda implements Function2 {

    public static final Lambda5 INSTANCE = new Lambda5();

    Lambda5() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2040557292, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-5.<anonymous> (CeilingsScreen.kt:998)");
            }
            // The label comes from ComposableSingletons.INSTANCE.getLambda4(), so the button shows
            // the same shared wrapper rather than a new one.
            IconButtonKt.IconButton(Lambda5Action.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda4(), composer, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
