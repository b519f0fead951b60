/*
 * Composable body drawing an IconButton with NoOpLongPressAction as its onClick and the gray
 * outlined language icon of TintedIconInfoLambda as content. The icon is read through
 * getTintedIconInfoContent when drawing. PersonEditScreenSingletons registers INSTANCE as
 * iconButtonRowContent under key 723478114.
 */
package app.compose.people;

import gm.Function2;
import hm.Lambda;
import m0.IconButtonKt;
import s0.Composer;
import s0.ComposerKt;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class IconButtonRowLambda extends Lambda implements Function2 {
    public static final IconButtonRowLambda INSTANCE = new IconButtonRowLambda();

    IconButtonRowLambda() {
        super(2);
    }

    @Override // gm.Function2
    public Object invoke(Object p1, Object p2) {
        renderIconButtonRow((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderIconButtonRow(Composer it, int $changed) {
        // Runs unless $changed & 11 equals 2 and the composer is skipping.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(723478114, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-9.<anonymous> (PersonEditScreen.kt:819)");
        }
        // Only onClick and content are real arguments. Mask 14 sends the three arguments between
        // them to the IconButton defaults.
        IconButtonKt.IconButton(NoOpLongPressAction.INSTANCE, null, false, null, PersonEditScreenSingletons.instance.getTintedIconInfoContent(), it, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
