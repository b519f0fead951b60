package app.dialogs;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Button action for the not-yet-available feature dialog. Turning audio off is what hides it.
 */
final class FunctionUnrealizedDismissAction extends Lambda implements Function0 {
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        dismissUnrealized();
        return Unit.INSTANCE;
    }

    FunctionUnrealizedDismissAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    public final void dismissUnrealized() {
        // The dialog flag is called by its MainViewModel name (*Visible), which the Compose screens read.
        this.viewModel.getFunctionIsUnrealizedVisible().setValue(false);
    }
}
