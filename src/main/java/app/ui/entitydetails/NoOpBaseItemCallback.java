/*
 * Shared do-nothing item callback that buildEntityRow substitutes for an omitted onIconClick.
 * Apart from rejecting a null item with an exception it has no effect, so the leading icon button
 * does nothing.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpBaseItemCallback extends Lambda implements Function1 {
    public static final NoOpBaseItemCallback INSTANCE = new NoOpBaseItemCallback();

    NoOpBaseItemCallback() {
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
