package com.PelvoVia.CallRecorder.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.PelvoVia.General.Providers.FileRecordRepository;

import app.data.CallRecordValues;

/**
 * Written for the gap: the call record editor the recording notification's comment button opens (CRNotifyIntService) on
 * the record EXT_ID_RECORD: its comment, stored (and the record marked edited) when the screen is left; EXT_FAVORITE 1
 * marks the record favourite.
 */
public class CREditActivity extends AppCompatActivity {
    private EditText comment;
    private int recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordId = getIntent().getIntExtra("EXT_ID_RECORD", -1);
        comment = new EditText(this);
        setContentView(comment);
        try (Cursor record = FileRecordRepository.queryById(this, recordId)) {
            if (record.moveToFirst()) comment.setText(CallRecordValues.getComment(record));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        FileRecordRepository.updateById(this, CallRecordValues.createCallRecordValues(null, null, -1, null, null, -1, -1,
                null, getIntent().getIntExtra("EXT_FAVORITE", -1), -1, 1, comment.getText().toString()), recordId);
    }
}
