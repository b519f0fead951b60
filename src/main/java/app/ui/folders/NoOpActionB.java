/*
 * A shared action whose invoke does nothing and returns Unit. FolderWidget uses it when
 * onLongClick is defaulted; haptic feedback is still triggered before it runs.
 */
package app.ui.folders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionB extends Lambda implements Function0 {
    public static final NoOpActionB INSTANCE;

    static {
        NoOpActionB instance = new NoOpActionB();
        INSTANCE = instance;
    }

    NoOpActionB() {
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
