package net.pelrelin.vp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.core.EstimateRepository;
import app.core.OrderOperations;
import app.model.LeadStatus;
import app.viewmodel2.OrderListViewModel;
import app.viewmodel2.OrderViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.model.view.OrderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** V2: an object (order + customer) is created, opened, edited, listed, re-statused and deleted. */
@RunWith(RobolectricTestRunner.class)
// instrumentedPackages gives these tests a sandbox of their own, so the singletons they build (AppDatabase,
// EstimateRepository) do not reach the db tests that expect a fresh "vp".
@Config(application = Application.class, instrumentedPackages = "net.pelrelin.vp.orders")
public class ObjectsJobTest {

    @Test
    public void objectIsCreatedEditedListedRestatusedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository repository = OrderData.repository();
        AtomicReference<String> created = new AtomicReference<>();
        OrderOperations.INSTANCE.createOrderAndOpen(repository, (customerId, orderId) -> {
            created.set(orderId);
            return Unit.INSTANCE;
        });
        OrderData.await("the new order", () -> created.get() != null);
        String orderId = created.get();

        OrderViewModel opened = new OrderViewModel(app, repository, orderId);
        OrderData.Seen<OrderView> order = OrderData.observe(opened.getOrderLiveData());
        OrderData.await("the opened order", () -> order.get() != null);
        assertEquals(LeadStatus.NewLead.getCode(), order.get().getStatus());
        OrderView edit = order.get();
        edit.setCity("Kazan");
        edit.setStreet("Lenina");
        edit.setHouse("12");
        edit.setDescription("Two rooms, glossy");
        opened.saveOrder(edit);
        AppDatabase db = AppDatabase.getInstance(app, null);
        OrderData.await("the edited order", () -> "Kazan".equals(
                OrderData.onDisk(() -> db.orderDao().loadOrderSync(Integer.parseInt(orderId))).getCity()));

        OrderData.Seen<List<? extends OrderView>> list = OrderData.observe(new OrderListViewModel(app, repository).getLiveData());
        OrderData.await("the edited order in the list", () -> list.get() != null && list.get().stream()
                .anyMatch(o -> o.getGId().equals(orderId) && "Kazan".equals(o.getCity())
                        && "Two rooms, glossy".equals(o.getDescription())));

        OrderOperations.INSTANCE.updateOrderStatus(repository, orderId, LeadStatus.Installation.getCode());
        OrderData.await("the new status", () -> order.get().getStatus() == LeadStatus.Installation.getCode());

        OrderOperations.INSTANCE.deleteOrder(repository, orderId);
        OrderData.await("the deletion", () -> list.get().stream().noneMatch(o -> o.getGId().equals(orderId)));
        OrderEntity gone = OrderData.onDisk(() -> db.orderDao().loadOrderSync(Integer.parseInt(orderId)));
        assertNull(gone);
    }
}
