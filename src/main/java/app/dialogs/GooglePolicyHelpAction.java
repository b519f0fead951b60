/*
 * Help button action of the policy info dialog: invoke opens a fixed help article URL through
 * FileSharer.openUrl using the stored activity, and then sets the dialog's visibility flag in
 * MainViewModel to false. The flag is cleared only after the launch call returns normally.
 */
package app.dialogs;

import android.app.Activity;

import app.filenames.FileSharer;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GooglePolicyHelpAction extends Lambda implements Function0 {
    final Activity activity;
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        openGooglePolicyHelp();
        return Unit.INSTANCE;
    }

    GooglePolicyHelpAction(Activity activity, MainViewModel mainViewModel) {
        super(0);
        this.activity = activity;
        this.viewModel = mainViewModel;
    }

    public final void openGooglePolicyHelp() {
        FileSharer.openUrl(this.activity, "https://help-center.example/help/articles/1");
        // The dialog flag is called by its MainViewModel name (*Visible), which the Compose screens read.
        this.viewModel.getGooglePolicyDialogVisible().setValue(false);
    }
}
