/*
 * A shared action whose invoke does nothing and returns Unit. FolderWidget uses it when onClick is
 * defaulted, so a click on such a card has no effect.
 */
package app.ui.folders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionA extends Lambda implements Function0 {
    public static final NoOpActionA INSTANCE;

    static {
        NoOpActionA instance = new NoOpActionA();
        INSTANCE = instance;
    }

    NoOpActionA() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
