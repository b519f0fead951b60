package customer;

import net.pelrelin.vp.model.Customer;

/** The customer form's save handler: CustomerActivity hands it to the binding, the form's buttons call it. */
public interface CustomerHandler {
    void onSave(Customer customer);
}
