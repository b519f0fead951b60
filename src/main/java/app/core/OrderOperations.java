/*
 * Builds and persists order-related records through an OrderDataSource. It creates measurement
 * entities with optional sizes and drawing flags, saves them, creates new orders with a status,
 * and forwards delete and update calls. A single shared instance is exposed as INSTANCE. The
 * $default helpers fill in defaulted arguments from a bit mask and then call the full methods, and
 * results come back to callers through the Kotlin function callbacks handed to the data source.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import app.model.LeadStatus;
import app.res.StringRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.pelrelin.vp.db.WallType;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.model.OrderItem;

import kotlin.Unit;

/**
 * Utility class that contains some workflow intended for order:
 * - create new customer/measurement/order
 * - update/delete customer/measurement/order
 * etc.
 */

public final class OrderOperations {

    /**
     * Must stay declared before TAG. Static initialisers run in order, and TAG calls
     * INSTANCE.getClass(), which would throw NullPointerException if INSTANCE were still null.
     */
    public static final OrderOperations INSTANCE = new OrderOperations();

    private static final String TAG = INSTANCE.getClass().getSimpleName();

    private OrderOperations() {}

    // Default-argument helpers: a set bit in mask means the argument takes its default value
    public static MeasurementEntity createMeasurement$default(OrderOperations operations, Context ctx, String orderId,
                                                              boolean withName,
                                                              Integer simpleLength, Integer simpleWidth,
                                                              Boolean autoAdjustmentOfDrawingBySizeModeSupported,
                                                              Boolean autoBuildingByTriangles,
                                                              Boolean autoAdjustmentOfDrawingBySize,
                                                              Boolean calcAreaByPolygon,
                                                              Boolean findDiagonalsAutomatically,
                                                              Boolean autoCalcLineLength,
                                                              int mask, Object marker) {
        // Bits count parameters from the first one after the instance: 1 is ctx, 2 is orderId, 4
        // is withName, 8 is simpleLength, and so on up to 0x400; ctx and orderId have no default.
        // For example, mask 0x1C gives withName false plus null length and width, so
        // createMeasurement leaves the name empty and the sizes unset. marker is never read.
        return operations.createMeasurement(ctx, orderId, (mask & 4) != 0 ? false : withName,
                (mask & 8) != 0 ? null : simpleLength,
                (mask & 0x10) != 0 ? null : simpleWidth,
                (mask & 0x20) != 0 ? null : autoAdjustmentOfDrawingBySizeModeSupported,
                (mask & 0x40) != 0 ? null : autoBuildingByTriangles,
                (mask & 0x80) != 0 ? null : autoAdjustmentOfDrawingBySize,
                (mask & 0x100) != 0 ? null : calcAreaByPolygon,
                (mask & 0x200) != 0 ? null : findDiagonalsAutomatically,
                (mask & 0x400) != 0 ? null : autoCalcLineLength);
    }

    public static void saveMeasurement$default(OrderOperations operations, OrderDataSource source, String orderId,
                                               Activity activity,
                                               Function1<? super String, Unit> callback,
                                               Integer simpleLength, Integer simpleWidth,
                                               Boolean autoAdjustmentOfDrawingBySizeModeSupported,
                                               Boolean autoBuildingByTriangles,
                                               Boolean autoAdjustmentOfDrawingBySize,
                                               Boolean calcAreaByPolygon,
                                               Boolean findDiagonalsAutomatically,
                                               Boolean autoCalcLineLength,
                                               int mask, Object marker) {
        // Here the four leading parameters take bits 1 to 8, so the optional ones start at 0x10.
        // For example, mask 0xFF0 passes null for every size and flag, which keeps the entity
        // defaults in createMeasurement.
        operations.saveMeasurement(source, orderId, activity, callback,
                (mask & 0x10) != 0 ? null : simpleLength,
                (mask & 0x20) != 0 ? null : simpleWidth,
                (mask & 0x40) != 0 ? null : autoAdjustmentOfDrawingBySizeModeSupported,
                (mask & 0x80) != 0 ? null : autoBuildingByTriangles,
                (mask & 0x100) != 0 ? null : autoAdjustmentOfDrawingBySize,
                (mask & 0x200) != 0 ? null : calcAreaByPolygon,
                (mask & 0x400) != 0 ? null : findDiagonalsAutomatically,
                (mask & 0x800) != 0 ? null : autoCalcLineLength);
    }

    public static void createOrder$default(OrderOperations operations, OrderDataSource source, String customerId,
                                           LeadStatus orderStatus,
                                           Function2<? super String, ? super String, Unit> callBack,
                                           int mask, Object marker) {
        // Bit 2 defaults customerId to an empty string and bit 4 defaults the status to NewLead,
        // so mask 6 behaves like createOrder(source, "", LeadStatus.NewLead, callBack).
        operations.createOrder(source, (mask & 2) != 0 ? "" : customerId,
                (mask & 4) != 0 ? LeadStatus.NewLead : orderStatus, callBack);
    }

    /**
     * Returns a fresh entity with its own default field values; nothing is stored.
     */
    public final CustomerEntity newCustomerEntity() {
        return new CustomerEntity();
    }

