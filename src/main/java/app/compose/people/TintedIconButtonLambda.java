/*
 * Composable body drawing an IconButton whose click runs NoOpTapAction and whose content is
 * tintedIconContent, the gray rounded person icon from LabelTextLambda. PersonEditScreenSingletons
 * wraps INSTANCE as iconButtonContent under key 1592327338, the same key as its trace event.
 */
package app.compose.people;

import gm.Function2;
import hm.Lambda;
import m0.IconButtonKt;
import s0.Composer;
import s0.ComposerKt;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class TintedIconButtonLambda extends Lambda implements Function2 {
    public static final TintedIconButtonLambda INSTANCE = new TintedIconButtonLambda();

    TintedIconButtonLambda() {
        super(2);
    }

    @Override // gm.Function2
    public Object invoke(Object p1, Object p2) {
        renderTintedIconButton((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTintedIconButton(Composer it, int $changed) {
        // Skips only if $changed & 11 equals 2 and the composer allows skipping.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1592327338, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-3.<anonymous> (PersonEditScreen.kt:761)");
        }
        // The content is fetched through the singleton on each draw. Mask 14 leaves the modifier,
        // enabled and interaction-source arguments at their IconButton defaults.
        IconButtonKt.IconButton(NoOpTapAction.INSTANCE, null, false, null, PersonEditScreenSingletons.instance.getTintedIconContent(), it, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
