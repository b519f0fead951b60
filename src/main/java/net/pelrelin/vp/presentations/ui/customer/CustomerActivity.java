/*
 * Edits one customer in a data-bound form. onCreate reads the customer id and next-step flag from
 * the Intent and builds CustomerViewModel through a factory with the Koin-provided
 * OrderDataSource. It then hands saveListener to the binding, observes the customer LiveData into
 * the layout, and installs the binding's toolbar as the action bar. When the layout calls onSave,
 * the form texts go into the given customer or a new one from CustomerFactory, which is then
 * updated or inserted; the activity may return the id and always finishes. Launcher.start writes
 * the extras under the same keys onCreate reads.
 */
package net.pelrelin.vp.presentations.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import core.CustomerFactory;
import app.core.OrderDataSource;

import customer.CustomerHandler;

import app.databinding.CustomerEditBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.model.Customer;

import app.res.LayoutIds;

import app.viewmodel2.CustomerViewModel;

public final class CustomerActivity extends AppCompatActivity {
    public static final int DEFAULT_SPAN = 8;
    /**
     * Extra key for the customer id; like NEXT_STEP_KEY it is set in the static block and shared
     * by onCreate and Launcher.start.
     */
    private static final String CUSTOMER_ITEM_ID_KEY;
    private static final String NEXT_STEP_KEY;
    /**
     * Assigned in onCreate; every read checks for null and throws the "mBinding"
     * uninitialized-property error.
     */
    private CustomerEditBinding binding;
    public static final Launcher companion;
    private CustomerViewModel model;
    /**
     * Taken from the Intent and false when absent; it decides whether onSave returns the id with
     * RESULT_OK.
     */
    private boolean nextStep;
    /**
     * Anonymous CustomerHandler made in the constructor; it reads binding and model only when
     * called, so it works only after onCreate has set both.
     */
    private final CustomerHandler saveListener;
    /**
     * Resolved from Koin at construction, before onCreate, and passed to the view-model factory.
     */
    private OrderDataSource customerRepository;

    private final void observeModel(CustomerViewModel model) {
        // Lifecycle-bound observer: emissions arrive only while the activity is at least started
        // and stop when it is destroyed.
        model.getCustomer().observe(this, (item) -> CustomerActivity.showCustomer(this, item));
    }

    private static final void showCustomer(CustomerActivity this$0, CustomerEntity customer) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CustomerEditBinding currentBinding = this$0.binding;
        if(currentBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        // Each emitted entity replaces the bound customer, refreshing every field of the form.
        currentBinding.setCustomer(customer);
    }

