package qu;

import net.pelrelin.vp.model.view.OrderView;

/** What the bindings call on their OrderHandler variable. */
public interface OrderHandler {
    void onActionClick(OrderView order);
}
