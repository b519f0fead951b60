package app.ui.entitydetails;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import tl.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpEntityLongPress extends Lambda implements Function1 {
    /**
     * No-op icon-click handler for the synthetic add row. It still rejects a null entity.
     */
    public static final NoOpEntityLongPress INSTANCE = new NoOpEntityLongPress();

    NoOpEntityLongPress() {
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
