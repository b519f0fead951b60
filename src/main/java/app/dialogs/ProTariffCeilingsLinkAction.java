package app.dialogs;

import app.main.MainViewModel;

import app.navigation2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import x4.z_2;

/**
 * Secondary button of the ceilings dialog. It navigates to the feedback menu instead of a link,
 * then resets the shared five flags.
 */
final class ProTariffCeilingsLinkAction extends Lambda implements Function0 {
    final z_2 navController;
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        openCeilingsLink();
        return Unit.INSTANCE;
    }

    ProTariffCeilingsLinkAction(z_2 navController, MainViewModel mainViewModel) {
        super(0);
        this.navController = navController;
        this.viewModel = mainViewModel;
    }

    public final void openCeilingsLink() {
        // Navigation happens before the flags are cleared, and the dialog closes after the
        // destination is pushed.
        Navigator.INSTANCE.navigateToFeedbackMenu(this.navController);
        this.viewModel.getProTariffCeilingsDialogState().setValue(false);
        this.viewModel.getHasAudioPermission().setValue(false);
        this.viewModel.getDialogState().setValue(false);
        this.viewModel.getHasCallRecording().setValue(false);
        this.viewModel.getHasFolderAccess().setValue(false);
    }
}
