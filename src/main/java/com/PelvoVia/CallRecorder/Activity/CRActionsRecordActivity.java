package com.PelvoVia.CallRecorder.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen the call processing offers after a kept call (EXT_RECORD_ID) when the "save record"
 * dialog is on: the record's editor, where it is commented, marked favourite, shared or kept as it is.
 */
public class CRActionsRecordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, CREditActivity.class)
                .putExtra("EXT_ID_RECORD", getIntent().getIntExtra("EXT_RECORD_ID", -1)));
        finish();
    }
}
