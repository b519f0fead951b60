package app.orders;

import net.pelrelin.vp.model.view.OrderView;

/**
 * The adapter passes this to every row binding as its handler.
 */
public interface OrderActions {

    void onOrderSelected(OrderView order);

    void onTextChanged(String text);

    boolean isEditable(OrderView client);

    // Called by the order rows (OrderItemBinding, OrderDetailBinding2) and named by the order list's OrderActions
    void onOrderClick(OrderView order);

    boolean onOrderLongClick(OrderView order);

    void onPhoneClick(String phone);

    void deleteOrder(OrderView order);

    void openCustomer(String customerNumber);
}
