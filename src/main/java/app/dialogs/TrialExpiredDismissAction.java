package app.dialogs;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Decline action for the trial-expired dialog. It clears card access, which hides the dialog.
 */
final class TrialExpiredDismissAction extends Lambda implements Function0 {
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        dismissTrialExpired();
        return Unit.INSTANCE;
    }

    TrialExpiredDismissAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    public final void dismissTrialExpired() {
        // The dialog flag is called by its MainViewModel name (*Visible), which the Compose screens read.
        this.viewModel.getTrialPeriodExpiredDialogVisible().setValue(false);
    }
}
