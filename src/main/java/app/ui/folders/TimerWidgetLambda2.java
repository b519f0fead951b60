/*
 * Composable body that lays out one column node, arranged from the top and aligned to the start,
 * and puts a single TimerWidget in it. The widget gets the start of today, the current time and
 * the end of today. When nothing changed and the composer allows it, the body is skipped;
 * otherwise it opens a trace section and a reusable node. It then hands the node its measure
 * policy, locals, key hash and modifier, emits the widget, and closes the node and the trace.
 * TimerWidgetsLambdas registers it as lambda2, and TimerWidgetLambda3 renders it as the content of
 * its surface.
 */
package app.ui.folders;

import app.time.DateExtensionsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import compose.UpdaterJava;

final /* synthetic */ class TimerWidgetLambda2 extends Lambda implements Function2 {
    /**
     * The class has no instance fields, so this one shared instance serves every call.
     */
    public static final TimerWidgetLambda2 INSTANCE = new TimerWidgetLambda2();

    TimerWidgetLambda2() {
        super(2);
    }

    /**
     * Generic entry point: casts the first argument to Composer and unboxes the second from
     * Number, so a wrong type raises ClassCastException and a null flag value
     * NullPointerException; it always returns Unit.INSTANCE.
     */
    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the whole body when the change flags in i report nothing new and the composer is
        // in a skipping pass; skipToGroupEnd moves the slot table past this group so no node work
        // is done.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Starts a trace section only while tracing runs; the closing traceEventEnd is guarded by
        // the same check, and the key equals the one lambda2 is registered under in
        // TimerWidgetsLambdas.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-28660731, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-2.<anonymous> (TimerWidgets.kt:322)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // invalidApplier is reached only when the instanceof test fails, before any node is
        // created or reused.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node comes from the factory; on recomposition the node
        // already held in the slot table is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UpdaterJava.updater(composer);
        UpdaterJava.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UpdaterJava.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written only when inserting or when it differs from the remembered one: an
        // unchanged hash on recomposition skips both the remember update and the setter.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        UpdaterJava.set(updater, modifier, ComposeUiNode.Companion.getSetModifier());
        // Each Calendar.getInstance().getTime() reads the clock separately, so the three instants
        // can differ by the time elapsed between calls; the first feeds startOfDay, the third
        // endOfDay, and the second is passed as is.
        Date time = Calendar.getInstance().getTime();
        // Kotlin null check: throws at once if getTime returned null, before the value reaches
        // startOfDay.
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date now = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(now, "getTime(...)");
        Date timeForEnd = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(timeForEnd, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, now, DateExtensionsKt.endOfDay(timeForEnd), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Closes the node group opened by startReusableNode above; the two calls must stay paired.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
