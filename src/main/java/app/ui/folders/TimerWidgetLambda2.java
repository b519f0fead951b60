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
 * Preview content: a column holding one timer widget that spans today, from start of day to end of
 * day, with now as the current time.
 */
final /* synthetic */ class TimerWidgetLambda2 extends Lambda implements Function2 {
    public static final TimerWidgetLambda2 INSTANCE = new TimerWidgetLambda2();

    TimerWidgetLambda2() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping is only allowed when the arguments are unchanged and the composer reports that
        // skipping is possible.
        if ((i & 11) == 2) {
            if (composer.w()) {
                composer.B();
                return;
            }
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-28660731, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-2.<anonymous> (TimerWidgets.kt:322)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.a_2 modifierCompanion = Modifier.a_5;
        MeasurePolicy measurePolicy = h_2.a(x.a_2.a.g(), Alignment.a.k(), composer, 0);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.E();
        Modifier modifier = f1.h_2.e(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.k.a();
        // A node can only be emitted under an applier; anything else is reported as an invalid
        // composer state.
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        // While inserting, the node is created through the factory; on recomposition the existing
        // node is reused instead.
        if (composer.n()) {
            composer.H(factory);
        } else {
            composer.G();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, ComposeUiNode.k.c());
        Updater.b(updater, localMap, ComposeUiNode.k.e());
        Function2 setCompositeKeyHash = ComposeUiNode.k.b();
        // The key hash is rewritten only when inserting or when it differs from the remembered
        // one, avoiding needless node updates.
        if (updater.n() || !Intrinsics.c(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.b(updater, modifier, ComposeUiNode.k.d());
        x.k_2 columnScope = x.k_2.a;
        // Three separate clock reads are taken, so around midnight the start and end of day may
        // fall on different days than the current time.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.g(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date time2 = Calendar.getInstance().getTime();
        Intrinsics.g(time2, "getTime(...)");
        Date time3 = Calendar.getInstance().getTime();
        Intrinsics.g(time3, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, time2, DateExtensionsKt.endOfDay(time3), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Closes the node group opened by v above; the two calls must stay paired.
        composer.P();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
