package com.PelvoVia.General.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

/**
 * The Stop action of the sync notifications (SyncGoogleDriveWorker,
 * SyncGoogleDriveIService, SyncSpRecordIService) broadcasts here, and the sync it names is
 * cancelled by the work tag WorkScheduler gives it.
 */
public class CloudReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.PelvoVia.General.Receiver.action.SYNC_SERVICE_INTERRUPTED".equals(action)) {
			WorkManager.getInstance(context).cancelAllWorkByTag("syncGoogleDrive");
		} else if ("ACTION_SYNC_SERVICE_INTERRUPTED_SP_RECORD".equals(action)) {
			WorkManager.getInstance(context).cancelAllWorkByTag("syncSpRecord");
		}
	}
}
