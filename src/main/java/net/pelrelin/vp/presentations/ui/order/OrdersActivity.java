/*
 * Lists orders. On first creation the activity adds the order list fragment to the container. Its
 * toolbar button creates a new order and opens it in OrderActivity. The list fragment's action
 * callback shows an option sheet, and that sheet's choice becomes a delete of the estimate,
 * measurement or order. All data operations go through OrderOperations with the single
 * OrderDataSource held by the activity.
 */
package net.pelrelin.vp.presentations.ui.order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.OrderDataSource;
import app.core.OrderOperations;
import app.core.OrderOptionSheet;

import app.databinding.ToolbarLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.res.ArrayRes;
import app.res.ResourceIds;

public final class OrdersActivity extends AppCompatActivity implements OrderListFragment.OrderActionListener, OrderOptionSheet.Listener {
    private ToolbarLayoutBinding binding;
    /**
     * Resolved from the activity's Koin scope at construction and used by every OrderOperations
     * call here.
     */
    private final OrderDataSource orderPresenter = (OrderDataSource) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(OrderDataSource.class), null, null);

    /**
     * createOrder gets two null arguments and a callback. When the callback runs, it receives a
     * customer id and an order id and opens OrderActivity with the order id alone, so that screen
     * starts on the order fragment.
     */
    private final void openNewOrder() {
        OrderOperations.createOrder$default(OrderOperations.INSTANCE, this.orderPresenter, null, null, new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String customerId, String orderId) {
                openOrder(customerId, orderId);
                return Unit.INSTANCE;
            }

            public final void openOrder(String customerId, String orderId) {
                Intrinsics.checkNotNullParameter(customerId, "customerId");
                Intrinsics.checkNotNullParameter(orderId, "orderId");
                OrderActivity.Companion.startForOrder(OrdersActivity.this, orderId);
            }
        }, 6, null);
    }

    /**
     * Bound in onCreate with the activity passed explicitly, so each tap starts another order
     * creation.
     */
    private static final void onAddClick(OrdersActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openNewOrder();
    }

    @Override
    public void onOrderAction(String orderId, String measurementId, String estimateId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Intrinsics.checkNotNullParameter(estimateId, "estimateId");
        // The sheet is made by its FACTORY.create (no Companion.newInstance)
        OrderOptionSheet dialog = OrderOptionSheet.FACTORY.create(orderId, measurementId, estimateId, ArrayRes.ESTIMATE_OPTIONS);
        // Shown under the tag "simple", the same tag OrderActivity uses for this sheet.
        dialog.show(getSupportFragmentManager(), "simple");
    }

    @Override
    public void onSelected(String orderId, String measurementId, String estimateId, int pos) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Intrinsics.checkNotNullParameter(estimateId, "estimateId");
        // The most specific non-empty id decides which item is handled.
        if (estimateId.length() > 0) {
            OrderOperations.INSTANCE.deleteEstimate(this.orderPresenter, estimateId);
        } else if (measurementId.length() > 0) {
            OrderOperations.INSTANCE.deleteMeasurement(this.orderPresenter, measurementId);
        } else if (orderId.length() > 0) {
            OrderOperations.INSTANCE.deleteOrder(this.orderPresenter, orderId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarLayoutBinding inflate = ToolbarLayoutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        ToolbarLayoutBinding toolbarLayoutBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        ToolbarLayoutBinding toolbarLayoutBinding2 = this.binding;
        if (toolbarLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarLayoutBinding2 = null;
        }
        setSupportActionBar(toolbarLayoutBinding2.toolbar);
        // Skipped on recreation, because the fragment manager restores the list fragment itself
        // and a second add would duplicate it.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction add = fragmentManager.beginTransaction().add(ResourceIds.CONTAINER, new OrderListFragment(), OrderListFragment.Companion.getTag()); // the companion's getTag (no getTagName)
            add.commit();
        }
        ToolbarLayoutBinding toolbarLayoutBinding3 = this.binding;
        if (toolbarLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            toolbarLayoutBinding = toolbarLayoutBinding3;
        }
        OrdersActivity activity = this;
        // The toolbar button is the only entry point to openNewOrder.
        toolbarLayoutBinding.button.setOnClickListener(view -> onAddClick(activity, view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home (up) item behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
