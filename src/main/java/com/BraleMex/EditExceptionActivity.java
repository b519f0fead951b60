/*
 * Screen that edits one entry of the recording repository's gateway list, or creates one. It looks
 * the entry up by EXT_EXCEPTION_ID; when found, its path and title fill the two fields, otherwise
 * the EXT_TITLE and EXT_PHONE_NUMBER extras do. Saving adds a new entry if needed, writes both
 * fields back, saves the whole list and finishes with RESULT_OK.
 */
package com.BraleMex;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.callrecorder.CallRecorderApp;
import app.callrecorder.ExceptionEntry;
import app.callrecorder.RecordingRepository;
import app.recording.Track;
import app.recording.TrackList;
import io.ceilings.R;

/**
 * Edits the exception named by EXT_EXCEPTION_ID, or adds one for EXT_TITLE / EXT_PHONE_NUMBER of
 * type EXT_TYPE_EXCEPTION; saving writes the list and returns RESULT_OK.
 */
public class EditExceptionActivity extends AppCompatActivity {
    private Track exception;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_exception);
        final TrackList exceptions = CallRecorderApp.recordingRepository.getRecordingGateway();
        // A missing id extra reads as 0; whenever findById returns null the screen runs in create
        // mode.
        exception = exceptions.findById(getIntent().getIntExtra("EXT_EXCEPTION_ID", 0));
        final EditText name = findViewById(R.id.ee_etName);
        final EditText phone = findViewById(R.id.ee_etPhone);
        if (exception != null) {
            name.setText(exception.getPath());
            phone.setText(exception.getTitle());
        } else {
            name.setText(getIntent().getStringExtra("EXT_TITLE"));
            phone.setText(getIntent().getStringExtra("EXT_PHONE_NUMBER"));
        }
        findViewById(R.id.ee_btnSave).setOnClickListener(view -> {
            // Only a new entry gets its type, set through setDuration from EXT_TYPE_EXCEPTION (1
            // when absent); an existing entry still NOT_CHANGED is flagged CHANGED, while any
            // other state is left as it is.
            if (exception == null) {
                exception = new ExceptionEntry();
                exception.setDuration(getIntent().getIntExtra("EXT_TYPE_EXCEPTION", 1));
                exceptions.addTrack(exception);
            } else if (exception.getState() == RecordingRepository.ChangeState.NOT_CHANGED) {
                exception.setState(RecordingRepository.ChangeState.CHANGED);
            }
            exception.setPath(name.getText().toString());
            exception.setTitle(phone.getText().toString());
            exceptions.save();
            setResult(RESULT_OK);
            finish();
        });
    }
}
