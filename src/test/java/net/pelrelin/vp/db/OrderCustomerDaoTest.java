package net.pelrelin.vp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.core.AppExecutors;

import java.util.Date;
import java.util.concurrent.Executors;

import net.pelrelin.vp.db.dao.CustomerDao;
import net.pelrelin.vp.db.dao.OrderDao;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.OrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** V2: an object (order with its customer) is saved in "vp", edited, re-statused and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderCustomerDaoTest {

    @Test
    public void orderWithCustomerIsSavedEditedAndDeleted() throws Exception {
        Executors.newSingleThreadExecutor().submit(OrderCustomerDaoTest::roundTrip).get();
    }

    private static Void roundTrip() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), new AppExecutors());
        CustomerDao customers = db.customerDao();
        OrderDao orders = db.orderDao();

        CustomerEntity customer = new CustomerEntity();
        customer.setName("Anna");
        customer.setNumber("+70000000000");
        int customerId = (int) customers.insert(customer);

        OrderEntity order = new OrderEntity(0, "Flat 12", "Two rooms", OrderStatus.MEASUREMENT.ordinal(), null, new Date());
        order.setCustomerId(customerId);
        int orderId = (int) orders.insert(order);

        OrderEntity saved = orders.loadOrderSync(orderId);
        assertEquals("Flat 12", saved.getName());
        assertEquals("Anna", customers.loadItemSync(saved.getCustomerId()).getName());

        saved.setCity("Kazan");
        saved.setStreet("Lenina");
        saved.setDescription("Two rooms, glossy");
        saved.setStatus(OrderStatus.INSTALLATION.ordinal());
        orders.update(saved);
        OrderEntity edited = orders.loadOrderSync(orderId);
        assertEquals("Kazan", edited.getCity());
        assertEquals("Two rooms, glossy", edited.getDescription());
        assertEquals(OrderStatus.INSTALLATION.ordinal(), edited.getStatus());

        orders.delete(orderId);
        assertNull(orders.loadOrderSync(orderId));
        customers.delete(customerId);
        assertNull(customers.loadItemSync(customerId));
        return null;
    }
}
