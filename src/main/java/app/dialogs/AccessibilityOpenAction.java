package app.dialogs;

import android.app.Activity;

import app.filenames.FileSharer;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action for the accessibility dialog. It opens the system accessibility settings and then
 * hides the dialog.
 */
final class AccessibilityOpenAction extends Lambda implements Function0 {
    final Activity activity;
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        openAccessibilitySettings();
        return Unit.INSTANCE;
    }

    AccessibilityOpenAction(Activity activity, MainViewModel mainViewModel) {
        super(0);
        this.activity = activity;
        this.viewModel = mainViewModel;
    }

    public final void openAccessibilitySettings() {
        FileSharer.openAccessibilitySettings(this.activity);
        // The dialog is hidden after the launch, so it closes whichever settings screen opens.
        // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
        this.viewModel.getUiState().getAccessibilityDialogVisible().setValue(false);
    }
}
