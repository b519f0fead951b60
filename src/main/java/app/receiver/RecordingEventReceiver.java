/*
 * Turns app broadcasts into MainViewModel calls. A phone-state change reloads the local call log.
 * Every recording, scan, import, record-change and drive-change action stops playback, and the
 * close-all action is matched with no call. A missing context, intent or action, or an action not
 * listed, does nothing. Its only constructor takes the view model, so it must be registered from
 * code, because a receiver declared in the manifest needs a no-argument constructor.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainViewModel;

public final class RecordingEventReceiver extends BroadcastReceiver {

    private final MainViewModel viewModel;

    public RecordingEventReceiver(MainViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) return;
        String action = intent.getAction();
        if (action == null) return;

        // Actions are matched exactly and case-sensitively, and the prefixes differ in case
        // ("Intent.Action" versus "Intent.action"), so each one must equal the sender's string
        // character for character.
        switch (action) {
            case "ACTION_CHANGE_PHONE_STATE":
                // The only case that calls loadCallLogLocal rather than stopPlayback.
                viewModel.loadCallLogLocal(true);
                break;
            case "com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_PAUSE_RECORD":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_STOP_RECORD":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_START_RECORD":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.Intent.action.ACTION_SCAN_CALL_RECORDS_FINISH":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.Intent.action.ACTION_DATA_IMPORT_FINISH":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.Intent.action.ACTION_SCAN_CALL_VOICE_RECORDS_FINISH":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.Intent.action.ACTION_SCAN_VOICE_RECORDS_FINISH":
                viewModel.stopPlayback();
                break;
            // Goes straight to break with no view-model call.
            case "com.PelvoVia.Intent.Action.ACTION_CLOSE_ALL_ACTIVITY":
                break;
            case "com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS":
                viewModel.stopPlayback();
                break;
            case "com.PelvoVia.Intent.Action.ACTION_GOOGLE_DRIVE_CHANGE":
                viewModel.stopPlayback();
                break;
        }
    }
}
