package com.PelvoVia.General.Activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.PelvoVia.General.Providers.DBContentProvider;
import com.PelvoVia.General.Service.BackupIService;
import com.PelvoVia.General.Service.DataTransferIService;
import com.PelvoVia.General.workers.SyncGoogleDriveWorker;
import com.PelvoVia.passcode.CustomPinActivity;

import java.util.ArrayList;
import java.util.List;

import app.control.PelvoViaApp;
import app.pinlock.PassCodeManager;
import app.preferences.CallRecordingUtils;
import app.preferences.GoogleAccountHelper;
import app.preferences.SettingsPreferenceBuilder;
import app.preferences.WorkScheduler;
import app.settings2.AppSettings;
import app.ui.preference.SeekBarPreference;
import io.ceilings.R;
import io.evsavia.configuration2.model.Device;
import kotlin.Lazy;
import kotlin.LazyKt;
import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.rdrei.android.dirchooser.DirectoryChooserFragment;

/**
 * The recorder's settings screen, opened by section action (RecorderBridge, CallLogHost). Only what
 * its callers use; the free edition (CVRFreeSettingsActivity) refuses changes to the locked preferences and sends their
 * clicks to the buy dialog, the rest fall through to here. SettingsPreferenceBuilder builds its screens into the
 * preference fields below.
 */
public class CVRSettingsActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener, DirectoryChooserFragment.OnFragmentInteractionListener {

    /** The cloud accounts' connection state the builder shows on the cloud entries. */
    public enum ConnectState { CONNECT, NO_CONNECT }

    /** The signed-in cloud user (Koin's Auth), looked up once the screen asks for it. */
    public static class SettingsModel {
        public Auth getCloudUsers() {
            return org.koin.java.KoinJavaComponent.get(Auth.class);
        }
    }

    protected Preference lockedPref1, lockedPref2, lockedPref3, lockedPref4, lockedPref5, lockedPref6, lockedPref7,
            lockedPref8, lockedPref9, lockedPref10, lockedPref11, lockedPref12, lockedPref13, lockedPref14;
    protected Preference feedbackPreference;

    public AppSettings settings;
    public final Lazy<SettingsModel> viewModel = LazyKt.lazy(SettingsModel::new);
    public PreferenceScreen subScreen;
    public PreferenceCategory logsCategory;
    public List<Device> devices = new ArrayList<>();
    public String spRecordLogin, spRecordUserName, googleDriveAccountEmail, pelreLinAccountName;
    public Preference autoConfigAudioPref, callShakeCalibrationPref, clearLogsPref, cloudDescriptionPref,
            exceptionsPref, exportPref, googleDriveSignInPref, googleDriveStartSyncPref, importsPref, passCodePref,
            purchaseAppPref, ratingAppPref, readHelpPref, saveExtSdCardPref, saveFolderPref, sendLogsPref,
            sendSettingsPref, siteLinkPref, spRecordSitePref, spRecordSiteTokenPref, spRecordStartSyncPref,
            userProfilePref, voiceShakeCalibrationPref;
    public CheckBoxPreference audioWarningPref, autoPlayOnProximityPref, autoStopOnProximityPref, betaFeaturesPref,
            callAddMarkButtonVisiblePref, callEditButtonVisiblePref, callFavButtonVisiblePref, callShakeAddMarkPref,
            callShakeStartRecPref, callTickerNotificationPref, callVibrationStartRecPref, fingerprintAuthPref,
            googleDriveAutoSyncPref, googleDriveOnlyFavoritePref, googleDriveOnlyWifiPref, googleDriveShowNotifyPref,
            hideMediaResourcesPref, logsPref, noCreateRecordsIfNoExistPref, pelreLinAutoSyncPref, pelreLinOnlyWifiPref,
            ralleVoButtonVisiblePref, showContactPhotoPref, showNotifyAutoClearPref, showSaveRecordDialogPref,
            spRecordAutoSyncPref, spRecordOnlyFavoritePref, spRecordOnlyWifiPref, usePassCodePref,
            useProximitySensorPref, voiceAddMarkButtonVisiblePref, voiceAlwaysNotificationPref,
            voiceFavButtonVisiblePref, voiceShakeAddMarkPref, voiceTickerNotificationPref;
    public ListPreference callAutoClearTypePref, callFileTypePref, callQualityAacPref, callQualityWavPref, devicePref,
            fontPref, iconRecStatusPref, incomingActionPref, incomingAudioSourcePref, languagePref,
            notifyRecordErrorPref, outgoingActionPref, outgoingAudioSourcePref, themePref, voiceFileTypePref,
            voiceQualityAacPref, voiceQualityWavPref;
    public EditTextPreference authTimeoutPref, callAutoClearDaysPref, spRecordPhoneNumberPref, spRecordSignInPref,
            voiceAutoClearDaysPref;
    public SeekBarPreference incomingDurationForDeletePref, incomingPauseBeforeRecordPref,
            outgoingDurationForDeletePref, outgoingPauseBeforeRecordPref;

