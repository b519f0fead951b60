/*
 * Reads an action code from each intent on the IntentService worker thread: 1 starts
 * PelreLinService, 2 stops it, and 3 to 5 bind to it to edit, favorite or mark the current record.
 * Actions that need a record finish in onServiceConnected, which checks the bound controller's
 * record id. With no record yet, it registers this object as a listener, and
 * handleRecorderCallback finishes the work later. The fields set in onHandleIntent (action,
 * autoBind, vibrateOnMark, serviceIntent) are the state those later callbacks read, so each
 * callback acts on the latest intent's values.
 */
package com.PelvoVia.CallRecorder.Service;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Vibrator;
import android.widget.Toast;

import com.PelvoVia.CallRecorder.Activity.CREditActivity;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordTimeRepository;

import app.pelrelin.service.RecorderBinder;
import app.pelrelin.service.RecorderController;
import app.pelrelin.service.RecorderListener;

import app.settings2.AppSettings;

import io.evsavia.services.processing.ProcessingBase;
import io.ceilings.R;

import app.control.PelvoViaApp;

import app.data.CallRecordValues;
import app.data.RecordCommentValues;

import app.preferences.CallRecordingUtils;

import java.lang.reflect.Method;

/**
 * Runs one notification action per intent: starts or stops PelreLinService, or binds to it to mark,
 * favorite or edit the current record. The action code picks the path, and the bound callbacks
 * finish the work once a controller is available.
 */
public class CRNotifyIntService extends IntentService implements ServiceConnection, RecorderListener {

	/**
	 * Builds every start, stop and bind intent here, and its name filters connection callbacks so
	 * that only this service's are handled.
	 */
	public static final Class<PelreLinService> pelreLinServiceClass = PelreLinService.class;

	private Context appContext;
	private AppSettings settingsStore;
	private ServiceConnection serviceConnection;
	private RecorderController recorderSession;
	private Intent serviceIntent;
	private boolean bound = false;
	/**
	 * Action code of the latest intent, read by the connection and recorder callbacks after
	 * onHandleIntent has returned.
	 */
	private int action = 0;
	/**
	 * Copied from the intent's boolean extra and forwarded to the service; with action 1 it also
	 * triggers the extra bind.
	 */
	private boolean autoBind = false;
	/**
	 * When set, a successful mark insert vibrates for 70 ms.
	 */
	private boolean vibrateOnMark = false;

