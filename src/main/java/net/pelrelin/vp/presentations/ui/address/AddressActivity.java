/*
 * Shows an order's address in a data-bound form and saves the edits back through OrderViewModel.
 * onCreate reads the order id and the next-step flag from the launching Intent. It builds the view
 * model with a factory that gets the Koin-provided DataRepository, hands saveListener to the
 * binding, and observes the order LiveData so each emitted OrderView is pushed into the layout.
 * When the layout calls the handler, saveAddress copies the form texts into that order, saves it,
 * optionally sets a result carrying its id, and finishes. Launcher.start writes the Intent extras
 * under the same keys onCreate reads.
 */
package net.pelrelin.vp.presentations.ui.address;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import qu.OrderHandler; // OrderDetailBinding4.setHandler takes qu.OrderHandler (onActionClick)

import app.core.DataRepository;

import app.databinding.OrderDetailBinding4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import net.pelrelin.vp.model.view.OrderView;

import app.res.LayoutIds;
import app.res.StringRes;

import app.viewmodel2.OrderViewModel;

public final class AddressActivity extends AppCompatActivity {
    public static final int DEFAULT_SPAN = 8;
    /**
     * Extra key for the next-step flag, set in the static block and read by both Launcher.start
     * and onCreate, so sender and receiver use the same key.
     */
    private static final String NEXT_STEP_KEY;
    private static final String ORDER_ID_KEY;
    /**
     * Assigned in onCreate; each later read checks for null and throws an uninitialized-property
     * error named "mBinding" instead of dereferencing null.
     */
    private OrderDetailBinding4 binding;
    public static final Launcher companion;
    /**
     * Read from the Intent in onCreate and false when absent; only when it is true does
     * saveAddress attach the id to a RESULT_OK result.
     */
    private boolean nextStep;
    private OrderViewModel model;
    private DataRepository addressRepository;
    /**
     * Built in the constructor as a lambda over this activity and handed to the binding in
     * onCreate; the layout invokes it with the order to save.
     */
    private final OrderHandler saveListener;

    private final void observeModel(OrderViewModel model) {
        // With the activity as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is dropped when it is destroyed.
        model.getOrderLiveData().observe(this, address -> showAddress(this, address));
    }

    private static final void showAddress(AddressActivity this$0, OrderView order) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OrderDetailBinding4 currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        // Replaces the bound order, so the layout re-reads every address field from the newly
        // emitted OrderView.
        currentBinding.setOrder(order);
    }

    // Copies the edited address fields into the order, saves it and closes the screen.
    private static final void saveAddress(AddressActivity this$0, OrderView item) {
        // The address form is the binding's orderEdit (OrderAddressBinding): its inputs hold apartment, city, entrance,
        // house, storey and street under the base's names dateInput..statusInput.
        // Every field is read from the widgets as text; an empty field becomes an empty string,
        // never null, because of String.valueOf.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OrderDetailBinding4 currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        item.setApartment(String.valueOf(currentBinding.orderEdit.dateInput.getText()));
        currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        item.setCity(String.valueOf(currentBinding.orderEdit.numberInput.getText()));
        currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        item.setEntrance(String.valueOf(currentBinding.orderEdit.amountInput.getText()));
        currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        item.setHouse(String.valueOf(currentBinding.orderEdit.noteInput.getText()));
        currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        item.setStorey(String.valueOf(currentBinding.orderEdit.customerInput.getText()));
        currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        item.setStreet(String.valueOf(currentBinding.orderEdit.statusInput.getText()));
        OrderViewModel currentModel = this$0.model;
        if(currentModel == null)
            Intrinsics.throwUninitializedPropertyAccessException("model");
        // The OrderView that was shown, now carrying the form values, goes to the view model to be
        // stored.
        currentModel.saveOrder(item);
        // Without a next step no result is set, so the caller gets the default RESULT_CANCELED
        // with no data.
        if(this$0.nextStep) {
            Intent intent = new Intent();
            intent.putExtra("address_id", item.getId());
            // The caller reads the saved order id under the "address_id" extra.
            this$0.setResult(RESULT_OK, intent);
        }
        // The screen closes after every save, whether or not a result was set.
        this$0.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_address);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        // The cast holds only if the binding generated for this layout is an OrderDetailBinding4;
        // otherwise a ClassCastException is thrown at start.
        binding = (OrderDetailBinding4) contentBinding;
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        String orderId = getIntent().getStringExtra(getOrderIdKey());
        // A missing order id extra becomes an empty string, so the factory never receives null.
        OrderViewModel.OrderViewModelFactory viewModelFactory = new OrderViewModel.OrderViewModelFactory(application, orderId != null ? orderId : "", addressRepository);
        nextStep = getIntent().getBooleanExtra(getNextStepKey(), false);
        // ViewModelProvider keeps the instance across configuration changes, so the factory and
        // its order id take effect only on the first creation.
        model = new ViewModelProvider(this, viewModelFactory).get(OrderViewModel.class);
        OrderDetailBinding4 currentBinding = binding;
        OrderViewModel currentModel = null;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        // The handler and the observer are attached only after both binding and model exist,
        // because each path dereferences them.
        currentBinding.setHandler(saveListener);
        currentModel = model;
        if(currentModel == null)
            Intrinsics.throwUninitializedPropertyAccessException("model");
        observeModel(currentModel);
        ActionBar actionBar = getSupportActionBar();
        // Throws if the theme supplies no action bar; the title below comes from a string
        // resource.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(StringRes.address_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The Up arrow is treated as a back press, closing this screen without saving.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static {
        NEXT_STEP_KEY = "next_step";
        companion = new Launcher(null);
        ORDER_ID_KEY = "order_id";
    }

    public AddressActivity() {
        // Resolved from the Koin scope at construction, before onCreate, so the field is ready
        // when the factory is built.
        addressRepository = ((DataRepository) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
        saveListener = item -> AddressActivity.saveAddress(this, item);
    }

    public static final String getNextStepKey() {
        return AddressActivity.NEXT_STEP_KEY;
    }

    public static final String getOrderIdKey() {
        return AddressActivity.ORDER_ID_KEY;
    }

    /** Java-static front of companion.start for Kotlin callers (objectedit's address field actions call AddressActivity.start). */
    public static void start(Activity context, String orderId, boolean nextStep) {
        companion.start(context, orderId, nextStep);
    }

    /**
     * Holds the launch helpers; the public constructor exists so the static block can pass a null
     * marker and reach the private one.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        public final String nextStepKey() {
            return AddressActivity.getNextStepKey();
        }

        public final String orderIdKey() {
            return AddressActivity.getOrderIdKey();
        }

        /**
         * Throws on a null context or order id; for example, start(activity, "42", true) opens
         * this screen with order_id "42" and next_step true.
         */
        public final void start(Activity context, String orderId, boolean nextStep) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intent intent = new Intent(context, AddressActivity.class);
            intent.putExtra(this.orderIdKey(), orderId);
            intent.putExtra(this.nextStepKey(), nextStep);
            context.startActivity(intent);
        }
    }

}
