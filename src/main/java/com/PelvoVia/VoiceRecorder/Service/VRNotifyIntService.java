/*
 * Handles one notification action per intent against the running recorder service: open the editor
 * for the current record, flip its favorite state, or add a time mark and make the record
 * favorite. onHandleIntent only stores the action and the vibration option in fields and binds to
 * VoiceRecorderService. The work happens later in onServiceConnected, which reads those fields,
 * acts only when the service reports a record id above 0, and then unbinds. Mark and favorite
 * changes end with broadcasts so the notification and record lists refresh, and favorite changes
 * also refresh widgets.
 */
package com.PelvoVia.VoiceRecorder.Service;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Vibrator;
import android.widget.Toast;

import java.lang.reflect.Method;

import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.TimeMarkRepository;
import com.PelvoVia.VoiceRecorder.Activity.VREditActivity;

import app.control.PelvoViaApp;
import app.data.DictaphoneMapper;
import io.ceilings.R;
// marks.RecordCursorReader.buildMarkValues was app.data.RecordCommentValues.createCommentValues (record id, time mark, comment).
import app.data.RecordCommentValues;
import app.preferences.CallRecordingUtils;
import app.settings2.AppSettings;

public class VRNotifyIntService extends IntentService implements ServiceConnection
{
    private Intent mServiceIntent;
    private boolean mBound = false;
    /**
     * Action code from the current intent: 3 opens the editor, 4 toggles favorite, 5 adds a mark;
     * onServiceConnected reads it later.
     */
    private int mAction = 0;
    private Context mContext;
    private ServiceConnection mServiceConnection;
    private VoiceRecorderService mRecordService;
    private AppSettings mSettings;
    /**
     * Set for each intent; when true, a successful mark insert vibrates for 70 ms.
     */
    private boolean mVibrateAddMark = false;

    public VRNotifyIntService()
    {
        super("VRNotifyIntService");
    }

    private void addMark()
    {
        PelvoViaApp app = (PelvoViaApp)getApplication();
        boolean canAdd = true;
        // Without that settings flag the record may hold only one mark, so any existing mark
        // blocks the insert and shows a message instead.
        if (!mSettings.isInitTableDataCloud()) // AppSettings holds it on itself, not on GeneralSettings
        {
            Cursor marksCursor = null;
            try
            {
                marksCursor = TimeMarkRepository.queryByRecord(mContext, mRecordService.getRecordId());
                if (marksCursor.getCount() >= 1)
                {
                    canAdd = false;
                }
            }
            finally
            {
                if (marksCursor != null)
                {
                    marksCursor.close();
                }
            }
            if (!canAdd)
            {
                Toast.makeText(getApplicationContext(), getString(R.string.msg_OnlyOneMarks), Toast.LENGTH_LONG).show();
            }
        }
        if (canAdd)
        {
            int fileEncodingType = mRecordService.getFileEncodingType();
            // The values are built from the record id, the recorder's file encoding type and an
            // empty string; the same encoding type labels the confirmation toast.
            ContentValues cv = RecordCommentValues.createCommentValues(mRecordService.getRecordId(), fileEncodingType, "");
            Uri uriNewMark = TimeMarkRepository.insert(mContext, cv);
            // A null Uri means the insert failed, and then there is no vibration, toast or
            // broadcast.
            if (uriNewMark != null)
            {
                if (mVibrateAddMark)
                {
                    Vibrator myVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                    myVibrator.vibrate(70L);
                }
                Toast.makeText(getApplicationContext(), getString(R.string.msg_MarkAdded,
                        CallRecordingUtils.getEncodingLabel(fileEncodingType)),
                        Toast.LENGTH_SHORT).show();
                sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
                sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
            }
        }
    }

