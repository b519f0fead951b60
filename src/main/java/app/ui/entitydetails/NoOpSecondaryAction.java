/*
 * Shared do-nothing zero-argument callback that buildEntitiesScreen substitutes for an omitted
 * onAddClick, so the floating add button then has no effect.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpSecondaryAction extends Lambda implements Function0 {
    public static final NoOpSecondaryAction INSTANCE = new NoOpSecondaryAction();

    NoOpSecondaryAction() {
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