    /**
     * Placeholder action for the floating button; the action does nothing.
     */
    private static final void showSnackbar(View it) {
        Snackbar.make(it, "Replace with your own action", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding_0 = DataBindingUtil.setContentView(this, LayoutIds.activity_customer);
        Intrinsics.checkNotNullExpressionValue(dataBinding_0, "setContentView(...)");
        binding = (CustomerEditBinding)dataBinding_0;
        String string = getIntent().getStringExtra(CUSTOMER_ITEM_ID_KEY);
        // A missing customer id extra becomes "0", so the factory never receives null.
        CustomerViewModel.CustomerViewModelFactory customerViewModelFactory0 = new CustomerViewModel.CustomerViewModelFactory(this.getApplication(), string == null ? "0" : string, customerRepository);
        nextStep = getIntent().getBooleanExtra(getNextStepKey(), false);
        // The provider keeps the view model across configuration changes, so the factory's id is
        // used only on the first creation.
        model = new ViewModelProvider(this, customerViewModelFactory0).get(CustomerViewModel.class);
        CustomerViewModel customerViewModel_0 = null;
        CustomerEditBinding customerEditBinding_0 = binding;
        if(customerEditBinding_0 == null) {
            // This call always throws, so the assignment after it never runs and execution
            // continues only with a non-null binding.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            customerEditBinding_0 = null;
        }
        // Despite the setter's name, the binding receives the save handler here, which is how save
        // actions in the layout reach onSave.
        customerEditBinding_0.setModel(saveListener);
        CustomerViewModel customerViewModel_1 = model;
        if(customerViewModel_1 == null) {
            // As with the binding, the throw means observeModel is never called with a null view
            // model.
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
        else {
            customerViewModel_0 = customerViewModel_1;
        }
        this.observeModel(customerViewModel_0);
        CustomerEditBinding customerEditBinding_1 = binding;
        if(customerEditBinding_1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        else {
            customerEditBinding_0 = customerEditBinding_1;
        }
        // The toolbar must be installed before getSupportActionBar is read, or the checkNotNull
        // below would throw.
        this.setSupportActionBar(customerEditBinding_0.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        customerEditBinding_1 = binding;
        if(customerEditBinding_1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        else {
            customerEditBinding_0 = customerEditBinding_1;
        }
        // The floating button only shows the placeholder snackbar; it does not save.
        customerEditBinding_0.fab.setOnClickListener((view) -> CustomerActivity.showSnackbar(view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static {
        NEXT_STEP_KEY = "next_step";
        companion = new Launcher(null);
        CUSTOMER_ITEM_ID_KEY = "customer_item_id";
    }

    public CustomerActivity() {
        // Looked up in the Koin scope while the activity is being constructed, so the repository
        // exists before onCreate builds the factory.
        this.customerRepository = ((OrderDataSource) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(OrderDataSource.class), null, null));
        this.saveListener = new CustomerHandler() {
            // Copies the edited fields into the customer, then updates an existing one or inserts a new one.
            @Override
            public void onSave(Customer customer) {
                Customer editedCustomer;
                // A null argument means there is no customer yet, so a fresh one from
                // CustomerFactory receives the form values.
                if(customer == null) {
                    editedCustomer = CustomerFactory.INSTANCE.newCustomer();
                }
                else {
                    editedCustomer = customer;
                }
                CustomerEditBinding currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                // Text fields are copied as strings; empty inputs become empty strings, not null.
                // Read as CustomerEditBinding and CustomerAddressBinding's base hold them (see CustomerAddressBinding's
                // constructor).
                editedCustomer.setFullName(String.valueOf(currentBinding.nameInput.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setApartment(String.valueOf(currentBinding.customerForm.firstName.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setCity(String.valueOf(currentBinding.customerForm.lastName.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setComment(String.valueOf(currentBinding.customerForm.phone.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setDoorphoneCode(String.valueOf(currentBinding.customerForm.middleName.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setEntrance(String.valueOf(currentBinding.customerForm.email.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setHouse(String.valueOf(currentBinding.customerForm.address.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setMail(String.valueOf(currentBinding.customerForm.city.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setNumber(String.valueOf(currentBinding.emailInput.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setStorey(String.valueOf(currentBinding.customerForm.postalCode.getText()));
                currentBinding = CustomerActivity.this.binding;
                if(currentBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                editedCustomer.setStreet(String.valueOf(currentBinding.customerForm.country.getText()));
                // The branch follows the original argument, not editedCustomer, so a factory-made
                // customer is always inserted.
                if(customer != null) {
                    CustomerViewModel currentModel = CustomerActivity.this.model;
                    if(currentModel == null)
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                    // Both branches cast to CustomerEntity, so the customer passed in, or the one
                    // the factory makes, must be a CustomerEntity or a ClassCastException is
                    // thrown.
                    currentModel.updateCustomer((CustomerEntity) editedCustomer);
                }
                else {
                    CustomerViewModel currentModel = CustomerActivity.this.model;
                    if(currentModel == null)
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                    currentModel.insertCustomer((CustomerEntity) editedCustomer);
                }
                // Only when a next step was requested is the id returned, under "customer_id".
                if(CustomerActivity.this.nextStep) {
                    Intent intent = new Intent();
                    // The id is read from the entity after the update or insert call has returned.
                    intent.putExtra("customer_id", ((CustomerEntity) editedCustomer).getId());
                    CustomerActivity.this.setResult(RESULT_OK, intent);
                }
                // The screen closes after every save, with or without a result.
                CustomerActivity.this.finish();
            }
        };
    }

    /** Java-static front of companion.start for Kotlin callers (MainActivity, CustomerListFragment call CustomerActivity.start). */
    public static void start(Context context, String customerItemId, boolean nextStep) {
        companion.start(context, customerItemId, nextStep);
    }

    public static final String getNextStepKey() {
        return CustomerActivity.NEXT_STEP_KEY;
    }

    public static final String getCustomerItemIdKey() {
        return CustomerActivity.CUSTOMER_ITEM_ID_KEY;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Returns the outer class's key, so start writes the extra under the same name onCreate
         * reads.
         */
        public final String getMCustomerItemIdKey() {
            return CustomerActivity.getCustomerItemIdKey();
        }

        public final String getMNextStepKey() {
            return CustomerActivity.getNextStepKey();
        }

        /**
         * Throws on a null context or id; for example, start(context, "-1", false) puts
         * customer_item_id "-1" and next_step false into the Intent.
         */
        public final void start(Context context, String customerItemId, boolean nextStep) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(customerItemId, "customerItemId");
            Intent intent0 = new Intent(context, CustomerActivity.class);
            intent0.putExtra(this.getMCustomerItemIdKey(), customerItemId);
            intent0.putExtra(this.getMNextStepKey(), nextStep);
            context.startActivity(intent0);
        }
    }

}
