/*
 * A dialog-only activity asks whether to keep the recording whose id arrives as EXT_RECORD_ID.
 * Only "no" removes it and saves the record list. "Yes", cancelling the dialog, and leaving the
 * screen (onStop finishes the activity) all keep it. On destroy, unless the record was removed, a
 * broadcast with the new-record action carries the record id and list position.
 */
package com.BraleMex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import io.ceilings.R;

import app.callrecorder.CallRecorderApp;
import app.callrecorder.RecordingRepository;

/**
 * Содержит методы и данные, описывающие состояние диалога
 * запроса о сохранении записи.
 * 
 */
public class SaveRecordDialogActivity extends Activity {
	private Context context;
	private CallRecorderApp app;
	private RecordingRepository dataHolder;
	private int recordId = 0;
	private int listPosition = 0;
	/**
	 * Stays true unless "no" is chosen, and onDestroy checks it to decide whether to announce the
	 * record.
	 */
	private Boolean shouldSendBroadcast = true;
	
	int getDialogTheme() {
		return 3;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = getApplicationContext();
		app = (CallRecorderApp) getApplication();
		dataHolder = CallRecorderApp.recordingRepository;
		
		// A missing extra gives 0 for both the id and the position.
		recordId = getIntent().getIntExtra("EXT_RECORD_ID", 0);
		listPosition = getIntent().getIntExtra("EXT_POS_RECORD_IN_ALL_LIST", 0);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this, getDialogTheme());
		
		builder.setTitle(R.string.app_name);
		
		builder.setIcon(2131231187);
		
		builder.setMessage(context.getString(R.string.msg_save_record));
		
		builder.setPositiveButton(R.string.button_yes, new android.content.DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		
		builder.setNegativeButton(R.string.button_no, new android.content.DialogInterface.OnClickListener() {
			
			// Answering "no" removes the record by its id and saves the list; since it was
			// dropped, no new-record broadcast is sent.
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dataHolder.getRecordings().removeById(recordId, false);
				dataHolder.getRecordings().save(true);
				shouldSendBroadcast = false;
				finish();
			}
		});
		
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});
		
		builder.show();
		
	}
	
	@Override
	protected void onDestroy() {
		// Запись оставлена: сообщаем о ней
		if (shouldSendBroadcast) {
			Intent newRecIntent = new Intent(MainActivity.getNewRecordAction());
			// Both extras are copied unchanged from the launching intent.
			newRecIntent.putExtra("EXT_RECORD_ID", recordId);
			newRecIntent.putExtra("EXT_POS_RECORD_ALL_LIST", listPosition);
			sendBroadcast(newRecIntent);
		}
		super.onDestroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Finishing here ends the dialog whenever the activity is hidden; onDestroy then still
		// announces the kept record.
		finish();
	}
	
}