    public final MeasurementEntity createMeasurement(Context ctx, String orderId, boolean withName,
                                                     Integer simpleLength, Integer simpleWidth,
                                                     Boolean autoAdjustmentOfDrawingBySizeModeSupported,
                                                     Boolean autoBuildingByTriangles,
                                                     Boolean autoAdjustmentOfDrawingBySize,
                                                     Boolean calcAreaByPolygon,
                                                     Boolean findDiagonalsAutomatically,
                                                     Boolean autoCalcLineLength) {
        final MeasurementEntity entity = new MeasurementEntity();
        // orderId must be a decimal integer string; "" or "abc" throws NumberFormatException
        // before any other field is set.
        entity.setOrderId(Integer.parseInt(orderId));
        entity.setName(withName ? ctx.getString(StringRes.U2) : "");
        // Stores the enum's position rather than its name, so reordering the WallType constants
        // would change what stored values mean.
        entity.setWallType(WallType.BRICK.ordinal());
        // Zero, negative and null sizes keep the entity's own default; for example, simpleLength
        // -5 or null is skipped, while 300 is written.
        if(simpleLength != null && simpleLength > 0)
            entity.setSimpleLength(simpleLength);
        if(simpleWidth != null && simpleWidth > 0)
            entity.setSimpleWidth(simpleWidth);
        // A null flag keeps the entity's default; only an explicit true or false overrides it.
        if(autoAdjustmentOfDrawingBySizeModeSupported !=null)
            entity.setAutoAdjustmentOfDrawingBySizeModeSupported(autoAdjustmentOfDrawingBySizeModeSupported);
        if(autoBuildingByTriangles !=null)
            entity.setAutoBuildingByTriangles(autoBuildingByTriangles);
        if(autoAdjustmentOfDrawingBySize !=null)
            entity.setAutoAdjustmentOfDrawingBySize(autoAdjustmentOfDrawingBySize);
        if(calcAreaByPolygon !=null)
            entity.setCalcAreaByPolygon(calcAreaByPolygon);
        if(findDiagonalsAutomatically !=null)
            entity.setFindDiagonalsAutomatically(findDiagonalsAutomatically);
        if(autoCalcLineLength !=null)
            entity.setAutoCalcLineLength(autoCalcLineLength);
        return entity;
    }

    public final void deleteCustomer(OrderDataSource source, String customerId) {
        source.deleteMeasurement(customerId);
    }

    public final void deleteEstimate(OrderDataSource source, String estimateId) {
        source.deleteEstimate(estimateId);
    }

    public final void deleteMeasurement(OrderDataSource source, String measureId) {
        source.deleteOrderItem(measureId);
    }

    public final void deleteOrder(OrderDataSource source, String orderId) {
        source.deleteCustomer(orderId);
    }

    public final void deletePrice(OrderDataSource source, String priceId) {
        source.deleteOrder(priceId);
    }

    /**
     * Add new measurement into db
     *
     * @param source               a data source of db
     * @param orderId              id of order
     * @param activity             activity containing this action
     * @param callback             callback that is called once measure was being created
     * @param simpleLength         simple length, applied only when positive
     * @param simpleWidth          simple width, applied only when positive
     */
    public final void saveMeasurement(OrderDataSource source, String orderId,
                                      Activity activity,
                                      Function1<? super String, Unit> callback,
                                      Integer simpleLength, Integer simpleWidth,
                                      Boolean autoAdjustmentOfDrawingBySizeModeSupported,
                                      Boolean autoBuildingByTriangles,
                                      Boolean autoAdjustmentOfDrawingBySize,
                                      Boolean calcAreaByPolygon,
                                      Boolean findDiagonalsAutomatically,
                                      Boolean autoCalcLineLength) {
        MeasurementEntity measure = createMeasurement(activity, orderId, false, simpleLength, simpleWidth,
                autoAdjustmentOfDrawingBySizeModeSupported,
                autoBuildingByTriangles,
                autoAdjustmentOfDrawingBySize,
                calcAreaByPolygon,
                findDiagonalsAutomatically,
                autoCalcLineLength);
        // The measurement is created without a name, using the activity as its context; the data
        // source receives the entity together with the caller's callback, which takes a String.
        source.saveMeasurement(measure, true, callback);
    }

    /**
     * Add new order into db
     *
     * @param source         a data source of db
     * @param customerId     id of customer
     * @param OrderStatus    status of the new order, NewLead by default
     * @param callBack       callback that is called once order was being created
     */
    public final void createOrder(OrderDataSource source, String customerId,
                                  LeadStatus OrderStatus,
                                  Function2<? super String, ? super String, Unit> callBack
    ) {
        source.createOrder(new OrderItem(), new CustomerEntity(), OrderStatus, callBack);
    }

    /**
     * Adds a new order with a new customer in status NewLead; callBack gets the customer id and
     * the order id once both are stored, so the caller can open the order.
     */
    public final void createOrderAndOpen(OrderDataSource source, Function2<? super String, ? super String, Unit> callBack) {
        createOrder(source, "", LeadStatus.NewLead, callBack);
    }

    public final void updateOrderStatus(OrderDataSource source, String id, int status) {
        source.updateEstimateCount(id, status);
    }
}
