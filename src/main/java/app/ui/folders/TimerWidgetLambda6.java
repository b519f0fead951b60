package app.ui.folders;

import app.time.DateExtensionsKt;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.Modifier;

import gm.Function0;
import gm.Function2;

import hm.Intrinsics;
import hm.Lambda;

import java.util.Calendar;
import java.util.Date;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.Updater;

import tl.Unit;

import x.h_2;

/**
 * A third copy of the full-day timer preview column, registered under its own group key.
 */
final /* synthetic */ class TimerWidgetLambda6 extends Lambda implements Function2 {
    public static final TimerWidgetLambda6 INSTANCE = new TimerWidgetLambda6();

    TimerWidgetLambda6() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // The group is skipped only if the inputs are unchanged and the composer allows skipping.
        if ((i & 11) == 2) {
            if (composer.w()) {
                composer.B();
                return;
            }
        }
        if (ComposerKt.J()) {
            ComposerKt.S(894256570, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-6.<anonymous> (TimerWidgets.kt:384)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.a_2 modifierCompanion = Modifier.a_5;
        MeasurePolicy measurePolicy = h_2.a(x.a_2.a.g(), Alignment.a.k(), composer, 0);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.E();
        Modifier modifier = f1.h_2.e(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.k.a();
        // Nodes may only be emitted beneath an applier; otherwise an invalid composer state is
        // reported.
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        // Inserting builds a fresh node via the factory; recomposition reuses the one already
        // present.
        if (composer.n()) {
            composer.H(factory);
        } else {
            composer.G();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, ComposeUiNode.k.c());
        Updater.b(updater, localMap, ComposeUiNode.k.e());
        Function2 setCompositeKeyHash = ComposeUiNode.k.b();
        // Set the key hash only on first insert or when it no longer matches the stored value.
        if (updater.n() || !Intrinsics.c(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.b(updater, modifier, ComposeUiNode.k.d());
        x.k_2 columnScope = x.k_2.a;
        // Separate clock reads per date mean a midnight crossing can put start, now and end on
        // different days.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.g(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date time2 = Calendar.getInstance().getTime();
        Intrinsics.g(time2, "getTime(...)");
        Date time3 = Calendar.getInstance().getTime();
        Intrinsics.g(time3, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, time2, DateExtensionsKt.endOfDay(time3), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Matches the v call above; the open and close of the node group must stay balanced.
        composer.P();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
