/*
 * Callback contract for the order screens. It covers navigation, saving, adding, refreshing,
 * search and filtering, plus click handlers for single form fields and floating buttons. Customer
 * ids and numbers arrive as plain strings.
 */
package app.orders;

import net.pelrelin.vp.model.view.OrderView;

public interface OrderHandler {
    void onClose();

    void onFilter(String date);

    void onOrderOpen(OrderView client);

    void onSave();

    void onNameEdited(String text);

    void onAdd();

    void onBack();

    void onRefresh();

    void onSearchQuery(String text);

    // The order form's clicks (OrderEditBinding calls them; nobody held them)
    void onCustomerClick(String customerId);

    void onCustomerNumberClick(String number);

    void onNameClick(String customerId);

    void onDescriptionClick();

    void onAmountClick();

    void onNoteClick();

    void onOrderClick(OrderView order);

    void onFirstFabClick();

    void onFourthFabClick();
}
