package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import m0.IconKt;
import m1.Color;
import n0.Icons;
import q0.f3_2;
import s0.Composer;
import s0.ComposerKt;
import kotlin.Unit;

/**
 * Draws the icon shown inside the top clickable icon, tinted with Color.Companion.d().
 */
final class FilledIconContent extends Lambda implements Function2 {
    public static final FilledIconContent INSTANCE = new FilledIconContent();

    FilledIconContent() {
        super(2);
    }

    
    /**
     * Skips only when the changed bits under mask 11 equal 2 and the composer is skipping.
     */
    public final void content(Composer composer, int $changed) {
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (-787345104,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-12.<anonymous> (EntityDetailsScreen.kt:427)"
                    );
            }
            // A null content description leaves this icon undescribed for accessibility services.
            IconKt.Icon(f3_2.a(Icons.c_2.INSTANCE),null,null,Color.Companion.d(),composer,3120,4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
