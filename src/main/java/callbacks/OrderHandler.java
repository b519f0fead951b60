/*
 * Callbacks for taps on an order header: three pass a customer id or phone number, five take no
 * argument, and onManufacturerClick receives the whole OrderView.
 */
package callbacks;

import net.pelrelin.vp.model.view.OrderView;

/** The order header's clicks as OrderFragment handles them. */
public interface OrderHandler {
    void onCustomerClick(String customerId);

    void onPhoneClick(String number);

    void onInstallationDateEdit();

    void onMeasurementDateEdit();

    void onOrderOpen();

    void onAddressClick(String customerId);

    void onAddMeasurement();

    void onDescriptionEdit();

    void onManufacturerClick(OrderView order);
}
