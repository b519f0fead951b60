package core;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.model.Customer;

/**
 * CustomerActivity saves a customer made here when none was loaded and casts it
 * to CustomerEntity before inserting it, so a fresh entity is returned.
 */
public final class CustomerFactory {
    public static final CustomerFactory INSTANCE = new CustomerFactory();

    private CustomerFactory() {
    }

    public Customer newCustomer() {
        return new CustomerEntity();
    }
}
