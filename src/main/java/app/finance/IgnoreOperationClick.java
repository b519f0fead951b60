package app.finance;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OperationApi;

import tl.f0_2;

/* compiled from: FinanceScreen.kt */
final class IgnoreOperationClick extends u_2 implements l_2 {
    /**
     * Stateless singleton used as the operation-click handler.
     */
    public static final IgnoreOperationClick instance = new IgnoreOperationClick();

    IgnoreOperationClick() {
        super(1);
    }

    public final void onOperationClick(OperationApi it) {
        // Only checks the operation for null; the click is otherwise ignored.
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onOperationClick((OperationApi) p1);
        return f0_2.a;
    }
}
