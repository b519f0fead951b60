package app.dialogs;

import android.app.Activity;

import app.main.MainViewModel;

import app.recorder.CallRecorderFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action for file deletion. The selection is cleared and playback stopped even when no
 * call service exists.
 */
final class DeleteFilesConfirmAction extends Lambda implements Function0 {
    final Activity activity;
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        confirmDeleteFiles();
        return Unit.INSTANCE;
    }

    DeleteFilesConfirmAction(MainViewModel mainViewModel, Activity activity) {
        super(0);
        this.viewModel = mainViewModel;
        this.activity = activity;
    }

    public final void confirmDeleteFiles() {
        CallRecorderFacade callService = this.viewModel.getCallService();
        if (callService != null) {
            // The badge count is passed as the items argument, and the last argument is 1.
            // The picked ids are called by their MainViewModel name, filesToDelete.
            callService.deleteItems(this.activity, this.viewModel.getFilesToDelete(), 1);
        }
        // Playback stops after deletion, so a deleted recording is not left playing.
        this.viewModel.clearSelection();
        this.viewModel.stopPlayback();
    }
}
