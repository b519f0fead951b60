/*
 * Offer button action of the need-pro-tariff dialog: invoke takes the activity stored in
 * MainViewModel, throws NullPointerException if it is null, opens the OFFER settings section with
 * it, and then clears the dialog flag. The flag is cleared only if openSection returns normally.
 */
package app.dialogs;

import android.app.Activity;

import app.main.MainViewModel;

import app.recorder.SettingsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProTariffOfferAction extends Lambda implements Function0 {
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        openProTariffOffer();
        return Unit.INSTANCE;
    }

    ProTariffOfferAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    public final void openProTariffOffer() {
        MainViewModel mainViewModel = this.viewModel;
        Activity activity = mainViewModel.getActivity();
        Intrinsics.checkNotNull(activity);
        mainViewModel.openSection(activity, SettingsSection.OFFER);
        // The dialog flag is called by its MainViewModel name (*Visible), which the Compose screens read.
        this.viewModel.getNeedProTariffDialogVisible().setValue(false);
    }
}
