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
 * Same preview column as lambda2, kept separate so it has its own group key and trace entry.
 */
final /* synthetic */ class TimerWidgetLambda4 extends Lambda implements Function2 {
    public static final TimerWidgetLambda4 INSTANCE = new TimerWidgetLambda4();

    TimerWidgetLambda4() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // Skips recomposition only when the arguments are unchanged and the composer allows
        // skipping.
        if ((i & 11) == 2) {
            if (composer.w()) {
                composer.B();
                return;
            }
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-392225735, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-4.<anonymous> (TimerWidgets.kt:353)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.a_2 modifierCompanion = Modifier.a_5;
        MeasurePolicy measurePolicy = h_2.a(x.a_2.a.g(), Alignment.a.k(), composer, 0);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.E();
        Modifier modifier = f1.h_2.e(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.k.a();
        // Emitting a layout node needs an applier; any other composer state is reported as an
        // error.
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        // New nodes come from the factory while inserting; otherwise the node already in the tree
        // is reused.
        if (composer.n()) {
            composer.H(factory);
        } else {
            composer.G();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, ComposeUiNode.k.c());
        Updater.b(updater, localMap, ComposeUiNode.k.e());
        Function2 setCompositeKeyHash = ComposeUiNode.k.b();
        // The key hash is pushed to the node only on insert or when it has changed since the last
        // pass.
        if (updater.n() || !Intrinsics.c(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.b(updater, modifier, ComposeUiNode.k.d());
        x.k_2 columnScope = x.k_2.a;
        // Each date comes from its own clock read, so values taken across midnight can land on
        // different days.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.g(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date time2 = Calendar.getInstance().getTime();
        Intrinsics.g(time2, "getTime(...)");
        Date time3 = Calendar.getInstance().getTime();
        Intrinsics.g(time3, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, time2, DateExtensionsKt.endOfDay(time3), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Ends the node group begun by v; dropping either call unbalances the slot table.
        composer.P();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
