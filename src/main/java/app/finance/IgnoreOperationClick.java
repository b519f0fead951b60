/*
 * Singleton click handler for operation rows that only checks that the operation is non-null and
 * then returns Unit, so a click has no other effect. FinanceScreen passes it to the list screen.
 */
package app.finance;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OperationApi;

import kotlin.Unit;

/* compiled from: FinanceScreen.kt */
final class IgnoreOperationClick extends Lambda implements Function1 {
    public static final IgnoreOperationClick instance = new IgnoreOperationClick();

    IgnoreOperationClick() {
        super(1);
    }

    public final void onOperationClick(OperationApi it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onOperationClick((OperationApi) p1);
        return Unit.INSTANCE;
    }
}
