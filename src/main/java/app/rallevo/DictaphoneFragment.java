/*
 * A fragment whose only view is one button that switches the voice recorder service between
 * recording and stopped. Its label follows VoiceRecorderService.getState() and is refreshed
 * through onPaused: when the view is built, on resume and on each RecordingEvents callback. A
 * click therefore changes the label only once one of those runs.
 */
package app.rallevo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.recorder.RecordingEvents;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;
import io.ceilings.R;

/**
 * The dictaphone page, RecordPagerAdapter's first tab (its title tab_label_Dictaphone): its
 * button starts and stops the voice recorder (VoiceRecorderService) by the same actions as the widget's record
 * button, and shows Record or Stop as the recorder's state is.
 */
public class DictaphoneFragment extends Fragment implements RecordingEvents {
    private int position;
    private Button recordButton;

    public static DictaphoneFragment newInstance(int position) {
        DictaphoneFragment fragment = new DictaphoneFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the position falls back to 0.
        position = getArguments() == null ? 0 : getArguments().getInt("ARG_POSITION");
        recordButton = new Button(inflater.getContext());
        recordButton.setOnClickListener(v -> {
            // The state is read at click time: while it is RECORD the stop action is sent, and in
            // any other state the start action.
            boolean recording = VoiceRecorderService.getState() == VoiceRecorderService.State.RECORD;
            requireContext().startService(new Intent(requireContext(), VoiceRecorderService.class).setAction(recording
                    ? "com.PelvoVia.action.ACTION_STOP_RECORD" : "com.PelvoVia.action.ACTION_START_RECORD"));
        });
        // No layout gives the button text, so the label is set here. recordButton was assigned
        // just before, so the null check in onPaused passes.
        onPaused();
        return recordButton;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPaused();
    }

    @Override
    public void onStarted() {
        onPaused();
    }

    @Override
    public void onStopped() {
        onPaused();
    }

    @Override
    public int getElapsedSeconds() {
        return position;
    }

    /** Shows the button as the recorder's state is. */
    @Override
    public void onPaused() {
        // recordButton is null until onCreateView runs, so a callback arriving earlier does
        // nothing.
        if (recordButton != null) {
            recordButton.setText(VoiceRecorderService.getState() == VoiceRecorderService.State.RECORD
                    ? R.string.notify_btn_label_Stop : R.string.notify_btn_label_Rec);
        }
    }

    @Override
    public void onFinished(Boolean success) {
        onPaused();
    }
}
