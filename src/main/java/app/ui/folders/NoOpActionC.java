/*
 * A shared action whose invoke does nothing and returns Unit. FolderWidget uses it when
 * onMoreClick is defaulted, so the card's button then has no effect.
 */
package app.ui.folders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionC extends Lambda implements Function0 {
    public static final NoOpActionC INSTANCE;

    static {
        NoOpActionC instance = new NoOpActionC();
        INSTANCE = instance;
    }

    NoOpActionC() {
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
