package app.orders;

import net.pelrelin.vp.model.view.OrderView;

/**
 * The adapter passes this to every row binding as its handler.
 */
public interface OrderActions {

    void onOrderSelected(OrderView order);

    void onTextChanged(String text);

    boolean isEditable(OrderView client);
}
