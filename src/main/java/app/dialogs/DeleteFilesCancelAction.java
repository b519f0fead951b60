/*
 * Cancel action of the delete-files dialog: invoking it clears the MainViewModel selection and
 * returns Unit, without deleting anything or stopping playback.
 */
package app.dialogs;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteFilesCancelAction extends Lambda implements Function0 {
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        cancelDeleteFiles();
        return Unit.INSTANCE;
    }

    DeleteFilesCancelAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    public final void cancelDeleteFiles() {
        this.viewModel.clearSelection();
    }
}
