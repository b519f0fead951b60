/*
 * Shared do-nothing zero-argument callback. buildEntitiesScreen substitutes INSTANCE for an
 * omitted onBack, and invoke just returns Unit.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
