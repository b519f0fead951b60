/*
 * Draws the outlined check-circle icon as a slot body. invoke unboxes the change flags, and
 * content either skips or emits one Icon without a description or tint.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckCircleKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComponentsLambda15 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda15 INSTANCE = new ComponentsLambda15();

    ComponentsLambda15() {
        // The value 2 is the arity of Function2: the composer and the flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 gives 2 & 11 = 2 and may skip; changed = 8 gives 8, so the icon is redrawn
        // even though the body takes no inputs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1655904621, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-15.<anonymous> (Components.kt:1135)");
        }
        // The description is null, so the icon has no accessibility label, and tint 0L is passed
        // unchanged to Icon.
        IconKt.Icon(CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
