package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import m0.IconKt;
import m1.Color;
import n0.Icons;
import p0.b0_2;
import s0.Composer;
import s0.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class TintedIconLambda extends Lambda implements Function2 {
    public static final TintedIconLambda INSTANCE = new TintedIconLambda();

    TintedIconLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderTintedIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws an icon tinted with a fixed Color.Companion colour. In 3120, the bits cover the static
     * null description and the static tint; the mask 4 defaults only the modifier.
     */
    public final void renderTintedIcon(Composer it, int $changed) {
        // Skips when the change bits show nothing new and the composer can skip.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2031361985, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-11.<anonymous> (PersonEditScreen.kt:847)");
        }
        IconKt.Icon(b0_2.a(Icons.b_2.a), null, null, Color.Companion.d(), it, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
