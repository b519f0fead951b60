/*
 * Lets the user edit one manufacturer. onCreate binds the edit layout, builds a view model from
 * the item id extra and the repository, and observes that model so each emitted manufacturer is
 * pushed into the binding. Saving runs through saveListener, which is installed as the binding's
 * presenter: it copies the form text into the given Manufacturer, hands it to the view model, and
 * can return its id as the activity result before finishing. mBinding and model are assigned in
 * onCreate and read later by the observer and the listener, so both depend on onCreate having run
 * first.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.manufacturer.ManufacturerEditHandler;

import com.google.android.material.snackbar.Snackbar;

import app.core.DataRepository;

import app.databinding.ManufacturerEditBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.model.Manufacturer;

import app.res.LayoutIds;

import app.viewmodel2.ManufacturerViewModel;

public final class ManufacturerActivity extends AppCompatActivity {

    public static final Companion2 Companion = new Companion2(null);
    public static final int ITEM_COUNT = 8;
    private static final String ITEM_ID_EXTRA = "manufacturer_item_id";
    private static final String NEXT_STEP_EXTRA = "next_step";
    private ManufacturerEditBinding mBinding;
    /**
     * Resolved from the activity's Koin scope as the instance is constructed, with no qualifier
     * and no parameters, so it is available before onCreate passes it to the view model factory.
     */
    private DataRepository repository = (DataRepository) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
    private ManufacturerViewModel model;
    /**
     * Read from the launching intent; when true, onSave reports the saved manufacturer's id back
     * to the caller.
     */
    private boolean nextStep;

    /**
     * A null action listener still shows the action label but does nothing on tap.
     */
    private static final void showSnackbar(View view) {
        Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
    }

    /**
     * The activity is the lifecycle owner, so updates arrive only while it is started and the
     * observer is removed when it is destroyed.
     */
    private final void observeModel(ManufacturerViewModel vm) {
        vm.getManufacturer().observe(this, manufacturer -> bindManufacturer(ManufacturerActivity.this, manufacturer));
    }

    /**
     * Receives each manufacturer the view model emits and sets it on the binding, so the form
     * shows the latest value.
     */
    private static final void bindManufacturer(ManufacturerActivity this$0, Manufacturer manufacturer) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ManufacturerEditBinding manufacturerEditBinding = this$0.mBinding;
        // throwUninitializedPropertyAccessException always throws, so an unset binding fails with
        // an error naming the field, and the null assignment after it is never reached; the same
        // pattern repeats wherever mBinding or model is read.
        if (manufacturerEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            manufacturerEditBinding = null;
        }
        manufacturerEditBinding.setManufacturer(manufacturer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil inflates the layout, installs it as the content view and returns its
        // generated binding, which is cast to the edit binding type.
        ViewDataBinding queryBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_manufacturer);
        Intrinsics.checkNotNullExpressionValue(queryBinding, "setContentView(...)");
        this.mBinding = (ManufacturerEditBinding) queryBinding;
        // A missing item id extra falls back to 0. The factory receives the id together with the
        // application and the repository, because the plain ViewModelProvider constructor could
        // not pass them.
        ManufacturerViewModel.ManufacturerViewModelFactory factory = new ManufacturerViewModel.ManufacturerViewModelFactory(this.getApplication(), getIntent().getIntExtra(ITEM_ID_EXTRA, 0), this.repository);

        this.nextStep = getIntent().getBooleanExtra(NEXT_STEP_EXTRA, false);

        // ViewModelProvider keeps the model across configuration changes, so a recreated activity
        // gets the same instance and the factory is used only when none exists yet.
        this.model = new ViewModelProvider(this, factory).get(ManufacturerViewModel.class);

        ManufacturerEditBinding manufacturerEditBinding = this.mBinding;
        ManufacturerEditBinding manufacturerEditBinding4 = null;
        if (manufacturerEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            manufacturerEditBinding = null;
        }
        // Setting the presenter hands saveListener to the binding, which calls onSave when it
        // triggers a save.
        manufacturerEditBinding.setPresenter(this.saveListener);
        ManufacturerViewModel manufacturerViewModel = this.model;
        if (manufacturerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            manufacturerViewModel = null;
        }
        // Observing starts only after model is assigned above; observeModel receives the model as
        // an argument rather than reading the field.
        observeModel(manufacturerViewModel);
        ManufacturerEditBinding manufacturerEditBinding3 = this.mBinding;
        if (manufacturerEditBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            manufacturerEditBinding3 = null;
        }
        // The layout's toolbar must be installed as the action bar before any code calls
        // getSupportActionBar.
        setSupportActionBar(manufacturerEditBinding3.toolbar);
        ManufacturerEditBinding manufacturerEditBinding2 = this.mBinding;
        if (manufacturerEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            manufacturerEditBinding4 = manufacturerEditBinding2;
        }
        // A tap on this button shows a short snackbar.
        manufacturerEditBinding4.saveButton.setOnClickListener(view -> showSnackbar(view));
    }

    // Copies the form fields into the manufacturer, saves it and closes the screen
    private final ManufacturerEditHandler saveListener = new ManufacturerEditHandler() {
        @Override
        public void onSave(final Manufacturer manufacturer) {
            Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
            ManufacturerEditBinding binding = ManufacturerActivity.this.mBinding;
            ManufacturerViewModel viewModel = null;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            // the form's fields are the included form binding's, named as
            // ManufacturerFormBinding2 binds them: room = area, city = address, comment = title, mail = manager, storey = city, street = index
            manufacturer.setFullName(String.valueOf(binding.nameInput.getText()));

            binding = ManufacturerActivity.this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            manufacturer.setRoom(String.valueOf(binding.manufacturerForm.area.getText()));

            binding = ManufacturerActivity.this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            manufacturer.setCity(String.valueOf(binding.manufacturerForm.address.getText()));

            binding = ManufacturerActivity.this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            manufacturer.setComment(String.valueOf(binding.manufacturerForm.title.getText()));

            binding = ManufacturerActivity.this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            manufacturer.setMail(String.valueOf(binding.manufacturerForm.manager.getText()));

            binding = ManufacturerActivity.this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            // The number comes from codeInput on the outer binding, like the name.
            manufacturer.setNumber(String.valueOf(binding.codeInput.getText()));

            binding = ManufacturerActivity.this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            manufacturer.setStorey(String.valueOf(binding.manufacturerForm.city.getText()));

            binding = ManufacturerActivity.this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            manufacturer.setStreet(String.valueOf(binding.manufacturerForm.index.getText()));

            ManufacturerViewModel currentModel = ManufacturerActivity.this.model;
            if (currentModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            } else {
                viewModel = currentModel;
            }
            // Every field is copied before this call, so the view model receives the manufacturer
            // with all form values applied.
            viewModel.saveManufacturer(manufacturer);

            // Without this branch the activity finishes without calling setResult, so the caller
            // receives RESULT_CANCELED and no id.
            if (ManufacturerActivity.this.nextStep) {
                Intent intent = new Intent();
                // The id is read after saveManufacturer returns and is sent under the key
                // "manufacturer_id".
                intent.putExtra("manufacturer_id", manufacturer.getId());
                ManufacturerActivity.this.setResult(RESULT_OK, intent);
            }

            ManufacturerActivity.this.finish();
        }
    };


    public static final class Companion2 {
        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        private Companion2() {
        }

    }
}
