/*
 * Lists manufacturers for the user to pick from. onCreate binds the collapsible list layout,
 * attaches a vertical RecyclerView whose adapter forwards item clicks to
 * ManufacturerPickerCallbacks, sets up the action bar, and observes the list view model. Each
 * emitted list is submitted to the adapter and collapses the layout, while a null emission expands
 * it. orderId and measurementId come from the launching intent, with -1 when an extra is absent.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ManufacturerAdapter;

import app.ui.adapter.BaseListAdapter;

import app.databinding.BaseCollapsibleListBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;
import app.res.StringRes;

import app.viewmodel2.ManufacturerListViewModel;

public final class ManufacturerPickerActivity extends AppCompatActivity {

        public static final Companion2 Companion = new Companion2(null);
        public static final int SPACING = 8;
        private ManufacturerAdapter adapter;
        private RecyclerView.LayoutManager viewManager;
        private BaseCollapsibleListBinding binding;
        private ManufacturerListViewModel model;
        /**
         * -1 stands for "no order_id extra"; onCreate overwrites it with the intent value or the
         * same default.
         */
        private int orderId = -1;
        private int measurementId = -1;
        /**
         * The adapter is built with this instance in onCreate, so every list click reaches these
         * callbacks.
         */
        private final ManufacturerPickerCallbacks listener = new ManufacturerPickerCallbacks();

        private static final void onClearClick(View view) {

        }

        private final void observeManufacturers(ManufacturerListViewModel vm) {
            vm.getLiveData().observe(this, manufacturers -> onManufacturersChanged(ManufacturerPickerActivity.this, manufacturers));
        }

        /**
         * For a non-null list the layout collapses and the adapter receives the list. For null it
         * only expands, leaving the adapter's current list in place.
         */
        private static final void onManufacturersChanged(ManufacturerPickerActivity this$0, List manufacturers) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            if (manufacturers != null) {
                BaseCollapsibleListBinding baseCollapsibleListBinding2 = this$0.binding;
                // checkNotNull throws for a null binding or adapter; both are assigned in onCreate
                // before the observer is registered.
                Intrinsics.checkNotNull(baseCollapsibleListBinding2);
                baseCollapsibleListBinding2.setExpanded(false);
                BaseListAdapter baseListAdapter = this$0.adapter;
                Intrinsics.checkNotNull(baseListAdapter);
                baseListAdapter.submitList(manufacturers);
            } else {
                BaseCollapsibleListBinding baseCollapsibleListBinding3 = this$0.binding;
                Intrinsics.checkNotNull(baseCollapsibleListBinding3);
                baseCollapsibleListBinding3.setExpanded(true);
            }
            ViewDataBinding baseCollapsibleListBinding = this$0.binding;
            Intrinsics.checkNotNull(baseCollapsibleListBinding);
            // Runs the expanded change and any other pending binding updates right away instead of
            // on the next frame.
            baseCollapsibleListBinding.executePendingBindings();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // DataBindingUtil installs the layout as the content view and returns its binding,
            // which is stored before anything else reads the field.
            BaseCollapsibleListBinding baseCollapsibleListBinding = (BaseCollapsibleListBinding) DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_MANUFACTURERS_CHOICE);
            this.binding = baseCollapsibleListBinding;
            Intrinsics.checkNotNull(baseCollapsibleListBinding);
            baseCollapsibleListBinding.title.getText().toString();

            this.viewManager = new LinearLayoutManager(this);
            this.adapter = new ManufacturerAdapter(this.listener);
            ActionBar supportActionBar = getSupportActionBar();
            // The theme must supply an action bar, because this check fails when
            // getSupportActionBar returns null.
            Intrinsics.checkNotNull(supportActionBar);
            // Shows the up arrow, which onOptionsItemSelected treats as back.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setTitle(StringRes.manufacturer_picker_title);
            BaseCollapsibleListBinding baseCollapsibleListBinding2 = this.binding;
            Intrinsics.checkNotNull(baseCollapsibleListBinding2);
            RecyclerView recyclerView = baseCollapsibleListBinding2.recyclerView;
            RecyclerView.LayoutManager layoutManager = this.viewManager;
            ManufacturerListViewModel manufacturerListViewModel = null;
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewManager");
                layoutManager = null;
            }
            recyclerView.setLayoutManager(layoutManager);
            // The adapter is attached only after the layout manager, so the RecyclerView can lay
            // out items as soon as the list arrives.
            recyclerView.setAdapter(this.adapter);

            BaseCollapsibleListBinding baseCollapsibleListBinding3 = this.binding;
            Intrinsics.checkNotNull(baseCollapsibleListBinding3);
            baseCollapsibleListBinding3.toggleButton.setOnClickListener(view -> onClearClick(view));

            // No factory is given, so the provider's default factory creates the model on first
            // use and returns the retained instance after recreation.
            ManufacturerListViewModel listViewModel = new ViewModelProvider(this).get(ManufacturerListViewModel.class);
            this.model = listViewModel;
            if (listViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            } else {
                manufacturerListViewModel = listViewModel;
            }
            observeManufacturers(manufacturerListViewModel);
            // These extras are read after the observer is registered; missing extras keep -1.
            this.orderId = getIntent().getIntExtra("order_id", -1);
            this.measurementId = getIntent().getIntExtra("measurement_id", -1);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // android.R.id.home is the id of the up arrow; it runs the normal back handling and
            // returns true so the event is not passed on.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

        public static final class Companion2 {
            public Companion2(DefaultConstructorMarker marker) {
                this();
            }

            private Companion2() {
            }

        }
}
