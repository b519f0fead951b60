/*
 * Lists prices with an add button. On first creation it adds the price list fragment, which
 * reports the selected position and any clicked price back here. A clicked price opens an option
 * sheet whose choice deletes that price through OrderOperations. The add button either opens
 * PriceItemActivity for a new entry or shows a tariff dialog. Which one is chosen depends on
 * comparing the last reported position with the limit from AppPreferences.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.OrderDataSource;
import app.core.OrderOperations;
import app.core.PriceOptionSheet;

import app.databinding.ButtonToolbarBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppPreferences;

import app.res.ArrayRes;
import app.res.ResourceIds;

import app.tariff.TariffDialog;

public final class PriceListActivity extends AppCompatActivity implements PriceListFragment.PriceListCallbacks, PriceOptionSheet.Listener {
    private ButtonToolbarBinding binding;
    private AppPreferences priceModel = ((AppPreferences) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    private OrderDataSource priceDialogPresenter = ((OrderDataSource) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(OrderDataSource.class), null, null));
    /**
     * Starts at -1 and changes only through onPositionSelected; while it is -1, the add check
     * passes for any non-negative limit.
     */
    private int selectedPosition = -1;

    /**
     * Example: with a limit of 10, position 3 gives true and position 10 gives false.
     */
    private final boolean isLimitReached() {
        return this.selectedPosition < this.priceModel.getLimitPrices();
    }

    private static final void onAddClick(PriceListActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isLimitReached()) {
            // The id -1 reaches PriceItemActivity as the string "-1".
            PriceItemActivity.Companion.start(this$0, -1);
        } else {
            this$0.showTrialDialog();
        }
    }

    private final void showTrialDialog() {
        TariffDialog dialog = TariffDialog.Factory.newInstance(TariffDialog.DialogType.LIMIT_TARIFF, false);
        dialog.show(getSupportFragmentManager(), "TrialPeriodDialogFragment");
    }

    @Override
    public void onPositionSelected(int pos) {
        this.selectedPosition = pos;
    }

    @Override
    public void onPriceSelected(String priceId, int pos) {
        Intrinsics.checkNotNullParameter(priceId, "priceId");
        // Deletes the price by id through the shared data source.
        OrderOperations.INSTANCE.deletePrice(this.priceDialogPresenter, priceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButtonToolbarBinding inflate = ButtonToolbarBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        ButtonToolbarBinding buttonToolbarBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        ButtonToolbarBinding buttonToolbarBinding2 = this.binding;
        if (buttonToolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonToolbarBinding2 = null;
        }
        setSupportActionBar(buttonToolbarBinding2.toolbar);
        // Skipped on recreation, because the fragment manager restores the list fragment itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction add = fragmentManager.beginTransaction().add(ResourceIds.container, new PriceListFragment(), PriceListFragment.Companion.getTagName());
            add.commit();
        }
        ButtonToolbarBinding buttonToolbarBinding3 = this.binding;
        if (buttonToolbarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            buttonToolbarBinding = buttonToolbarBinding3;
        }
        PriceListActivity activity = this;
        buttonToolbarBinding.button.setOnClickListener(view -> onAddClick(activity, view));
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

    @Override
    public void onPriceClicked(String priceId) {
        Intrinsics.checkNotNullParameter(priceId, "priceId");
        // The sheet gets the price id and the same ESTIMATE_OPTIONS array the order screens pass.
        PriceOptionSheet dialog = PriceOptionSheet.FACTORY.create(priceId, ArrayRes.ESTIMATE_OPTIONS);
        dialog.show(getSupportFragmentManager(), "PriceDialogFragment");
    }
}
