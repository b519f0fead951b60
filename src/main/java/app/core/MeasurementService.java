/*
 * Declares the data operations for customers, measurements, estimates, orders, order items, prices
 * and manufacturer models. The read methods return LiveData, which callers observe for the current
 * value and later changes. The write and delete methods return nothing, and some of them report
 * back through Kotlin function callbacks. The two load methods that take a Continuation are Kotlin
 * suspend functions as seen from Java.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderManufacturerModel;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.Estimate;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.OrderItem;
import net.pelrelin.vp.model.view.OrderView;
import net.pelrelin.vp.model.view.PriceView;

import app.model.LeadStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MeasurementService {
    /**
     * Function1 here must return Unit, so a Java caller's lambda ends by returning Unit.INSTANCE;
     * the callback receives one String.
     */
    void saveMeasurement(MeasurementEntity measurement, boolean isUpdate, Function1<? super String, Unit> callback);
    void saveMeasurementItem(MeasurementItem measurement);
    /**
     * Unlike the other read methods, this returns MutableLiveData, so whoever holds the result can
     * also set its value.
     */
    MutableLiveData<List<CustomerEntity>> getCustomers();
    LiveData<List<MeasurementItem>> getMeasurements();
    LiveData<MeasurementItem> getMeasurement(String id);
    LiveData<List<EstimateEntity>> getEstimates(String orderId);
    /**
     * Has the shape of a suspend function. The list is either returned directly or, if the call
     * suspends, delivered later through the continuation, in which case the return value is the
     * coroutine suspended marker.
     */
    Object loadEstimatesByIds(List<Integer> ids, Continuation<? super List<? extends EstimateEntity>> continuation);
    LiveData<List<EstimateEntity>> getEstimatesByIds(List<Integer> ids);
    LiveData<CustomerEntity> getCustomer(String id);
    LiveData<List<MeasurementItem>> getMeasurementsByOrder(String orderId);
    /**
     * Same suspend shape as loadEstimatesByIds, producing a list of MeasurementItem for the given
     * order id.
     */
    Object loadMeasurementsByOrder(String orderId, Continuation<? super List<MeasurementItem>> continuation);
    void saveEstimate(Estimate estimate);
    void updateEstimateCount(String estimateId, int count);
    void deleteEstimate(String estimateId);
    /**
     * onReload is a Kotlin function of two Strings that returns Unit, so Java callers return
     * Unit.INSTANCE from it.
     */
    void createOrder(OrderItem orderItem, CustomerEntity customerEntity, LeadStatus leadStatus, Function2<? super String, ? super String, Unit> onReload);
    void saveCustomer(CustomerEntity customer);
    void updateCustomer(CustomerEntity customer);
    void deleteCustomer(String id);
    LiveData<List<OrderManufacturerModel>> getManufacturerModels();
    LiveData<List<PriceView>> getPriceViews();
    void updatePrice(PriceView priceView, Function1<? super String, Unit> callback);
    void savePrice(PriceView priceView);
    LiveData<PriceEntity> getPrice(String s);
    void saveOrder(OrderView order);
    void deleteOrder(String orderId);
    void deleteItemById(int i);
    void deleteOrderItem(String orderId);
    void deleteMeasurement(String measurementId);
    LiveData<List<OrderItem>> getOrderItems();
    LiveData<OrderItem> getOrderItem(String orderId);
}
