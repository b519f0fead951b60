/*
 * Persists customers, orders, measurements, estimates and prices through the DAOs of one
 * AppDatabase and hands them to callers. Reads return LiveData or lists straight from the DAOs.
 * Every write is wrapped in a static task method and submitted to the disk executor, and a new row
 * id, when reported, comes back as a string, mostly through the main executor. Prices reach
 * pricesLiveData either from the remote product API or from the local price table, chosen by a
 * feature flag. Measurement edits recompute the counts of linked estimates per calculation type,
 * and the constructor must run before any write because it sets the shared executors.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.model.LeadStatus;

import app.settings3.FeatureFlags;

import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.client.ApiHelper;
import net.pelrelin.pelrelin_features.client.ProductApi;
import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.Calculation;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.db.entity.OrderManufacturerModel;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.Estimate;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.NewMeasurement;
import net.pelrelin.vp.model.OrderItem;
import net.pelrelin.vp.model.view.OrderView;
import net.pelrelin.vp.model.view.PriceView;

import kotlin.NotImplementedError;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

/**
 * Each override is implemented by the task its lambda submits, and that task, not the method name,
 * decides which table is touched.
 */
public final class EstimateRepository implements DataRepository {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int batchSize = 8;

    /**
     * Companion.getClass() is the nested Companion class, so getSimpleName yields "Companion" and
     * every log line from this repository carries that tag.
     */
    private static final String TAG = Companion.getClass().getSimpleName();
    /**
     * This field is static, but every constructor call overwrites it. All write methods read it
     * and go through Intrinsics.throwUninitializedPropertyAccessException when it is still null.
     */
    private static AppExecutors appExecutors = null;
    /**
     * Holds the single repository built by Companion.getInstance; accessSetInstance can also
     * replace it.
     */
    private static EstimateRepository instance = null;
    private final AppDatabase database;
    /**
     * Supplies the access token for the remote product request in getPriceViews.
     */
    private final Auth auth;
    /**
     * Read on each getPriceViews call to choose between the remote API and the price table.
     */
    private final FeatureFlags config;
    private final Context context;
    /**
     * Returned by both getPriceViews and getPricesLiveData and filled by postValue from either the
     * product API callback or the price table source, so values may be produced on any thread but
     * are delivered on the main thread.
     */
    private final MediatorLiveData<List<PriceView>> pricesLiveData;
    /**
     * Mirrors the customer table through a source added in the constructor and gated on the
     * database-created flag.
     */
    private final MediatorLiveData<List<CustomerEntity>> customersLiveData;

    /**
     * Field order matters here: pricesLiveData has to exist before getPriceViews runs, because
     * both of its branches write into that object or add a source to it. customersLiveData is set
     * up afterwards.
     */
    private EstimateRepository(AppDatabase database, Auth auth, AppExecutors executors, Context context, FeatureFlags config) {
        this.database = database;
        this.auth = auth;
        this.context = context;
        this.config = config;
        // Overwrites the static executors shared by all write tasks, so the most recent
        // construction wins for every instance.
        appExecutors = executors;
        this.pricesLiveData = new MediatorLiveData();
        // The result is discarded; the call only wires the price source into pricesLiveData, and
        // with the remote flag on it starts a network request during construction.
        getPriceViews();
        this.customersLiveData = new MediatorLiveData();
        LiveData source = database.customerDao().loadAll();
        MediatorLiveData<List<CustomerEntity>> p = this.customersLiveData;

        // Function1 implementation so the callback can be wrapped by FunctionObserver; invoke
        // casts the value to a list and returns Unit.
        final class CustomersCallback extends Lambda implements Function1 {
            CustomersCallback() {
                super(1);
            }

            public final void handle(List<CustomerEntity> customersResponse) {
                // Customer lists emitted before getDatabaseCreated holds a value are dropped, not
                // buffered, so the first emission after creation is the first one forwarded.
                if (accessDatabase(EstimateRepository.this).getDatabaseCreated().getValue() != null) {
                    accessCustomersLiveData(EstimateRepository.this).postValue(customersResponse);
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((List) o);
                return Unit.INSTANCE;
            }
        }

        CustomersCallback customersCallback = new CustomersCallback();
        // MediatorLiveData observes the DAO source only while it has active observers of its own,
        // so this callback runs only while someone observes getCustomers.
        p.addSource(source, new FunctionObserver(customersCallback));
    }

    /**
     * Public entry used by Companion.getInstance; the marker is ignored and the other arguments go
     * to the private constructor.
     */
    public EstimateRepository(AppDatabase database, Auth auth, AppExecutors executors, Context context, FeatureFlags config, DefaultConstructorMarker marker) {
        this(database, auth, executors, context, config);
    }

    /**
     * Derives estimate counts from one measurement. Perimeter and area are stored as hundredths
     * and scaled down by 100 for their calculation types, and the complementary-angle count is the
     * number of shapes beyond four. Each calculation type's ordinal is the id the estimate query
     * filters on. In this class it runs only inside disk-executor tasks, since it issues
     * synchronous DAO calls.
     */
    private final void applyMeasurementMultiples(MeasurementEntity measurement) {
        setEstimateCountsByPerimeter(measurement, Calculation.MULTIPLE_PERIMETER.ordinal(), measurement.getPerimeter());
        setEstimateCountsByArea(measurement, Calculation.MULTIPLE_SQUARE.ordinal(), measurement.getArea());
        // Example: 6 shapes give 2, while 4 or 3 shapes give 0 after the clamp below, so the count
        // never goes negative.
        int estimatedNumberOfAngles = measurement.getShapes().size() - 4;
        if (estimatedNumberOfAngles <= 0) {
            estimatedNumberOfAngles = 0;
        }
        setEstimateCountsToValue(measurement, Calculation.MULTIPLE_COMPLEMENTARY_ANGLES.ordinal(), estimatedNumberOfAngles);
    }

    /**
     * If the measurement id does not exist, this throws at the Intrinsics.checkNotNull null check and no
     * counts change.
     */
    private static final void recalculateMeasurementTask(EstimateRepository this$0, int measurementId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MeasurementEntity measurementEntity = (MeasurementEntity) this$0.database.measurementDao().loadMeasurementSync(measurementId);
        Intrinsics.checkNotNull(measurementEntity);
        this$0.applyMeasurementMultiples(measurementEntity);
    }

    /**
     * Writes every column of the given customer over the stored row with the same id.
     */
    private static final void updateCustomerTask(EstimateRepository this$0, CustomerEntity item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.database.customerDao().update(item);
    }

    /**
     * The Estimate must really be an EstimateEntity; any other implementation fails with
     * ClassCastException on the disk thread.
     */
    private static final void updateEstimateTask(EstimateRepository this$0, Estimate estimate) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(estimate, "$estimate");
        this$0.database.estimateDao().update((EstimateEntity) estimate);
    }