    private void openEditor()
    {
        // Collapse the notification shade before opening the editor
        try
        {
            // StatusBarManager.collapsePanels is not public API, so it is reached through
            // reflection; any failure is printed and the editor still opens.
            Object statusbarservice = getSystemService("statusbar");
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            Method collapse = statusbarManager.getMethod("collapsePanels");
            collapse.invoke(statusbarservice);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Intent openEditForm = new Intent(this, VREditActivity.class);
        // NEW_TASK is required because the activity is started from a service rather than from an
        // activity.
        openEditForm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openEditForm.putExtra("EXT_ID_RECORD", mRecordService.getRecordId());
        // The value 1 is handed on to the editor's fragment as its favorites argument.
        openEditForm.putExtra("EXT_FAVORITE", 1);
        startActivity(openEditForm);
    }

    // A non-null state only applies when the current favorite state equals it
    private void toggleFavorite(Boolean state)
    {
        PelvoViaApp app = (PelvoViaApp)getApplication();
        int favoriteCurrentState;
        Cursor recordCursor = NameFileRepository.queryById(mContext, mRecordService.getRecordId());
        // Any stored value other than 1 counts as not favorite.
        favoriteCurrentState = (DictaphoneMapper.getFavorite(recordCursor, true, true)) == 1 ? 1 : 0;
        if (state != null)
        {
            // Example: with state false and current 0 the check passes and the record becomes
            // favorite (0 ^ 1 = 1); with state false and current 1 the method returns without
            // change.
            if (state == (favoriteCurrentState == 1))
            {
                favoriteCurrentState = state ? 1 : 0;
            }
            else
            {
                return;
            }
        }
        int favoriteNewState = favoriteCurrentState ^ 1;
        // Only favoriteNewState carries a value here; every other argument is null or -1.
        ContentValues cv = DictaphoneMapper.buildContentValues(null, null, -1L, null, -1, null, favoriteNewState, null, -1, -1);
        long rowsUpdated = NameFileRepository.updateById(mContext, cv, mRecordService.getRecordId());
        // The toast shows only when a row was updated, but the broadcasts below are sent either
        // way.
        if (rowsUpdated > 0)
        {
            Toast.makeText(getApplicationContext(), favoriteNewState == 1 ? R.string.msg_AddRecFavoriteOne : R.string.msg_DelRecFavoriteOne, Toast.LENGTH_SHORT)
                    .show();
        }
        sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
        sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
        Intent intentWidget = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET");
        intentWidget.putExtra("EXTRA_UPDATE_ALL", true);
        sendBroadcast(intentWidget);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // With redelivery off, an intent lost when the process is killed is not delivered again.
        setIntentRedelivery(false);
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        mContext = getApplicationContext();
        mSettings = new AppSettings(mContext);
        mServiceConnection = this;
        // Only actions 3, 4 and 5 bind; any other value leaves the intent unhandled.
        mAction = intent.getIntExtra("ACTION", 0);
        mVibrateAddMark = intent.getBooleanExtra("VIBRATION_ADD_MARK", false);
        switch (mAction)
        {
            case 3:
                mServiceIntent = new Intent(mContext, VoiceRecorderService.class);
                // Flag 0 means the bind does not create the service, so nothing happens unless the
                // recorder is already running. The bind goes through the application context, and
                // the action itself runs in onServiceConnected.
                mContext.bindService(mServiceIntent, mServiceConnection, 0);
                break;
            case 4:
                mServiceIntent = new Intent(mContext, VoiceRecorderService.class);
                mContext.bindService(mServiceIntent, mServiceConnection, 0);
                break;
            case 5:
                mServiceIntent = new Intent(mContext, VoiceRecorderService.class);
                mContext.bindService(mServiceIntent, mServiceConnection, 0);
                break;
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binderService)
    {
        if (className.getClassName().equals(VoiceRecorderService.class.getName()))
        {
            mBound = true;
            VoiceRecorderService.RecorderBinder serviceBinderVR = (VoiceRecorderService.RecorderBinder)binderService;
            mRecordService = serviceBinderVR.getService();
            // A record id of 0 or less means there is no current record, so the action is skipped
            // but the service is still unbound.
            if (mRecordService.getRecordId() > 0)
            {
                switch (mAction)
                {
                    case 3:
                        this.openEditor();
                        break;
                    case 5:
                        this.addMark();
                        // Passing false flips favorite only when the record is not yet favorite,
                        // so after this call the record is favorite whether or not the mark was
                        // added.
                        this.toggleFavorite(false);
                        break;
                    case 4:
                        this.toggleFavorite(null);
                }
            }
            // Unbinding right after the action keeps the connection open for this one intent only.
            mContext.unbindService(mServiceConnection);
            mBound = false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className)
    {
        if (className.getClassName().equals(VoiceRecorderService.class.getName()))
        {
            mBound = false;
            // Drops the service reference once the connection is lost.
            mRecordService = null;
        }
    }
}
