/*
 * Offer button action of the trial-expired dialog: invoke reads the activity held by
 * MainViewModel, throws NullPointerException when there is none, opens the OFFER settings section
 * with it, and only then clears the trial-expired flag, so a failure leaves that flag set.
 */
package app.dialogs;

import android.app.Activity;

import app.main.MainViewModel;

import app.recorder.SettingsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrialExpiredOfferAction extends Lambda implements Function0 {
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        openTrialOffer();
        return Unit.INSTANCE;
    }

    TrialExpiredOfferAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    public final void openTrialOffer() {
        MainViewModel mainViewModel = this.viewModel;
        Activity activity = mainViewModel.getActivity();
        Intrinsics.checkNotNull(activity);
        mainViewModel.openSection(activity, SettingsSection.OFFER);
        // The dialog flag is called by its MainViewModel name (*Visible), which the Compose screens read.
        this.viewModel.getTrialPeriodExpiredDialogVisible().setValue(false);
    }
}
