package com.PelvoVia.CallRecorder.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callrecords.list.RecordEditFragment;
import io.ceilings.R;

/**
 * The call record editor (RecordEditFragment, whose host it is) for the record EXT_ID_RECORD, opened
 * from the list's edit action and the recording notification's comment button (CRNotifyIntService); EXT_FAVORITE 1
 * marks the record favourite. The editor is locked to this one record; saving or cancelling closes the screen.
 */
public class CREditActivity extends AppCompatActivity implements RecordEditFragment.EditListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.container);
        setContentView(content);

        RecordEditFragment fragment;
        if (savedInstanceState == null) {
            fragment = RecordEditFragment.newInstance(RecordEditFragment.formatVersion,
                    getIntent().getIntExtra("EXT_FAVORITE", -1), true);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        } else {
            fragment = (RecordEditFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        fragment.setHasOptionsMenu(true);
        fragment.setPendingShow(true);
        fragment.loadRecord(getIntent().getIntExtra("EXT_ID_RECORD", 0));
    }

    @Override
    public void onSaveResult(boolean result) {
        finish();
    }

    @Override
    public void onEditMenuAction(MenuItem item) {
        finish();
    }
}
