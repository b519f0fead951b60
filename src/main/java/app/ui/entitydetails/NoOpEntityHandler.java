package app.ui.entitydetails;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import tl.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpEntityHandler extends Lambda implements Function1 {
    /**
     * Shared no-op used when no icon-click handler is given. It still rejects a null entity.
     */
    public static final NoOpEntityHandler INSTANCE = new NoOpEntityHandler();

    NoOpEntityHandler() {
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
