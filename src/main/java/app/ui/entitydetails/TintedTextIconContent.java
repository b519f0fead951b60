package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import m0.IconKt;
import m1.Color;
import n0.Icons;
import p0.t_2;
import s0.Composer;
import s0.ComposerKt;
import kotlin.Unit;

/**
 * Draws the icon for the center clickable icon, tinted with Color.Companion.d() and given no
 * content description.
 */
final class TintedTextIconContent extends Lambda implements Function2 {
    public static final TintedTextIconContent INSTANCE = new TintedTextIconContent();

    TintedTextIconContent() {
        super(2);
    }

    
    /**
     * Skips only when the changed bits under mask 11 equal 2 and the composer is skipping.
     */
    public final void content(Composer composer, int $changed) {
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (-1575908057,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-15.<anonymous> (EntityDetailsScreen.kt:459)"
                    );
            }
            // A null content description leaves the icon undescribed for accessibility services.
            IconKt.Icon(
                t_2.a(Icons.b_2.INSTANCE),null,null,Color.Companion.d(),composer,3120,4
            );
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
