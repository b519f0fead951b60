package orders;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import app.filenames.UiUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import net.pelrelin.pelrelin_features.client.OrderApi;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;

/**
 * Lays out one row per sample order inside a column-like node that is emitted by hand.
 */
final class OrdersListLambda extends Lambda implements Function2 {
    public static final OrdersListLambda instance = new OrdersListLambda();

    OrdersListLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // The skip path runs before any node or group is opened, so nothing needs closing on
        // return.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-485825068, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-4.<anonymous> (OrdersScreen.kt:346)");
        }
        // Resolves the current activity from the local context, and each row receives it.
        Activity activity = UiUtils.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())); // e_2.c is UiUtils.findActivity
        List list = OrdersScreenKt.fakeOrders(composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        // Calls ComposablesKt.invalidApplier() when the applier is not of the expected type, before any node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the node. It must be closed by endNode() at the end, or the composer's groups go out of
        // balance.
        composer.startReusableNode();
        // On first insertion the node is created through the factory. Otherwise useNode() reuses the
        // existing one.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = UpdaterJava.updater(composer);
        // The measure policy, locals and modifier are applied through UpdaterJava.set, each with its own
        // setter from the companion.
        UpdaterJava.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UpdaterJava.set(nodeComposer, compositionLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the stored value differs. This
        // avoids redundant updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        UpdaterJava.set(nodeComposer, modifier, nodeCompanion.getSetModifier());
        ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
        // Opens a group around the loop so a changing list size stays in one group. endReplaceGroup() closes it.
        composer.startReplaceGroup(924572744);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            OrderApi api = (OrderApi) it.next();
            // Order in the list is the order of rows. An empty list emits the node with no
            // children.
            OrdersScreenKt.BuildOrderRow(api, null, null, null, activity, false, composer, 32776, 46);
        }
        composer.endReplaceGroup();
        // Closes the node opened by startReusableNode() above.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
