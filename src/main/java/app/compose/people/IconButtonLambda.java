/*
 * Composable body that draws an IconButton whose click runs NoOpClickAction and whose content is
 * the gray outlined info icon of TintedIconLambda. That content is fetched through
 * getTintedSecondaryIconContent at draw time. PersonEditScreenSingletons registers INSTANCE as
 * textButtonIconContent under key -513379933.
 */
package app.compose.people;

import gm.Function2;
import hm.Lambda;
import m0.IconButtonKt;
import s0.Composer;
import s0.ComposerKt;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class IconButtonLambda extends Lambda implements Function2 {
    public static final IconButtonLambda INSTANCE = new IconButtonLambda();

    IconButtonLambda() {
        super(2);
    }

    @Override // gm.Function2
    public Object invoke(Object p1, Object p2) {
        renderIconButton((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderIconButton(Composer it, int $changed) {
        // Skips only if $changed & 11 equals 2 and the composer permits it.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-513379933, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-12.<anonymous> (PersonEditScreen.kt:844)");
        }
        // Defaults mask 14 covers modifier, enabled and interaction source, so the false passed
        // for enabled is not what the button ends up using.
        IconButtonKt.IconButton(NoOpClickAction.INSTANCE, null, false, null, PersonEditScreenSingletons.instance.getTintedSecondaryIconContent(), it, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
