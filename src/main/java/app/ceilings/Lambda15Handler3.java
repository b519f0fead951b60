/*
 * Callback for a MeasurementItem that checks its argument for null and does nothing more. Lambda15
 * passes it as the third argument for the second sample row.
 */
package app.ceilings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class Lambda15Handler3 extends Lambda implements Function1 {

    public static final Lambda15Handler3 INSTANCE = new Lambda15Handler3();

    Lambda15Handler3() {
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
