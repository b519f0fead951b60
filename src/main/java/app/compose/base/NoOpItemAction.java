package app.compose.base;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import tl.f0_2;

/**
 * Default long-press action; it ignores the item but still rejects a null one.
 */
final class NoOpItemAction extends u_2 implements l_2 {
    public static final NoOpItemAction INSTANCE = new NoOpItemAction();

    NoOpItemAction() {
        super(1);
    }

    public final void invoke(BaseItem it) {
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((BaseItem) o);
        return f0_2.a;
    }
}