    /**
     * Same update as updateEstimateTask but takes the entity type directly, so no cast is
     * involved.
     */
    private static final void updateEstimateEntityTask(EstimateRepository this$0, EstimateEntity estimate) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(estimate, "$estimate");
        this$0.database.estimateDao().update(estimate);
    }

    /**
     * Merges the editable fields of a MeasurementItem into the stored row instead of writing the
     * item itself, so columns not copied here keep their stored values. After the row is saved,
     * the same in-memory object, now holding the new perimeter, area and shapes, drives the
     * recount of linked estimates.
     */
    private static final void updateMeasurementTask(EstimateRepository this$0, MeasurementItem measurement) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
        // The row is looked up by the item's id, and the loaded entity carries its own id into the
        // update below.
        MeasurementEntity measurementEntityCurrent = (MeasurementEntity) this$0.database.measurementDao().loadMeasurementSync(measurement.getId());
        MeasurementEntity measurementEntityUpd = measurementEntityCurrent;
        measurementEntityUpd.setName(measurement.getName());
        measurementEntityUpd.setComment(measurement.getComment());
        measurementEntityUpd.setShapes(measurement.getShapes());
        measurementEntityUpd.setDiagonals(measurement.getDiagonals());
        measurementEntityUpd.setPerimeter(measurement.getPerimeter());
        measurementEntityUpd.setArea(measurement.getArea());
        measurementEntityUpd.setSchematicElements(measurement.getSchematicElements());
        measurementEntityUpd.setSchematicElementsAsLine(measurement.getSchematicElementsAsLine());
        measurementEntityUpd.setCustomPerimeter(measurement.getCustomPerimeter());
        measurementEntityUpd.setCustomArea(measurement.getCustomArea());
        measurementEntityUpd.setSimpleLength(measurement.getSimpleLength());
        measurementEntityUpd.setSimpleWidth(measurement.getSimpleWidth());
        measurementEntityUpd.setScaleRatio(measurement.getScaleRatio());
        measurementEntityUpd.setAdjustingScaleAlongFirstLength(measurement.getAdjustingScaleAlongFirstLength());
        measurementEntityUpd.setAutoAdjustmentOfDrawingBySizeModeSupported(measurement.getAutoAdjustmentOfDrawingBySizeModeSupported());
        measurementEntityUpd.setAutoBuildingByTriangles(measurement.getAutoBuildingByTriangles());
        measurementEntityUpd.setAutoAdjustmentOfDrawingBySize(measurement.getAutoAdjustmentOfDrawingBySize());
        measurementEntityUpd.setCalcAreaByPolygon(measurement.getCalcAreaByPolygon());
        measurementEntityUpd.setFindDiagonalsAutomatically(measurement.getFindDiagonalsAutomatically());
        measurementEntityUpd.setAutoCalcLineLength(measurement.getAutoCalcLineLength());
        Log.d(TAG, "measurementSource: " + measurement + "; measurementUpd: " + measurementEntityUpd);
        Log.d(TAG, "measurementUpd.scaleRatio: " + measurementEntityUpd.getScaleRatio());
        Log.d(TAG, "measurementUpd.adjustingScaleAlongFirstLength: " + measurementEntityUpd.getAdjustingScaleAlongFirstLength());
        // Must precede the recount so the stored measurement and its estimate counts describe the
        // same geometry.
        this$0.database.measurementDao().update(measurementEntityUpd);
        // Alias of the object loaded above, not a fresh read; it already holds the values just
        // written.
        MeasurementEntity measurementEntityUpd2 = measurementEntityCurrent;
        Intrinsics.checkNotNull(measurementEntityUpd2);
        this$0.applyMeasurementMultiples(measurementEntityUpd2);
    }

    /**
     * Loads the estimates of one measurement for one calculation id, sets each to tag divided by
     * 100, and writes only those whose count changed, in a single updateAll. With no changes, no
     * write is issued.
     */
    private final void setEstimateCountsByArea(MeasurementEntity measurement, int calculationId, int tag) {
        List<EstimateEntity> list = this.database.estimateDao().loadEstimatesSync(measurement.getId(), calculationId);
        ArrayList changed = new ArrayList();
        // Worked case: a stored area of 1250 becomes a count of 12.5; the double division keeps
        // the fraction, where integer division would give 12.
        double newCount = ((double) tag) / 100;
        Intrinsics.checkNotNull(list);
        for (EstimateEntity entity : list) {
            // Exact double comparison works here because the stored value came from this same
            // division, so rerunning with an unchanged area skips every row.
            if ((entity.getCount() == newCount)) {
                continue;
            } else {
                entity.setCount(newCount);
                Intrinsics.checkNotNull(entity);
                changed.add(entity);
            }
        }
        if (changed.size() > 0) {
            this.database.estimateDao().updateAll(changed);
        }
    }

    /**
     * Unlike the area and perimeter variants, tag becomes the count without scaling, and each row
     * is updated on its own even when its count is already equal.
     */
    private final void setEstimateCountsToValue(MeasurementEntity measurement, int calculationId, int tag) {
        List<EstimateEntity> list = this.database.estimateDao().loadEstimatesSync(measurement.getId(), calculationId);
        Intrinsics.checkNotNull(list);
        for (EstimateEntity entity : list) {
            entity.setCount(tag);
            this.database.estimateDao().update(entity);
        }
    }

    /**
     * Same steps as setEstimateCountsByArea applied to the perimeter; a perimeter of 735 gives
     * 7.35 on each matching estimate.
     */
    private final void setEstimateCountsByPerimeter(MeasurementEntity measurement, int calculationId, int tag) {
        List<EstimateEntity> list = this.database.estimateDao().loadEstimatesSync(measurement.getId(), calculationId);
        ArrayList changed = new ArrayList();
        double newCount = ((double) tag) / 100;
        Intrinsics.checkNotNull(list);
        for (EstimateEntity entity : list) {
            if ((entity.getCount() == newCount)) {
                continue;
            } else {
                entity.setCount(newCount);
                Intrinsics.checkNotNull(entity);
                changed.add(entity);
            }
        }
        if (changed.size() > 0) {
            this.database.estimateDao().updateAll(changed);
        }
    }

    /**
     * Copies dates, status, description and address fields from the view onto the stored order;
     * other columns, such as the customer id and doorphone code, keep their stored values.
     */
    private static final void updateOrderTask(EstimateRepository this$0, OrderView order) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(order, "$order");
        OrderEntity orderEntityCurrent = (OrderEntity) this$0.database.orderDao().loadOrderSync(order.getId());
        OrderEntity orderEntityUpd = orderEntityCurrent;
        orderEntityUpd.setInstallationDate(order.getInstallationDate());
        orderEntityUpd.setMeasurementDate(order.getMeasurementDate());
        orderEntityUpd.setStatus(order.getStatus());
        orderEntityUpd.setDescription(order.getDescription());
        orderEntityUpd.setCity(order.getCity());
        orderEntityUpd.setStreet(order.getStreet());
        orderEntityUpd.setHouse(order.getHouse());
        orderEntityUpd.setApartment(order.getApartment());
        orderEntityUpd.setEntrance(order.getEntrance());
        orderEntityUpd.setStorey(order.getStorey());
        this$0.database.orderDao().update(orderEntityUpd);
    }

    /**
     * Parses the string id and stores count as the order's status; a non-numeric id throws
     * NumberFormatException inside the disk task.
     */
    private static final void updateOrderStatusTask(EstimateRepository this$0, String orderId, int count) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(orderId, "$orderId");
        OrderEntity orderEntityCurrent = (OrderEntity) this$0.database.orderDao().loadOrderSync(Integer.parseInt(orderId));
        OrderEntity orderEntityUpd = orderEntityCurrent;
        orderEntityUpd.setStatus(count);
        this$0.database.orderDao().update(orderEntityUpd);
    }

    /**
     * Fills the loaded entity in place via from, keeping its id so the DAO update targets the same
     * row.
     */
    private static final void updatePriceTask(EstimateRepository this$0, PriceView price) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(price, "$price");
        PriceEntity priceEntityCurrent = (PriceEntity) this$0.database.priceDao().loadItemSync(price.getId());
        PriceEntity priceEntityUpd = priceEntityCurrent;
        priceEntityUpd.from(price);
        this$0.database.priceDao().update(priceEntityUpd);
    }

    /**
     * Static bridge that lets the local callback classes reach the private database field.
     */
    public static final AppDatabase accessDatabase(EstimateRepository repository) {
        return repository.database;
    }

    /**
     * Static bridge to the customer mediator, used by CustomersCallback.
     */
    public static final MediatorLiveData accessCustomersLiveData(EstimateRepository repository) {
        return repository.customersLiveData;
    }

    /**
     * Static bridge to the price mediator, used by both price callbacks.
     */
    public static final MediatorLiveData accessPricesLiveData(EstimateRepository repository) {
        return repository.pricesLiveData;
    }

    /**
     * Static read of the shared singleton field.
     */
    public static final EstimateRepository accessInstance() {
        return instance;
    }

    public static final String accessTag() {
        return TAG;
    }

    /**
     * Replaces the singleton that Companion.getInstance returns afterwards.
     */
    public static final void accessSetInstance(EstimateRepository repository) {
        instance = repository;
    }

    /**
     * Only SQLiteConstraintException is caught and logged, so a delete that breaks a constraint
     * leaves the row in place without crashing, while parse errors and other exceptions still
     * propagate.
     */
    private static final void deleteCustomerTask(EstimateRepository this$0, String id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        try {
            this$0.database.customerDao().delete(Integer.parseInt(id));
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Each delete task parses its string id with Integer.parseInt, so "12" deletes row 12 and
     * "abc" throws inside the executor.
     */
    private static final void deleteEstimateTask(EstimateRepository this$0, String estimateId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(estimateId, "$estimateId");
        this$0.database.estimateDao().delete(Integer.parseInt(estimateId));
    }

    private static final void deleteMeasurementTask(EstimateRepository this$0, String measurementId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(measurementId, "$measurementId");
        this$0.database.measurementDao().delete(Integer.parseInt(measurementId));
    }

    private static final void deleteOrderTask(EstimateRepository this$0, String orderId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(orderId, "$orderId");
        this$0.database.orderDao().delete(Integer.parseInt(orderId));
    }

    private static final void deletePriceTask(EstimateRepository this$0, String priceId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(priceId, "$priceId");
        this$0.database.priceDao().delete(Integer.parseInt(priceId));
    }

    /**
     * Plain insert; the generated id is not passed back to the caller.
     */
    private static final void insertCustomerTask(EstimateRepository this$0, CustomerEntity customer) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(customer, "$customer");
        this$0.database.customerDao().insert(customer);
    }

    /**
     * The callback is optional and, unlike the other insert callbacks, is invoked on the disk
     * thread that ran the insert, with the new row id as a string.
     */
    private static final void insertEstimateTask(EstimateRepository this$0, EstimateEntity estimate, Function1 callback) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(estimate, "$estimate");
        long id = this$0.database.estimateDao().insertEstimate(estimate);
        if (callback != null) {
            callback.invoke(String.valueOf(id));
        }
    }

    /**
     * Inserts the measurement, queues its auto-filled estimates when asked, then posts the
     * measurement id to the main executor. The estimate inserts are separate disk tasks, so they
     * may not have finished when the callback runs.
     */
    private static final void insertMeasurementAsyncTask(EstimateRepository this$0, MeasurementEntity measurement, boolean autoFillEstimates, Function1 callback) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(measurement, "$measurement");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        long id = this$0.insertMeasurementWithEstimates(measurement, autoFillEstimates, null);
        AppExecutors appExecutors3 = appExecutors;
        if (appExecutors3 == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; the same guard precedes each executor use in this class.
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors3 = null;
        }
        // The id computed on the disk thread is captured so the callback runs with it on the main
        // thread.
        appExecutors3.getMainExecutor().execute(() -> invokeLongCallback(callback, id));
    }

    private static final void invokeLongCallback(Function1 $callback, long id) {
        Intrinsics.checkNotNullParameter($callback, "$callback");
        $callback.invoke(String.valueOf(id));
    }

    /**
     * Inserts the measurement synchronously. With withEstimates true, it adds one estimate per
     * auto-fill price with count 0 and that price's calculation, name, unit, value and first cost;
     * three auto-fill prices, for example, produce three estimate inserts. Counts stay at 0 until
     * a later recount sets them.
     */
    private final long insertMeasurementWithEstimates(MeasurementEntity measurement, boolean withEstimates, Function1<? super String, Unit> function1) {
        long measurementId = this.database.measurementDao().insertMeasurement(measurement);
        if (withEstimates) {
            for (PriceEntity price : getAutoFillPrices()) {
                EstimateEntity est = new EstimateEntity();
                est.setCalculation(price.getCalculation());
                est.setCount(0.0d);
                // The long row id is narrowed to int, so ids above Integer.MAX_VALUE would wrap.
                est.setMeasurementId((int) measurementId);
                est.setName(price.getName());
                est.setUnit(price.getUnit());
                est.setValue(price.getValue());
                est.setFirstCost(price.getFirstCost());
                // Each estimate goes through addEstimate, which submits another disk task rather
                // than inserting inline.
                addEstimate(est, function1);
            }
        }
        return measurementId;
    }

    /**
     * Inserts the customer, links a new order row to it with the status's code, then reports both
     * ids on the main thread. Only the customer id and status are written for the order; no other
     * OrderItem field is stored here.
     */
    private static final void insertOrderTask(EstimateRepository this$0, CustomerEntity customer, OrderItem order, LeadStatus orderStatus, Function2 callback) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(customer, "$customer");
        Intrinsics.checkNotNullParameter(order, "$order");
        Intrinsics.checkNotNullParameter(orderStatus, "$orderStatus");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        long customerId = this$0.database.customerDao().insert(customer);
        // Mutates the caller's OrderItem so it carries the new customer id once the task has run.
        order.setCustomerId((int) customerId);
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.setCustomerId((int) customerId);
        orderEntity.setStatus(orderStatus.getCode());
        long orderId = this$0.database.orderDao().insert(orderEntity);
        AppExecutors appExecutors3 = appExecutors;
        if (appExecutors3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors3 = null;
        }
        appExecutors3.getMainExecutor().execute(() -> invokeOrderCallback(callback, customerId, orderId));
    }

    private static final void invokeOrderCallback(Function2 $callback, long customerId, long orderId) {
        Intrinsics.checkNotNullParameter($callback, "$callback");
        $callback.invoke(String.valueOf(customerId), String.valueOf(orderId));
    }

    /**
     * Builds a fresh PriceEntity from the view, so this always inserts a new row, and posts the
     * generated id to the main thread.
     */
    private static final void insertPriceTask(PriceView price, EstimateRepository this$0, Function1 callback) {
        Intrinsics.checkNotNullParameter(price, "$price");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PriceEntity priceEntity = new PriceEntity().from(price);
        long priceId = this$0.database.priceDao().insert(priceEntity);
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        appExecutors2.getMainExecutor().execute(() -> invokeCallback(callback, priceId));
    }

    /**
     * Tolerates a null callback, which updatePrice passes through unchecked.
     */
    private static final void invokeCallback(Function1 $callback, long priceId) {
        if ($callback != null) {
            $callback.invoke(String.valueOf(priceId));
        }
    }

    /**
     * Creates a customer whose name and full name both come from getFullName, then an order for
     * that customer at status 2 with the measurement date and address. The id from the customer
     * insert is stored back on the entity so the order can reference it. No result is reported to
     * the caller.
     */
    private static final void insertNewMeasurementTask(NewMeasurement newMeasurement, EstimateRepository this$0) {
        Intrinsics.checkNotNullParameter(newMeasurement, "$newMeasurement");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CustomerEntity customerEntity = new CustomerEntity();
        customerEntity.setName(newMeasurement.getFullName());
        customerEntity.setFullName(newMeasurement.getFullName());
        customerEntity.setNumber(newMeasurement.getNumber());
        customerEntity.setId((int) this$0.database.customerDao().insert(customerEntity));
        OrderEntity orderEntity = new OrderEntity();
        Date measurementDate = newMeasurement.getMeasurementDate();
        // A null measurement date throws NullPointerException here, after the customer row has
        // already been inserted.
        Intrinsics.checkNotNull(measurementDate);
        orderEntity.setMeasurementDate(measurementDate);
        orderEntity.setCustomerId(customerEntity.getId());
        orderEntity.setStorey(newMeasurement.getStorey());
        orderEntity.setEntrance(newMeasurement.getEntrance());
        orderEntity.setApartment(newMeasurement.getApartment());
        orderEntity.setHouse(newMeasurement.getHouse());
        orderEntity.setStreet(newMeasurement.getStreet());
        orderEntity.setCity(newMeasurement.getCity());
        orderEntity.setDoorphoneCode(newMeasurement.getDoorphoneCode());
        orderEntity.setStatus(2);
        this$0.database.orderDao().insert(orderEntity);
    }

    /**
     * Returns the gated mediator, so observers see nothing until the database-created flag is set.
     */
    @Override
    public MutableLiveData<List<CustomerEntity>> getCustomers() {
        return this.customersLiveData;
    }

    /**
     * Submits deleteOrderTask, which parses the argument and removes the order row with that id.
     */
    @Override
    public void deleteCustomer(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> deleteOrderTask(estimateRepository, orderId));
    }

    /**
     * Live query over every measurement, which the DAO's LiveData reports again when the table
     * changes.
     */
    @Override
    public LiveData<List<MeasurementItem>> getMeasurements() {
        LiveData<List<MeasurementItem>> loadAll = this.database.measurementDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(loadAll, "loadAll(...)");
        return loadAll;
    }

    /**
     * The callback is required and receives the new measurement id on the main thread; estimate
     * rows are created only when autoFillEstimates is true.
     */
    @Override
    public void saveMeasurement(MeasurementEntity measurement, boolean autoFillEstimates, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> insertMeasurementAsyncTask(estimateRepository, measurement, autoFillEstimates, callback));
    }

    /**
     * Queues an update of the given entity without the cast that saveEstimate needs.
     */
    public final void updateEstimateEntity(EstimateEntity estimate) {
        Intrinsics.checkNotNullParameter(estimate, "estimate");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> updateEstimateEntityTask(estimateRepository, estimate));
    }

    public final void addMeasurementUnsupported(NewMeasurement newMeasurement) {
        Intrinsics.checkNotNullParameter(newMeasurement, "newMeasurement");
        throw new NotImplementedError();
    }

    /**
     * Updates an existing price row; updatePrice is the path that inserts a new one.
     */
    @Override
    public void savePrice(PriceView price) {
        Intrinsics.checkNotNullParameter(price, "price");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> updatePriceTask(estimateRepository, price));
    }

    /**
     * Live query over the estimates of every listed measurement id.
     */
    @Override
    public LiveData<List<EstimateEntity>> getEstimatesByIds(List<Integer> measurementIds) {
        Intrinsics.checkNotNullParameter(measurementIds, "measurementIds");
        LiveData<List<EstimateEntity>> loadEstimates = this.database.estimateDao().loadEstimates(measurementIds);
        Intrinsics.checkNotNullExpressionValue(loadEstimates, "loadEstimates(...)");
        return loadEstimates;
    }

    /**
     * Queues a field-by-field merge of the view into the stored order.
     */
    @Override
    public void saveOrder(OrderView order) {
        Intrinsics.checkNotNullParameter(order, "order");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> updateOrderTask(estimateRepository, order));
    }

    /**
     * Submits deletePriceTask, so the parsed id is removed from the price table.
     */
    @Override
    public void deleteOrder(String priceId) {
        Intrinsics.checkNotNullParameter(priceId, "priceId");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> deletePriceTask(estimateRepository, priceId));
    }

    /**
     * Queues removal of the estimate whose id is parsed from the string.
     */
    @Override
    public void deleteEstimate(String estimateId) {
        Intrinsics.checkNotNullParameter(estimateId, "estimateId");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> deleteEstimateTask(estimateRepository, estimateId));
    }

    /**
     * Submits recalculateMeasurementTask for this id, which reloads the measurement and recomputes
     * its estimate counts.
     */
    @Override
    public void deleteItemById(int id) {
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> recalculateMeasurementTask(estimateRepository, id));
    }

    /**
     * Queues the merge of the item into the stored measurement, followed by the estimate recount.
     */
    @Override
    public void saveMeasurementItem(MeasurementItem measurement) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> updateMeasurementTask(estimateRepository, measurement));
    }

    /**
     * All four arguments are required; the callback receives the customer id and order id as
     * strings on the main thread.
     */
    @Override
    public void createOrder(OrderItem order, CustomerEntity customer, LeadStatus orderStatus, Function2<? super String, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> insertOrderTask(estimateRepository, customer, order, orderStatus, callback));
    }

    /**
     * With remote products on, requests the product list with the user's access token and posts it
     * as PriceView objects; otherwise adds the price table as a source. Either way the same
     * pricesLiveData comes back at once and is filled later.
     */
    @Override
    public LiveData<List<PriceView>> getPriceViews() {
        if (this.config.isRemoteProductsEnabled()) {
            final class ProductsCallback extends Lambda implements Function1 {
                ProductsCallback() {
                    super(1);
                }

                public final void handle(List<ProductApi> response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    Iterable<ProductApi> products = response;
                    // collectionSizeOrDefault uses the list's size as the initial capacity and
                    // falls back to 10 only for iterables that are not collections.
                    Collection priceViews = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (ProductApi product : products) {
                        priceViews.add(new PriceView().from(product));
                    }
                    // The remote path is not gated on the database-created flag, unlike the local
                    // path below.
                    accessPricesLiveData(EstimateRepository.this).postValue(priceViews);
                }

                @Override
                public Object invoke(Object o) {
                    handle((List) o);
                    return Unit.INSTANCE;
                }
            }

            ProductsCallback productsCallback = new ProductsCallback();
            // This needs a signed-in user with an access token, because it reads getPelreLinUser
            // directly.
            ApiHelper.INSTANCE.getProducts(true, this.auth.getPelreLinUser().getAccessToken(), productsCallback);
        } else {
            MediatorLiveData<List<PriceView>> p = this.pricesLiveData;
            LiveData source = this.database.priceDao().loadAll();

            final class PricesCallback extends Lambda implements Function1 {
                PricesCallback() {
                    super(1);
                }

                public final void handle(List<PriceEntity> priceEntities) {
                    if (accessDatabase(EstimateRepository.this).getDatabaseCreated().getValue() != null) {
                        List priceViews = new ArrayList();
                        // A null table result is posted as an empty list rather than as null.
                        if (priceEntities != null) {
                            for (PriceEntity priceEntity : priceEntities) {
                                priceViews.add(new PriceView().from(priceEntity));
                            }
                        }
                        accessPricesLiveData(EstimateRepository.this).postValue(priceViews);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    handle((List) o);
                    return Unit.INSTANCE;
                }
            }

            PricesCallback pricesCallback = new PricesCallback();
            p.addSource(source, new FunctionObserver(pricesCallback));
        }
        // Same object as pricesLiveData; its value arrives later through postValue.
        return getPricesLiveData();
    }

    /**
     * Live query over every order.
     */
    @Override
    public LiveData<List<OrderItem>> getOrderItems() {
        LiveData<List<OrderItem>> loadAll = this.database.orderDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(loadAll, "loadAll(...)");
        return loadAll;
    }

    /**
     * Submits deleteCustomerTask, so the parsed id is removed from the customer table, with
     * constraint failures only logged.
     */
    @Override
    public void deleteMeasurement(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> deleteCustomerTask(estimateRepository, id));
    }

    /**
     * Parses the id first, so a non-numeric string throws on the calling thread before any query.
     */
    @Override
    public LiveData<CustomerEntity> getCustomer(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        LiveData<CustomerEntity> loadItem = this.database.customerDao().loadItem(Integer.parseInt(itemId));
        Intrinsics.checkNotNullExpressionValue(loadItem, "loadItem(...)");
        return loadItem;
    }

    public MutableLiveData<List<PriceView>> getPricesLiveData() {
        return this.pricesLiveData;
    }

    /**
     * Inserts the customer as a new row, whereas updateCustomer overwrites an existing one.
     */
    @Override
    public void saveCustomer(CustomerEntity customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> insertCustomerTask(estimateRepository, customer));
    }

    /**
     * Synchronous query for prices marked for auto-fill; in this class it is only reached from
     * disk-executor tasks.
     */
    public final List<PriceEntity> getAutoFillPrices() {
        List<PriceEntity> loadAllAutoFillSync = this.database.priceDao().loadAllAutoFillSync();
        Intrinsics.checkNotNullExpressionValue(loadAllAutoFillSync, "loadAllAutoFillSync(...)");
        return loadAllAutoFillSync;
    }

    /**
     * Live query for one price by its parsed id.
     */
    @Override
    public LiveData<PriceEntity> getPrice(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        LiveData<PriceEntity> loadItem = this.database.priceDao().loadItem(Integer.parseInt(itemId));
        Intrinsics.checkNotNullExpressionValue(loadItem, "loadItem(...)");
        return loadItem;
    }

    /**
     * Submits deleteMeasurementTask, which removes the measurement row with the parsed id.
     */
    @Override
    public void deleteOrderItem(String measurementId) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> deleteMeasurementTask(estimateRepository, measurementId));
    }

    /**
     * The callback may be null; when present it gets the new estimate id on the disk thread.
     */
    public void addEstimate(EstimateEntity estimate, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(estimate, "estimate");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> insertEstimateTask(estimateRepository, estimate, callback));
    }

    /**
     * Live query for one order item by its parsed id.
     */
    @Override
    public LiveData<OrderItem> getOrderItem(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        LiveData<OrderItem> loadOrderItem = this.database.orderDao().loadOrderItem(Integer.parseInt(orderId));
        Intrinsics.checkNotNullExpressionValue(loadOrderItem, "loadOrderItem(...)");
        return loadOrderItem;
    }

    /**
     * Queues an update of the estimate, which must be an EstimateEntity because the task casts it.
     */
    @Override
    public void saveEstimate(Estimate estimate) {
        Intrinsics.checkNotNullParameter(estimate, "estimate");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> updateEstimateTask(estimateRepository, estimate));
    }

    /**
     * Queues a full-row update of the customer.
     */
    @Override
    public void updateCustomer(CustomerEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> updateCustomerTask(estimateRepository, item));
    }

    /**
     * Transformations.map reruns the mapping on every order-list emission and builds new model
     * objects each time.
     */
    @Override
    public LiveData<List<OrderManufacturerModel>> getManufacturerModels() {
        // The objects as the orders placed with manufacturers, by customer name (ManufacturerOrdersFragment lists name
        // and description).
        return androidx.lifecycle.Transformations.map(getOrderItems(), (Function1<List<OrderItem>, List<OrderManufacturerModel>>) orders -> {
            List<OrderManufacturerModel> models = new ArrayList<>();
            // The output keeps the DAO list's order, one model per order.
            for (OrderItem order : orders) {
                OrderManufacturerModel model = new OrderManufacturerModel();
                model.setId(order.getId()); model.setGId(order.getGId()); model.setName(order.getCustomerName());
                model.setStatus(order.getStatus()); model.setDescription(order.getDescription()); model.setCustomerId(order.getCustomerId());
                models.add(model);
            }
            return models;
        });
    }

    /**
     * Live query over the estimates of one measurement, with the string id parsed first.
     */
    @Override
    public LiveData<List<EstimateEntity>> getEstimates(String measurementId) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        LiveData<List<EstimateEntity>> loadEstimate = this.database.estimateDao().loadEstimate(Integer.parseInt(measurementId));
        Intrinsics.checkNotNullExpressionValue(loadEstimate, "loadEstimate(...)");
        return loadEstimate;
    }

    /**
     * Stores count as the status of the order with this id, via updateOrderStatusTask.
     */
    @Override
    public void updateEstimateCount(String orderId, int count) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> updateOrderStatusTask(estimateRepository, orderId, count));
    }

    /**
     * Live query over the measurements of one order.
     */
    @Override
    public LiveData<List<MeasurementItem>> getMeasurementsByOrder(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        LiveData<List<MeasurementItem>> loadAll = this.database.measurementDao().loadAll(Integer.parseInt(orderId));
        Intrinsics.checkNotNullExpressionValue(loadAll, "loadAll(...)");
        return loadAll;
    }

    /**
     * The continuation is ignored and the list is returned directly, so to a Kotlin caller this
     * suspend function completes without suspending and the query runs on the caller's thread.
     */
    @Override
    public Object loadEstimatesByIds(List<Integer> list, Continuation<? super List<? extends EstimateEntity>> continuation) {
        List<EstimateEntity> loadEstimatesSync = this.database.estimateDao().loadEstimatesSync(list);
        Intrinsics.checkNotNullExpressionValue(loadEstimatesSync, "loadEstimatesSync(...)");
        return loadEstimatesSync;
    }

    /**
     * Live query for one measurement by parsed id.
     */
    @Override
    public LiveData<MeasurementItem> getMeasurement(String measurementId) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        LiveData<MeasurementItem> loadMeasurementItem = this.database.measurementDao().loadMeasurementItem(Integer.parseInt(measurementId));
        Intrinsics.checkNotNullExpressionValue(loadMeasurementItem, "loadMeasurementItem(...)");
        return loadMeasurementItem;
    }

    /**
     * Live query for one estimate, taking an int id directly.
     */
    public final LiveData<EstimateEntity> getEstimate(int id) {
        LiveData<EstimateEntity> loadItem = this.database.estimateDao().loadItem(id);
        Intrinsics.checkNotNullExpressionValue(loadItem, "loadItem(...)");
        return loadItem;
    }

    /**
     * Submits insertPriceTask, which inserts a new row built from the view and posts its id; the
     * callback may be null.
     */
    @Override
    public void updatePrice(PriceView price, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(price, "price");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> insertPriceTask(price, estimateRepository, callback));
    }

    /**
     * Queues creation of a customer and its order from the form data; nothing is reported back.
     */
    public final void addNewMeasurement(NewMeasurement newMeasurement) {
        Intrinsics.checkNotNullParameter(newMeasurement, "newMeasurement");
        AppExecutors appExecutors2 = appExecutors;
        if (appExecutors2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppExecutors");
            appExecutors2 = null;
        }
        EstimateRepository estimateRepository = this;
        appExecutors2.getDiskExecutor().execute(() -> insertNewMeasurementTask(newMeasurement, estimateRepository));
    }

    /**
     * Same non-suspending pattern as loadEstimatesByIds, for the measurements of one order.
     */
    @Override
    public Object loadMeasurementsByOrder(String str, Continuation<? super List<MeasurementItem>> continuation) {
        List<MeasurementItem> loadAllSync = this.database.measurementDao().loadAllSync(Integer.parseInt(str));
        Intrinsics.checkNotNullExpressionValue(loadAllSync, "loadAllSync(...)");
        return loadAllSync;
    }

    /**
     * Holds the singleton factory; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Later calls ignore their arguments and return the first instance, so the database, auth,
         * executors and flags from the first call stay in use. All five arguments are still
         * null-checked on each call.
         */
        public final EstimateRepository getInstance(AppDatabase database, Auth auth, AppExecutors appExecutors, Context context, FeatureFlags config) {
            Intrinsics.checkNotNullParameter(database, "database");
            Intrinsics.checkNotNullParameter(auth, "auth");
            Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(config, "config");
            Log.d(EstimateRepository.TAG, "DataRepository getInstance() call");
            // The outer check skips locking once the instance exists, and the inner check under
            // the class lock stops two racing threads from each building one.
            if (EstimateRepository.instance == null) {
                synchronized (EstimateRepository.class) {
                    if (EstimateRepository.instance == null) {
                        EstimateRepository.instance = new EstimateRepository(database, auth, appExecutors, context, config, (DefaultConstructorMarker) null);
                        Log.d(EstimateRepository.TAG, "DataRepository created new instance");
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            EstimateRepository estimateRepository = EstimateRepository.instance;
            Intrinsics.checkNotNull(estimateRepository);
            return estimateRepository;
        }
    }
}
