/*
 * Shared do-nothing entity callback that buildEntitiesScreen uses for an omitted onItemLongClick.
 * The bridge casts its argument to Entity, and the typed invoke rejects null with an exception.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import kotlin.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpEntityCallback extends Lambda implements Function1 {
    public static final NoOpEntityCallback INSTANCE = new NoOpEntityCallback();

    NoOpEntityCallback() {
        super(1);
    }

    public final void invoke(Entity it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override // Function1
    public Object invoke(Object obj) {
        invoke((Entity) obj);
        return Unit.INSTANCE;
    }
}
