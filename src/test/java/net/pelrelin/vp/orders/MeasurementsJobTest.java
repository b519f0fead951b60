/*
 * Drives one order through the order data layer with no screen: it creates an order and a
 * measurement through OrderOperations, edits the measurement through its view model, adds an
 * estimate line and changes its count, then checks the order list's totals before deleting both.
 * Each write finishes later and reports through a callback or a LiveData. So every step waits with
 * OrderData.await before the next step reads an id or value the previous one produced. Those
 * values pass between steps in AtomicReference holders filled by callbacks or observers. Ids come
 * back as strings and are parsed to ints for DAO and view model calls.
 */
package net.pelrelin.vp.orders;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.core.EstimateRepository;
import app.core.OrderOperations;
import app.viewmodel2.EstimateListViewModel;
import app.viewmodel2.EstimateViewModel;
import app.viewmodel2.MeasurementViewModel;
import app.viewmodel2.OrderListViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** V3: a room measurement and its estimate line are created, edited, totalled on the object and deleted. */
@RunWith(RobolectricTestRunner.class)
// instrumentedPackages gives these tests a sandbox of their own, so the singletons they build (AppDatabase,
// EstimateRepository) do not reach the db tests that expect a fresh "vp".
@Config(application = Application.class, instrumentedPackages = "net.pelrelin.vp.orders")
public class MeasurementsJobTest {

    @Test
    public void measurementAndEstimateLineAreCreatedEditedTotalledAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository repository = OrderData.repository();
        AtomicReference<String> order = new AtomicReference<>();
        // The callback receives the customer id and the order id; only the order id is kept, and
        // returning Unit satisfies the Kotlin function type.
        OrderOperations.INSTANCE.createOrderAndOpen(repository, (customerId, orderId) -> {
            order.set(orderId);
            return Unit.INSTANCE;
        });
        OrderData.await("the new order", () -> order.get() != null);

        AtomicReference<String> created = new AtomicReference<>();
        // Of the two sizes given, the assertion below expects the first, 400, to come back as the
        // measurement's simple length.
        OrderOperations.INSTANCE.saveMeasurement(repository, order.get(), null, id -> {
            created.set(id);
            return Unit.INSTANCE;
        }, 400, 300, null, null, null, null, null, null);
        OrderData.await("the new measurement", () -> created.get() != null);
        String measurementId = created.get();

        MeasurementViewModel room = new MeasurementViewModel(app, repository, measurementId);
        OrderData.Seen<MeasurementItem> measurement = OrderData.observe(room.getMeasurement());
        OrderData.await("the measurement", () -> measurement.get() != null);
        assertEquals(400, measurement.get().getSimpleLength());
        MeasurementItem edit = measurement.get();
        edit.setComment("Kitchen");
        edit.setArea(12);
        edit.setPerimeter(14);
        room.updateMeasurement(edit);
        // The observer is removed once the edit is requested, so the edit is checked by reading
        // the stored row directly rather than through the view model.
        measurement.stop();
        AppDatabase db = AppDatabase.getInstance(app, null);
        int roomId = Integer.parseInt(measurementId);
        // Polls the stored comment until the asynchronous update has reached the database; the
        // read goes through onDisk because it is a blocking DAO query.
        OrderData.await("the edited measurement", () -> "Kitchen".equals(
                OrderData.onDisk(() -> db.measurementDao().loadMeasurementSync(roomId)).getComment()));

        // The order total expected further on, 5000, equals this value of 500 times the count of
        // 10 set on the line later.
        EstimateEntity line = new EstimateEntity();
        line.setMeasurementId(Integer.parseInt(measurementId));
        line.setName("Canvas");
        line.setValue(500);
        line.setCount(12);
        AtomicReference<String> lineId = new AtomicReference<>();
        repository.addEstimate(line, id -> {
            lineId.set(id);
            return Unit.INSTANCE;
        });
        // This observer stays attached for the rest of the test, so the deletion check at the end
        // sees the list change.
        AtomicReference<List<EstimateEntity>> lines =
                OrderData.observe(new EstimateListViewModel(app, repository, measurementId).getEstimates());
        OrderData.await("the estimate line", () -> lineId.get() != null && lines.get() != null
                && lines.get().stream().anyMatch(e -> "Canvas".equals(e.getName())));

        // The id reported by addEstimate is a string; this view model takes an int.
        EstimateViewModel lineModel = new EstimateViewModel(app, repository, Integer.parseInt(lineId.get()));
        AtomicReference<EstimateEntity> estimate = OrderData.observe(lineModel.getEstimate());
        OrderData.await("the line", () -> estimate.get() != null);
        EstimateEntity changed = estimate.get();
        changed.setCount(10);
        lineModel.updateEstimate(changed);
        // The line is still observed, so the wait ends when the update is delivered back with
        // count 10.
        OrderData.await("the edited line", () -> estimate.get().getCount() == 10);

        // The area of 12 and perimeter of 14 checked below are the values set on the measurement
        // edit above.
        AtomicReference<List<? extends OrderView>> objects = OrderData.observe(new OrderListViewModel(app, repository).getLiveData());
        OrderData.await("the object totals", () -> objects.get() != null
                && objects.get().stream().anyMatch(o -> o.getGId().equals(order.get()) && o.getAmount() == 5000));
        // The await above has already seen a matching order in this list, so findFirst finds one
        // here.
        OrderView object = objects.get().stream().filter(o -> o.getGId().equals(order.get())).findFirst().get();
        // A delta of 0 makes these floating comparisons exact.
        assertEquals(12, object.getArea(), 0);
        assertEquals(14, object.getPerimeter(), 0);

        // The line is deleted before the measurement, and the last wait expects the order to fall
        // back to an area of 0 and an amount of 0.
        OrderOperations.INSTANCE.deleteEstimate(repository, lineId.get());
        OrderData.await("the line deletion", () -> lines.get().stream().noneMatch(e -> "Canvas".equals(e.getName())));
        OrderOperations.INSTANCE.deleteMeasurement(repository, measurementId);
        OrderData.await("the measurement deletion",
                () -> OrderData.onDisk(() -> db.measurementDao().loadMeasurementSync(roomId)) == null);
        OrderData.await("the object without rooms", () -> objects.get().stream()
                .anyMatch(o -> o.getGId().equals(order.get()) && o.getArea() == 0 && o.getAmount() == 0));
    }
}
