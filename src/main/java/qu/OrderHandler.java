package qu;

import net.pelrelin.vp.model.view.OrderView;

/** What the bindings call on their OrderHandler variable (the type is defined nowhere in the first commit). */
public interface OrderHandler {
    void onActionClick(OrderView order);
}
