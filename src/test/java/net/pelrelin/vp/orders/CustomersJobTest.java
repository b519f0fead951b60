package net.pelrelin.vp.orders;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.core.EstimateRepository;
import app.viewmodel2.CustomerListViewModel;
import app.viewmodel2.CustomerViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.pelrelin.vp.db.entity.CustomerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** V6: customers are listed, added and edited. */
@RunWith(RobolectricTestRunner.class)
// instrumentedPackages gives these tests a sandbox of their own, so the singletons they build (AppDatabase,
// EstimateRepository) do not reach the db tests that expect a fresh "vp".
@Config(application = Application.class, instrumentedPackages = "net.pelrelin.vp.orders")
public class CustomersJobTest {

    @Test
    public void customerIsAddedListedAndEdited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository repository = OrderData.repository();
        AtomicReference<List<CustomerEntity>> customers =
                OrderData.observe(new CustomerListViewModel(app, repository).getCustomers());

        CustomerEntity anna = new CustomerEntity();
        anna.setFullName("Anna Petrova");
        anna.setNumber("+70000000001");
        new CustomerViewModel(app, repository, "0").insertCustomer(anna);
        OrderData.await("the new customer in the list", () -> customers.get() != null
                && customers.get().stream().anyMatch(c -> "Anna Petrova".equals(c.getFullName())));
        int id = customers.get().stream().filter(c -> "Anna Petrova".equals(c.getFullName())).findFirst().get().getId();

        CustomerViewModel opened = new CustomerViewModel(app, repository, String.valueOf(id));
        AtomicReference<CustomerEntity> customer = OrderData.observe(opened.getCustomer());
        OrderData.await("the opened customer", () -> customer.get() != null);
        CustomerEntity edit = customer.get();
        edit.setCity("Kazan");
        opened.updateCustomer(edit);
        OrderData.await("the edited customer in the list", () -> customers.get().stream()
                .anyMatch(c -> c.getId() == id && "Kazan".equals(c.getCity())));
        assertEquals(1, customers.get().stream().filter(c -> "Anna Petrova".equals(c.getFullName())).count());
    }
}