    private boolean choosingBackup;

    private static final String ACTION = "com.PelvoVia.General.Activity.action.ACTION_PREF";

    /** Builds the screen the action names (the whole settings tree without one), as SettingsPreferenceBuilder lays it. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new AppSettings(this);
        PreferenceManager manager = getPreferenceManager();
        String action = getIntent().getAction() == null ? ACTION : getIntent().getAction();
        PreferenceScreen root = manager.createPreferenceScreen(this);
        switch (action.substring(ACTION.length())) {
            case "_RECORDING_RULES": SettingsPreferenceBuilder.addRecordingRulesPrefs(this, manager, root); break;
            case "_STORAGE_RULES": SettingsPreferenceBuilder.addStorageRulesPrefs(this, manager, root); break;
            case "_RECORDING_QUALITY": SettingsPreferenceBuilder.addRecordingQualityPrefs(this, manager, root); break;
            case "_NOTIFICATIONS": SettingsPreferenceBuilder.addNotificationsScreenPrefs(this, manager, root); break;
            case "_SECURITY": SettingsPreferenceBuilder.addSecurityPrefs(this, manager, root); break;
            case "_UI": SettingsPreferenceBuilder.addUiPrefs(this, manager, root); break;
            case "_GESTURE_CONTROL": SettingsPreferenceBuilder.addShakeGesturePrefs(this, manager, root); break;
            case "_DEBUG": SettingsPreferenceBuilder.addLogsPrefs(this, manager, root); break;
            case "_BACKUP": SettingsPreferenceBuilder.addExportImportPrefs(this, manager, root); break;
            case "_CLOUD_STORAGE": root = SettingsPreferenceBuilder.createCloudStorageScreen(this, manager); break;
            case "_FILTER_CALL_RECORDER": root = SettingsPreferenceBuilder.createCallRecordFilterScreen(this, manager); break;
            default: root = SettingsPreferenceBuilder.createSettingsScreen(this, manager, true, true, true, true, true, true, true);
        }
        setPreferenceScreen(root);
    }

    /** The summary a preference shows: a list's chosen entry, an edit field's text, a slider's value, else its own. */
    public String getPrefSummary(Preference preference) {
        if (preference instanceof SeekBarPreference) { // seconds, in the format its title uses (builder: setTitleFormat)
            return getString(R.string.pref_templateSeekBarSecond, ((SeekBarPreference) preference).getCurrentValue());
        }
        CharSequence summary = preference.getSummary();
        if (preference instanceof ListPreference) summary = ((ListPreference) preference).getEntry();
        else if (preference instanceof EditTextPreference) summary = ((EditTextPreference) preference).getText();
        return summary == null ? "" : summary.toString();
    }

    public String getPrefSummaryWithValue(Preference preference, String value) {
        return value;
    }

    /** The PIN, fingerprint and timeout entries follow the PIN lock switch. */
    public void updateSecurityPrefs() {
        boolean enabled = usePassCodePref.isChecked();
        passCodePref.setEnabled(enabled);
        fingerprintAuthPref.setEnabled(enabled);
        authTimeoutPref.setEnabled(enabled);
    }

    /** The profile entry names the signed-in PelreLin account, else offers signing in. */
    public void updateUserProfilePref() {
        PelreLinUser user = viewModel.getValue().getCloudUsers().getPelreLinUser();
        userProfilePref.setTitle(user.isAuthorized() ? user.getEmail() : getString(R.string.pref_SignInCloud_t));
    }

    public void updatePelreLinCloudState(ConnectState state, boolean enabled, String accountName) {
        pelreLinAccountName = accountName;
        pelreLinAutoSyncPref.setEnabled(enabled && state == ConnectState.CONNECT);
        pelreLinOnlyWifiPref.setEnabled(enabled && state == ConnectState.CONNECT);
    }

