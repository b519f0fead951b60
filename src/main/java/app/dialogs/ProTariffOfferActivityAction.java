package app.dialogs;

import android.app.Activity;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.presentations.ui.offer.OfferActivity;

/**
 * Upgrade button of the ceilings dialog. It launches the offer activity directly, then resets the
 * same five flags as the dialog's dismiss handler.
 */
final class ProTariffOfferActivityAction extends Lambda implements Function0 {
    final Activity activity;
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        openOfferActivity();
        return Unit.INSTANCE;
    }

    ProTariffOfferActivityAction(Activity activity, MainViewModel mainViewModel) {
        super(0);
        this.activity = activity;
        this.viewModel = mainViewModel;
    }

    public final void openOfferActivity() {
        OfferActivity.Companion.start(this.activity);
        // Keep this list in step with the dismiss handler and the feedback action. Otherwise a
        // leftover flag can bring the dialog back.
        // The five flags are called by their MainViewModel names, in the order MainViewModel declares them.
        this.viewModel.getProTariffCeilingsDialogVisible().setValue(false);
        this.viewModel.getProTariffCeilingsVisible().setValue(false);
        this.viewModel.getProTariffCeilingsEstimatesVisible().setValue(false);
        this.viewModel.getProTariffCeilingsMeasurementsVisible().setValue(false);
        this.viewModel.getProTariffToUseThisFeatureVisible().setValue(false);
    }
}
