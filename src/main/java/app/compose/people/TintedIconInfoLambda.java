package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import m0.IconKt;
import m1.Color;
import n0.Icons;
import p0.d0_2;
import s0.Composer;
import s0.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class TintedIconInfoLambda extends Lambda implements Function2 {
    public static final TintedIconInfoLambda INSTANCE = new TintedIconInfoLambda();

    TintedIconInfoLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderTintedIconInfo((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Tinted icon used as the content of IconButtonRowLambda's button.
     */
    public final void renderTintedIconInfo(Composer it, int $changed) {
        // Skips when the change bits show nothing new.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-794503938, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-8.<anonymous> (PersonEditScreen.kt:822)");
        }
        // 3120 marks the null description and the tint as static; mask 4 defaults only the
        // modifier.
        IconKt.Icon(d0_2.a(Icons.b_2.a), null, null, Color.Companion.d(), it, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