    /** Signed in: sign-out offered and the sync entries usable; the sync entry offers stopping while a sync runs. */
    public void updateGoogleDriveState(ConnectState state, boolean syncing, String email) {
        boolean connected = state == ConnectState.CONNECT;
        googleDriveSignInPref.setTitle(getString(connected ? R.string.pref_LogOutCloud_t : R.string.pref_SignInCloud_t));
        googleDriveSignInPref.setSummary(connected ? email : getString(R.string.pref_SignInCloud_sum));
        googleDriveStartSyncPref.setEnabled(connected);
        googleDriveStartSyncPref.setTitle(getString(syncing ? R.string.pref_StartSyncOut_t : R.string.pref_StartSyncIn_t));
        googleDriveAutoSyncPref.setEnabled(connected);
    }

    /** SPRecord's sync entries are usable once a login is stored. */
    public void updateSpRecordPrefs() {
        boolean signedIn = !TextUtils.isEmpty(spRecordLogin);
        spRecordStartSyncPref.setEnabled(signedIn);
        spRecordAutoSyncPref.setEnabled(signedIn);
        spRecordOnlyFavoritePref.setEnabled(signedIn);
    }

    /** Playing and stopping by the proximity sensor depend on using the sensor. */
    public void updateInterfacePrefs() {
        autoPlayOnProximityPref.setEnabled(useProximitySensorPref.isChecked());
        autoStopOnProximityPref.setEnabled(useProximitySensorPref.isChecked());
    }

    /**
     * The recording rules (action per call direction, pause before recording, shortest record kept) stored; auto-cleanup
     * days stored and the cleanup work scheduled (0 = off: cancelled); the PIN lock switched on asks for the PIN
     * (CustomPinActivity stores it), off forgets it.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AppSettings.RecordSettings record = settings.getRecordSettings();
        if (preference == incomingActionPref || preference == outgoingActionPref) {
            if (preference == incomingActionPref) record.setActionInc((String) newValue);
            else record.setActionOut((String) newValue);
            ((ListPreference) preference).setValue((String) newValue);
            preference.setSummary(getPrefSummary(preference));
        } else if (preference == incomingPauseBeforeRecordPref) {
            record.setPauseBeforeRecordInc((Integer) newValue);
        } else if (preference == outgoingPauseBeforeRecordPref) {
            record.setPauseBeforeRecordOut((Integer) newValue);
        } else if (preference == incomingDurationForDeletePref) {
            record.setDurationRecordForDelInc((Integer) newValue);
        } else if (preference == outgoingDurationForDeletePref) {
            record.setDurationRecordForDelOut((Integer) newValue);
        } else if (preference == callAutoClearDaysPref) {
            int days = TextUtils.isEmpty((String) newValue) ? 0 : Integer.parseInt((String) newValue);
            record.setAutoClearDayCR(days);
            WorkScheduler.INSTANCE.scheduleCleanup(days > 0);
            callAutoClearDaysPref.setSummary(String.valueOf(days));
        } else if (preference == voiceAutoClearDaysPref) {
            settings.getVoiceRecordSettings().setAutoClearDayVR(TextUtils.isEmpty((String) newValue) ? 0 : Integer.parseInt((String) newValue));
            voiceAutoClearDaysPref.setSummary((String) newValue);
        } else if (newValue instanceof String && storeListValue(preference, (String) newValue)) {
            ((ListPreference) preference).setValue((String) newValue);
            preference.setSummary(getPrefSummary(preference));
            if (preference == callFileTypePref || preference == voiceFileTypePref) { // the quality lists follow the type
                boolean call = preference == callFileTypePref;
                (call ? callQualityAacPref : voiceQualityAacPref).setEnabled(getString(R.string.pref_TF_AAC_k).equals(newValue));
                (call ? callQualityWavPref : voiceQualityWavPref).setEnabled(getString(R.string.pref_TF_WAV_k).equals(newValue));
            }
        } else if (preference == usePassCodePref) {
            usePassCodePref.setChecked((Boolean) newValue);
            if ((Boolean) newValue) startActivity(new Intent(this, CustomPinActivity.class).putExtra(CustomPinActivity.EXTRA_ENABLE, true));
            else PassCodeManager.getInstance().getAppLock().setPasscode(null);
            updateSecurityPrefs();
            return false;
        }
        return true;
    }

    /**
     * A backup's folder chosen: BackupIService restores its records. The records' folder chosen (as
     * ErrorWriteDirMessageActivity checks it): DataTransferIService moves the data there, stores the new folder, rescans
     * the folders (CVRDataScanService) and restarts the app.
     */
    @Override
    public void onSelectDirectory(String path) {
        if (choosingBackup) {
            BackupIService.startImport(this, path);
            finish();
            return;
        }
        if (!CallRecordingUtils.isFolderWritable(this, path)) {
            new AlertDialog.Builder(this).setTitle(R.string.dialog_title_ErrWriteDir)
                    .setMessage(getString(R.string.dialog_msg_ErrWriteDir, path)).show();
            return;
        }
        DataTransferIService.startDataTransfer(this, CallRecordingUtils.resolvePath(path), settings.getSaveFolder(), true, 0);
        finish();
    }

