/*
 * Composable body drawing an IconButton with NoOpSwipeAction as its onClick. Its content is
 * tintedIconButtonContent, which wraps the gray rounded phone icon of TintedIconContentLambda.
 * PersonEditScreenSingletons registers INSTANCE as iconButtonWithTextContent under key 1960336161.
 */
package app.compose.people;

import gm.Function2;
import hm.Lambda;
import m0.IconButtonKt;
import s0.Composer;
import s0.ComposerKt;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class IconButtonWithTextLambda extends Lambda implements Function2 {
    public static final IconButtonWithTextLambda INSTANCE = new IconButtonWithTextLambda();

    IconButtonWithTextLambda() {
        super(2);
    }

    @Override // gm.Function2
    public Object invoke(Object p1, Object p2) {
        renderIconButtonWithText((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderIconButtonWithText(Composer it, int $changed) {
        // $changed 2 may skip. Values 3 or 10 cannot, since masking them with 11 leaves 3 or 10.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1960336161, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-6.<anonymous> (PersonEditScreen.kt:793)");
        }
        // The content wrapper is read from the singleton on every draw, so reassigning that static
        // field changes this button's icon. Mask 14 defaults modifier, enabled and interaction
        // source.
        IconButtonKt.IconButton(NoOpSwipeAction.INSTANCE, null, false, null, PersonEditScreenSingletons.instance.getTintedIconButtonContent(), it, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
