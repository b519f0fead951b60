/*
 * Declares the data-access contract for orders: LiveData reads of all orders or one by id, a
 * blocking read by id, and insert, delete and update calls, where updateOrder accepts any number
 * of entities.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.model.OrderClass;
import net.pelrelin.vp.model.OrderItem;

public interface OrderDao {
    LiveData<List<OrderItem>> loadAll();

    LiveData<List<OrderClass>> loadAllOrders();

    LiveData<OrderEntity> loadOrder(int id);

    LiveData<OrderItem> loadOrderItem(int id);

    OrderEntity loadOrderSync(int id);

    void insertAll(List<OrderEntity> items);

    long insert(OrderEntity item);

    void delete(int id);

    void update(OrderEntity order);

    void updateOrder(OrderEntity... query);
}
