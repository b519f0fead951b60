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
 * Fourth copy of the full-day timer preview column, with its own group key.
 */
final /* synthetic */ class TimerWidgetLambda8 extends Lambda implements Function2 {
    public static final TimerWidgetLambda8 INSTANCE = new TimerWidgetLambda8();

    TimerWidgetLambda8() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // Recomposition is skipped only when the inputs are unchanged and the composer allows it.
        if ((i & 11) == 2) {
            if (composer.w()) {
                composer.B();
                return;
            }
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-428881709, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-8.<anonymous> (TimerWidgets.kt:415)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.a_2 modifierCompanion = Modifier.a_5;
        MeasurePolicy measurePolicy = h_2.a(x.a_2.a.g(), Alignment.a.k(), composer, 0);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.E();
        Modifier modifier = f1.h_2.e(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.k.a();
        // Layout nodes require an applier; without one an invalid composer state is reported.
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        // The factory is used only while inserting; later passes reuse the existing node.
        if (composer.n()) {
            composer.H(factory);
        } else {
            composer.G();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, ComposeUiNode.k.c());
        Updater.b(updater, localMap, ComposeUiNode.k.e());
        Function2 setCompositeKeyHash = ComposeUiNode.k.b();
        // The key hash is written when inserting or when it changed, and left alone otherwise.
        if (updater.n() || !Intrinsics.c(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.b(updater, modifier, ComposeUiNode.k.d());
        x.k_2 columnScope = x.k_2.a;
        // Three clock reads are used, so a call straddling midnight can mix days between the
        // dates.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.g(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date time2 = Calendar.getInstance().getTime();
        Intrinsics.g(time2, "getTime(...)");
        Date time3 = Calendar.getInstance().getTime();
        Intrinsics.g(time3, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, time2, DateExtensionsKt.endOfDay(time3), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Closes the group opened by v; both must stay paired or composition state corrupts.
        composer.P();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
