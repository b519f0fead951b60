package app.compose.singletons;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import app.model.CallLogItem;

import tl.f0_2;

/**
 * Default check callback used when HistoryRow's mask bit 4 is set.
 */
final class NoOpItemCheck extends u_2 implements l_2 {
    public static final NoOpItemCheck INSTANCE = new NoOpItemCheck();

    NoOpItemCheck() {
        super(1);
    }

    /**
     * It does nothing, but a null item still fails the argument check.
     */
    public final void accept(CallLogItem it) {
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((CallLogItem) o);
        return f0_2.a;
    }
}
