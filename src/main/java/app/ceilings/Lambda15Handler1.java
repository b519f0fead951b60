/*
 * Callback for a MeasurementItem that checks its argument for null and does nothing more. Lambda15
 * passes it as the third argument for the first sample row.
 */
package app.ceilings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class Lambda15Handler1 extends Lambda implements Function1 {

    public static final Lambda15Handler1 INSTANCE = new Lambda15Handler1();

    Lambda15Handler1() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        onItem((MeasurementItem) obj);
        return Unit.INSTANCE;
    }

    public final void onItem(MeasurementItem it) {
        // A null item throws from checkNotNullParameter, which names the parameter it.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
