/*
 * Screen that edits the comment and favourite flag of one recording, looked up by EXT_RECORD_ID in
 * the record manager's store. An unknown id closes the screen at once without setting a result.
 */
package com.BraleMex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.callrecorder.CallRecorderApp;
import app.recording.Recording;
import app.recording.RecordingStore;
import io.ceilings.R;

/**
 * Edits the comment and favourite mark of the record EXT_RECORD_ID; the result tells whether the
 * favourite mark changed.
 */
public class EditRecordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_record);
        final int recordId = getIntent().getIntExtra("EXT_RECORD_ID", 0);
        final RecordingStore records = CallRecorderApp.recordManager.getRecordings();
        final Recording record = records.getRecording(recordId);
        if (record == null) {
            finish();
            return;
        }
        final EditText comment = findViewById(R.id.er_etComment);
        final CheckBox favorite = findViewById(R.id.er_cbFavorite);
        comment.setText(record.getComment());
        favorite.setChecked(record.isFavorite());
        findViewById(R.id.er_btnSave).setOnClickListener(view -> {
            // Computed before the setters run, because afterwards the record already holds the new
            // flag; for example, unticking a favourite gives true.
            boolean favoriteChanged = favorite.isChecked() != record.isFavorite();
            record.setComment(comment.getText().toString());
            record.setFavorite(favorite.isChecked());
            // The record is flagged changed and the store saved before the result is built, and
            // the result carries the record id back alongside the favourite-change flag.
            records.markChanged(record, false);
            records.save(true);
            Intent result = new Intent();
            result.putExtra("EXT_RECORD_ID", recordId);
            result.putExtra("EXT_RESULT_CHANGE_FAVORITE", favoriteChanged);
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
