package app.ui.entitydetails;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import tl.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpEntityAction extends Lambda implements Function1 {
    /**
     * Shared no-op used when no item click handler is given. It still rejects a null entity.
     */
    public static final NoOpEntityAction INSTANCE = new NoOpEntityAction();

    NoOpEntityAction() {
        super(1);
    }

    /**
     * Throws on a null entity, even though nothing else happens.
     */
    public final void invoke(Entity it) {
        Intrinsics.h(it, "it");
    }

    @Override // gm.Function1
    public Object invoke(Object obj) {
        invoke((Entity) obj);
        return Unit.a;
    }
}
