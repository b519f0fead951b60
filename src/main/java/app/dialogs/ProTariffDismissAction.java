package app.dialogs;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Decline action for the pro-tariff prompt. It clears the prompt state and nothing else.
 */
final class ProTariffDismissAction extends Lambda implements Function0 {
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        dismissProTariff();
        return Unit.INSTANCE;
    }

    ProTariffDismissAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    public final void dismissProTariff() {
        // The dialog flag is called by its MainViewModel name (*Visible), which the Compose screens read.
        this.viewModel.getNeedProTariffDialogVisible().setValue(false);
    }
}