    @Override
    public void onCancelChooser() {
    }

    /** The quality and interface screens' lists (file type, quality, audio source; theme, language, font) stored. */
    private boolean storeListValue(Preference preference, String value) {
        AppSettings.RecordSettings record = settings.getRecordSettings();
        AppSettings.VoiceRecordSettings voice = settings.getVoiceRecordSettings();
        AppSettings.GeneralSettings general = settings.getGeneralSettings();
        if (preference == callFileTypePref) record.setFileType(value);
        else if (preference == callQualityAacPref) record.setQualityAac(value);
        else if (preference == callQualityWavPref) record.setQualityWav(value);
        else if (preference == incomingAudioSourcePref) record.setAudioSourceInc(Integer.parseInt(value));
        else if (preference == outgoingAudioSourcePref) record.setAudioSourceOut(Integer.parseInt(value));
        else if (preference == voiceFileTypePref) voice.setFileType(value);
        else if (preference == voiceQualityAacPref) voice.setQualityAac(value);
        else if (preference == voiceQualityWavPref) voice.setQualityWav(value);
        else if (preference == themePref) general.setThemeApp(value);
        else if (preference == languagePref) general.setLanguage(value);
        else if (preference == fontPref) general.setFont(value);
        else return false;
        return true;
    }

    /**
     * The notifications, gestures and cloud (SPRecord, PelreLin, Google Drive) screens' check boxes stored: the builder gives them this
     * activity's listeners, which store each tick here.
     */
    private boolean storeCheckBox(Preference preference, boolean checked) {
        AppSettings.RecordSettings record = settings.getRecordSettings();
        AppSettings.VoiceRecordSettings voice = settings.getVoiceRecordSettings();
        AppSettings.GeneralSettings general = settings.getGeneralSettings();
        if (preference == callVibrationStartRecPref) record.setVibrationStartRec(checked);
        else if (preference == callTickerNotificationPref) record.setTickerNotificationCR(checked);
        else if (preference == showSaveRecordDialogPref) record.setShowDlgSaveRecord(checked);
        else if (preference == showNotifyAutoClearPref) general.setShowNotifyAutoClearDay(checked);
        else if (preference == audioWarningPref) record.setAudioWarning(checked);
        else if (preference == callEditButtonVisiblePref) record.setBtnEditVisible(checked);
        else if (preference == callFavButtonVisiblePref) record.setBtnFavVisible(checked);
        else if (preference == callAddMarkButtonVisiblePref) record.setBtnAddMarkVisible(checked);
        else if (preference == voiceAlwaysNotificationPref) voice.setAlwaysNotification(checked);
        else if (preference == voiceTickerNotificationPref) voice.setTickerNotificationVR(checked);
        else if (preference == ralleVoButtonVisiblePref) voice.setBtnEditVisible(checked);
        else if (preference == voiceFavButtonVisiblePref) voice.setBtnFavVisible(checked);
        else if (preference == voiceAddMarkButtonVisiblePref) voice.setBtnAddMarkVisible(checked);
        else if (preference == callShakeStartRecPref) record.setShakeStartRec(checked);
        else if (preference == callShakeAddMarkPref) record.setShakeAddMark(checked);
        else if (preference == voiceShakeAddMarkPref) voice.setShakeAddMark(checked);
        else if (preference == spRecordAutoSyncPref) general.setAutoSyncSpRecord(checked);
        else if (preference == spRecordOnlyWifiPref) general.setSyncSpRecordOnlyWiFi(checked);
        else if (preference == spRecordOnlyFavoritePref) general.setSyncSpRecordOnlyFavorite(checked);
        else if (preference == pelreLinAutoSyncPref) general.setAutoSyncPelreLin(checked);
        else if (preference == pelreLinOnlyWifiPref) general.setSyncPelreLinOnlyWiFi(checked);
        else if (preference == googleDriveAutoSyncPref) general.setAutoSyncGoogleDrive(checked);
        else if (preference == googleDriveOnlyWifiPref) general.setSyncGoogleDriveOnlyWiFi(checked);
        else if (preference == googleDriveOnlyFavoritePref) general.setSyncGoogleDriveOnlyFavorite(checked);
        else if (preference == googleDriveShowNotifyPref) general.setShowNotifyGoogleDrive(checked);
        else return false;
        return true;
    }

