package app.dialogs;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Decline action for the accessibility dialog. It only hides the dialog and opens no settings.
 */
final class AccessibilityDismissAction extends Lambda implements Function0 {
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        dismissAccessibilityDialog();
        return Unit.INSTANCE;
    }

    AccessibilityDismissAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    public final void dismissAccessibilityDialog() {
        // The dialog flag is called by its MainViewModel name (*Visible), which the Compose screens read.
        this.viewModel.getUiState().getAccessibilityDialogVisible().setValue(false);
    }
}
