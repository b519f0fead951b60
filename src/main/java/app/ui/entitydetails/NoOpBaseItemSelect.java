/*
 * Shared do-nothing item callback that buildEntityRowV2 substitutes for an omitted onItemClick, so
 * tapping such a row has no effect. A null item is rejected with an exception.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpBaseItemSelect extends Lambda implements Function1 {
    public static final NoOpBaseItemSelect INSTANCE = new NoOpBaseItemSelect();

    NoOpBaseItemSelect() {
        super(1);
    }

    public final void invoke(BaseItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override // Function1
    public Object invoke(Object obj) {
        invoke((BaseItem) obj);
        return Unit.INSTANCE;
    }
}
