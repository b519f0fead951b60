/*
 * Item callback that does nothing beyond rejecting null; buildBaseRow uses its shared instance as
 * the default tap handler.
 */
package app.compose.base;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

final class NoOpItemClick extends Lambda implements Function1 {
    public static final NoOpItemClick INSTANCE = new NoOpItemClick();

    NoOpItemClick() {
        super(1);
    }

    public final void invoke(BaseItem it) {
        // A null item throws here, so even the default handler needs an item.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((BaseItem) o);
        return Unit.INSTANCE;
    }
}
