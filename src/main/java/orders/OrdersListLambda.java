package orders;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c2.k0_2;

import e2.g_2;

import f1.j_2;

import app.filenames.e_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import net.pelrelin.pelrelin_features.client.OrderApi;

import s0.k4_2;
import s0.k_2;
import s0.m_2;
import s0.y_2;

import kotlin.Unit;

import x.h_2;
import kotlin.jvm.functions.Function0;

/**
 * Lays out one row per sample order inside a column-like node that is emitted by hand.
 */
final class OrdersListLambda extends Lambda implements Function2 {
    public static final OrdersListLambda instance = new OrdersListLambda();

    OrdersListLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // The skip path runs before any node or group is opened, so nothing needs closing on
        // return.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(-485825068, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-4.<anonymous> (OrdersScreen.kt:346)");
        }
        // Resolves the current activity from the local context, and each row receives it.
        Activity activity = e_2.c((Context) composer.T(AndroidCompositionLocals_androidKt.g()));
        List list = OrdersScreenKt.fakeOrders(composer, 0);
        j_2.a_2 companion = j_2.a_5;
        k0_2 measurePolicy = h_2.a(x.a_2.a.g(), f1.c_2.a.k(), composer, 0);
        int compositeKeyHash = k_2.a(composer, 0);
        y_2 compositionLocals = composer.E();
        j_2 modifier = f1.h_2.e(composer, companion);
        g_2.a_2 nodeCompanion = g_2.k;
        Function0<g_2> factory = nodeCompanion.a();
        // Calls k_2.c() when the applier is not of the expected type, before any node is started.
        if (!(composer.y() instanceof s0.g_2)) {
            k_2.c();
        }
        // Opens the node. It must be closed by P() at the end, or the composer's groups go out of
        // balance.
        composer.v();
        // On first insertion the node is created through the factory. Otherwise G() reuses the
        // existing one.
        if (composer.n()) {
            composer.H(factory);
        } else {
            composer.G();
        }
        m_2 nodeComposer = k4_2.a(composer);
        // The measure policy, locals and modifier are applied through k4_2.b, each with its own
        // setter from the companion.
        k4_2.b(nodeComposer, measurePolicy, nodeCompanion.c());
        k4_2.b(nodeComposer, compositionLocals, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only when inserting or when the stored value differs. This
        // avoids redundant updates.
        if (nodeComposer.n() || !Intrinsics.areEqual(nodeComposer.g(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.J(Integer.valueOf(compositeKeyHash));
            nodeComposer.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        k4_2.b(nodeComposer, modifier, nodeCompanion.d());
        x.k_2 scope = x.k_2.a;
        // Opens a group around the loop so a changing list size stays in one group. I() closes it.
        composer.S(924572744);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            OrderApi api = (OrderApi) it.next();
            // Order in the list is the order of rows. An empty list emits the node with no
            // children.
            OrdersScreenKt.BuildOrderRow(api, null, null, null, activity, false, composer, 32776, 46);
        }
        composer.I();
        // Closes the node opened by v() above.
        composer.P();
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