    /**
     * The PIN entry asks for a new PIN; the check boxes the builder gives only this click listener (storage, interface,
     * debug log screens; the box is already toggled when the click arrives) store their state; clearing the logs empties
     * the logs folder. Others: the preference's own intent or screen opens.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == passCodePref) {
            startActivity(new Intent(this, CustomPinActivity.class).putExtra(CustomPinActivity.EXTRA_ENABLE, true));
            return true;
        }
        if (preference == googleDriveSignInPref || preference == googleDriveStartSyncPref) return onGoogleDriveClick(preference);
        AppSettings.GeneralSettings general = settings.getGeneralSettings();
        boolean checked = preference instanceof CheckBoxPreference && ((CheckBoxPreference) preference).isChecked();
        if (preference == logsPref) {
            general.setLogs(checked);
            PelvoViaApp.writeLogFile(this, null); // the debug log to file follows the switch at once
        } else if (preference == betaFeaturesPref) general.setBetaFeatures(checked);
        else if (preference == hideMediaResourcesPref) general.setHideMediaResources(checked);
        else if (preference == showContactPhotoPref) settings.getRecordSettings().setShowPhotoContact(checked);
        else if (preference == autoPlayOnProximityPref) general.setAutoPlayOfSensorProximity(checked);
        else if (preference == autoStopOnProximityPref) general.setAutoStopOfSensorProximity(checked);
        else if (preference == useProximitySensorPref) {
            general.setUsingSensorProximity(checked);
            updateInterfacePrefs();
        } else if (preference == saveFolderPref || preference == importsPref) { // a chooser: the records' or a backup's folder
            choosingBackup = preference == importsPref;
            String initial = choosingBackup ? settings.getCvBackupFolder() : settings.getSaveFolder();
            DirectoryChooserFragment.newInstance(".CVRecorder", initial).show(getFragmentManager(), null);
        } else if (preference == noCreateRecordsIfNoExistPref) {
            general.setNoCreateRecordsIfNoExist(checked);
        } else if (storeCheckBox(preference, checked)) {
            return true;
        } else if (preference == clearLogsPref) {
            org.apache.commons.io.FileUtils.deleteQuietly(new java.io.File(settings.getLogsFolderPath()));
            logsCategory.setTitle(SettingsPreferenceBuilder.getLogsSummary(this));
        } else return false;
        return true;
    }

    private static final int REQUEST_GOOGLE_ACCOUNT = 1001;

    /**
     * Google Drive's entries: signed out, sign-in picks a Google account (GoogleAccountHelper.chooseAccount); signed in,
     * it signs out. The sync entry starts a full sync (WorkScheduler's type 3: the Drive's records fetched, every
     * record and the settings sent; SyncGoogleDriveWorker runs it while needRunFullSync is set), or stops the running one.
     */
    private boolean onGoogleDriveClick(Preference preference) {
        if (preference == googleDriveStartSyncPref) {
            boolean start = !SyncGoogleDriveWorker.isSyncing();
            if (start) settings.setNeedRunFullSync(true);
            WorkScheduler.INSTANCE.scheduleSettingsSync(this, start, false, false);
        } else if (TextUtils.isEmpty(googleDriveAccountEmail)) {
            GoogleAccountHelper.chooseAccount(this, REQUEST_GOOGLE_ACCOUNT);
        } else {
            setGoogleDriveAccount("", 0);
        }
        return true;
    }

    /** The account picked: the Drive cloud account (TypeCloud 1, the one row every record's cloud row names) takes it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String email = GoogleAccountHelper.getAuthAccount(data);
        if (requestCode == REQUEST_GOOGLE_ACCOUNT && resultCode == RESULT_OK && !TextUtils.isEmpty(email)) setGoogleDriveAccount(email, 1);
    }

    private void setGoogleDriveAccount(String email, int status) {
        ContentValues values = new ContentValues();
        values.put("EMail", email);
        values.put("Status", status);
        getContentResolver().update(DBContentProvider.StatusTable.contentUri, values, "TypeCloud = ?", new String[]{"1"});
        googleDriveAccountEmail = email;
        updateGoogleDriveState(status == 1 ? ConnectState.CONNECT : ConnectState.NO_CONNECT, SyncGoogleDriveWorker.isSyncing(), email);
    }
}
