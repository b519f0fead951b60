/*
 * Hosts one order's screens in a single container: on first creation it shows the measurement
 * drawing fragment when the start intent carries a non-blank measurement id, and otherwise the
 * order fragment for the order id. The hosted fragment's callbacks come back here. Choosing a
 * measurement swaps in the drawing fragment on the back stack, while requesting options or opening
 * an order shows a sheet. The sheets' choices are forwarded to OrderOperations together with the
 * one OrderDataSource the activity holds. The Companion builds the start intents under the same
 * extra keys that onCreate reads.
 */
package net.pelrelin.vp.presentations.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.ItemCountSheet;
import app.core.OrderDataSource;
import app.core.OrderOperations;
import app.core.OrderOptionSheet;

import app.databinding.CoordinatorToolbarBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.drawing.events.MeasurementFragment; // the plan drawing screen

import app.res.ArrayRes;
import app.res.ResourceIds;

/**
 * Implementing all three listener interfaces lets the hosted fragment and both sheets report back
 * to one place, and each callback null-checks its string ids before use.
 */
public final class OrderActivity extends AppCompatActivity implements
        OrderFragment.OrderActionListener,
        OrderOptionSheet.Listener,
        ItemCountSheet.Listener { // onMeasurementSelected is OrderFragment.OrderActionListener's: the drawing fragment names no listener
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Both intent extra keys are set in the static block and reached through the getters by
     * onCreate and Companion.start, so the writer and the reader of each extra use the same
     * string.
     */
    private static final String ORDER_ID_KEY;
    private static final String MEASUREMENT_ID_KEY;
    /**
     * Set in onCreate; any later read throws an uninitialized-property exception if it was never
     * set.
     */
    private CoordinatorToolbarBinding binding;
    /**
     * Resolved from the activity's Koin scope when the instance is constructed, and shared by
     * every OrderOperations call in this class.
     */
    private final OrderDataSource orderPresenter = (OrderDataSource) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(OrderDataSource.class), null, null);

    static {
        ORDER_ID_KEY = "order_id";
        MEASUREMENT_ID_KEY = "KEY_MEASUREMENT_ID";
    }

    public static final String getMeasurementIdKey() {
        return MEASUREMENT_ID_KEY;
    }

    public static final String getOrderIdKey() {
        return ORDER_ID_KEY;
    }

    private static final void onActionClick(View v) {
    }

    @Override
    public void onCountSelected(String orderId, int nextStatus) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Forwards the order id and the chosen status index to OrderOperations with the shared
        // data source; the screen itself is not changed here.
        OrderOperations.INSTANCE.updateOrderStatus(this.orderPresenter, orderId, nextStatus);
    }

    @Override
    public void onMeasurementSelected(String measurementId, String orderId, Boolean openPlan) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        MeasurementFragment measurementFragment = MeasurementFragment.Companion.newInstance(measurementId, orderId, openPlan);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace swaps out whatever fragment is in the container, and
        // addToBackStack("measurement") makes Back pop this transaction and restore the previous
        // fragment instead of finishing the activity.
        fragmentManager.beginTransaction().addToBackStack("measurement").replace(ResourceIds.CONTAINER, measurementFragment, null).commit();
    }

    @Override
    public void onEstimateRequested(String orderId, String measurementId, String estimateId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Intrinsics.checkNotNullParameter(estimateId, "estimateId");
        // the sheets are made by their FACTORY (no Companion.newInstance)
        OrderOptionSheet dialog = OrderOptionSheet.FACTORY.create(orderId, measurementId, estimateId, ArrayRes.ESTIMATE_OPTIONS);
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
    public void onOrderOpen(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // The second argument is the number of entries in the STATUS_NAMES string array, read from
        // resources each time the sheet opens, so a change to that array changes the count without
        // a code change.
        ItemCountSheet dialog = ItemCountSheet.FACTORY.create(orderId, getResources().getStringArray(ArrayRes.STATUS_NAMES).length);
        dialog.show(getSupportFragmentManager(), "status");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding supplies the content view, the toolbar used as action bar and the button
        // wired at the end of onCreate.
        CoordinatorToolbarBinding inflate = CoordinatorToolbarBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        CoordinatorToolbarBinding coordinatorToolbarBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        CoordinatorToolbarBinding coordinatorToolbarBinding2 = this.binding;
        if (coordinatorToolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            coordinatorToolbarBinding2 = null;
        }
        setSupportActionBar(coordinatorToolbarBinding2.toolbar);
        // Missing extras become empty strings; for example, an intent from startForOrder has no
        // measurement id, so measurementId is "" and the order fragment is shown.
        String orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        if (orderId == null) {
            orderId = "";
        }
        String measurementId = getIntent().getStringExtra(MEASUREMENT_ID_KEY);
        if (measurementId == null) {
            measurementId = "";
        }
        Boolean drawing = null;
        Intent intent = getIntent();
        // getBooleanExtra falls back to false, so drawing stays null only when there is no intent,
        // and a start with a null openPlan arrives here as false.
        if (intent != null) {
            // The plan flag travels under the key the drawing fragment reads it by
            drawing = Boolean.valueOf(intent.getBooleanExtra(MeasurementFragment.Companion.getMANUAL_MOVEMENT_ENABLE_KEY(), false));
        }
        // This runs only on first creation, because after a configuration change the fragment
        // manager restores the existing fragment and adding another would stack a duplicate in the
        // container.
        if (savedInstanceState == null) {
            // isBlank also treats a whitespace-only id as absent. The drawing fragment is added
            // without a back-stack entry, so Back from it finishes the activity.
            if (!StringsKt.isBlank(measurementId)) {
                MeasurementFragment measurementFragment = MeasurementFragment.Companion.newInstance(measurementId, orderId, drawing);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction add = fragmentManager.beginTransaction().add(ResourceIds.CONTAINER, measurementFragment, null);
                add.commit();
            } else {
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                FragmentTransaction add2 = fragmentManager2.beginTransaction().add(ResourceIds.CONTAINER, OrderFragment.Companion.newInstance(orderId), OrderFragment.Companion.getTagName());
                add2.commit();
            }
        }
        CoordinatorToolbarBinding coordinatorToolbarBinding3 = this.binding;
        if (coordinatorToolbarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            coordinatorToolbarBinding = coordinatorToolbarBinding3;
        }
        coordinatorToolbarBinding.button.setOnClickListener(view -> onActionClick(view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's home (up) item behaves like Back, which first pops the measurement entry
        // when one is on the back stack.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker x0) {
            this();
        }

        private Companion() {
        }

        /**
         * Both ids are always written, and the plan flag only when openPlan is non-null; for
         * example, start(ctx, "o1", "m1", true) opens the drawing fragment for m1 with the flag
         * true.
         */
        public final void start(Context context, String orderId, String measurementId, Boolean openPlan) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(measurementId, "measurementId");
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra(OrderActivity.getOrderIdKey(), orderId);
            intent.putExtra(OrderActivity.getMeasurementIdKey(), measurementId);
            if (openPlan != null) {
                boolean booleanValue = openPlan.booleanValue();
                intent.putExtra(MeasurementFragment.Companion.getMANUAL_MOVEMENT_ENABLE_KEY(), booleanValue);
            }
            context.startActivity(intent);
        }

        /**
         * Only the order id is written, so onCreate sees an empty measurement id and shows the
         * order fragment.
         */
        public final void startForOrder(Context context, String orderId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra(OrderActivity.getOrderIdKey(), orderId);
            context.startActivity(intent);
        }
    }
}
