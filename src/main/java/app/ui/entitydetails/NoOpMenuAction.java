/*
 * Shared do-nothing zero-argument callback that buildEntityRowV2 substitutes for an omitted
 * onAction; the add row in entitiesMenuItems gets it this way.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpMenuAction extends Lambda implements Function0 {
    public static final NoOpMenuAction INSTANCE = new NoOpMenuAction();

    NoOpMenuAction() {
        super(0);
    }

    public final void run() {
    }

    @Override // Function0
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