	public CRNotifyIntService() {
		super("CRNotifyIntService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// With redelivery off, an intent whose handling is cut short by process death is dropped
		// rather than delivered again.
		setIntentRedelivery(false);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) return;
		appContext = getApplicationContext();
		settingsStore = new AppSettings(appContext);
		serviceConnection = this;
		// A missing ACTION extra falls back to 2, so a bare intent stops the service and clears
		// the stored phone number.
		action = intent.getIntExtra("ACTION", 2);
		String filename = intent.getStringExtra(ProcessingBase.ExtraKey.INSTANCE.getStringKey());
		int phoneId = intent.getIntExtra(ProcessingBase.ExtraKey.INSTANCE.getIntKey(), -1);
		autoBind = intent.getBooleanExtra(ProcessingBase.ExtraKey.INSTANCE.getBooleanKey(), false);
		vibrateOnMark = intent.getBooleanExtra("VIBRATION_ADD_MARK", false);
		switch (action) {
			case 5: // add mark
				serviceIntent = new Intent(appContext, pelreLinServiceClass);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getStringKey(), filename);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getIntKey(), phoneId);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getBooleanKey(), autoBind);
				// Flags 0 means no BIND_AUTO_CREATE: the connection only comes up once
				// PelreLinService is running, and binding alone does not create it.
				appContext.bindService(serviceIntent, serviceConnection, 0);
				break;
			case 4: // toggle favorite
				serviceIntent = new Intent(appContext, pelreLinServiceClass);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getStringKey(), filename);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getIntKey(), phoneId);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getBooleanKey(), autoBind);
				appContext.bindService(serviceIntent, serviceConnection, 0);
				break;
			case 3: // open record editor
				serviceIntent = new Intent(appContext, pelreLinServiceClass);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getStringKey(), filename);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getIntKey(), phoneId);
				serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getBooleanKey(), autoBind);
				appContext.bindService(serviceIntent, serviceConnection, 0);
				break;
			case 2: // stop service
				Intent stopIntent = new Intent(appContext, pelreLinServiceClass);
				appContext.stopService(stopIntent);
				// Stopping also resets the stored phone number to empty and clears the
				// new-outgoing-call flag.
				settingsStore.setPhoneNumber("");
				settingsStore.setNewOutCall(false);
				break;
			case 1: // start service
				Intent startIntent = new Intent(appContext, pelreLinServiceClass);
				startIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getStringKey(), filename);
				startIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getIntKey(), phoneId);
				startIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getBooleanKey(), autoBind);
				appContext.startService(startIntent);
				// With autoBind set, the bind after start lets onServiceConnected make the new
				// record a favorite.
				if (autoBind) {
					appContext.bindService(startIntent, serviceConnection, 0);
				}
				break;
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Only a connection to PelreLinService is handled; other component names are ignored.
		if (name.getClassName().equals(pelreLinServiceClass.getName())) {
			bound = true;
			// The cast requires the service's binder to be a RecorderBinder, or it throws
			// ClassCastException.
			recorderSession = (RecorderController) ((RecorderBinder) service).getController();
			// A positive record id means a record exists and the action runs at once. Example:
			// action 4 with id 17 flips the favorite and unbinds; with id 0 the branches below
			// decide.
			if (recorderSession.getRecordId() > 0) {
				switch (action) {
					case 1: // start service
						if (autoBind) {
							toggleFavorite(false);
						}
						break;
					case 3: // open record editor
						openEditScreen();
						break;
					case 4: // toggle favorite
						toggleFavorite(null);
						break;
					case 5: // add mark
						addMark();
						// Adding a mark also makes the record a favorite; toggleFavorite(false)
						// leaves a record that already is one as it is.
						toggleFavorite(false);
				}
				// Ends the bind made in onHandleIntent once the action has run.
				appContext.unbindService(serviceConnection);
			} else if (action != 5 && serviceIntent != null) {
				// no record yet: wait for the recorder to call back
				recorderSession.addListener(this);
				// Passes the stored bind intent to startServiceCompat; the bind stays open until
				// handleRecorderCallback removes the listener and unbinds.
				CallRecordingUtils.startServiceCompat(appContext, serviceIntent);
			} else {
				// Action 5 with no record, or no stored intent: nothing to do, so the bind is
				// released.
				appContext.unbindService(serviceConnection);
			}
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		if (name.getClassName().equals(pelreLinServiceClass.getName())) {
			// Drops the controller once the connection to the service is lost.
			bound = false;
			recorderSession = null;
		}
	}

	private void addMark() {
		PelvoViaApp app = (PelvoViaApp) getApplication();
		boolean isAdd = true;
		// With limited marks, a record that already has one or more marks gets a toast and no
		// insert; the cursor is closed in finally even if the count check throws.
		if (settingsStore.getGeneralSettings().isUnlimitedMarks() == false) {
			Cursor cr_mark = null;
			try {
				cr_mark = RecordTimeRepository.queryByRecord(appContext, recorderSession.getRecordId());
				if (cr_mark.getCount() >= 1) {
					isAdd = false;
					Toast.makeText(getApplicationContext(), getString(R.string.msg_OnlyOneMarks), Toast.LENGTH_LONG).show();
				}
			} finally {
				if (cr_mark != null) cr_mark.close();
			}
		}
		if (isAdd) {
			// Narrowed to int for the comment values, which carry an empty text.
			int position = (int) getMarkPosition();
			ContentValues values = RecordCommentValues.createCommentValues(recorderSession.getRecordId(), position, "");
			// The vibration, toast and both broadcasts follow only a non-null insert result.
			if (RecordTimeRepository.insert(appContext, values) != null) {
				if (vibrateOnMark) {
					Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vibrator.vibrate(70);
				}
				Toast.makeText(getApplicationContext(), getString(R.string.msg_MarkAdded, CallRecordingUtils.getEncodingLabel(position)), Toast.LENGTH_SHORT).show();
				sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
				sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"));
			}
		}
	}

	private long getMarkPosition() {
		// Moves the mark 2000 back from the controller's position, floored at 0. Example: 5300
		// gives 3300; 1500 or exactly 2000 gives 0.
		long position = recorderSession.getPosition();
		if (position > 2000L) {
			position -= 2000L;
		} else {
			position = 0;
		}
		return position;
	}

	private void openEditScreen() {
		try {
			// Collapses the notification shade by calling StatusBarManager.collapsePanels through
			// reflection; any failure is only printed, so the editor still opens.
			Object service = getSystemService("statusbar");
			Method collapse = Class.forName("android.app.StatusBarManager").getMethod("collapsePanels");
			collapse.invoke(service);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Intent editActivity = new Intent(this, CREditActivity.class);
		// NEW_TASK is required when an activity is started from a Service context.
		editActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		editActivity.putExtra("EXT_ID_RECORD", recorderSession.getRecordId());
		editActivity.putExtra("EXT_FAVORITE", 1); // 1 - favorite
		startActivity(editActivity);
	}

	/**
	 * Passing null flips the favorite state. True or false flips it only when the current state
	 * equals it, so false makes a record favorite and true clears one. Example: add=false on a
	 * favorite record writes nothing.
	 */
	private void toggleFavorite(Boolean add) {
		PelvoViaApp app = (PelvoViaApp) getApplication();
		Cursor cr_rec = FileRecordRepository.queryById(appContext, recorderSession.getRecordId());
		// A stored value of 1 counts as favorite; any other value counts as not favorite.
		boolean favoriteOld = CallRecordValues.getFavoriteClosing(cr_rec, true, true) == 1;
		if (add == null || add == favoriteOld) {
			boolean favoriteNew = !favoriteOld;
			ContentValues values = CallRecordValues.createCallRecordValues(null, null, -1L, null, null, -1, -1, null, favoriteNew ? 1 : 0, 0, -1, null);
			long result = FileRecordRepository.updateById(appContext, values, recorderSession.getRecordId());
			// The toast reports the new state only when at least one row was updated; the two
			// broadcasts go out whenever a write was attempted.
			if (result > 0) {
				Toast.makeText(getApplicationContext(), favoriteOld ? R.string.msg_DelRecFavoriteOne : R.string.msg_AddRecFavoriteOne, Toast.LENGTH_SHORT).show();
			}
			sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
			sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"));
		}
	}

	@Override
	public void handleRecorderCallback() {
		// Removing the listener first makes this a one-shot callback for the pending action.
		recorderSession.removeListener(this);
		switch (action) {
			case 3: // open record editor
				openEditScreen();
				break;
			case 4: // toggle favorite
				toggleFavorite(null);
				break;
			case 5: // add mark
				toggleFavorite(null);
		}
		// Releases the bind held since onServiceConnected registered the listener.
		appContext.unbindService(serviceConnection);
	}
}
