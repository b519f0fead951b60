/*
 * Edits one price entry through a data-bound form. onCreate builds a PriceViewModel for the id in
 * the start intent and binds every PriceView it emits into the form. It also hands the binding a
 * PriceListener whose onSave copies the form into a PriceView, passes it to the view model and
 * closes the screen. Spinners and input hints are set up once the binding exists, and the hints
 * carry the currency code from AppPreferences. The Companion and the static start method build the
 * intent, writing the numeric id as a string.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.core.EstimateRepository;

import app.databinding.PriceEditBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import prices.PriceListener;

import net.pelrelin.vp.model.view.PriceView;

import app.prefs.AppPreferences;

import app.res.ArrayRes;
import app.res.LayoutIds;
import app.res.StringRes;

import app.viewmodel2.PriceViewModel;

public final class PriceItemActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Companion.start writes the price id under this key as a string, and onCreate reads it back.
     */
    private static final String ID_KEY = "price_item_id";
    /**
     * Set once in onCreate; later reads throw an uninitialized-property exception if it is still
     * null.
     */
    private PriceEditBinding binding;
    /**
     * Obtained through ViewModelProvider in onCreate, so the same instance is returned across
     * configuration changes.
     */
    private PriceViewModel viewModel;
    /**
     * Resolved from the Koin scope at construction; only its currency code is used, by
     * updateHints.
     */
    private AppPreferences unitModel = (AppPreferences) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    /**
     * Passed to the view model factory in onCreate.
     */
    private EstimateRepository calculationModel = (EstimateRepository) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EstimateRepository.class), null, null);
    /**
     * Given to the binding as its price model in onCreate, which is how the form reaches onSave.
     */
    private final PriceListener saveCallback = new PriceListener() {
        @Override
        public void onSave(PriceView item) {
            PriceView priceView;
            // A null item means no price was bound, so a fresh PriceView collects the form values.
            if (item == null) {
                priceView = new PriceView();
            } else {
                priceView = item;
            }
            PriceEditBinding binding1 = PriceItemActivity.getBinding(PriceItemActivity.this);
            PriceViewModel priceViewModel = null;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding1 = null;
            }
            priceView.setName(String.valueOf(binding1.noteInput.getText()));
            PriceEditBinding binding2 = PriceItemActivity.getBinding(PriceItemActivity.this);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding2 = null;
            }
            Double doubleOrNull = StringsKt.toDoubleOrNull(String.valueOf(binding2.valueInput.getText()));
            priceView.setValue(doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d);
            PriceEditBinding binding3 = PriceItemActivity.getBinding(PriceItemActivity.this);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding3 = null;
            }
            // The first cost comes from nameInput, parsed and defaulted the same way.
            Double doubleOrNull2 = StringsKt.toDoubleOrNull(String.valueOf(binding3.nameInput.getText()));
            priceView.setFirstCost(doubleOrNull2 != null ? doubleOrNull2.doubleValue() : 0.0d);
            PriceEditBinding binding4 = PriceItemActivity.getBinding(PriceItemActivity.this);
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding4 = null;
            }
            // The spinners contribute their selected positions as plain indexes, not item text.
            priceView.setUnit(binding4.typeSpinner.getSelectedItemPosition());
            PriceEditBinding binding5 = PriceItemActivity.getBinding(PriceItemActivity.this);
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding5 = null;
            }
            priceView.setCalculation(binding5.currencySpinner.getSelectedItemPosition());
            PriceEditBinding binding6 = PriceItemActivity.getBinding(PriceItemActivity.this);
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding6 = null;
            }
            priceView.setAutoFill(binding6.checkBox.isChecked());
            PriceEditBinding binding7 = PriceItemActivity.getBinding(PriceItemActivity.this);
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding7 = null;
            }
            priceView.setGroupId(binding7.unitSpinner.getSelectedItemPosition());
            if (item != null) {
                PriceViewModel model = PriceItemActivity.getViewModel(PriceItemActivity.this);
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                } else {
                    priceViewModel = model;
                }
                priceViewModel.deletePrice(priceView);
            } else {
                PriceViewModel model2 = PriceItemActivity.getViewModel(PriceItemActivity.this);
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    model2 = null;
                }
                model2.updatePrice(priceView, null);
            }
            // The screen finishes after the view model call in either branch.
            PriceItemActivity.this.finish();
        }
    };

    public static final String getIdKey() {
        return ID_KEY;
    }

    /**
     * These static accessors let the anonymous save callback read the private binding and view
     * model, and both return null until onCreate has run.
     */
    public static final PriceEditBinding getBinding(PriceItemActivity $this) {
        return $this.binding;
    }

    public static final PriceViewModel getViewModel(PriceItemActivity $this) {
        return $this.viewModel;
    }

    private final void setupCalculationSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, ArrayRes.CALCULATION_NAMES, android.R.layout.simple_spinner_item);
        Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(...)");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PriceEditBinding priceEditBinding = this.binding;
        if (priceEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priceEditBinding = null;
        }
        // The currency spinner gets a UnitSelectionListener with empty callbacks, so a selection
        // has no immediate effect and the position is read only on save.
        priceEditBinding.currencySpinner.setOnItemSelectedListener(new UnitSelectionListener());
    }

    private final void updateHints() {
        PriceEditBinding priceEditBinding = this.binding;
        PriceEditBinding priceEditBinding2 = null;
        if (priceEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priceEditBinding = null;
        }
        // The currency code is formatted into both hint strings, so the hints follow the
        // preference each time onCreate runs.
        priceEditBinding.noteLayout.setHint(getString(StringRes.HINT_VALUE, this.unitModel.getCurrencyCode()));
        PriceEditBinding priceEditBinding3 = this.binding;
        if (priceEditBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            priceEditBinding2 = priceEditBinding3;
        }
        priceEditBinding2.nameLayout.setHint(getString(StringRes.HINT_NAME, this.unitModel.getCurrencyCode()));
    }

    private final void setupUnitSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, ArrayRes.UNIT_NAMES, android.R.layout.simple_spinner_item);
        Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(...)");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PriceEditBinding priceEditBinding = this.binding;
        if (priceEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priceEditBinding = null;
        }
        // The type spinner gets a CalculationSelectionListener with empty callbacks, and its
        // position is likewise read only on save.
        priceEditBinding.typeSpinner.setOnItemSelectedListener(new CalculationSelectionListener());
    }

    private final void observePrice(PriceViewModel priceModel) {
        PriceItemActivity activity = this;
        // With the activity as lifecycle owner, emissions arrive only while it is started and the
        // observer is removed when it is destroyed; each emission goes through showPrice into the
        // binding.
        priceModel.getPriceLiveData().observe(this, priceView -> showPrice(activity, priceView));
    }

    private static final void showPrice(PriceItemActivity this$0, PriceView priceView) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PriceEditBinding priceEditBinding = this$0.binding;
        if (priceEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priceEditBinding = null;
        }
        // setPrice replaces the bound PriceView, so the form shows the latest value the view model
        // emitted.
        priceEditBinding.setPrice(priceView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding is made the content view, so no separate setContentView call is needed.
        // activity_price_item is the edit form, bound as ActivityPriceItemBinding, a PriceEditBinding
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_PRICE_ITEM);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (PriceEditBinding) contentView;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // Without the extra, the id defaults to "0" before it reaches the factory.
        String value = getIntent().getStringExtra(ID_KEY);
        if (value == null) {
            value = "0";
        }
        // ViewModelProvider calls the factory, with the application, the id string and the
        // repository, only when no PriceViewModel exists yet for this activity.
        this.viewModel = new ViewModelProvider(this, new PriceViewModel.PriceViewModelFactory(application, value, this.calculationModel)).get(PriceViewModel.class);
        PriceEditBinding priceEditBinding = this.binding;
        if (priceEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priceEditBinding = null;
        }
        priceEditBinding.setPriceModel(this.saveCallback);
        PriceViewModel priceViewModel = this.viewModel;
        if (priceViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            priceViewModel = null;
        }
        observePrice(priceViewModel);
        PriceEditBinding priceEditBinding2 = this.binding;
        if (priceEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priceEditBinding2 = null;
        }
        // The action bar exists only after setSupportActionBar, so checkNotNull follows it; the Up
        // arrow shown here is handled as Back in onOptionsItemSelected.
        setSupportActionBar(priceEditBinding2.secondaryToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // Spinner and hint setup read this.binding, so they run last, once it is set.
        setupUnitSpinner();
        setupCalculationSpinner();
        updateHints();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Java-static front of Companion.start for Kotlin callers. */
    public static void start(Context context, int priceId) {
        Companion.start(context, priceId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker x0) {
            this();
        }

        private Companion() {
        }

        public final String getIdKey() {
            return PriceItemActivity.getIdKey();
        }

        public final void start(Context context, int priceId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PriceItemActivity.class);
            // The int is written as a string; for example, priceId -1 becomes "-1", which matches
            // the getStringExtra read in onCreate.
            intent.putExtra(getIdKey(), String.valueOf(priceId));
            context.startActivity(intent);
        }
    }
}
