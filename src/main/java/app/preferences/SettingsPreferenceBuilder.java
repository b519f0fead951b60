/*
 * Builds the app's settings UI in code. Static methods create checkbox, list, text, slider and
 * plain items, load each one from the activity's settings objects, and append them in order to a
 * PreferenceScreen the caller passes in. Each item is also stored in a public field of
 * CVRSettingsActivity and gets that activity as its change and click listener, so the activity
 * reaches the items through those fields once the screen is shown. createSettingsScreen assembles
 * the top-level screen. For each section it either nests a sub-screen built by one of the add
 * methods here or adds an item whose intent reopens the activity. Several builders assign the same
 * activity fields, so the builder that runs last owns the reference the activity sees.
 */
package app.preferences;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.PelvoVia.CallRecorder.Activity.CRSendRecSettingsActivity;
import com.PelvoVia.CallRecorder.Activity.ExceptionsActivity;
import com.PelvoVia.General.Activity.CVRSettingsActivity;
import com.PelvoVia.General.Activity.DescriptionSettingsActivity;
import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.workers.SyncGoogleDriveWorker; // the deprecated SyncGoogleDriveIService's sync, as WorkScheduler runs it
import com.PelvoVia.General.Service.deprecated.SyncSpRecordIService;

import app.data.CursorReader;
import app.control.PelvoViaApp;
import app.ui.preference.SeekBarPreference;
import ads.AdFactory;
import audio.AudioDeviceHelper;
import org.apache.commons.io.FileUtils;
import app.pinlock.PassCodeManager;
import app.pinlock.PassCodeSettings;

import io.ceilings.R;

import java.io.File;

/**
 * Builds the preference screens and preference items of the settings activity.
 */
// AppSettings' members are called by their declared names (isBtnEditVisible, getAudioSourceInc, getRecordSettings, ...).
public class SettingsPreferenceBuilder {

    /**
     * Returns the localized heading for the file actions group. addInterfacePrefs uses it as that
     * category's title, so the title ends up equal to the resource text that method sets just
     * before calling this.
     */
    private static String getFileActionsSummary(CVRSettingsActivity activity) {
        new File(activity.settings.getSaveFolder());
        return activity.getString(R.string.pref_GrActionsForFiles);
    }

    /**
     * Builds the logs category title from the total size, in bytes, of the logs folder named by
     * the general settings. FileUtils.sizeOf adds up a directory's contents recursively, or
     * returns a file's length. addLogsPrefs calls this while building the logs group, so the size
     * shown is the one measured at build time.
     */
    public static String getLogsSummary(CVRSettingsActivity activity) {
        File logsFolder = new File(activity.settings.getLogsFolderPath());

        // Starts at 0 so that a failed lookup below still gives a usable title: a missing folder
        // is shown with the formatted value of a zero size instead of aborting the screen build.
        long size = 0;
        try {
            // FileUtils.sizeOf throws IllegalArgumentException when the path does not exist and
            // NullPointerException for a null File. Both cases are caught below and only printed,
            // so size keeps its initial 0.
            size = FileUtils.sizeOf(logsFolder);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Produces the group name followed, in parentheses, by the size label, a colon and the
        // formatted size. The byte count goes through CallRecordingUtils.formatDateTime with the
        // flag true, and that method's text is inserted as it is.
        return String.format("%s (%s: %s)", activity.getString(R.string.pref_GrLogs),
            activity.getString(R.string.txt_Size), CallRecordingUtils.formatDateTime(activity, size, true));
    }

    /**
     * Adds the voice recorder gesture group: a shake-to-add-mark checkbox and a shake calibration
     * item, under a gesture-control heading. addVoiceRecordPrefs calls it to place these items
     * inside the voice recording page. addShakeGesturePrefs builds the same two items inline,
     * without this heading.
     */
    public static void addVoiceShakePrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {

        Preference myPrefCatVoiceRecord = new PreferenceCategory(activity);
        myPrefCatVoiceRecord.setTitle(activity.getString(R.string.pref_GrGestureControl));
        root.addPreference(myPrefCatVoiceRecord);

        // Kept in activity.voiceShakeAddMarkPref so the activity's listeners and update methods
        // can reach it. Any later builder that assigns this field replaces the reference, and from
        // then on the activity works on the newer item.
        activity.voiceShakeAddMarkPref = new CheckBoxPreference(activity);
        // With persistence off, the framework does not write the toggle to SharedPreferences by
        // itself. The checked state is loaded from activity.settings below, and user changes reach
        // the activity only through the listeners set on the item.
        activity.voiceShakeAddMarkPref.setPersistent(false);
        activity.voiceShakeAddMarkPref.setKey(activity.getString(R.string.pref_VRShakeAddMark_k));
        activity.voiceShakeAddMarkPref.setTitle(activity.getString(R.string.pref_VRShakeAddMark_t));
        // The activity computes the summary from the preference itself. For unlicensed users the
        // free-version text is appended to it further down.
        activity.voiceShakeAddMarkPref.setSummary(activity.getPrefSummary(activity.voiceShakeAddMarkPref));
        // Loads the state from the voice record settings, not the call settings. The call add-mark
        // toggle elsewhere reads a separate flag.
        activity.voiceShakeAddMarkPref.setChecked(activity.settings.getVoiceRecordSettings().isShakeAddMark());
        activity.voiceShakeAddMarkPref.setOnPreferenceChangeListener(activity);
        activity.voiceShakeAddMarkPref.setOnPreferenceClickListener(activity);
        // Without a purchased license, the summary gets the free-version sentence joined by a
        // single space. For example, summary "A" and free text "B" give "A B". With a license, the
        // summary stays as getPrefSummary returned it.
        if (!isProVersion()) {
            String proSummaryPart = activity.getString(R.string.pref_VRShakeAddMarkFree_sum);
            activity.voiceShakeAddMarkPref.setSummary(String.format("%s %s", activity.voiceShakeAddMarkPref.getSummary(), proSummaryPart));
        }
        root.addPreference(activity.voiceShakeAddMarkPref);

        // A plain Preference that holds no value. It only reacts to clicks, so it gets a click
        // listener and no change listener. What a click starts is up to the activity.
        activity.voiceShakeCalibrationPref = new Preference(activity);
        activity.voiceShakeCalibrationPref.setPersistent(false);
        activity.voiceShakeCalibrationPref.setKey(activity.getString(R.string.pref_VRCalibrationSensorShake_k));
        activity.voiceShakeCalibrationPref.setTitle(activity.getString(R.string.pref_VRCalibrationSensorShake_t));
        activity.voiceShakeCalibrationPref.setSummary(activity.getPrefSummary(activity.voiceShakeCalibrationPref));
        activity.voiceShakeCalibrationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceShakeCalibrationPref);
    }

    /**
     * Fills the standalone gesture-control sub-screen in this order: a call recording group (shake
     * to start recording, shake to add a mark, calibration), an ad slot, then a voice recorder
     * group (add mark, calibration). It assigns the same activity fields as addGestureControlPrefs
     * and addVoiceShakePrefs, so whichever of them ran most recently supplies the items the
     * activity refers to.
     */
    public static void addShakeGesturePrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {

        // Call Rec Screen
        Preference myPrefCatCallRecord = new PreferenceCategory(activity);
        // The call recording header resource is reused as a group title here, so this sub-screen
        // separates call items from voice items.
        myPrefCatCallRecord.setTitle(activity.getString(R.string.pref_header_CallRecord_t));
        root.addPreference(myPrefCatCallRecord);

        // Shake to start a call recording, read from the call record settings. Unlike add-mark, it
        // gets no free-version suffix whatever the license state.
        activity.callShakeStartRecPref = new CheckBoxPreference(activity);
        activity.callShakeStartRecPref.setPersistent(false);
        activity.callShakeStartRecPref.setKey(activity.getString(R.string.pref_CRShakeStartRec_k));
        activity.callShakeStartRecPref.setTitle(activity.getString(R.string.pref_CRShakeStartRec_t));
        activity.callShakeStartRecPref.setSummary(activity.getPrefSummary(activity.callShakeStartRecPref));
        activity.callShakeStartRecPref.setChecked(activity.settings.getRecordSettings().isShakeStartRec());
        activity.callShakeStartRecPref.setOnPreferenceChangeListener(activity);
        activity.callShakeStartRecPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callShakeStartRecPref);

        // Call shake-to-add-mark toggle. Its state comes from the record settings, separately from
        // the voice recorder flag of the same name.
        activity.callShakeAddMarkPref = new CheckBoxPreference(activity);
        activity.callShakeAddMarkPref.setPersistent(false);
        activity.callShakeAddMarkPref.setKey(activity.getString(R.string.pref_CRShakeAddMark_k));
        activity.callShakeAddMarkPref.setTitle(activity.getString(R.string.pref_CRShakeAddMark_t));
        activity.callShakeAddMarkPref.setSummary(activity.getPrefSummary(activity.callShakeAddMarkPref));
        activity.callShakeAddMarkPref.setChecked(activity.settings.getRecordSettings().isShakeAddMark());
        activity.callShakeAddMarkPref.setOnPreferenceChangeListener(activity);
        activity.callShakeAddMarkPref.setOnPreferenceClickListener(activity);
        // Same license rule as the voice toggle: the call-specific free text is appended to the
        // summary after one space when no license is purchased.
        if (!isProVersion()) {
            String proSummaryPart = activity.getString(R.string.pref_CRShakeAddMarkFree_sum);
            activity.callShakeAddMarkPref.setSummary(String.format("%s %s", activity.callShakeAddMarkPref.getSummary(), proSummaryPart));
        }
        root.addPreference(activity.callShakeAddMarkPref);

        // Call calibration item. Its key differs from the voice calibration key, so the activity's
        // click handler can tell the two apart.
        activity.callShakeCalibrationPref = new Preference(activity);
        activity.callShakeCalibrationPref.setPersistent(false);
        activity.callShakeCalibrationPref.setKey(activity.getString(R.string.pref_CRCalibrationSensorShake_k));
        activity.callShakeCalibrationPref.setTitle(activity.getString(R.string.pref_CRCalibrationSensorShake_t));
        activity.callShakeCalibrationPref.setSummary(activity.getPrefSummary(activity.callShakeCalibrationPref));
        activity.callShakeCalibrationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callShakeCalibrationPref);

        // Hands the screen to AdFactory between the call and voice groups. Anything it adds lands
        // at that position, because items are appended in call order.
        AdFactory.instance.addSettingsPreference(activity, root);

        // Voice Record
        Preference myPrefCatVoiceRecord = new PreferenceCategory(activity);
        myPrefCatVoiceRecord.setTitle(activity.getString(R.string.pref_header_Dictaphone_t));
        root.addPreference(myPrefCatVoiceRecord);

        // Built inline rather than through addVoiceShakePrefs, which would also insert its own
        // gesture-control heading ahead of these two items.
        activity.voiceShakeAddMarkPref = new CheckBoxPreference(activity);
        activity.voiceShakeAddMarkPref.setPersistent(false);
        activity.voiceShakeAddMarkPref.setKey(activity.getString(R.string.pref_VRShakeAddMark_k));
        activity.voiceShakeAddMarkPref.setTitle(activity.getString(R.string.pref_VRShakeAddMark_t));
        activity.voiceShakeAddMarkPref.setSummary(activity.getPrefSummary(activity.voiceShakeAddMarkPref));
        activity.voiceShakeAddMarkPref.setChecked(activity.settings.getVoiceRecordSettings().isShakeAddMark());
        activity.voiceShakeAddMarkPref.setOnPreferenceChangeListener(activity);
        activity.voiceShakeAddMarkPref.setOnPreferenceClickListener(activity);
        if (!isProVersion()) {
            String proSummaryPart = activity.getString(R.string.pref_VRShakeAddMarkFree_sum);
            activity.voiceShakeAddMarkPref.setSummary(String.format("%s %s", activity.voiceShakeAddMarkPref.getSummary(), proSummaryPart));
        }
        root.addPreference(activity.voiceShakeAddMarkPref);

        // Voice calibration item, the last entry on this sub-screen. It is stored in the same
        // field that addVoiceShakePrefs assigns.
        activity.voiceShakeCalibrationPref = new Preference(activity);
        activity.voiceShakeCalibrationPref.setPersistent(false);
        activity.voiceShakeCalibrationPref.setKey(activity.getString(R.string.pref_VRCalibrationSensorShake_k));
        activity.voiceShakeCalibrationPref.setTitle(activity.getString(R.string.pref_VRCalibrationSensorShake_t));
        activity.voiceShakeCalibrationPref.setSummary(activity.getPrefSummary(activity.voiceShakeCalibrationPref));
        activity.voiceShakeCalibrationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceShakeCalibrationPref);

    }

    /**
     * Pro means a purchased license, as reported by PelvoViaApp. It is separate from the
     * app edition checked in createSettingsScreen.
     */
    private static boolean isProVersion() {
        // Asked again on every call, with no cached result here. Each builder that appends the
        // free-version text checks the license at the moment it runs.
        return PelvoViaApp.isLicensePurchased();
    }

    /**
     * Adds the voice recorder's notification button toggles (edit, favorite, add mark) under one
     * heading. addVoiceRecordPrefs and addNotificationsScreenPrefs pass a nested PreferenceScreen
     * as root, so these toggles appear on their own sub-page.
     */
    public static void addVoiceButtonPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {

        Preference prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_GrSettingsNotification));
        root.addPreference(prefCategory);

        // Stored in ralleVoButtonVisiblePref. Its key is the voice edit-button key, while its
        // title resource is shared with the call edit-button toggle, so the key is what tells the
        // two apart.
        activity.ralleVoButtonVisiblePref = new CheckBoxPreference(activity);
        activity.ralleVoButtonVisiblePref.setPersistent(false);
        activity.ralleVoButtonVisiblePref.setKey(activity.getString(R.string.pref_VRBtnEditVisible_k));
        activity.ralleVoButtonVisiblePref.setTitle(activity.getString(R.string.pref_BtnEditVisible_t));
        activity.ralleVoButtonVisiblePref.setSummary(activity.getPrefSummary(activity.ralleVoButtonVisiblePref));
        // Visibility of the edit button, loaded from the voice record settings. The summary was
        // computed just before, from the item as it stood then.
        activity.ralleVoButtonVisiblePref.setChecked(activity.settings.getVoiceRecordSettings().isBtnEditVisible());
        activity.ralleVoButtonVisiblePref.setOnPreferenceChangeListener(activity);
        activity.ralleVoButtonVisiblePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.ralleVoButtonVisiblePref);

        // Favorite button toggle. It has its own voice key but shares its title string with the
        // call version.
        activity.voiceFavButtonVisiblePref = new CheckBoxPreference(activity);
        activity.voiceFavButtonVisiblePref.setPersistent(false);
        activity.voiceFavButtonVisiblePref.setKey(activity.getString(R.string.pref_VRBtnFavVisible_k));
        activity.voiceFavButtonVisiblePref.setTitle(activity.getString(R.string.pref_BtnFavVisible_t));
        activity.voiceFavButtonVisiblePref.setSummary(activity.getPrefSummary(activity.voiceFavButtonVisiblePref));
        activity.voiceFavButtonVisiblePref.setChecked(activity.settings.getVoiceRecordSettings().isBtnFavVisible());
        activity.voiceFavButtonVisiblePref.setOnPreferenceChangeListener(activity);
        activity.voiceFavButtonVisiblePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceFavButtonVisiblePref);

        // Add-mark button toggle, following the same pattern and reading isBtnAddMarkVisible from
        // the voice record settings.
        activity.voiceAddMarkButtonVisiblePref = new CheckBoxPreference(activity);
        activity.voiceAddMarkButtonVisiblePref.setPersistent(false);
        activity.voiceAddMarkButtonVisiblePref.setKey(activity.getString(R.string.pref_VRBtnAddMarkVisible_k));
        activity.voiceAddMarkButtonVisiblePref.setTitle(activity.getString(R.string.pref_BtnAddMarkVisible_t));
        activity.voiceAddMarkButtonVisiblePref.setSummary(activity.getPrefSummary(activity.voiceAddMarkButtonVisiblePref));
        activity.voiceAddMarkButtonVisiblePref.setChecked(activity.settings.getVoiceRecordSettings().isBtnAddMarkVisible());
        activity.voiceAddMarkButtonVisiblePref.setOnPreferenceChangeListener(activity);
        activity.voiceAddMarkButtonVisiblePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceAddMarkButtonVisiblePref);

    }

    /**
     * Builds the voice recorder page in this order: file type and the two quality lists, an ad
     * slot, the gesture items, notification toggles with a nested button screen, then the
     * auto-clear days field. The quality lists are enabled according to the file type loaded here,
     * so the file type item must exist and hold its value before they are built.
     */
    public static void addVoiceRecordPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_GrVRSettingsRecords));
        root.addPreference(prefCategory);

        // Three voice formats (AMR, AAC, WAV). The title array and the key array are parallel, so
        // the n-th title shown maps to the n-th key stored.
        activity.voiceFileTypePref = new ListPreference(activity);
        activity.voiceFileTypePref.setPersistent(false);
        activity.voiceFileTypePref.setKey(activity.getString(R.string.pref_VRFileType_k));
        activity.voiceFileTypePref.setTitle(activity.getString(R.string.pref_FileType_t));
        activity.voiceFileTypePref.setDialogTitle(activity.voiceFileTypePref.getTitle());
        activity.voiceFileTypePref.setEntries(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_t), activity.getString(R.string.pref_TF_AAC_t), activity.getString(R.string.pref_TF_WAV_t)});
        activity.voiceFileTypePref.setEntryValues(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_k), activity.getString(R.string.pref_TF_AAC_k), activity.getString(R.string.pref_TF_WAV_k)});
        // The stored file type key becomes the list value. It has to equal one of the three keys
        // for an entry to show as selected. The summary is computed right after, so it describes
        // the loaded value.
        activity.voiceFileTypePref.setValue(activity.settings.getVoiceRecordSettings().getFileType());
        activity.voiceFileTypePref.setSummary(activity.getPrefSummary(activity.voiceFileTypePref));
        activity.voiceFileTypePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.voiceFileTypePref);

        activity.voiceQualityAacPref = new ListPreference(activity);
        activity.voiceQualityAacPref.setPersistent(false);
        activity.voiceQualityAacPref.setKey(activity.getString(R.string.pref_VRQualityAAC_k));
        activity.voiceQualityAacPref.setTitle(activity.getString(R.string.pref_VRQualityAAC_t));
        activity.voiceQualityAacPref.setDialogTitle(activity.voiceQualityAacPref.getTitle());
        // Titles and keys come from two resource arrays that pair by index, in the same way as the
        // file type list.
        activity.voiceQualityAacPref.setEntries(R.array.pref_arr_QualityAAC_t);
        activity.voiceQualityAacPref.setEntryValues(R.array.pref_arr_QualityAAC_k);
        activity.voiceQualityAacPref.setValue(activity.settings.getVoiceRecordSettings().getQualityAac());
        activity.voiceQualityAacPref.setSummary(activity.getPrefSummary(activity.voiceQualityAacPref));
        activity.voiceQualityAacPref.setOnPreferenceChangeListener(activity);
        // AAC quality stays enabled only when the voice format is AAC. With the AMR key stored,
        // both quality lists end up disabled; with the AAC key, only the WAV list does. equals is
        // called on getValue(), so the stored file type must not be null.
        if (!activity.voiceFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_AAC_k)))
            activity.voiceQualityAacPref.setEnabled(false);
        root.addPreference(activity.voiceQualityAacPref);

        activity.voiceQualityWavPref = new ListPreference(activity);
        activity.voiceQualityWavPref.setPersistent(false);
        activity.voiceQualityWavPref.setKey(activity.getString(R.string.pref_VRQualityWAV_k));
        activity.voiceQualityWavPref.setTitle(activity.getString(R.string.pref_VRQualityWAV_t));
        activity.voiceQualityWavPref.setDialogTitle(activity.voiceQualityWavPref.getTitle());
        activity.voiceQualityWavPref.setEntries(R.array.pref_arr_QualityWAV_t);
        activity.voiceQualityWavPref.setEntryValues(R.array.pref_arr_QualityWAV_k);
        activity.voiceQualityWavPref.setValue(activity.settings.getVoiceRecordSettings().getQualityWav());
        activity.voiceQualityWavPref.setSummary(activity.getPrefSummary(activity.voiceQualityWavPref));
        activity.voiceQualityWavPref.setOnPreferenceChangeListener(activity);
        // The same rule for WAV quality: it stays enabled only when the stored format key equals
        // the WAV key.
        if (!activity.voiceFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_WAV_k)))
            activity.voiceQualityWavPref.setEnabled(false);
        root.addPreference(activity.voiceQualityWavPref);

        // Ad slot placed after the format and quality group and before the gesture group.
        AdFactory.instance.addSettingsPreference(activity, root);

        // Appends the gesture heading and its two items to this same root, between the ad slot and
        // the notification group.
        addVoiceShakePrefs(activity, preferenceManager, root);

        Preference prefGrNotify = new PreferenceCategory(activity);
        prefGrNotify.setTitle(activity.getString(R.string.pref_GrNotify));
        root.addPreference(prefGrNotify);

        // Always-on notification toggle for the voice recorder. Both a change listener and a click
        // listener are attached.
        activity.voiceAlwaysNotificationPref = new CheckBoxPreference(activity);
        activity.voiceAlwaysNotificationPref.setPersistent(false);
        activity.voiceAlwaysNotificationPref.setKey(activity.getString(R.string.pref_AlwaysNotificationVR_k));
        activity.voiceAlwaysNotificationPref.setTitle(activity.getString(R.string.pref_AlwaysNotificationVR_t));
        activity.voiceAlwaysNotificationPref.setSummary(activity.getPrefSummary(activity.voiceAlwaysNotificationPref));
        activity.voiceAlwaysNotificationPref.setChecked(activity.settings.getVoiceRecordSettings().isAlwaysNotification());
        activity.voiceAlwaysNotificationPref.setOnPreferenceChangeListener(activity);
        activity.voiceAlwaysNotificationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceAlwaysNotificationPref);

        // No summary is set on the ticker toggle, so only its title is shown.
        activity.voiceTickerNotificationPref = new CheckBoxPreference(activity);
        activity.voiceTickerNotificationPref.setPersistent(false);
        activity.voiceTickerNotificationPref.setKey(activity.getString(R.string.pref_TickerNotificationVR_k));
        activity.voiceTickerNotificationPref.setTitle(activity.getString(R.string.pref_TickerNotificationVR_t));
        activity.voiceTickerNotificationPref.setChecked(activity.settings.getVoiceRecordSettings().isTickerNotificationVR());
        activity.voiceTickerNotificationPref.setOnPreferenceChangeListener(activity);
        activity.voiceTickerNotificationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceTickerNotificationPref);

        // A nested PreferenceScreen created with the manager passed in. Opening it shows the voice
        // button toggles on their own page. It is filled before it is added to root.
        PreferenceScreen prefPsVRSettingsNotification = preferenceManager.createPreferenceScreen(activity);
        prefPsVRSettingsNotification.setKey(activity.getString(R.string.pref_PSVRSettingsNotification_k));
        prefPsVRSettingsNotification.setTitle(activity.getString(R.string.pref_PSSettingsNotification_t));
        addVoiceButtonPrefs(activity, preferenceManager, prefPsVRSettingsNotification);
        root.addPreference(prefPsVRSettingsNotification);

        Preference prefGrAutoClearRecord = new PreferenceCategory(activity);
        prefGrAutoClearRecord.setTitle(activity.getString(R.string.pref_GrAutoClearRecords));
        root.addPreference(prefGrAutoClearRecord);

        // Day count for clearing voice records. EditTextPreference holds text, so the stored
        // integer is converted first; for example, 30 days becomes "30".
        activity.voiceAutoClearDaysPref = new EditTextPreference(activity);
        activity.voiceAutoClearDaysPref.setPersistent(false);
        activity.voiceAutoClearDaysPref.setPersistent(false);
        activity.voiceAutoClearDaysPref.setKey(activity.getString(R.string.pref_AutoClearDayVR_k));
        activity.voiceAutoClearDaysPref.setTitle(activity.getString(R.string.pref_AutoClearDay_t));
        activity.voiceAutoClearDaysPref.setDialogTitle(activity.voiceAutoClearDaysPref.getTitle());
        activity.voiceAutoClearDaysPref.setText(String.valueOf(activity.settings.getVoiceRecordSettings().getAutoClearDayVR()));
        // Sets the dialog's field to digit input. What the user types still reaches the change
        // listener as a String, which the activity has to parse.
        EditText editText = activity.voiceAutoClearDaysPref.getEditText();
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        activity.voiceAutoClearDaysPref.setSummary(activity.getPrefSummary(activity.voiceAutoClearDaysPref));
        activity.voiceAutoClearDaysPref.setOnPreferenceChangeListener(activity);
        activity.voiceAutoClearDaysPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceAutoClearDaysPref);
    }

    /**
     * The call recording version of addVoiceButtonPrefs: the same three button toggles, keyed with
     * the call keys and loaded from the call record settings. Both notification builders call it
     * with a nested screen as root.
     */
    public static void addCallRecordButtonPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {

        Preference prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_GrSettingsNotification));
        root.addPreference(prefCategory);

        // Call edit-button toggle. It shares its title resource with the voice toggle, but its
        // call key keeps them apart.
        activity.callEditButtonVisiblePref = new CheckBoxPreference(activity);
        activity.callEditButtonVisiblePref.setPersistent(false);
        activity.callEditButtonVisiblePref.setKey(activity.getString(R.string.pref_CRBtnEditVisible_k));
        activity.callEditButtonVisiblePref.setTitle(activity.getString(R.string.pref_BtnEditVisible_t));
        activity.callEditButtonVisiblePref.setSummary(activity.getPrefSummary(activity.callEditButtonVisiblePref));
        activity.callEditButtonVisiblePref.setChecked(activity.settings.getRecordSettings().isBtnEditVisible());
        activity.callEditButtonVisiblePref.setOnPreferenceChangeListener(activity);
        activity.callEditButtonVisiblePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callEditButtonVisiblePref);

        // Call favorite-button visibility toggle, loaded from the record settings.
        activity.callFavButtonVisiblePref = new CheckBoxPreference(activity);
        activity.callFavButtonVisiblePref.setPersistent(false);
        activity.callFavButtonVisiblePref.setKey(activity.getString(R.string.pref_CRBtnFavVisible_k));
        activity.callFavButtonVisiblePref.setTitle(activity.getString(R.string.pref_BtnFavVisible_t));
        activity.callFavButtonVisiblePref.setSummary(activity.getPrefSummary(activity.callFavButtonVisiblePref));
        activity.callFavButtonVisiblePref.setChecked(activity.settings.getRecordSettings().isBtnFavVisible());
        activity.callFavButtonVisiblePref.setOnPreferenceChangeListener(activity);
        activity.callFavButtonVisiblePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callFavButtonVisiblePref);

        // Call add-mark button visibility toggle. It is the last item on the nested button page.
        activity.callAddMarkButtonVisiblePref = new CheckBoxPreference(activity);
        activity.callAddMarkButtonVisiblePref.setPersistent(false);
        activity.callAddMarkButtonVisiblePref.setKey(activity.getString(R.string.pref_CRBtnAddMarkVisible_k));
        activity.callAddMarkButtonVisiblePref.setTitle(activity.getString(R.string.pref_BtnAddMarkVisible_t));
        activity.callAddMarkButtonVisiblePref.setSummary(activity.getPrefSummary(activity.callAddMarkButtonVisiblePref));
        activity.callAddMarkButtonVisiblePref.setChecked(activity.settings.getRecordSettings().isBtnAddMarkVisible());
        activity.callAddMarkButtonVisiblePref.setOnPreferenceChangeListener(activity);
        activity.callAddMarkButtonVisiblePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callAddMarkButtonVisiblePref);

    }

    /**
     * Adds the call interface heading and a single item, the contact photo toggle.
     */
    public static void addCallRecordInterfacePrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference prefCatSelectRec = new PreferenceCategory(activity);
        prefCatSelectRec.setTitle(activity.getString(R.string.pref_GrCRInterface));
        root.addPreference(prefCatSelectRec);

        // Contact photo toggle, with a click listener but no change listener. The activity learns
        // of a change only through the click. addUiPrefs assigns the same field.
        activity.showContactPhotoPref = new CheckBoxPreference(activity);
        activity.showContactPhotoPref.setPersistent(false);
        activity.showContactPhotoPref.setKey(activity.getString(R.string.pref_ShowPhotoContact_k));
        activity.showContactPhotoPref.setTitle(activity.getString(R.string.pref_ShowPhotoContact_t));
        activity.showContactPhotoPref.setSummary(activity.getPrefSummary(activity.showContactPhotoPref));
        activity.showContactPhotoPref.setChecked(activity.settings.getRecordSettings().isShowPhotoContact());
        activity.showContactPhotoPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.showContactPhotoPref);
    }

    /**
     * Adds the call auto-clear days field under its own heading, and prepares the auto-clear type
     * list on the activity field callAutoClearTypePref.
     */
    public static void addCallRecordAutoClearPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        new PreferenceCategory(activity);
        Preference prefGrAutoClearRecord = new PreferenceCategory(activity);
        prefGrAutoClearRecord.setTitle(activity.getString(R.string.pref_GrAutoClearRecords));
        root.addPreference(prefGrAutoClearRecord);

        // Call auto-clear days field. addStorageRulesPrefs builds the same item into the same
        // field, so the builder that ran last owns it.
        activity.callAutoClearDaysPref = new EditTextPreference(activity);
        activity.callAutoClearDaysPref.setPersistent(false);
        activity.callAutoClearDaysPref.setPersistent(false);
        activity.callAutoClearDaysPref.setKey(activity.getString(R.string.pref_AutoClearDayCR_k));
        activity.callAutoClearDaysPref.setTitle(activity.getString(R.string.pref_AutoClearDay_t));
        activity.callAutoClearDaysPref.setDialogTitle(activity.callAutoClearDaysPref.getTitle());
        // The call record day count, shown as text; the field below accepts digits only.
        activity.callAutoClearDaysPref.setText(String.valueOf(activity.settings.getRecordSettings().getAutoClearDays()));
        EditText editText = activity.callAutoClearDaysPref.getEditText();
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        activity.callAutoClearDaysPref.setSummary(activity.getPrefSummary(activity.callAutoClearDaysPref));
        activity.callAutoClearDaysPref.setOnPreferenceChangeListener(activity);
        activity.callAutoClearDaysPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callAutoClearDaysPref);

        // Built but not added to the screen
        activity.callAutoClearTypePref = new ListPreference(activity);
        // Persistence is off, like the other items, so only the activity's change listener sees a
        // newly picked type.
        activity.callAutoClearTypePref.setPersistent(false);
        activity.callAutoClearTypePref.setKey(activity.getString(R.string.pref_CRAutoClearType_k));
        activity.callAutoClearTypePref.setTitle(activity.getString(R.string.pref_CRAutoClearType_t));
        activity.callAutoClearTypePref.setDialogTitle(activity.callAutoClearTypePref.getTitle());
        // Titles and keys come from paired string arrays. The value is the stored clear type key,
        // and the summary is computed after it.
        activity.callAutoClearTypePref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrCRAutoClearType_t));
        activity.callAutoClearTypePref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrCRAutoClearType_k));
        activity.callAutoClearTypePref.setValue(activity.settings.getRecordSettings().getAutoClearType());
        activity.callAutoClearTypePref.setSummary(activity.getPrefSummary(activity.callAutoClearTypePref));
        activity.callAutoClearTypePref.setOnPreferenceChangeListener(activity);
    }

    /**
     * Adds an export group and an imports group. Export and import are plain items whose clicks
     * the activity handles. Between them sits the toggle for not creating records during import,
     * loaded from the general settings.
     */
    public static void addExportImportPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference prefCategoryExport = new PreferenceCategory(activity);
        prefCategoryExport.setTitle(R.string.pref_GrExport);
        root.addPreference(prefCategoryExport);

        // The export item's summary is a fixed resource text rather than one computed by
        // getPrefSummary.
        activity.exportPref = new Preference(activity);
        activity.exportPref.setKey(activity.getString(R.string.pref_Export_k));
        activity.exportPref.setTitle(activity.getString(R.string.pref_Export_t));
        activity.exportPref.setSummary(activity.getString(R.string.pref_Export_sum));
        activity.exportPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.exportPref);

        Preference prefCategoryImports = new PreferenceCategory(activity);
        prefCategoryImports.setTitle(R.string.pref_GrImports);
        root.addPreference(prefCategoryImports);

        // The no-create-records-if-missing option is read from the general settings and reacts
        // through its click listener only.
        activity.noCreateRecordsIfNoExistPref = new CheckBoxPreference(activity);
        activity.noCreateRecordsIfNoExistPref.setPersistent(false);
        activity.noCreateRecordsIfNoExistPref.setKey(activity.getString(R.string.pref_NoCreateRecordsIfNoExist_k));
        activity.noCreateRecordsIfNoExistPref.setTitle(activity.getString(R.string.pref_NoCreateRecordsIfNoExist_t));
        activity.noCreateRecordsIfNoExistPref.setSummary(activity.getPrefSummary(activity.noCreateRecordsIfNoExistPref));
        activity.noCreateRecordsIfNoExistPref.setChecked(activity.settings.getGeneralSettings().isNoCreateRecordsIfNoExist());
        activity.noCreateRecordsIfNoExistPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.noCreateRecordsIfNoExistPref);

        // The import action item comes after the option toggle, so the toggle is set before the
        // user starts an import from the same group.
        activity.importsPref = new Preference(activity);
        activity.importsPref.setKey(activity.getString(R.string.pref_Imports_k));
        activity.importsPref.setTitle(activity.getString(R.string.pref_Imports_t));
        activity.importsPref.setSummary(activity.getString(R.string.pref_Imports_sum));
        activity.importsPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.importsPref);
    }

    /**
     * Builds the logs group and the beta features group. The logs category title carries the
     * folder size measured by getLogsSummary. The category is stored in activity.logsCategory
     * under a key, so the activity can reach it after the screen is shown.
     */
    public static void addLogsPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        PreferenceCategory prefPsLogs = new PreferenceCategory(activity);
        prefPsLogs.setTitle(getLogsSummary(activity));
        prefPsLogs.setKey(activity.getString(R.string.pref_GrLogs_k));
        activity.logsCategory = prefPsLogs;
        root.addPreference(prefPsLogs);

        // Logging on/off toggle, loaded from the general settings.
        activity.logsPref = new CheckBoxPreference(activity);
        activity.logsPref.setPersistent(false);
        activity.logsPref.setKey(activity.getString(R.string.pref_Logs_k));
        activity.logsPref.setTitle(activity.getString(R.string.pref_Logs_t));
        activity.logsPref.setSummary(activity.getPrefSummary(activity.logsPref));
        activity.logsPref.setChecked(activity.settings.getGeneralSettings().isLogs());
        // The summary is computed a second time after setChecked. Any part of it that
        // getPrefSummary derives from the checked state therefore matches the loaded value rather
        // than the default.
        activity.logsPref.setSummary(activity.getPrefSummary(activity.logsPref));
        activity.logsPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.logsPref);

        // Clear-logs action with a fixed summary. The activity's click handler decides what the
        // click does.
        activity.clearLogsPref = new Preference(activity);
        activity.clearLogsPref.setKey(activity.getString(R.string.pref_ClearLogs_k));
        activity.clearLogsPref.setTitle(activity.getString(R.string.pref_ClearLogs_t));
        activity.clearLogsPref.setSummary(activity.getString(R.string.pref_ClearLogs_sum));
        activity.clearLogsPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.clearLogsPref);

        // The send-logs item has only a title and a click listener, with no summary.
        activity.sendLogsPref = new Preference(activity);
        activity.sendLogsPref.setKey(activity.getString(R.string.pref_SendLogs_k));
        activity.sendLogsPref.setTitle(activity.getString(R.string.pref_SendLogs_t));
        activity.sendLogsPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.sendLogsPref);

        PreferenceCategory prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_GrBetaFeatures_t));
        root.addPreference(prefCategory);

        // Beta features toggle. addStorageRulesPrefs reads the same general setting to decide
        // whether the PelreLin cloud screen is built.
        activity.betaFeaturesPref = new CheckBoxPreference(activity);
        activity.betaFeaturesPref.setPersistent(false);
        activity.betaFeaturesPref.setKey(activity.getString(R.string.pref_BetaFeatures_k));
        activity.betaFeaturesPref.setTitle(activity.getString(R.string.pref_BetaFeatures_t));
        activity.betaFeaturesPref.setSummary(activity.getPrefSummary(activity.betaFeaturesPref));
        activity.betaFeaturesPref.setChecked(activity.settings.getGeneralSettings().isBetaFeatures());
        // Recomputed after setChecked, as with the logs toggle, so the summary matches the loaded
        // state.
        activity.betaFeaturesPref.setSummary(activity.getPrefSummary(activity.betaFeaturesPref));
        activity.betaFeaturesPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.betaFeaturesPref);
    }

    /**
     * Builds the call notification group used by addAllCallRecordPrefs: the recording status icon
     * list, a nested screen of button toggles, and the vibration, ticker, save-dialog and
     * error-notification items. Everything is appended to root in that order.
     */
    public static void addNotificationPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        new PreferenceCategory(activity);
        Preference prefGrNotify = new PreferenceCategory(activity);
        prefGrNotify.setTitle(activity.getString(R.string.pref_GrNotify));
        root.addPreference(prefGrNotify);

        // Icon status list. Its titles and keys come from paired resource arrays.
        activity.iconRecStatusPref = new ListPreference(activity);
        activity.iconRecStatusPref.setPersistent(false);
        activity.iconRecStatusPref.setKey(activity.getString(R.string.pref_IconRecStatus_k));
        activity.iconRecStatusPref.setTitle(activity.getString(R.string.pref_IconRecStatus_t));
        activity.iconRecStatusPref.setDialogTitle(activity.iconRecStatusPref.getTitle());
        activity.iconRecStatusPref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrIconRecStatus_t));
        activity.iconRecStatusPref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrIconRecStatus_k));

        // Runs before setValue. A stored show-record status is rewritten to show-call first, so
        // the list opens on the value that replaced it.
        migrateIconStatusSetting(activity);
        activity.iconRecStatusPref.setValue(activity.settings.getRecordSettings().getIconRecStatus());
        activity.iconRecStatusPref.setSummary(activity.getPrefSummary(activity.iconRecStatusPref));
        activity.iconRecStatusPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.iconRecStatusPref);

        // Nested screen holding the call button toggles. It is filled by addCallRecordButtonPrefs
        // before being added.
        PreferenceScreen prefPsSettingsNotification = preferenceManager.createPreferenceScreen(activity);
        prefPsSettingsNotification.setKey(activity.getString(R.string.pref_PSCRSettingsNotification_k));
        prefPsSettingsNotification.setTitle(activity.getString(R.string.pref_PSSettingsNotification_t));
        addCallRecordButtonPrefs(activity, preferenceManager, prefPsSettingsNotification);
        root.addPreference(prefPsSettingsNotification);

        // Vibration at recording start, read from the record settings.
        activity.callVibrationStartRecPref = new CheckBoxPreference(activity);
        activity.callVibrationStartRecPref.setPersistent(false);
        activity.callVibrationStartRecPref.setKey(activity.getString(R.string.pref_CRVibrationStartRec_k));
        activity.callVibrationStartRecPref.setTitle(activity.getString(R.string.pref_CRVibrationStartRec_t));
        activity.callVibrationStartRecPref.setSummary(activity.getPrefSummary(activity.callVibrationStartRecPref));
        activity.callVibrationStartRecPref.setChecked(activity.settings.getRecordSettings().isVibrationStartRec());
        activity.callVibrationStartRecPref.setOnPreferenceChangeListener(activity);
        activity.callVibrationStartRecPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callVibrationStartRecPref);

        // Call ticker toggle. It has no summary, unlike its neighbours.
        activity.callTickerNotificationPref = new CheckBoxPreference(activity);
        activity.callTickerNotificationPref.setPersistent(false);
        activity.callTickerNotificationPref.setKey(activity.getString(R.string.pref_TickerNotificationCR_k));
        activity.callTickerNotificationPref.setTitle(activity.getString(R.string.pref_TickerNotificationCR_t));
        activity.callTickerNotificationPref.setChecked(activity.settings.getRecordSettings().isTickerNotificationCR());
        activity.callTickerNotificationPref.setOnPreferenceChangeListener(activity);
        activity.callTickerNotificationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callTickerNotificationPref);

        // Toggle for showing the save-record dialog, with both a change listener and a click
        // listener.
        activity.showSaveRecordDialogPref = new CheckBoxPreference(activity);
        activity.showSaveRecordDialogPref.setPersistent(false);
        activity.showSaveRecordDialogPref.setKey(activity.getString(R.string.pref_ShowDlgSaveRecord_k));
        activity.showSaveRecordDialogPref.setTitle(activity.getString(R.string.pref_ShowDlgSaveRecord_t));
        activity.showSaveRecordDialogPref.setSummary(activity.getPrefSummary(activity.showSaveRecordDialogPref));
        activity.showSaveRecordDialogPref.setChecked(activity.settings.getRecordSettings().isShowDlgSaveRecord());
        activity.showSaveRecordDialogPref.setOnPreferenceChangeListener(activity);
        activity.showSaveRecordDialogPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.showSaveRecordDialogPref);

        // Error notification mode. The list's keys come from a resource array paired by index with
        // the titles.
        activity.notifyRecordErrorPref = new ListPreference(activity);
        activity.notifyRecordErrorPref.setPersistent(false);
        activity.notifyRecordErrorPref.setKey(activity.getString(R.string.pref_NotifyErrRecord_k));
        activity.notifyRecordErrorPref.setTitle(activity.getString(R.string.pref_NotifyErrRecord_t));
        activity.notifyRecordErrorPref.setDialogTitle(activity.notifyRecordErrorPref.getTitle());
        activity.notifyRecordErrorPref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrNotifyErrRecord_t));
        activity.notifyRecordErrorPref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrNotifyErrRecord_k));

        // The stored key selects the entry. The summary follows so it reflects that entry.
        activity.notifyRecordErrorPref.setValue(activity.settings.getRecordSettings().getNotifyErrRecord());
        activity.notifyRecordErrorPref.setSummary(activity.getPrefSummary(activity.notifyRecordErrorPref));
        activity.notifyRecordErrorPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.notifyRecordErrorPref);
    }

    // Replaces the no longer offered "show record" icon status with "show call"
    private static void migrateIconStatusSetting(final CVRSettingsActivity activity){
        // equals is called on the value returned by getIconRecStatus, so the stored status must
        // not be null. The replacement is written through setIconRecStatus on the same record
        // settings object, so callers that read the setting after this call get the replacement.
        String iconRecKey = activity.settings.getRecordSettings().getIconRecStatus();
        String showRecKey = activity.getString(R.string.pref_IRS_SHOW_REC_k);

        // Only an exact match is replaced. For example, a stored value equal to the show-record
        // key becomes the show-call key, while any other value, including the show-call key
        // itself, is left untouched. Running this twice therefore changes nothing the second time.
        if (iconRecKey.equals(showRecKey)) {
            String showCallKey = activity.getString(R.string.pref_IRS_SHOW_CALL_k);
            activity.settings.getRecordSettings().setIconRecStatus(showCallKey);
        }
    }

    /**
     * Fills the standalone notifications sub-screen used by createSettingsScreen. A call group
     * comes first (status icon, nested button page, vibration, save dialog, error notification,
     * auto-clear notice, audio warning), then an ad slot, then a voice recorder group with the
     * always-on notification and its nested button page. It assigns the same activity fields as
     * addNotificationPrefs and addVoiceRecordPrefs.
     */
    public static void addNotificationsScreenPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference myPrefCatNotifications = new PreferenceCategory(activity);
        // The call recording header resource is reused as the first group title, which keeps call
        // items apart from the voice group further down.
        myPrefCatNotifications.setTitle(activity.getString(R.string.pref_header_CallRecord_t));
        root.addPreference(myPrefCatNotifications);

        activity.iconRecStatusPref = new ListPreference(activity);
        activity.iconRecStatusPref.setPersistent(false);
        activity.iconRecStatusPref.setKey(activity.getString(R.string.pref_IconRecStatus_k));
        activity.iconRecStatusPref.setTitle(activity.getString(R.string.pref_IconRecStatus_t));
        activity.iconRecStatusPref.setDialogTitle(activity.iconRecStatusPref.getTitle());
        activity.iconRecStatusPref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrIconRecStatus_t));
        activity.iconRecStatusPref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrIconRecStatus_k));

        // Must come before setValue, for the same reason as in addNotificationPrefs: the list
        // should open on the migrated status.
        migrateIconStatusSetting(activity);

        activity.iconRecStatusPref.setValue(activity.settings.getRecordSettings().getIconRecStatus());
        activity.iconRecStatusPref.setSummary(activity.getPrefSummary(activity.iconRecStatusPref));
        activity.iconRecStatusPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.iconRecStatusPref);

        PreferenceScreen prefPsSettingsNotification = preferenceManager.createPreferenceScreen(activity);
        prefPsSettingsNotification.setKey(activity.getString(R.string.pref_PSCRSettingsNotification_k));
        prefPsSettingsNotification.setTitle(activity.getString(R.string.pref_PSSettingsNotification_t));
        // The call button toggles get their own nested page, keyed with the call notification
        // screen key.
        addCallRecordButtonPrefs(activity, preferenceManager, prefPsSettingsNotification);
        root.addPreference(prefPsSettingsNotification);

        activity.callVibrationStartRecPref = new CheckBoxPreference(activity);
        activity.callVibrationStartRecPref.setPersistent(false);
        activity.callVibrationStartRecPref.setKey(activity.getString(R.string.pref_CRVibrationStartRec_k));
        activity.callVibrationStartRecPref.setTitle(activity.getString(R.string.pref_CRVibrationStartRec_t));
        activity.callVibrationStartRecPref.setSummary(activity.getPrefSummary(activity.callVibrationStartRecPref));
        activity.callVibrationStartRecPref.setChecked(activity.settings.getRecordSettings().isVibrationStartRec());
        activity.callVibrationStartRecPref.setOnPreferenceChangeListener(activity);
        activity.callVibrationStartRecPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callVibrationStartRecPref);

        // Built but not added to this screen
        activity.callTickerNotificationPref = new CheckBoxPreference(activity);
        activity.callTickerNotificationPref.setPersistent(false);
        activity.callTickerNotificationPref.setKey(activity.getString(R.string.pref_TickerNotificationCR_k));
        activity.callTickerNotificationPref.setTitle(activity.getString(R.string.pref_TickerNotificationCR_t));
        activity.callTickerNotificationPref.setChecked(activity.settings.getRecordSettings().isTickerNotificationCR());
        activity.callTickerNotificationPref.setOnPreferenceChangeListener(activity);
        activity.callTickerNotificationPref.setOnPreferenceClickListener(activity);

        // Save-record dialog toggle. The field is shared with addNotificationPrefs.
        activity.showSaveRecordDialogPref = new CheckBoxPreference(activity);
        activity.showSaveRecordDialogPref.setPersistent(false);
        activity.showSaveRecordDialogPref.setKey(activity.getString(R.string.pref_ShowDlgSaveRecord_k));
        activity.showSaveRecordDialogPref.setTitle(activity.getString(R.string.pref_ShowDlgSaveRecord_t));
        activity.showSaveRecordDialogPref.setSummary(activity.getPrefSummary(activity.showSaveRecordDialogPref));
        activity.showSaveRecordDialogPref.setChecked(activity.settings.getRecordSettings().isShowDlgSaveRecord());
        activity.showSaveRecordDialogPref.setOnPreferenceChangeListener(activity);
        activity.showSaveRecordDialogPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.showSaveRecordDialogPref);

        // Error notification list, built the same way as in addNotificationPrefs.
        activity.notifyRecordErrorPref = new ListPreference(activity);
        activity.notifyRecordErrorPref.setPersistent(false);
        activity.notifyRecordErrorPref.setKey(activity.getString(R.string.pref_NotifyErrRecord_k));
        activity.notifyRecordErrorPref.setTitle(activity.getString(R.string.pref_NotifyErrRecord_t));
        activity.notifyRecordErrorPref.setDialogTitle(activity.notifyRecordErrorPref.getTitle());
        activity.notifyRecordErrorPref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrNotifyErrRecord_t));
        activity.notifyRecordErrorPref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrNotifyErrRecord_k));

        activity.notifyRecordErrorPref.setValue(activity.settings.getRecordSettings().getNotifyErrRecord());
        activity.notifyRecordErrorPref.setSummary(activity.getPrefSummary(activity.notifyRecordErrorPref));
        activity.notifyRecordErrorPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.notifyRecordErrorPref);

        // The auto-clear notice toggle reads the general settings, not the record settings, and
        // reacts through its click listener only.
        activity.showNotifyAutoClearPref = new CheckBoxPreference(activity);
        activity.showNotifyAutoClearPref.setPersistent(false);
        activity.showNotifyAutoClearPref.setKey(activity.getString(R.string.pref_ShowNotifyAutoClearDay_k));
        activity.showNotifyAutoClearPref.setTitle(activity.getString(R.string.pref_ShowNotifyAutoClearDay_t));
        activity.showNotifyAutoClearPref.setSummary(activity.getPrefSummary(activity.showNotifyAutoClearPref));
        activity.showNotifyAutoClearPref.setChecked(activity.settings.getGeneralSettings().isShowNotifyAutoClearDay());
        activity.showNotifyAutoClearPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.showNotifyAutoClearPref);

        // The audio warning toggle shows a fixed resource summary instead of one from
        // getPrefSummary.
        activity.audioWarningPref = new CheckBoxPreference(activity);
        activity.audioWarningPref.setPersistent(false);
        activity.audioWarningPref.setKey(activity.getString(R.string.pref_AudioWarning_k));
        activity.audioWarningPref.setTitle(activity.getString(R.string.pref_AudioWarning_t));
        activity.audioWarningPref.setSummary(activity.getString(R.string.pref_AudioWarning_sum));
        activity.audioWarningPref.setChecked(activity.settings.getRecordSettings().isAudioWarning());
        activity.audioWarningPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.audioWarningPref);

        // Ad slot between the call group and the voice recorder group.
        AdFactory.instance.addSettingsPreference(activity, root);

        // Interface: Voice Record
        Preference prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_header_Dictaphone_t));
        root.addPreference(prefCategory);

        // Always-on notification for the voice recorder, the first item of the voice group on this
        // screen.
        activity.voiceAlwaysNotificationPref = new CheckBoxPreference(activity);
        activity.voiceAlwaysNotificationPref.setPersistent(false);
        activity.voiceAlwaysNotificationPref.setKey(activity.getString(R.string.pref_AlwaysNotificationVR_k));
        activity.voiceAlwaysNotificationPref.setTitle(activity.getString(R.string.pref_AlwaysNotificationVR_t));
        activity.voiceAlwaysNotificationPref.setSummary(activity.getPrefSummary(activity.voiceAlwaysNotificationPref));
        activity.voiceAlwaysNotificationPref.setChecked(activity.settings.getVoiceRecordSettings().isAlwaysNotification());
        activity.voiceAlwaysNotificationPref.setOnPreferenceChangeListener(activity);
        activity.voiceAlwaysNotificationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceAlwaysNotificationPref);

        // Built but not added to this screen
        activity.voiceTickerNotificationPref = new CheckBoxPreference(activity);
        activity.voiceTickerNotificationPref.setPersistent(false);
        activity.voiceTickerNotificationPref.setKey(activity.getString(R.string.pref_TickerNotificationVR_k));
        activity.voiceTickerNotificationPref.setTitle(activity.getString(R.string.pref_TickerNotificationVR_t));
        activity.voiceTickerNotificationPref.setChecked(activity.settings.getVoiceRecordSettings().isTickerNotificationVR());
        activity.voiceTickerNotificationPref.setOnPreferenceChangeListener(activity);
        activity.voiceTickerNotificationPref.setOnPreferenceClickListener(activity);

        // Nested page for the voice button toggles, filled by addVoiceButtonPrefs before it is
        // added.
        PreferenceScreen prefPsVRSettingsNotification = preferenceManager.createPreferenceScreen(activity);
        prefPsVRSettingsNotification.setKey(activity.getString(R.string.pref_PSVRSettingsNotification_k));
        prefPsVRSettingsNotification.setTitle(activity.getString(R.string.pref_PSSettingsNotification_t));
        addVoiceButtonPrefs(activity, preferenceManager, prefPsVRSettingsNotification);
        root.addPreference(prefPsVRSettingsNotification);

    }

    /**
     * Composes one call recording page from the smaller builders in a fixed order: gestures, ad
     * slot, notifications, placeholder, auto-clear, interface. Each builder appends to the same
     * screen, so changing the order of these calls changes the order on the page.
     */
    public static void addAllCallRecordPrefs(CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen settingsPrefsScreen) {
        addGestureControlPrefs(activity, preferenceManager, settingsPrefsScreen);
        // Ad slot placed directly after the gesture group.
        AdFactory.instance.addSettingsPreference(activity, settingsPrefsScreen);
        addNotificationPrefs(activity, preferenceManager, settingsPrefsScreen);
        addPlaceholderPrefs(activity, preferenceManager, settingsPrefsScreen);
        addCallRecordAutoClearPrefs(activity, preferenceManager, settingsPrefsScreen);
        addCallRecordInterfacePrefs(activity, preferenceManager, settingsPrefsScreen);
    }

    /**
     * Kept in the sequence of addAllCallRecordPrefs. Items added here would appear between the
     * notification and auto-clear groups.
     */
    public static void addPlaceholderPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        // Adds nothing.
    }

    /**
     * Adds the call gesture group under a gesture-control heading: shake to start recording, shake
     * to add a mark (with the free suffix when unlicensed), and calibration. These are the same
     * items and fields as the first half of addShakeGesturePrefs.
     */
    public static void addGestureControlPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference prefCategoryGestureControl = new PreferenceCategory(activity);
        prefCategoryGestureControl.setTitle(activity.getString(R.string.pref_GrGestureControl));
        root.addPreference(prefCategoryGestureControl);

        activity.callShakeStartRecPref = new CheckBoxPreference(activity);
        activity.callShakeStartRecPref.setPersistent(false);
        activity.callShakeStartRecPref.setKey(activity.getString(R.string.pref_CRShakeStartRec_k));
        activity.callShakeStartRecPref.setTitle(activity.getString(R.string.pref_CRShakeStartRec_t));
        activity.callShakeStartRecPref.setSummary(activity.getPrefSummary(activity.callShakeStartRecPref));
        activity.callShakeStartRecPref.setChecked(activity.settings.getRecordSettings().isShakeStartRec());
        activity.callShakeStartRecPref.setOnPreferenceChangeListener(activity);
        activity.callShakeStartRecPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callShakeStartRecPref);

        activity.callShakeAddMarkPref = new CheckBoxPreference(activity);
        activity.callShakeAddMarkPref.setPersistent(false);
        activity.callShakeAddMarkPref.setKey(activity.getString(R.string.pref_CRShakeAddMark_k));
        activity.callShakeAddMarkPref.setTitle(activity.getString(R.string.pref_CRShakeAddMark_t));
        activity.callShakeAddMarkPref.setSummary(activity.getPrefSummary(activity.callShakeAddMarkPref));
        activity.callShakeAddMarkPref.setChecked(activity.settings.getRecordSettings().isShakeAddMark());
        activity.callShakeAddMarkPref.setOnPreferenceChangeListener(activity);
        activity.callShakeAddMarkPref.setOnPreferenceClickListener(activity);
        // Same license rule as elsewhere: the call free text is appended after a space when no
        // license is purchased.
        if (!isProVersion()) {
            String proSummaryPart = activity.getString(R.string.pref_CRShakeAddMarkFree_sum);
            activity.callShakeAddMarkPref.setSummary(String.format("%s %s", activity.callShakeAddMarkPref.getSummary(), proSummaryPart));
        }
        root.addPreference(activity.callShakeAddMarkPref);

        // Calibration item with no value, reacting to clicks only.
        activity.callShakeCalibrationPref = new Preference(activity);
        activity.callShakeCalibrationPref.setPersistent(false);
        activity.callShakeCalibrationPref.setKey(activity.getString(R.string.pref_CRCalibrationSensorShake_k));
        activity.callShakeCalibrationPref.setTitle(activity.getString(R.string.pref_CRCalibrationSensorShake_t));
        activity.callShakeCalibrationPref.setSummary(activity.getPrefSummary(activity.callShakeCalibrationPref));
        activity.callShakeCalibrationPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callShakeCalibrationPref);
    }

    /**
     * Builds a nested screen for the PelreLin cloud with an auto-sync group of two toggles. It
     * then has the activity apply the current connection state before adding the nested screen to
     * root. Only addStorageRulesPrefs calls it, and only when beta features are on.
     */
    private static void addCallRecordCloudPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        PreferenceScreen prefPsPelreLinCloud = preferenceManager.createPreferenceScreen(activity);
        prefPsPelreLinCloud.setKey(activity.getString(R.string.pref_PSPelreLinCloud_k));
        prefPsPelreLinCloud.setTitle(activity.getString(R.string.pref_PSPelreLinCloud_t));

        Preference prefCategoryAutoSync = new PreferenceCategory(activity);
        prefCategoryAutoSync.setTitle(activity.getString(R.string.pref_GrAutoSync));
        prefPsPelreLinCloud.addPreference(prefCategoryAutoSync);

        // Auto-sync toggle, loaded from the general settings, with a fixed summary.
        activity.pelreLinAutoSyncPref = new CheckBoxPreference(activity);
        activity.pelreLinAutoSyncPref.setPersistent(false);
        activity.pelreLinAutoSyncPref.setKey(activity.getString(R.string.pref_AutoSyncPelreLin_k));
        activity.pelreLinAutoSyncPref.setTitle(activity.getString(R.string.pref_AutoSync_t));
        activity.pelreLinAutoSyncPref.setSummary(activity.getString(R.string.pref_AutoSync_sum));
        activity.pelreLinAutoSyncPref.setChecked(activity.settings.getGeneralSettings().isAutoSyncPelreLin());
        activity.pelreLinAutoSyncPref.setOnPreferenceChangeListener(activity);
        activity.pelreLinAutoSyncPref.setOnPreferenceClickListener(activity);
        prefPsPelreLinCloud.addPreference(activity.pelreLinAutoSyncPref);

        // Wi-Fi-only sync toggle for this cloud. It shares its title and summary resources with
        // the other clouds' Wi-Fi toggles.
        activity.pelreLinOnlyWifiPref = new CheckBoxPreference(activity);
        activity.pelreLinOnlyWifiPref.setPersistent(false);
        activity.pelreLinOnlyWifiPref.setKey(activity.getString(R.string.pref_SyncPelreLinOnlyWiFi_k));
        activity.pelreLinOnlyWifiPref.setTitle(activity.getString(R.string.pref_SyncOnlyOnWiFi_t));
        activity.pelreLinOnlyWifiPref.setSummary(activity.getString(R.string.pref_SyncOnlyOn_sum));
        activity.pelreLinOnlyWifiPref.setChecked(activity.settings.getGeneralSettings().isSyncPelreLinOnlyWiFi());
        activity.pelreLinOnlyWifiPref.setOnPreferenceChangeListener(activity);
        activity.pelreLinOnlyWifiPref.setOnPreferenceClickListener(activity);
        prefPsPelreLinCloud.addPreference(activity.pelreLinOnlyWifiPref);

        // Passes CONNECT when the PelreLin user in the view model's current value is authorized,
        // and NO_CONNECT otherwise, together with true and the account name held on the activity.
        // getValue() must not return null here. This runs after both toggles are stored in their
        // fields, so the activity can update them.
        activity.updatePelreLinCloudState(activity.viewModel.getValue().getCloudUsers().getPelreLinUser().isAuthorized() ? CVRSettingsActivity.ConnectState.CONNECT : CVRSettingsActivity.ConnectState.NO_CONNECT, true, activity.pelreLinAccountName);

        root.addPreference(prefPsPelreLinCloud);
    }

    /**
     * Builds and returns the top-level settings screen. Recording rules, storage rules and
     * recording quality are always present. Notifications, security, interface and gesture control
     * depend on their flags. Debug and backup appear only when their flag and useNewIntents are
     * both true, because they have no inline form here. The flags are boxed Booleans that are
     * unboxed in the if tests, so none of them may be null.
     */
    public static PreferenceScreen createSettingsScreen(CVRSettingsActivity activity, PreferenceManager preferenceManager
            , Boolean useNewIntents, Boolean showNotificationsScreen, Boolean showSecurityScreen, Boolean showUiScreen
            , Boolean showGestureControlScreen, Boolean showDebugScreen, Boolean showBackupScreen) {

        // A new root each call. The returned screen is not attached anywhere here; the caller
        // decides where it goes.
        PreferenceScreen settingsPrefsScreen = preferenceManager.createPreferenceScreen(activity);

        settingsPrefsScreen.setTitle(activity.getString(R.string.label_activity_Settings));

        // user profile on top
        activity.userProfilePref = new Preference(activity);
        // The user profile item comes first. The activity fills in its texts through
        // updateUserProfilePref, so no title is set here.
        activity.userProfilePref.setKey(activity.getString(R.string.pref_item_user_profile_k));
        activity.userProfilePref.setOnPreferenceClickListener(activity);
        settingsPrefsScreen.addPreference(activity.userProfilePref);
        // Called after the field is assigned and the item is added, so the activity's update works
        // on the item that is actually on screen.
        activity.updateUserProfilePref();

        // The purchase item appears for every edition except CallVoiceRecFull.
        if (PelvoViaApp.getAppEdition() != PelvoViaApp.AppEdition.CallVoiceRecFull) {
            activity.purchaseAppPref = new Preference(activity);
            activity.purchaseAppPref.setKey(activity.getString(R.string.pref_item_purchase_app_k));
            activity.purchaseAppPref.setTitle(activity.getString(R.string.pref_item_purchase_app));
            activity.purchaseAppPref.setOnPreferenceClickListener(activity);
            settingsPrefsScreen.addPreference(activity.purchaseAppPref);
        }

        // Reused for each intent-based item. Every branch that uses it first assigns a new
        // Preference.
        Preference preference;

        // Intent path: the item carries an explicit intent for activity.getClass() with a
        // section-specific action. A click starts the same activity class with that action instead
        // of opening a nested screen. Nothing of the section is built here, so its activity fields
        // are left as they were.
        if (useNewIntents) {
            preference = new Preference(activity);
            preference.setTitle(activity.getString(R.string.pref_header_Recording_rules_t));
            Intent localeIntent = new Intent(activity, activity.getClass());
            localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_RULES");
            preference.setIntent(localeIntent);
            settingsPrefsScreen.addPreference(preference);
        }

        else {
            // Inline path: activity.subScreen is reassigned for each section, so after this method
            // it points to the last sub-screen built. For example, with every flag true and
            // useNewIntents false, that is the gesture control screen.
            activity.subScreen = preferenceManager.createPreferenceScreen(activity);
            activity.subScreen.setKey(activity.getString(R.string.pref_header_Recording_rules_k));
            activity.subScreen.setTitle(activity.getString(R.string.pref_header_Recording_rules_t));
            // Fills the sub-screen before it is added. Each sub-screen's key comes from its header
            // key resource, so it can be looked up by key later.
            SettingsPreferenceBuilder.addRecordingRulesPrefs(activity, preferenceManager, activity.subScreen);
            settingsPrefsScreen.addPreference(activity.subScreen);
        }

        if (useNewIntents) {
            preference = new Preference(activity);
            preference.setTitle(activity.getString(R.string.pref_header_Storage_rules_t));
            Intent localeIntent = new Intent(activity, activity.getClass());
            localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_STORAGE_RULES");
            preference.setIntent(localeIntent);
            settingsPrefsScreen.addPreference(preference);
        }

        else {
            activity.subScreen = preferenceManager.createPreferenceScreen(activity);
            activity.subScreen.setKey(activity.getString(R.string.pref_header_Storage_rules_k));
            activity.subScreen.setTitle(activity.getString(R.string.pref_header_Storage_rules_t));
            // The storage rules page has its cloud entries built inside addStorageRulesPrefs,
            // including the beta-gated PelreLin screen.
            SettingsPreferenceBuilder.addStorageRulesPrefs(activity, preferenceManager, activity.subScreen);
            settingsPrefsScreen.addPreference(activity.subScreen);
        }

        if (useNewIntents) {
            preference = new Preference(activity);
            preference.setTitle(activity.getString(R.string.pref_header_Recording_quality_t));
            Intent localeIntent = new Intent(activity, activity.getClass());
            localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_QUALITY");
            preference.setIntent(localeIntent);
            settingsPrefsScreen.addPreference(preference);
        }

        else {
            activity.subScreen = preferenceManager.createPreferenceScreen(activity);
            activity.subScreen.setKey(activity.getString(R.string.pref_header_Recording_quality_k));
            activity.subScreen.setTitle(activity.getString(R.string.pref_header_Recording_quality_t));
            // The recording quality page is built by addRecordingQualityPrefs, which assigns many
            // of the same fields as createCallRecordFilterScreen.
            SettingsPreferenceBuilder.addRecordingQualityPrefs(activity, preferenceManager, activity.subScreen);
            settingsPrefsScreen.addPreference(activity.subScreen);
        }

        // Skipped entirely when the flag is false, so neither the item nor any notification fields
        // are set by this call.
        if (showNotificationsScreen) {

            if (useNewIntents) {
                preference = new Preference(activity);
                preference.setTitle(activity.getString(R.string.pref_header_Notifications_t));
                Intent localeIntent = new Intent(activity, activity.getClass());
                localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_NOTIFICATIONS");
                preference.setIntent(localeIntent);
                settingsPrefsScreen.addPreference(preference);
            }

            else {
                activity.subScreen = preferenceManager.createPreferenceScreen(activity);
                activity.subScreen.setKey(activity.getString(R.string.pref_header_Notifications_k));
                activity.subScreen.setTitle(activity.getString(R.string.pref_header_Notifications_t));
                // The standalone notification builder is used here, not addNotificationPrefs, so
                // the screen also contains the voice recorder group.
                SettingsPreferenceBuilder.addNotificationsScreenPrefs(activity, preferenceManager, activity.subScreen);
                settingsPrefsScreen.addPreference(activity.subScreen);
            }

        }

        // Security section, built from the pass code settings when inline.
        if (showSecurityScreen) {

            if (useNewIntents) {
                preference = new Preference(activity);
                preference.setTitle(activity.getString(R.string.pref_header_Security_t));
                Intent localeIntent = new Intent(activity, activity.getClass());
                localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_SECURITY");
                preference.setIntent(localeIntent);
                settingsPrefsScreen.addPreference(preference);
            }

            else {
                activity.subScreen = preferenceManager.createPreferenceScreen(activity);
                activity.subScreen.setKey(activity.getString(R.string.pref_header_Security_k));
                activity.subScreen.setTitle(activity.getString(R.string.pref_header_Security_t));
                // addSecurityPrefs ends by calling updateSecurityPrefs, so the items are adjusted
                // before the sub-screen joins the root.
                SettingsPreferenceBuilder.addSecurityPrefs(activity, preferenceManager, activity.subScreen);
                settingsPrefsScreen.addPreference(activity.subScreen);
            }

        }

        // Interface section. Its inline form is built by addUiPrefs, not addInterfacePrefs.
        if (showUiScreen) {

            if (useNewIntents) {
                preference = new Preference(activity);
                preference.setTitle(activity.getString(R.string.pref_header_UI_t));
                Intent localeIntent = new Intent(activity, activity.getClass());
                localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_UI");
                preference.setIntent(localeIntent);
                settingsPrefsScreen.addPreference(preference);
            }

            else {
                activity.subScreen = preferenceManager.createPreferenceScreen(activity);
                activity.subScreen.setKey(activity.getString(R.string.pref_header_UI_k));
                activity.subScreen.setTitle(activity.getString(R.string.pref_header_UI_t));
                SettingsPreferenceBuilder.addUiPrefs(activity, preferenceManager, activity.subScreen);
                settingsPrefsScreen.addPreference(activity.subScreen);
            }

        }

        // Gesture control section. The intent item and the nested screen share the same title
        // resource.
        if (showGestureControlScreen) {

            if (useNewIntents) {
                preference = new Preference(activity);
                preference.setTitle(activity.getString(R.string.pref_GrGestureControl));
                Intent localeIntent = new Intent(activity, activity.getClass());
                localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_GESTURE_CONTROL");
                preference.setIntent(localeIntent);
                settingsPrefsScreen.addPreference(preference);
            }

            else {
                activity.subScreen = preferenceManager.createPreferenceScreen(activity);
                activity.subScreen.setKey(activity.getString(R.string.pref_header_GestureControl_k));
                activity.subScreen.setTitle(activity.getString(R.string.pref_GrGestureControl));
                // addShakeGesturePrefs covers both call and voice gestures on this single
                // sub-screen.
                SettingsPreferenceBuilder.addShakeGesturePrefs(activity, preferenceManager, activity.subScreen);
                settingsPrefsScreen.addPreference(activity.subScreen);
            }

        }

        CallRecordingUtils.isCallEdition(PelvoViaApp.getAppEdition()); // called as applyEdition

        CallRecordingUtils.isFreeCallEdition(PelvoViaApp.getAppEdition()); // called as applyEditionLimits

        // Ad slot after the sections and before the debug, backup, rating and website items.
        AdFactory.instance.addSettingsPreference(activity, settingsPrefsScreen);

        // Debug exists only in intent form: with useNewIntents false, no debug item is added even
        // if showDebugScreen is true.
        if (showDebugScreen && useNewIntents) {
            preference = new Preference(activity);
            preference.setTitle(activity.getString(R.string.pref_header_Debug_t));
            Intent localeIntent = new Intent(activity, activity.getClass());
            localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_DEBUG");
            preference.setIntent(localeIntent);
            settingsPrefsScreen.addPreference(preference);
        }

        // Backup follows the same rule as debug: it needs both its own flag and useNewIntents.
        if (showBackupScreen && useNewIntents) {
            preference = new Preference(activity);
            preference.setTitle(activity.getString(R.string.pref_header_Backup_t));
            Intent localeIntent = new Intent(activity, activity.getClass());
            localeIntent.setAction("com.PelvoVia.General.Activity.action.ACTION_PREF_BACKUP");
            preference.setIntent(localeIntent);
            settingsPrefsScreen.addPreference(preference);
        }

        // Rating item with a fixed summary and an icon given as a raw resource id. The click goes
        // to the activity's listener.
        activity.ratingAppPref = new Preference(activity);
        activity.ratingAppPref.setKey(activity.getString(R.string.pref_RatingApp_k));
        activity.ratingAppPref.setTitle(activity.getString(R.string.pref_RatingApp_t));
        activity.ratingAppPref.setSummary(activity.getString(R.string.pref_RatingApp_sum));
        activity.ratingAppPref.setIcon(2131231448);
        activity.ratingAppPref.setOnPreferenceClickListener(activity);
        settingsPrefsScreen.addPreference(activity.ratingAppPref);

        // Website item, the last entry on the root screen. It has a title and a click listener
        // only.
        activity.siteLinkPref = new Preference(activity);
        activity.siteLinkPref.setKey(activity.getString(R.string.pref_SiteLink_k));
        activity.siteLinkPref.setTitle(activity.getString(R.string.pref_website_t));
        activity.siteLinkPref.setOnPreferenceClickListener(activity);
        settingsPrefsScreen.addPreference(activity.siteLinkPref);

        return settingsPrefsScreen;
    }

    /**
     * Returns a standalone cloud storage screen: the Google Drive nested screen first, then an ad
     * slot. addGoogleDrivePrefs attaches its nested screen to this root as its final step, so the
     * ad lands after it.
     */
    public static PreferenceScreen createCloudStorageScreen(final CVRSettingsActivity activity, PreferenceManager preferenceManager) {
        PreferenceScreen cloudStoragePrefsScreen = preferenceManager.createPreferenceScreen(activity);
        cloudStoragePrefsScreen.setKey(activity.getString(R.string.pref_header_CloudStorage_k));
        cloudStoragePrefsScreen.setTitle(activity.getString(R.string.pref_header_CloudStorage_t));
        cloudStoragePrefsScreen.setSummary(activity.getString(R.string.pref_header_CloudStorage_sum));
        addGoogleDrivePrefs(activity, preferenceManager, cloudStoragePrefsScreen);
        AdFactory.instance.addSettingsPreference(activity, cloudStoragePrefsScreen);
        return cloudStoragePrefsScreen;
    }

    /**
     * Returns the call recording filter screen. The general recording items from
     * addRecordingSettingsPrefs come first, then incoming and outgoing groups, each with audio
     * source, call action, pause before recording and minimum duration for deletion.
     */
    public static PreferenceScreen createCallRecordFilterScreen(final CVRSettingsActivity activity, PreferenceManager preferenceManager) {
        PreferenceScreen recordingRulesPrefsScreen = preferenceManager.createPreferenceScreen(activity);

        recordingRulesPrefsScreen.setKey(activity.getString(R.string.pref_header_Filter_CallRecord_k));
        recordingRulesPrefsScreen.setTitle(activity.getString(R.string.pref_header_Filter_CallRecord_t));
        recordingRulesPrefsScreen.setSummary(activity.getString(R.string.pref_header_Filter_CallRecord_sum));
        SettingsPreferenceBuilder.addRecordingSettingsPrefs(activity, preferenceManager, recordingRulesPrefsScreen);


        // Dial category

        Preference incomingCategory = new PreferenceCategory(activity);
        incomingCategory.setTitle(activity.getString(R.string.pref_GrIncCall));
        recordingRulesPrefsScreen.addPreference(incomingCategory);

        // Incoming audio source. The list shows names, and its change listener receives the paired
        // number string.
        activity.incomingAudioSourcePref = new ListPreference(activity);
        activity.incomingAudioSourcePref.setPersistent(false);
        activity.incomingAudioSourcePref.setKey(activity.getString(R.string.pref_AudioSourceInc_k));
        activity.incomingAudioSourcePref.setTitle(activity.getString(R.string.pref_AudioSourceInc_t));
        activity.incomingAudioSourcePref.setDialogTitle(activity.incomingAudioSourcePref.getTitle());
        // Names and values are parallel arrays: the value at an index belongs to the name at the
        // same index. For example, pref_AS_Mic_t pairs with "1" and pref_AS_VoiceCall_t with "4".
        // The values are not in ascending order, so an entry's index and its value differ.
        final CharSequence[] audioSourceNames = {activity.getString(R.string.pref_AS_Def_t), activity.getString(R.string.pref_AS_VoiceCall_t), activity.getString(R.string.pref_AS_VoiceDownlink_t), activity.getString(R.string.pref_AS_VoiceUplink_t), activity.getString(R.string.pref_AS_Mic_t), activity.getString(R.string.pref_AS_VoiceCommunication_t),
                activity.getString(R.string.pref_AS_VoiceRecognition_t)
        };
        final CharSequence[] audioSourceValues = {String.valueOf(0), String.valueOf(4), String.valueOf(3), String.valueOf(2), String.valueOf(1), String.valueOf(7), String.valueOf(6)};
        activity.incomingAudioSourcePref.setEntries(audioSourceNames);
        activity.incomingAudioSourcePref.setEntryValues(audioSourceValues);
        // The stored int is converted with String.valueOf so it can match a value string; for
        // example, a stored 7 selects the pref_AS_VoiceCommunication_t entry. A number outside the
        // array leaves no entry selected.
        activity.incomingAudioSourcePref.setValue(String.valueOf(activity.settings.getRecordSettings().getAudioSourceInc()));
        activity.incomingAudioSourcePref.setSummary(activity.getPrefSummary(activity.incomingAudioSourcePref));
        activity.incomingAudioSourcePref.setOnPreferenceChangeListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.incomingAudioSourcePref);

        // Incoming call action. Titles and keys come from paired resource arrays, and the list has
        // both change and click listeners.
        activity.incomingActionPref = new ListPreference(activity);
        activity.incomingActionPref.setPersistent(false);
        activity.incomingActionPref.setKey(activity.getString(R.string.pref_ActionInc_k));
        activity.incomingActionPref.setTitle(activity.getString(R.string.pref_ActionInc_t));
        activity.incomingActionPref.setDialogTitle(activity.incomingActionPref.getTitle());
        activity.incomingActionPref.setEntries(R.array.pref_arr_ActionCall_t);
        activity.incomingActionPref.setEntryValues(R.array.pref_arr_ActionCall_k);
        activity.incomingActionPref.setValue(activity.settings.getRecordSettings().getActionInc());
        activity.incomingActionPref.setSummary(activity.getPrefSummary(activity.incomingActionPref));
        activity.incomingActionPref.setOnPreferenceChangeListener(activity);
        activity.incomingActionPref.setOnPreferenceClickListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.incomingActionPref);

        // The app's own slider preference, created with a null attribute set and configured
        // entirely in code below.
        activity.incomingPauseBeforeRecordPref = new SeekBarPreference(activity, null);
        activity.incomingPauseBeforeRecordPref.setPersistent(false);
        activity.incomingPauseBeforeRecordPref.setTitle(activity.getString(R.string.pref_ValPauseBeforeRecord_t));
        activity.incomingPauseBeforeRecordPref.setDialogTitle(activity.incomingPauseBeforeRecordPref.getTitle());
        activity.incomingPauseBeforeRecordPref.setKey(activity.getString(R.string.pref_ValPauseBeforeRecordInc_k));
        activity.incomingPauseBeforeRecordPref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        // The pause range is 0 to 30, in the unit named by the seconds template. The stored
        // incoming pause is expected to fall within it.
        activity.incomingPauseBeforeRecordPref.setMinValue(0);
        activity.incomingPauseBeforeRecordPref.setMaxValue(30);
        final int incomingPause = activity.settings.getRecordSettings().getPauseBeforeRecordInc();
        activity.incomingPauseBeforeRecordPref.setCurrentValue(incomingPause);
        activity.incomingPauseBeforeRecordPref.setSummary(activity.getPrefSummary(activity.incomingPauseBeforeRecordPref));
        activity.incomingPauseBeforeRecordPref.setOnPreferenceChangeListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.incomingPauseBeforeRecordPref);

        // Minimum record duration below which a record counts for deletion. Its dialog title
        // differs from its list title.
        activity.incomingDurationForDeletePref = new SeekBarPreference(activity, null);
        activity.incomingDurationForDeletePref.setPersistent(false);
        activity.incomingDurationForDeletePref.setTitle(activity.getString(R.string.pref_DurationRecordForDel_t));
        activity.incomingDurationForDeletePref.setDialogTitle(activity.getString(R.string.pref_DurationRecordForDel_Dialog_t));
        activity.incomingDurationForDeletePref.setKey(activity.getString(R.string.pref_DurationRecordForDelInc_k));
        activity.incomingDurationForDeletePref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        activity.incomingDurationForDeletePref.setMinValue(0);
        // This slider uses a wider range, 0 to 60, than the pause slider.
        activity.incomingDurationForDeletePref.setMaxValue(60);
        final int incomingDuration = activity.settings.getRecordSettings().getDurationRecordForDelInc();
        activity.incomingDurationForDeletePref.setCurrentValue(incomingDuration);
        activity.incomingDurationForDeletePref.setSummary(activity.getPrefSummary(activity.incomingDurationForDeletePref));
        activity.incomingDurationForDeletePref.setOnPreferenceChangeListener(activity);
        activity.incomingDurationForDeletePref.setOnPreferenceClickListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.incomingDurationForDeletePref);


        // Outgoing category

        Preference outgoingCategory = new PreferenceCategory(activity);
        outgoingCategory.setTitle(activity.getString(R.string.pref_GrOutCall));
        recordingRulesPrefsScreen.addPreference(outgoingCategory);

        // Outgoing audio source. It reuses the incoming arrays, so both lists offer the same names
        // with the same values.
        activity.outgoingAudioSourcePref = new ListPreference(activity);
        activity.outgoingAudioSourcePref.setPersistent(false);
        activity.outgoingAudioSourcePref.setKey(activity.getString(R.string.pref_AudioSourceOut_k));
        activity.outgoingAudioSourcePref.setTitle(activity.getString(R.string.pref_AudioSourceOut_t));
        activity.outgoingAudioSourcePref.setDialogTitle(activity.outgoingAudioSourcePref.getTitle());
        activity.outgoingAudioSourcePref.setEntries(audioSourceNames);
        activity.outgoingAudioSourcePref.setEntryValues(audioSourceValues);
        activity.outgoingAudioSourcePref.setValue(String.valueOf(activity.settings.getRecordSettings().getAudioSourceOut()));
        activity.outgoingAudioSourcePref.setSummary(activity.getPrefSummary(activity.outgoingAudioSourcePref));
        activity.outgoingAudioSourcePref.setOnPreferenceChangeListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.outgoingAudioSourcePref);

        // Outgoing call action, with the same resource arrays as the incoming one.
        activity.outgoingActionPref = new ListPreference(activity);
        activity.outgoingActionPref.setPersistent(false);
        activity.outgoingActionPref.setKey(activity.getString(R.string.pref_ActionOut_k));
        activity.outgoingActionPref.setTitle(activity.getString(R.string.pref_ActionOut_t));
        activity.outgoingActionPref.setDialogTitle(activity.outgoingActionPref.getTitle());
        activity.outgoingActionPref.setEntries(R.array.pref_arr_ActionCall_t);
        activity.outgoingActionPref.setEntryValues(R.array.pref_arr_ActionCall_k);
        activity.outgoingActionPref.setValue(activity.settings.getRecordSettings().getActionOut());
        activity.outgoingActionPref.setSummary(activity.getPrefSummary(activity.outgoingActionPref));
        activity.outgoingActionPref.setOnPreferenceChangeListener(activity);
        activity.outgoingActionPref.setOnPreferenceClickListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.outgoingActionPref);

        // Outgoing pause, with the same 0 to 30 range and template as the incoming pause.
        activity.outgoingPauseBeforeRecordPref = new SeekBarPreference(activity, null);
        activity.outgoingPauseBeforeRecordPref.setPersistent(false);
        activity.outgoingPauseBeforeRecordPref.setTitle(activity.getString(R.string.pref_ValPauseBeforeRecord_t));
        activity.outgoingPauseBeforeRecordPref.setDialogTitle(activity.outgoingPauseBeforeRecordPref.getTitle());
        activity.outgoingPauseBeforeRecordPref.setKey(activity.getString(R.string.pref_ValPauseBeforeRecordOut_k));
        activity.outgoingPauseBeforeRecordPref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        activity.outgoingPauseBeforeRecordPref.setMinValue(0);
        activity.outgoingPauseBeforeRecordPref.setMaxValue(30);
        final int outgoingPause = activity.settings.getRecordSettings().getPauseBeforeRecordOut();
        activity.outgoingPauseBeforeRecordPref.setCurrentValue(outgoingPause);
        activity.outgoingPauseBeforeRecordPref.setSummary(activity.getPrefSummary(activity.outgoingPauseBeforeRecordPref));
        activity.outgoingPauseBeforeRecordPref.setOnPreferenceChangeListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.outgoingPauseBeforeRecordPref);

        // Outgoing deletion threshold, with a range of 0 to 60.
        activity.outgoingDurationForDeletePref = new SeekBarPreference(activity, null);
        activity.outgoingDurationForDeletePref.setPersistent(false);
        activity.outgoingDurationForDeletePref.setTitle(activity.getString(R.string.pref_DurationRecordForDel_t));
        activity.outgoingDurationForDeletePref.setDialogTitle(activity.getString(R.string.pref_DurationRecordForDel_Dialog_t));
        activity.outgoingDurationForDeletePref.setKey(activity.getString(R.string.pref_DurationRecordForDelOut_k));
        activity.outgoingDurationForDeletePref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        activity.outgoingDurationForDeletePref.setMinValue(0);
        activity.outgoingDurationForDeletePref.setMaxValue(60);
        final int outgoingDuration = activity.settings.getRecordSettings().getDurationRecordForDelOut();
        activity.outgoingDurationForDeletePref.setCurrentValue(outgoingDuration);
        activity.outgoingDurationForDeletePref.setSummary(activity.getPrefSummary(activity.outgoingDurationForDeletePref));
        activity.outgoingDurationForDeletePref.setOnPreferenceChangeListener(activity);
        activity.outgoingDurationForDeletePref.setOnPreferenceClickListener(activity);
        recordingRulesPrefsScreen.addPreference(activity.outgoingDurationForDeletePref);

        return recordingRulesPrefsScreen;
    }

    /**
     * Fills the storage rules screen. First comes the cloud section (Google Drive, the PelreLin
     * cloud when beta features are on, SpRecord), then the local storage items, an ad slot, and
     * the auto-clear day fields for calls and for the voice recorder. Each cloud builder adds its
     * own nested screen to root before returning.
     */
    public static void addStorageRulesPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_header_InCloud_t));
        root.addPreference(prefCategory);

        // Adds the Google Drive nested screen directly under the cloud heading.
        addGoogleDrivePrefs(activity, preferenceManager, root);

        // The beta flag is read while building. The PelreLin screen is present only if the flag
        // was on when this method ran.
        if (activity.settings.getGeneralSettings().isBetaFeatures())
            addCallRecordCloudPrefs(activity, preferenceManager, root);

        // The SpRecord nested screen is always added, after the Google Drive screen and any
        // PelreLin screen.
        addSpRecordCloudPrefs(activity, preferenceManager, root);

        prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_header_Locally_t));
        root.addPreference(prefCategory);

        // The SD card item is created first but added after the save folder item, so the folder
        // item is shown above it.
        activity.saveExtSdCardPref = new Preference(activity);
        activity.saveExtSdCardPref.setKey(activity.getString(R.string.pref_SaveExtSdCard_k));
        activity.saveExtSdCardPref.setTitle(activity.getString(R.string.pref_SaveExtSdCard_t));
        activity.saveExtSdCardPref.setSummary(activity.getPrefSummary(activity.saveExtSdCardPref));
        activity.saveExtSdCardPref.setOnPreferenceClickListener(activity);

        activity.saveFolderPref = new Preference(activity);
        activity.saveFolderPref.setKey(activity.getString(R.string.pref_FolderSave_k));
        activity.saveFolderPref.setTitle(activity.getString(R.string.pref_FolderSave_t));
        // The summary combines the item with the current save folder path through
        // getPrefSummaryWithValue.
        activity.saveFolderPref.setSummary(activity.getPrefSummaryWithValue(activity.saveFolderPref, activity.settings.getSaveFolder()));
        activity.saveFolderPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.saveFolderPref);

        root.addPreference(activity.saveExtSdCardPref);

        // Hide-media toggle, loaded from the general settings, with a click listener only.
        activity.hideMediaResourcesPref = new CheckBoxPreference(activity);
        activity.hideMediaResourcesPref.setPersistent(false);
        activity.hideMediaResourcesPref.setKey(activity.getString(R.string.pref_HideMediaResources_k));
        activity.hideMediaResourcesPref.setTitle(activity.getString(R.string.pref_HideMediaResources_t));
        activity.hideMediaResourcesPref.setSummary(activity.getPrefSummary(activity.hideMediaResourcesPref));
        activity.hideMediaResourcesPref.setChecked(activity.settings.getGeneralSettings().isHideMediaResources());
        activity.hideMediaResourcesPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.hideMediaResourcesPref);

        AdFactory.instance.addSettingsPreference(activity, root);

        prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_header_CallRecord_t));
        root.addPreference(prefCategory);

        // Same call days field as addCallRecordAutoClearPrefs, written to the same activity field.
        activity.callAutoClearDaysPref = new EditTextPreference(activity);
        activity.callAutoClearDaysPref.setPersistent(false);
        activity.callAutoClearDaysPref.setPersistent(false);
        activity.callAutoClearDaysPref.setKey(activity.getString(R.string.pref_AutoClearDayCR_k));
        activity.callAutoClearDaysPref.setTitle(activity.getString(R.string.pref_AutoClearDay_t));
        activity.callAutoClearDaysPref.setDialogTitle(activity.callAutoClearDaysPref.getTitle());
        // The stored integer day count is converted to text for the EditTextPreference.
        activity.callAutoClearDaysPref.setText(String.valueOf(activity.settings.getRecordSettings().getAutoClearDays()));
        EditText editText = activity.callAutoClearDaysPref.getEditText();
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        activity.callAutoClearDaysPref.setSummary(activity.getPrefSummary(activity.callAutoClearDaysPref));
        activity.callAutoClearDaysPref.setOnPreferenceChangeListener(activity);
        activity.callAutoClearDaysPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.callAutoClearDaysPref);

        prefCategory = new PreferenceCategory(activity);
        prefCategory.setTitle(activity.getString(R.string.pref_header_Dictaphone_t));
        root.addPreference(prefCategory);

        // Voice recorder days field, matching the one in addVoiceRecordPrefs, and shown under the
        // voice recorder heading.
        activity.voiceAutoClearDaysPref = new EditTextPreference(activity);
        activity.voiceAutoClearDaysPref.setPersistent(false);
        activity.voiceAutoClearDaysPref.setPersistent(false);
        activity.voiceAutoClearDaysPref.setKey(activity.getString(R.string.pref_AutoClearDayVR_k));
        activity.voiceAutoClearDaysPref.setTitle(activity.getString(R.string.pref_AutoClearDay_t));
        activity.voiceAutoClearDaysPref.setDialogTitle(activity.voiceAutoClearDaysPref.getTitle());
        activity.voiceAutoClearDaysPref.setText(String.valueOf(activity.settings.getVoiceRecordSettings().getAutoClearDayVR()));
        editText = activity.voiceAutoClearDaysPref.getEditText();
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        activity.voiceAutoClearDaysPref.setSummary(activity.getPrefSummary(activity.voiceAutoClearDaysPref));
        activity.voiceAutoClearDaysPref.setOnPreferenceChangeListener(activity);
        activity.voiceAutoClearDaysPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.voiceAutoClearDaysPref);
    }

    /**
     * Builds the SpRecord nested screen: a sign-in field whose title shows sign in or log out
     * depending on whether a login is stored, a sync item whose title reflects whether the sync
     * service is running, an ad slot, the Wi-Fi-only toggle, a site link and a phone number field
     * with its own listener. The stored login and user name are copied into activity fields first.
     */
    private static void addSpRecordCloudPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {

        PreferenceScreen prefPsSpRecordCloud = preferenceManager.createPreferenceScreen(activity);
        prefPsSpRecordCloud.setKey(activity.getString(R.string.pref_PSSpRecordCloud_k));
        prefPsSpRecordCloud.setTitle(activity.getString(R.string.pref_PSSpRecordCloud_t));

        // The sign-in item is an EditTextPreference, so a click opens a text dialog, and the
        // activity's change listener receives what is entered.
        activity.spRecordSignInPref = new EditTextPreference(activity);
        activity.spRecordSignInPref.setPersistent(false);


        activity.spRecordSignInPref.setKey(activity.getString(R.string.pref_SignInSpRecord_k));

        // Both values are tested with TextUtils.isEmpty below, so null and an empty string both
        // count as missing.
        activity.spRecordLogin = activity.settings.getGeneralSettings().getSpRecordLogin();
        activity.spRecordUserName = activity.settings.getGeneralSettings().getSpRecordUserName();

        // A stored login means signed in: the title and summary offer logging out. Without a login
        // they offer signing in.
        if (!TextUtils.isEmpty(activity.spRecordLogin)) {
            activity.spRecordSignInPref.setTitle(activity.getString(R.string.pref_LogOutCloud_t));
            activity.spRecordSignInPref.setSummary(activity.getString(R.string.pref_LogOut_sum));
        } else {
            activity.spRecordSignInPref.setTitle(activity.getString(R.string.pref_SignInCloud_t));
            activity.spRecordSignInPref.setSummary(activity.getString(R.string.pref_SignInCloud_sum));
        }

        // The dialog text prefers the user name and falls back to the login. For example, an empty
        // user name with login "a" shows "a", and when both are set the user name is shown.
        if (TextUtils.isEmpty(activity.spRecordUserName))
            activity.spRecordSignInPref.setText(activity.spRecordLogin);
        else
            activity.spRecordSignInPref.setText(activity.spRecordUserName);

        activity.spRecordSignInPref.setOnPreferenceChangeListener(activity);
        prefPsSpRecordCloud.addPreference(activity.spRecordSignInPref);


        activity.spRecordStartSyncPref = new Preference(activity);
        activity.spRecordStartSyncPref.setKey(activity.getString(R.string.pref_StartSyncSpRecord_k));
        // The running state of the sync service chooses between the stop texts and the start texts
        // at build time.
        if (SyncSpRecordIService.Companion.isRunning()) { // called as state.isActive()
            activity.spRecordStartSyncPref.setTitle(activity.getString(R.string.pref_StartSyncOut_t));
            activity.spRecordStartSyncPref.setSummary(activity.getString(R.string.pref_StartSyncOut_sum));
        } else {
            activity.spRecordStartSyncPref.setTitle(activity.getString(R.string.pref_StartSyncIn_t));
            activity.spRecordStartSyncPref.setSummary(activity.getString(R.string.pref_StartSyncIn_sum));
        }
        activity.spRecordStartSyncPref.setOnPreferenceClickListener(activity);
        prefPsSpRecordCloud.addPreference(activity.spRecordStartSyncPref);

        // Ad slot inside the SpRecord screen, after the sync item.
        AdFactory.instance.addSettingsPreference(activity, prefPsSpRecordCloud);

        // The auto sync category, auto sync and favorites-only items are built but not shown
        Preference prefCategoryAutoSync = new PreferenceCategory(activity);
        prefCategoryAutoSync.setTitle(activity.getString(R.string.pref_GrAutoSync));

        activity.spRecordAutoSyncPref = new CheckBoxPreference(activity);
        activity.spRecordAutoSyncPref.setPersistent(false);
        activity.spRecordAutoSyncPref.setKey(activity.getString(R.string.pref_AutoSyncSpRecord_k));
        activity.spRecordAutoSyncPref.setTitle(activity.getString(R.string.pref_AutoSync_t));
        activity.spRecordAutoSyncPref.setSummary(activity.getString(R.string.pref_AutoSync_sum));
        activity.spRecordAutoSyncPref.setChecked(activity.settings.getGeneralSettings().isAutoSyncSpRecord());
        activity.spRecordAutoSyncPref.setOnPreferenceChangeListener(activity);
        activity.spRecordAutoSyncPref.setOnPreferenceClickListener(activity);

        activity.spRecordOnlyWifiPref = new CheckBoxPreference(activity);
        activity.spRecordOnlyWifiPref.setPersistent(false);
        activity.spRecordOnlyWifiPref.setKey(activity.getString(R.string.pref_SyncSpRecordOnlyWiFi_k));
        activity.spRecordOnlyWifiPref.setTitle(activity.getString(R.string.pref_SyncOnlyOnWiFi_t));
        activity.spRecordOnlyWifiPref.setSummary(activity.getString(R.string.pref_SyncOnlyOn_sum));
        activity.spRecordOnlyWifiPref.setChecked(activity.settings.getGeneralSettings().isSyncSpRecordOnlyWiFi());
        activity.spRecordOnlyWifiPref.setOnPreferenceChangeListener(activity);
        activity.spRecordOnlyWifiPref.setOnPreferenceClickListener(activity);
        // Of the items built in this block, the Wi-Fi-only toggle is added to the nested screen.
        prefPsSpRecordCloud.addPreference(activity.spRecordOnlyWifiPref);

        activity.spRecordOnlyFavoritePref = new CheckBoxPreference(activity);
        activity.spRecordOnlyFavoritePref.setPersistent(false);
        activity.spRecordOnlyFavoritePref.setKey(activity.getString(R.string.pref_SyncSpRecordOnlyFavorite_k));
        activity.spRecordOnlyFavoritePref.setTitle(activity.getString(R.string.pref_SyncOnlyFavorite_t));
        activity.spRecordOnlyFavoritePref.setSummary(activity.getString(R.string.pref_SyncOnlyFavorite_sum));
        activity.spRecordOnlyFavoritePref.setChecked(activity.settings.getGeneralSettings().isSyncSpRecordOnlyFavorite());
        activity.spRecordOnlyFavoritePref.setOnPreferenceChangeListener(activity);
        activity.spRecordOnlyFavoritePref.setOnPreferenceClickListener(activity);

        // Site item. Its click goes to the activity's listener and it carries no intent.
        activity.spRecordSitePref = new Preference(activity);
        activity.spRecordSitePref.setKey(activity.getString(R.string.pref_item_SpRecordSite_k));
        activity.spRecordSitePref.setTitle(activity.getString(R.string.pref_item_SpRecordSite_t));
        activity.spRecordSitePref.setOnPreferenceClickListener(activity);
        prefPsSpRecordCloud.addPreference(activity.spRecordSitePref);

        activity.spRecordSiteTokenPref = new Preference(activity);
        activity.spRecordSiteTokenPref.setKey(activity.getString(R.string.pref_item_SpRecordSiteToken_k));
        activity.spRecordSiteTokenPref.setTitle(activity.getString(R.string.pref_item_SpRecordSiteToken_t));
        // ACTION_VIEW with a URI taken from a string resource. On click, the framework starts
        // whichever app handles that URI, because no click listener is set on this item.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.getString(R.string.URI_BR_SP_RECORD_SITE_TOKEN)));
        activity.spRecordSiteTokenPref.setIntent(intent);

        activity.spRecordPhoneNumberPref = new EditTextPreference(activity);
        activity.spRecordPhoneNumberPref.setPersistent(false);
        activity.spRecordPhoneNumberPref.setKey(activity.getString(R.string.pref_UserPhoneNumberSpRecord_k));
        activity.spRecordPhoneNumberPref.setTitle(activity.getString(R.string.pref_UserPhoneNumber_t));
        activity.spRecordPhoneNumberPref.setDialogTitle(activity.getString(R.string.pref_InputYourPhoneNumber_t));

        // The phone number is loaded only when a login is stored. When signed out, the summary
        // shows the not-specified text and the field's text stays unset.
        if (!TextUtils.isEmpty(activity.spRecordLogin)) {
            String userPhoneNumber = activity.settings.getGeneralSettings().getUserPhoneNumberSpRecord();
            activity.spRecordPhoneNumberPref.setSummary(userPhoneNumber);
            activity.spRecordPhoneNumberPref.setText(userPhoneNumber);
        } else {
            activity.spRecordPhoneNumberPref.setSummary(activity.getString(R.string.pref_UserPhoneNumberNotSpecified_sum));
        }

        // This listener is its own, not the activity's: it shows the new text as the summary and
        // writes it to the general settings at once. Returning true lets the EditTextPreference
        // accept the value. newValue is cast to String, which is the type EditTextPreference
        // passes.
        activity.spRecordPhoneNumberPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String text = (String) newValue;
                activity.spRecordPhoneNumberPref.setSummary(text);
                activity.settings.getGeneralSettings().setUserPhoneNumberSpRecord(text);
                return true;
            }
        });
        prefPsSpRecordCloud.addPreference(activity.spRecordPhoneNumberPref);

        // Called after every item exists, so the activity can adjust them together. The nested
        // screen joins root afterwards.
        activity.updateSpRecordPrefs();
        root.addPreference(prefPsSpRecordCloud);
    }

    /**
     * Builds the Google Drive nested screen: a description item, a sign-in or log-out item chosen
     * from the stored cloud status row, a sync item chosen from the worker's syncing state, an ad
     * slot and a general heading. addGoogleDriveSyncPrefs then adds the toggles and attaches the
     * nested screen to root.
     */
    public static void addGoogleDrivePrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        PreferenceScreen prefPsGoogleDriveCloud = preferenceManager.createPreferenceScreen(activity);
        prefPsGoogleDriveCloud.setKey(activity.getString(R.string.pref_PSGoogleDrive_k));
        prefPsGoogleDriveCloud.setTitle(activity.getString(R.string.pref_PSGoogleDrive_t));

        Preference prefCategoryConnection = new PreferenceCategory(activity);
        prefCategoryConnection.setTitle(activity.getString(R.string.pref_GrGoogleDrive));
        prefPsGoogleDriveCloud.addPreference(prefCategoryConnection);

        activity.cloudDescriptionPref = new Preference(activity);
        activity.cloudDescriptionPref.setKey(activity.getString(R.string.pref_item_CloudDescription_k));
        activity.cloudDescriptionPref.setTitle(activity.getString(R.string.pref_item_CloudDescription_t));
        activity.cloudDescriptionPref.setSummary(activity.getString(R.string.pref_item_CloudDescription_sum));

        // Opens DescriptionSettingsActivity with the cloud description message in the EXT_MESSAGE
        // extra. The framework starts it on click, because the item has no click listener.
        Intent intent = new Intent(activity, DescriptionSettingsActivity.class);
        intent.putExtra("EXT_MESSAGE", activity.getString(R.string.msg_DescriptionCloud));
        activity.cloudDescriptionPref.setIntent(intent);

        prefPsGoogleDriveCloud.addPreference(activity.cloudDescriptionPref);

        activity.googleDriveSignInPref = new Preference(activity);
        activity.googleDriveSignInPref.setKey(activity.getString(R.string.pref_SyncGoogleDrive_k));

        // -1 means no account. A row's _id replaces it, and only a positive id counts as
        // connected.
        int accountId = -1;
        Cursor cloudStatusCursor = null;
        try {
            // Queries cloud status rows of type 1 and reads only the first. If there is no row or
            // the cursor is null, accountId stays -1 and googleDriveAccountEmail keeps whatever
            // the activity held before.
            cloudStatusCursor = CloudStatusRepository.queryByType(activity, 1);
            if (cloudStatusCursor != null && cloudStatusCursor.moveToFirst()) {
                accountId = CursorReader.readInt(cloudStatusCursor, "_id");
                activity.googleDriveAccountEmail = CursorReader.readString(cloudStatusCursor, "EMail");
            }
        } finally {
            // Closed in finally, so the cursor is released even when reading a column throws.
            if (cloudStatusCursor != null)
                cloudStatusCursor.close();
        }
        // For example, a row with _id 3 gives the log-out texts, while no row (-1) or an _id of 0
        // gives the sign-in texts.
        if (accountId > 0) {
            activity.googleDriveSignInPref.setTitle(activity.getString(R.string.pref_LogOutCloud_t));
            activity.googleDriveSignInPref.setSummary(activity.getString(R.string.pref_LogOut_sum));
        } else {
            activity.googleDriveSignInPref.setTitle(activity.getString(R.string.pref_SignInCloud_t));
            activity.googleDriveSignInPref.setSummary(activity.getString(R.string.pref_SignInCloud_sum));
        }

        activity.googleDriveSignInPref.setOnPreferenceClickListener(activity);
        prefPsGoogleDriveCloud.addPreference(activity.googleDriveSignInPref);

        activity.googleDriveStartSyncPref = new Preference(activity);
        activity.googleDriveStartSyncPref.setKey(activity.getString(R.string.pref_StartSyncGoogleDrive_k));
        // The syncing state is read at build time and picks between the stop texts and the start
        // texts.
        if (SyncGoogleDriveWorker.isSyncing()) {
            activity.googleDriveStartSyncPref.setTitle(activity.getString(R.string.pref_StartSyncOut_t));
            activity.googleDriveStartSyncPref.setSummary(activity.getString(R.string.pref_StartSyncOut_sum));
        } else {
            activity.googleDriveStartSyncPref.setTitle(activity.getString(R.string.pref_StartSyncIn_t));
            activity.googleDriveStartSyncPref.setSummary(activity.getString(R.string.pref_StartSyncIn_sum));
        }
        activity.googleDriveStartSyncPref.setOnPreferenceClickListener(activity);
        prefPsGoogleDriveCloud.addPreference(activity.googleDriveStartSyncPref);

        // Ad slot after the sync item and before the general heading.
        AdFactory.instance.addSettingsPreference(activity, prefPsGoogleDriveCloud);

        Preference prefCategoryCloud = new PreferenceCategory(activity);
        prefCategoryCloud.setTitle(activity.getString(R.string.pref_Gr_General));
        prefPsGoogleDriveCloud.addPreference(prefCategoryCloud);

        // accountId is passed on so the connection state set there agrees with the title chosen
        // here.
        addGoogleDriveSyncPrefs(activity, root, prefPsGoogleDriveCloud, accountId);
    }

    /**
     * Adds the general recording group (help link, send-settings screen, audio auto-configuration,
     * device list), an ad slot, and the call quality group (file type, AAC and WAV quality).
     * createCallRecordFilterScreen uses it; addRecordingQualityPrefs repeats these items under a
     * different heading.
     */
    public static void addRecordingSettingsPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference myPrefCatSettingsRecords = new PreferenceCategory(activity);
        myPrefCatSettingsRecords.setTitle(activity.getString(R.string.pref_GrSettingsRecords));
        root.addPreference(myPrefCatSettingsRecords);

        activity.readHelpPref = new Preference(activity);
        activity.readHelpPref.setKey(activity.getString(R.string.pref_item_ReadHelp_k));
        activity.readHelpPref.setTitle(activity.getString(R.string.pref_item_ReadHelp_t));
        activity.readHelpPref.setSummary(activity.getString(R.string.pref_item_ReadHelp_sum));

        // ACTION_VIEW of a help URI from resources. The framework starts it on click, because no
        // click listener is set on this item.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.getString(R.string.URI_BR_HELP_CENTER_SEC_HELP_REC)));

        activity.readHelpPref.setIntent(intent);
        root.addPreference(activity.readHelpPref);

        activity.sendSettingsPref = new Preference(activity);
        activity.sendSettingsPref.setKey(activity.getString(R.string.pref_item_SendSettings_k));
        activity.sendSettingsPref.setTitle(activity.getString(R.string.pref_item_SendSettings_t));
        activity.sendSettingsPref.setSummary(activity.getString(R.string.pref_item_SendSettings_sum));
        // Explicit intent to CRSendRecSettingsActivity, launched by the framework on click.
        Intent settingsSendIntent = new Intent(activity, CRSendRecSettingsActivity.class);
        activity.sendSettingsPref.setIntent(settingsSendIntent);

        root.addPreference(activity.sendSettingsPref);

        activity.autoConfigAudioPref = new Preference(activity);
        activity.autoConfigAudioPref.setKey(activity.getString(R.string.pref_item_AutoConfigAudio_k));
        activity.autoConfigAudioPref.setTitle(activity.getString(R.string.pref_item_AutoConfigAudio_t));
        // A plain Preference holds no value, so it is through the click listener that the activity
        // gets this item's events.
        activity.autoConfigAudioPref.setOnPreferenceChangeListener(activity);
        activity.autoConfigAudioPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.autoConfigAudioPref);

        // Device list entries and values are derived from activity.devices by AudioDeviceHelper.
        // No value is set here, unlike the other lists, so the list starts with nothing selected.
        activity.devicePref = new ListPreference(activity);
        activity.devicePref.setPersistent(false);
        activity.devicePref.setKey(activity.getString(R.string.pref_Device_k));
        activity.devicePref.setTitle(activity.getString(R.string.pref_Device_t));
        activity.devicePref.setDialogTitle(activity.devicePref.getTitle());
        activity.devicePref.setEntries(AudioDeviceHelper.getDeviceNames(activity.devices));
        activity.devicePref.setEntryValues(AudioDeviceHelper.getDeviceValues(activity.devices));
        activity.devicePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.devicePref);

        AdFactory.instance.addSettingsPreference(activity, root);

        Preference myPrefCatQualityRecord = new PreferenceCategory(activity);
        myPrefCatQualityRecord.setTitle(activity.getString(R.string.pref_GrQualityRecord));
        root.addPreference(myPrefCatQualityRecord);

        activity.callFileTypePref = new ListPreference(activity);
        activity.callFileTypePref.setPersistent(false);
        activity.callFileTypePref.setKey(activity.getString(R.string.pref_CRFileType_k));
        activity.callFileTypePref.setTitle(activity.getString(R.string.pref_FileType_t));
        activity.callFileTypePref.setDialogTitle(activity.callFileTypePref.getTitle());
        // Four call formats, one more than the voice list: the extra entry is native WAV.
        activity.callFileTypePref.setEntries(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_t), activity.getString(R.string.pref_TF_AAC_t), activity.getString(R.string.pref_TF_WAV_t), activity.getString(R.string.pref_TF_WAV_NATIVE_t)});
        activity.callFileTypePref.setEntryValues(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_k), activity.getString(R.string.pref_TF_AAC_k), activity.getString(R.string.pref_TF_WAV_k), activity.getString(R.string.pref_TF_WAV_NATIVE_k)});
        activity.callFileTypePref.setValue(activity.settings.getRecordSettings().getFileType());
        activity.callFileTypePref.setSummary(activity.getPrefSummary(activity.callFileTypePref));
        activity.callFileTypePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.callFileTypePref);

        activity.callQualityAacPref = new ListPreference(activity);
        activity.callQualityAacPref.setPersistent(false);
        activity.callQualityAacPref.setKey(activity.getString(R.string.pref_CRQualityAAC_k));
        activity.callQualityAacPref.setTitle(activity.getString(R.string.pref_CRQualityAAC_t));
        activity.callQualityAacPref.setDialogTitle(activity.callQualityAacPref.getTitle());
        activity.callQualityAacPref.setEntries(R.array.pref_arr_QualityAAC_t);
        activity.callQualityAacPref.setEntryValues(R.array.pref_arr_QualityAAC_k);
        activity.callQualityAacPref.setValue(activity.settings.getRecordSettings().getQualityAac());
        activity.callQualityAacPref.setSummary(activity.getPrefSummary(activity.callQualityAacPref));
        activity.callQualityAacPref.setOnPreferenceChangeListener(activity);
        // AAC quality is enabled only when the stored call format is the AAC key. The stored
        // format must not be null.
        if (!activity.callFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_AAC_k)))
            activity.callQualityAacPref.setEnabled(false);
        root.addPreference(activity.callQualityAacPref);

        activity.callQualityWavPref = new ListPreference(activity);
        activity.callQualityWavPref.setPersistent(false);
        activity.callQualityWavPref.setKey(activity.getString(R.string.pref_CRQualityWAV_k));
        activity.callQualityWavPref.setTitle(activity.getString(R.string.pref_CRQualityWAV_t));
        activity.callQualityWavPref.setDialogTitle(activity.callQualityWavPref.getTitle());
        activity.callQualityWavPref.setEntries(R.array.pref_arr_QualityWAV_t);
        activity.callQualityWavPref.setEntryValues(R.array.pref_arr_QualityWAV_k);
        activity.callQualityWavPref.setValue(activity.settings.getRecordSettings().getQualityWav());
        activity.callQualityWavPref.setSummary(activity.getPrefSummary(activity.callQualityWavPref));
        activity.callQualityWavPref.setOnPreferenceChangeListener(activity);
        // WAV quality compares only against the plain WAV key. With the native WAV key stored,
        // both quality lists are disabled.
        if (!activity.callFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_WAV_k)))
            activity.callQualityWavPref.setEnabled(false);
        root.addPreference(activity.callQualityWavPref);
    }

    /**
     * Fills the recording quality sub-screen. A call group comes first with the same general and
     * quality items as addRecordingSettingsPrefs, then incoming and outgoing groups with audio
     * source and pause only, then the voice recorder file type and quality. Every item is assigned
     * to the same activity fields as in the other builders.
     */
    public static void addRecordingQualityPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference myPrefCatCallRecordHeader = new PreferenceCategory(activity);
        myPrefCatCallRecordHeader.setTitle(activity.getString(R.string.pref_header_CallRecord_t));
        root.addPreference(myPrefCatCallRecordHeader);

        // Help link, the same item and intent as in addRecordingSettingsPrefs.
        activity.readHelpPref = new Preference(activity);
        activity.readHelpPref.setKey(activity.getString(R.string.pref_item_ReadHelp_k));
        activity.readHelpPref.setTitle(activity.getString(R.string.pref_item_ReadHelp_t));
        activity.readHelpPref.setSummary(activity.getString(R.string.pref_item_ReadHelp_sum));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.getString(R.string.URI_BR_HELP_CENTER_SEC_HELP_REC)));

        activity.readHelpPref.setIntent(intent);
        root.addPreference(activity.readHelpPref);

        activity.sendSettingsPref = new Preference(activity);
        activity.sendSettingsPref.setKey(activity.getString(R.string.pref_item_SendSettings_k));
        activity.sendSettingsPref.setTitle(activity.getString(R.string.pref_item_SendSettings_t));
        activity.sendSettingsPref.setSummary(activity.getString(R.string.pref_item_SendSettings_sum));
        Intent settingsSendIntent = new Intent(activity, CRSendRecSettingsActivity.class);
        activity.sendSettingsPref.setIntent(settingsSendIntent);

        root.addPreference(activity.sendSettingsPref);

        activity.autoConfigAudioPref = new Preference(activity);
        activity.autoConfigAudioPref.setKey(activity.getString(R.string.pref_item_AutoConfigAudio_k));
        activity.autoConfigAudioPref.setTitle(activity.getString(R.string.pref_item_AutoConfigAudio_t));
        activity.autoConfigAudioPref.setOnPreferenceChangeListener(activity);
        activity.autoConfigAudioPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.autoConfigAudioPref);

        activity.devicePref = new ListPreference(activity);
        activity.devicePref.setPersistent(false);
        activity.devicePref.setKey(activity.getString(R.string.pref_Device_k));
        activity.devicePref.setTitle(activity.getString(R.string.pref_Device_t));
        activity.devicePref.setDialogTitle(activity.devicePref.getTitle());
        activity.devicePref.setEntries(AudioDeviceHelper.getDeviceNames(activity.devices));
        activity.devicePref.setEntryValues(AudioDeviceHelper.getDeviceValues(activity.devices));
        activity.devicePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.devicePref);

        // Ad slot directly before the call file type, with no quality heading on this screen.
        AdFactory.instance.addSettingsPreference(activity, root);

        activity.callFileTypePref = new ListPreference(activity);
        activity.callFileTypePref.setPersistent(false);
        activity.callFileTypePref.setKey(activity.getString(R.string.pref_CRFileType_k));
        activity.callFileTypePref.setTitle(activity.getString(R.string.pref_FileType_t));
        activity.callFileTypePref.setDialogTitle(activity.callFileTypePref.getTitle());
        activity.callFileTypePref.setEntries(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_t), activity.getString(R.string.pref_TF_AAC_t), activity.getString(R.string.pref_TF_WAV_t), activity.getString(R.string.pref_TF_WAV_NATIVE_t)});
        activity.callFileTypePref.setEntryValues(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_k), activity.getString(R.string.pref_TF_AAC_k), activity.getString(R.string.pref_TF_WAV_k), activity.getString(R.string.pref_TF_WAV_NATIVE_k)});
        activity.callFileTypePref.setValue(activity.settings.getRecordSettings().getFileType());
        activity.callFileTypePref.setSummary(activity.getPrefSummary(activity.callFileTypePref));
        activity.callFileTypePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.callFileTypePref);

        activity.callQualityAacPref = new ListPreference(activity);
        activity.callQualityAacPref.setPersistent(false);
        activity.callQualityAacPref.setKey(activity.getString(R.string.pref_CRQualityAAC_k));
        activity.callQualityAacPref.setTitle(activity.getString(R.string.pref_CRQualityAAC_t));
        activity.callQualityAacPref.setDialogTitle(activity.callQualityAacPref.getTitle());
        activity.callQualityAacPref.setEntries(R.array.pref_arr_QualityAAC_t);
        activity.callQualityAacPref.setEntryValues(R.array.pref_arr_QualityAAC_k);
        activity.callQualityAacPref.setValue(activity.settings.getRecordSettings().getQualityAac());
        activity.callQualityAacPref.setSummary(activity.getPrefSummary(activity.callQualityAacPref));
        activity.callQualityAacPref.setOnPreferenceChangeListener(activity);
        // Same enabling rule as in addRecordingSettingsPrefs: AAC quality is enabled only for the
        // AAC key.
        if (!activity.callFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_AAC_k)))
            activity.callQualityAacPref.setEnabled(false);
        root.addPreference(activity.callQualityAacPref);

        activity.callQualityWavPref = new ListPreference(activity);
        activity.callQualityWavPref.setPersistent(false);
        activity.callQualityWavPref.setKey(activity.getString(R.string.pref_CRQualityWAV_k));
        activity.callQualityWavPref.setTitle(activity.getString(R.string.pref_CRQualityWAV_t));
        activity.callQualityWavPref.setDialogTitle(activity.callQualityWavPref.getTitle());
        activity.callQualityWavPref.setEntries(R.array.pref_arr_QualityWAV_t);
        activity.callQualityWavPref.setEntryValues(R.array.pref_arr_QualityWAV_k);
        activity.callQualityWavPref.setValue(activity.settings.getRecordSettings().getQualityWav());
        activity.callQualityWavPref.setSummary(activity.getPrefSummary(activity.callQualityWavPref));
        activity.callQualityWavPref.setOnPreferenceChangeListener(activity);
        // With the native WAV format stored, the WAV quality list stays disabled here as well.
        if (!activity.callFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_WAV_k)))
            activity.callQualityWavPref.setEnabled(false);
        root.addPreference(activity.callQualityWavPref);

        Preference myPrefCatCallRecord = new PreferenceCategory(activity);
        myPrefCatCallRecord.setTitle(activity.getString(R.string.pref_GrIncCall));
        root.addPreference(myPrefCatCallRecord);

        activity.incomingAudioSourcePref = new ListPreference(activity);
        activity.incomingAudioSourcePref.setPersistent(false);
        activity.incomingAudioSourcePref.setKey(activity.getString(R.string.pref_AudioSourceInc_k));
        activity.incomingAudioSourcePref.setTitle(activity.getString(R.string.pref_AudioSourceInc_t));
        activity.incomingAudioSourcePref.setDialogTitle(activity.incomingAudioSourcePref.getTitle());
        // Despite the variable names, these are the audio source names and values. They pair by
        // index in the same way as in createCallRecordFilterScreen.
        final CharSequence[] deviceNames = {activity.getString(R.string.pref_AS_Def_t), activity.getString(R.string.pref_AS_VoiceCall_t), activity.getString(R.string.pref_AS_VoiceDownlink_t), activity.getString(R.string.pref_AS_VoiceUplink_t), activity.getString(R.string.pref_AS_Mic_t), activity.getString(R.string.pref_AS_VoiceCommunication_t),
                activity.getString(R.string.pref_AS_VoiceRecognition_t)
        };
        final CharSequence[] deviceValues = {String.valueOf(0), String.valueOf(4), String.valueOf(3), String.valueOf(2), String.valueOf(1), String.valueOf(7), String.valueOf(6)};
        activity.incomingAudioSourcePref.setEntries(deviceNames);
        activity.incomingAudioSourcePref.setEntryValues(deviceValues);
        // The stored source number is converted to a string to select the matching entry.
        activity.incomingAudioSourcePref.setValue(String.valueOf(activity.settings.getRecordSettings().getAudioSourceInc()));
        activity.incomingAudioSourcePref.setSummary(activity.getPrefSummary(activity.incomingAudioSourcePref));
        activity.incomingAudioSourcePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.incomingAudioSourcePref);

        activity.incomingPauseBeforeRecordPref = new SeekBarPreference(activity, null);
        activity.incomingPauseBeforeRecordPref.setPersistent(false);
        activity.incomingPauseBeforeRecordPref.setTitle(activity.getString(R.string.pref_ValPauseBeforeRecord_t));
        activity.incomingPauseBeforeRecordPref.setDialogTitle(activity.incomingPauseBeforeRecordPref.getTitle());
        activity.incomingPauseBeforeRecordPref.setKey(activity.getString(R.string.pref_ValPauseBeforeRecordInc_k));
        activity.incomingPauseBeforeRecordPref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        activity.incomingPauseBeforeRecordPref.setMinValue(0);
        activity.incomingPauseBeforeRecordPref.setMaxValue(30);
        // seconds is reused for the outgoing pause further down. Each slider gets the value read
        // just before it.
        int seconds = activity.settings.getRecordSettings().getPauseBeforeRecordInc();
        activity.incomingPauseBeforeRecordPref.setCurrentValue(seconds);
        activity.incomingPauseBeforeRecordPref.setSummary(activity.getPrefSummary(activity.incomingPauseBeforeRecordPref));
        activity.incomingPauseBeforeRecordPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.incomingPauseBeforeRecordPref);

        // The outgoing group has only audio source and pause on this screen. The actions live on
        // the recording rules screen.
        Preference myPrefCatCallOutgoing = new PreferenceCategory(activity);
        myPrefCatCallOutgoing.setTitle(activity.getString(R.string.pref_GrOutCall));
        root.addPreference(myPrefCatCallOutgoing);

        activity.outgoingAudioSourcePref = new ListPreference(activity);
        activity.outgoingAudioSourcePref.setPersistent(false);
        activity.outgoingAudioSourcePref.setKey(activity.getString(R.string.pref_AudioSourceOut_k));
        activity.outgoingAudioSourcePref.setTitle(activity.getString(R.string.pref_AudioSourceOut_t));
        activity.outgoingAudioSourcePref.setDialogTitle(activity.outgoingAudioSourcePref.getTitle());
        activity.outgoingAudioSourcePref.setEntries(deviceNames);
        activity.outgoingAudioSourcePref.setEntryValues(deviceValues);
        activity.outgoingAudioSourcePref.setValue(String.valueOf(activity.settings.getRecordSettings().getAudioSourceOut()));
        activity.outgoingAudioSourcePref.setSummary(activity.getPrefSummary(activity.outgoingAudioSourcePref));
        activity.outgoingAudioSourcePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.outgoingAudioSourcePref);

        activity.outgoingPauseBeforeRecordPref = new SeekBarPreference(activity, null);
        activity.outgoingPauseBeforeRecordPref.setPersistent(false);
        activity.outgoingPauseBeforeRecordPref.setTitle(activity.getString(R.string.pref_ValPauseBeforeRecord_t));
        activity.outgoingPauseBeforeRecordPref.setDialogTitle(activity.outgoingPauseBeforeRecordPref.getTitle());
        activity.outgoingPauseBeforeRecordPref.setKey(activity.getString(R.string.pref_ValPauseBeforeRecordOut_k));
        activity.outgoingPauseBeforeRecordPref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        activity.outgoingPauseBeforeRecordPref.setMinValue(0);
        activity.outgoingPauseBeforeRecordPref.setMaxValue(30);
        seconds = activity.settings.getRecordSettings().getPauseBeforeRecordOut();
        activity.outgoingPauseBeforeRecordPref.setCurrentValue(seconds);
        activity.outgoingPauseBeforeRecordPref.setSummary(activity.getPrefSummary(activity.outgoingPauseBeforeRecordPref));
        activity.outgoingPauseBeforeRecordPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.outgoingPauseBeforeRecordPref);

        Preference prefCategoryVoiceRecord = new PreferenceCategory(activity);
        prefCategoryVoiceRecord.setTitle(activity.getString(R.string.pref_header_Dictaphone_t));
        root.addPreference(prefCategoryVoiceRecord);

        // Voice file type, with three entries and no native WAV option.
        activity.voiceFileTypePref = new ListPreference(activity);
        activity.voiceFileTypePref.setPersistent(false);
        activity.voiceFileTypePref.setKey(activity.getString(R.string.pref_VRFileType_k));
        activity.voiceFileTypePref.setTitle(activity.getString(R.string.pref_FileType_t));
        activity.voiceFileTypePref.setDialogTitle(activity.voiceFileTypePref.getTitle());
        activity.voiceFileTypePref.setEntries(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_t), activity.getString(R.string.pref_TF_AAC_t), activity.getString(R.string.pref_TF_WAV_t)});
        activity.voiceFileTypePref.setEntryValues(new CharSequence[]{activity.getString(R.string.pref_TF_AMR_k), activity.getString(R.string.pref_TF_AAC_k), activity.getString(R.string.pref_TF_WAV_k)});
        activity.voiceFileTypePref.setValue(activity.settings.getVoiceRecordSettings().getFileType());
        activity.voiceFileTypePref.setSummary(activity.getPrefSummary(activity.voiceFileTypePref));
        activity.voiceFileTypePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.voiceFileTypePref);

        activity.voiceQualityAacPref = new ListPreference(activity);
        activity.voiceQualityAacPref.setPersistent(false);
        activity.voiceQualityAacPref.setKey(activity.getString(R.string.pref_VRQualityAAC_k));
        activity.voiceQualityAacPref.setTitle(activity.getString(R.string.pref_VRQualityAAC_t));
        activity.voiceQualityAacPref.setDialogTitle(activity.voiceQualityAacPref.getTitle());
        activity.voiceQualityAacPref.setEntries(R.array.pref_arr_QualityAAC_t);
        activity.voiceQualityAacPref.setEntryValues(R.array.pref_arr_QualityAAC_k);
        activity.voiceQualityAacPref.setValue(activity.settings.getVoiceRecordSettings().getQualityAac());
        activity.voiceQualityAacPref.setSummary(activity.getPrefSummary(activity.voiceQualityAacPref));
        activity.voiceQualityAacPref.setOnPreferenceChangeListener(activity);
        // Voice AAC quality is enabled only when the voice format is AAC.
        if (!activity.voiceFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_AAC_k)))
            activity.voiceQualityAacPref.setEnabled(false);
        root.addPreference(activity.voiceQualityAacPref);

        activity.voiceQualityWavPref = new ListPreference(activity);
        activity.voiceQualityWavPref.setPersistent(false);
        activity.voiceQualityWavPref.setKey(activity.getString(R.string.pref_VRQualityWAV_k));
        activity.voiceQualityWavPref.setTitle(activity.getString(R.string.pref_VRQualityWAV_t));
        activity.voiceQualityWavPref.setDialogTitle(activity.voiceQualityWavPref.getTitle());
        activity.voiceQualityWavPref.setEntries(R.array.pref_arr_QualityWAV_t);
        activity.voiceQualityWavPref.setEntryValues(R.array.pref_arr_QualityWAV_k);
        activity.voiceQualityWavPref.setValue(activity.settings.getVoiceRecordSettings().getQualityWav());
        activity.voiceQualityWavPref.setSummary(activity.getPrefSummary(activity.voiceQualityWavPref));
        activity.voiceQualityWavPref.setOnPreferenceChangeListener(activity);
        // Voice WAV quality is enabled only for the plain WAV key.
        if (!activity.voiceFileTypePref.getValue().equals(activity.getString(R.string.pref_TF_WAV_k)))
            activity.voiceQualityWavPref.setEnabled(false);
        root.addPreference(activity.voiceQualityWavPref);

    }

    /**
     * Adds the notification toggle and the auto-sync group (auto sync, Wi-Fi only, favorites only)
     * to the Google Drive nested screen. It then pushes the connection and syncing state to the
     * activity and finally adds the nested screen to root. Because this runs last, the state
     * update sees every Drive item already built.
     */
    private static void addGoogleDriveSyncPrefs(final CVRSettingsActivity activity, PreferenceScreen root, PreferenceScreen prefPsGoogleDrive, int accountId) {
        // Notification toggle for Drive sync, loaded from the general settings, with a fixed
        // summary.
        activity.googleDriveShowNotifyPref = new CheckBoxPreference(activity);
        activity.googleDriveShowNotifyPref.setPersistent(false);
        activity.googleDriveShowNotifyPref.setKey(activity.getString(R.string.pref_ShowNotifyGoogleDrive_k));
        activity.googleDriveShowNotifyPref.setTitle(activity.getString(R.string.pref_ShowNotification_t));
        activity.googleDriveShowNotifyPref.setSummary(activity.getString(R.string.pref_ShowShowNotification_sum));
        activity.googleDriveShowNotifyPref.setChecked(activity.settings.getGeneralSettings().isShowNotifyGoogleDrive());
        activity.googleDriveShowNotifyPref.setOnPreferenceChangeListener(activity);
        activity.googleDriveShowNotifyPref.setOnPreferenceClickListener(activity);
        prefPsGoogleDrive.addPreference(activity.googleDriveShowNotifyPref);

        Preference prefCategoryAutoSync = new PreferenceCategory(activity);
        prefCategoryAutoSync.setTitle(activity.getString(R.string.pref_GrAutoSync));
        prefPsGoogleDrive.addPreference(prefCategoryAutoSync);

        // Auto-sync toggle. It goes into the auto-sync group added just above.
        activity.googleDriveAutoSyncPref = new CheckBoxPreference(activity);
        activity.googleDriveAutoSyncPref.setPersistent(false);
        activity.googleDriveAutoSyncPref.setKey(activity.getString(R.string.pref_AutoSyncGoogleDrive_k));
        activity.googleDriveAutoSyncPref.setTitle(activity.getString(R.string.pref_AutoSync_t));
        activity.googleDriveAutoSyncPref.setSummary(activity.getString(R.string.pref_AutoSync_sum));
        activity.googleDriveAutoSyncPref.setChecked(activity.settings.getGeneralSettings().isAutoSyncGoogleDrive());
        activity.googleDriveAutoSyncPref.setOnPreferenceChangeListener(activity);
        activity.googleDriveAutoSyncPref.setOnPreferenceClickListener(activity);
        prefPsGoogleDrive.addPreference(activity.googleDriveAutoSyncPref);

        activity.googleDriveOnlyWifiPref = new CheckBoxPreference(activity);
        activity.googleDriveOnlyWifiPref.setPersistent(false);
        activity.googleDriveOnlyWifiPref.setKey(activity.getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k));
        activity.googleDriveOnlyWifiPref.setTitle(activity.getString(R.string.pref_SyncOnlyOnWiFi_t));
        activity.googleDriveOnlyWifiPref.setSummary(activity.getString(R.string.pref_SyncOnlyOn_sum));
        activity.googleDriveOnlyWifiPref.setChecked(activity.settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi());
        activity.googleDriveOnlyWifiPref.setOnPreferenceChangeListener(activity);
        activity.googleDriveOnlyWifiPref.setOnPreferenceClickListener(activity);
        prefPsGoogleDrive.addPreference(activity.googleDriveOnlyWifiPref);

        // Favorites-only toggle, the last toggle in the group.
        activity.googleDriveOnlyFavoritePref = new CheckBoxPreference(activity);
        activity.googleDriveOnlyFavoritePref.setPersistent(false);
        activity.googleDriveOnlyFavoritePref.setKey(activity.getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k));
        activity.googleDriveOnlyFavoritePref.setTitle(activity.getString(R.string.pref_SyncOnlyFavorite_t));
        activity.googleDriveOnlyFavoritePref.setSummary(activity.getString(R.string.pref_SyncOnlyFavorite_sum));
        activity.googleDriveOnlyFavoritePref.setChecked(activity.settings.getGeneralSettings().isSyncGoogleDriveOnlyFavorite());
        activity.googleDriveOnlyFavoritePref.setOnPreferenceChangeListener(activity);
        activity.googleDriveOnlyFavoritePref.setOnPreferenceClickListener(activity);
        prefPsGoogleDrive.addPreference(activity.googleDriveOnlyFavoritePref);

        // The same positive-id rule as for the sign-in title: accountId 5 gives CONNECT, and -1
        // gives NO_CONNECT.
        CVRSettingsActivity.ConnectState connectState = accountId > 0 ? CVRSettingsActivity.ConnectState.CONNECT : CVRSettingsActivity.ConnectState.NO_CONNECT;

        // isSyncing is queried again instead of reusing the sync item's choice, so it reflects the
        // moment of this call. The e-mail is whatever the cursor read left on the activity.
        activity.updateGoogleDriveState(connectState, SyncGoogleDriveWorker.isSyncing(), activity.googleDriveAccountEmail);

        root.addPreference(prefPsGoogleDrive);
    }

    /**
     * Builds an interface page: theme, language and font lists, an ad slot, a file actions group
     * (save folder, SD card, hide media), the auto-clear notice toggle and the proximity sensor
     * playback toggles. It then asks the activity to refresh them through updateInterfacePrefs.
     */
    public static void addInterfacePrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        Preference myPrefCatInterface = new PreferenceCategory(activity);
        myPrefCatInterface.setTitle(activity.getString(R.string.pref_GrInterface));
        root.addPreference(myPrefCatInterface);

        // Theme, language and font lists share one pattern: paired resource arrays of titles and
        // keys, with the stored key from the general settings as the value.
        activity.themePref = new ListPreference(activity);
        activity.themePref.setPersistent(false);
        activity.themePref.setKey(activity.getString(R.string.pref_ThemeApp_k));
        activity.themePref.setTitle(activity.getString(R.string.pref_ThemeApp_t));
        activity.themePref.setDialogTitle(activity.themePref.getTitle());
        activity.themePref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrThemeApp_t));
        activity.themePref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrThemeApp_k));
        activity.themePref.setValue(activity.settings.getGeneralSettings().getThemeApp());
        activity.themePref.setSummary(activity.getPrefSummary(activity.themePref));
        activity.themePref.setOnPreferenceChangeListener(activity);

        root.addPreference(activity.themePref);

        // Language list. The stored key must be one of the key array entries for an entry to be
        // selected.
        activity.languagePref = new ListPreference(activity);
        activity.languagePref.setPersistent(false);
        activity.languagePref.setKey(activity.getString(R.string.pref_Language_k));
        activity.languagePref.setTitle(activity.getString(R.string.pref_Language_t));
        activity.languagePref.setDialogTitle(activity.languagePref.getTitle());
        activity.languagePref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrLanguage_t));
        activity.languagePref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrLanguage_k));
        activity.languagePref.setValue(activity.settings.getGeneralSettings().getLanguage());
        activity.languagePref.setSummary(activity.getPrefSummary(activity.languagePref));
        activity.languagePref.setOnPreferenceChangeListener(activity);

        root.addPreference(activity.languagePref);

        // Font list, built the same way as theme and language.
        activity.fontPref = new ListPreference(activity);
        activity.fontPref.setPersistent(false);
        activity.fontPref.setKey(activity.getString(R.string.pref_Font_k));
        activity.fontPref.setTitle(activity.getString(R.string.pref_Font_t));
        activity.fontPref.setDialogTitle(activity.fontPref.getTitle());
        activity.fontPref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrFont_t));
        activity.fontPref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrFont_k));
        activity.fontPref.setValue(activity.settings.getGeneralSettings().getFont());
        activity.fontPref.setSummary(activity.getPrefSummary(activity.fontPref));
        activity.fontPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.fontPref);

        AdFactory.instance.addSettingsPreference(activity, root);

        Preference myPrefGrResources = new PreferenceCategory(activity);
        myPrefGrResources.setTitle(R.string.pref_GrActionsForFiles);
        root.addPreference(myPrefGrResources);

        // Replaces the title set just above with getFileActionsSummary, which returns the same
        // resource string.
        myPrefGrResources.setTitle(getFileActionsSummary(activity));

        // As in addStorageRulesPrefs, the SD card item is built first but added after the save
        // folder item.
        activity.saveExtSdCardPref = new Preference(activity);
        activity.saveExtSdCardPref.setKey(activity.getString(R.string.pref_SaveExtSdCard_k));
        activity.saveExtSdCardPref.setTitle(activity.getString(R.string.pref_SaveExtSdCard_t));
        activity.saveExtSdCardPref.setSummary(activity.getPrefSummary(activity.saveExtSdCardPref));
        activity.saveExtSdCardPref.setOnPreferenceClickListener(activity);

        activity.saveFolderPref = new Preference(activity);
        activity.saveFolderPref.setKey(activity.getString(R.string.pref_FolderSave_k));
        activity.saveFolderPref.setTitle(activity.getString(R.string.pref_FolderSave_t));
        activity.saveFolderPref.setSummary(activity.getPrefSummaryWithValue(activity.saveFolderPref, activity.settings.getSaveFolder()));
        activity.saveFolderPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.saveFolderPref);

        root.addPreference(activity.saveExtSdCardPref);

        activity.hideMediaResourcesPref = new CheckBoxPreference(activity);
        activity.hideMediaResourcesPref.setPersistent(false);
        activity.hideMediaResourcesPref.setKey(activity.getString(R.string.pref_HideMediaResources_k));
        activity.hideMediaResourcesPref.setTitle(activity.getString(R.string.pref_HideMediaResources_t));
        activity.hideMediaResourcesPref.setSummary(activity.getPrefSummary(activity.hideMediaResourcesPref));
        activity.hideMediaResourcesPref.setChecked(activity.settings.getGeneralSettings().isHideMediaResources());
        activity.hideMediaResourcesPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.hideMediaResourcesPref);

        Preference prefCategoryNotification = new PreferenceCategory(activity);
        prefCategoryNotification.setTitle(activity.getString(R.string.pref_GrNotify));
        root.addPreference(prefCategoryNotification);

        // Auto-clear notice toggle, loaded from the general settings.
        activity.showNotifyAutoClearPref = new CheckBoxPreference(activity);
        activity.showNotifyAutoClearPref.setPersistent(false);
        activity.showNotifyAutoClearPref.setKey(activity.getString(R.string.pref_ShowNotifyAutoClearDay_k));
        activity.showNotifyAutoClearPref.setTitle(activity.getString(R.string.pref_ShowNotifyAutoClearDay_t));
        activity.showNotifyAutoClearPref.setSummary(activity.getPrefSummary(activity.showNotifyAutoClearPref));
        activity.showNotifyAutoClearPref.setChecked(activity.settings.getGeneralSettings().isShowNotifyAutoClearDay());
        activity.showNotifyAutoClearPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.showNotifyAutoClearPref);

        prefCategoryNotification = new PreferenceCategory(activity);
        prefCategoryNotification.setTitle(activity.getString(R.string.pref_GrPlayback));
        root.addPreference(prefCategoryNotification);

        // The proximity toggles read their flags from the general settings and use fixed resource
        // summaries.
        activity.useProximitySensorPref = new CheckBoxPreference(activity);
        activity.useProximitySensorPref.setPersistent(false);
        activity.useProximitySensorPref.setKey(activity.getString(R.string.pref_UsingSensorProximity_k));
        activity.useProximitySensorPref.setTitle(activity.getString(R.string.pref_UsingSensorProximity_t));
        activity.useProximitySensorPref.setSummary(activity.getString(R.string.pref_UsingSensorProximity_sum));
        activity.useProximitySensorPref.setChecked(activity.settings.getGeneralSettings().isUsingSensorProximity());
        activity.useProximitySensorPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.useProximitySensorPref);

        activity.autoPlayOnProximityPref = new CheckBoxPreference(activity);
        activity.autoPlayOnProximityPref.setPersistent(false);
        activity.autoPlayOnProximityPref.setKey(activity.getString(R.string.pref_AutoPlayOfSensorProximity_k));
        activity.autoPlayOnProximityPref.setTitle(activity.getString(R.string.pref_AutoPlayOfSensorProximity_t));
        activity.autoPlayOnProximityPref.setSummary(activity.getString(R.string.pref_AutoPlayOfSensorProximity_sum));
        activity.autoPlayOnProximityPref.setChecked(activity.settings.getGeneralSettings().isAutoPlayOfSensorProximity());
        activity.autoPlayOnProximityPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.autoPlayOnProximityPref);

        activity.autoStopOnProximityPref = new CheckBoxPreference(activity);
        activity.autoStopOnProximityPref.setPersistent(false);
        activity.autoStopOnProximityPref.setKey(activity.getString(R.string.pref_AutoStopOfSensorProximity_k));
        activity.autoStopOnProximityPref.setTitle(activity.getString(R.string.pref_AutoStopOfSensorProximity_t));
        activity.autoStopOnProximityPref.setSummary(activity.getString(R.string.pref_AutoStopOfSensorProximity_sum));
        activity.autoStopOnProximityPref.setChecked(activity.settings.getGeneralSettings().isAutoStopOfSensorProximity());
        activity.autoStopOnProximityPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.autoStopOnProximityPref);

        // Called after the playback toggles exist, since the activity works on them through its
        // fields.
        activity.updateInterfacePrefs();
    }

    /**
     * Interface sub-screen used by createSettingsScreen. Theme, language, font and contact photo
     * items come without a heading, then an ad slot, then the playback group with the proximity
     * toggles. It assigns the same fields as addInterfacePrefs and addCallRecordInterfacePrefs.
     */
    public static void addUiPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        activity.themePref = new ListPreference(activity);
        activity.themePref.setPersistent(false);
        activity.themePref.setKey(activity.getString(R.string.pref_ThemeApp_k));
        activity.themePref.setTitle(activity.getString(R.string.pref_ThemeApp_t));
        activity.themePref.setDialogTitle(activity.themePref.getTitle());
        activity.themePref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrThemeApp_t));
        activity.themePref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrThemeApp_k));
        activity.themePref.setValue(activity.settings.getGeneralSettings().getThemeApp());
        activity.themePref.setSummary(activity.getPrefSummary(activity.themePref));
        activity.themePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.themePref);

        activity.languagePref = new ListPreference(activity);
        activity.languagePref.setPersistent(false);
        activity.languagePref.setKey(activity.getString(R.string.pref_Language_k));
        activity.languagePref.setTitle(activity.getString(R.string.pref_Language_t));
        activity.languagePref.setDialogTitle(activity.languagePref.getTitle());
        activity.languagePref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrLanguage_t));
        activity.languagePref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrLanguage_k));
        activity.languagePref.setValue(activity.settings.getGeneralSettings().getLanguage());
        activity.languagePref.setSummary(activity.getPrefSummary(activity.languagePref));
        activity.languagePref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.languagePref);

        activity.fontPref = new ListPreference(activity);
        activity.fontPref.setPersistent(false);
        activity.fontPref.setKey(activity.getString(R.string.pref_Font_k));
        activity.fontPref.setTitle(activity.getString(R.string.pref_Font_t));
        activity.fontPref.setDialogTitle(activity.fontPref.getTitle());
        activity.fontPref.setEntries(activity.getResources().getStringArray(R.array.pref_ArrFont_t));
        activity.fontPref.setEntryValues(activity.getResources().getStringArray(R.array.pref_ArrFont_k));
        activity.fontPref.setValue(activity.settings.getGeneralSettings().getFont());
        activity.fontPref.setSummary(activity.getPrefSummary(activity.fontPref));
        activity.fontPref.setOnPreferenceChangeListener(activity);
        root.addPreference(activity.fontPref);

        // Contact photo toggle. Unlike its neighbours, it reads the record settings.
        activity.showContactPhotoPref = new CheckBoxPreference(activity);
        activity.showContactPhotoPref.setPersistent(false);
        activity.showContactPhotoPref.setKey(activity.getString(R.string.pref_ShowPhotoContact_k));
        activity.showContactPhotoPref.setTitle(activity.getString(R.string.pref_ShowPhotoContact_t));
        activity.showContactPhotoPref.setSummary(activity.getPrefSummary(activity.showContactPhotoPref));
        activity.showContactPhotoPref.setChecked(activity.settings.getRecordSettings().isShowPhotoContact());
        activity.showContactPhotoPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.showContactPhotoPref);

        // Ad slot between the appearance items and the playback group.
        AdFactory.instance.addSettingsPreference(activity, root);

        Preference prefCategoryPlayback = new PreferenceCategory(activity);
        prefCategoryPlayback.setTitle(activity.getString(R.string.pref_GrPlayback));
        root.addPreference(prefCategoryPlayback);

        // Proximity sensor toggle, the first of three playback toggles loaded from the general
        // settings.
        activity.useProximitySensorPref = new CheckBoxPreference(activity);
        activity.useProximitySensorPref.setPersistent(false);
        activity.useProximitySensorPref.setKey(activity.getString(R.string.pref_UsingSensorProximity_k));
        activity.useProximitySensorPref.setTitle(activity.getString(R.string.pref_UsingSensorProximity_t));
        activity.useProximitySensorPref.setSummary(activity.getString(R.string.pref_UsingSensorProximity_sum));
        activity.useProximitySensorPref.setChecked(activity.settings.getGeneralSettings().isUsingSensorProximity());
        activity.useProximitySensorPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.useProximitySensorPref);

        activity.autoPlayOnProximityPref = new CheckBoxPreference(activity);
        activity.autoPlayOnProximityPref.setPersistent(false);
        activity.autoPlayOnProximityPref.setKey(activity.getString(R.string.pref_AutoPlayOfSensorProximity_k));
        activity.autoPlayOnProximityPref.setTitle(activity.getString(R.string.pref_AutoPlayOfSensorProximity_t));
        activity.autoPlayOnProximityPref.setSummary(activity.getString(R.string.pref_AutoPlayOfSensorProximity_sum));
        activity.autoPlayOnProximityPref.setChecked(activity.settings.getGeneralSettings().isAutoPlayOfSensorProximity());
        activity.autoPlayOnProximityPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.autoPlayOnProximityPref);

        activity.autoStopOnProximityPref = new CheckBoxPreference(activity);
        activity.autoStopOnProximityPref.setPersistent(false);
        activity.autoStopOnProximityPref.setKey(activity.getString(R.string.pref_AutoStopOfSensorProximity_k));
        activity.autoStopOnProximityPref.setTitle(activity.getString(R.string.pref_AutoStopOfSensorProximity_t));
        activity.autoStopOnProximityPref.setSummary(activity.getString(R.string.pref_AutoStopOfSensorProximity_sum));
        activity.autoStopOnProximityPref.setChecked(activity.settings.getGeneralSettings().isAutoStopOfSensorProximity());
        activity.autoStopOnProximityPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.autoStopOnProximityPref);

        // Runs after all three playback toggles are stored in their fields.
        activity.updateInterfacePrefs();
    }

    /**
     * Fills the recording rules sub-screen: the exceptions item, then incoming and outgoing
     * groups, each with the call action list and the minimum-duration-for-deletion slider, and an
     * ad slot at the end.
     */
    public static void addRecordingRulesPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {
        activity.exceptionsPref = new Preference(activity);
        activity.exceptionsPref.setKey(activity.getString(R.string.pref_item_Exceptions_k));
        activity.exceptionsPref.setTitle(activity.getString(R.string.label_navDraw_item_Exceptions));
        // The item has both an intent to ExceptionsActivity and a click listener. The framework
        // starts the intent only when the listener's onPreferenceClick returns false.
        Intent intent = new Intent(activity, ExceptionsActivity.class);
        activity.exceptionsPref.setIntent(intent);
        activity.exceptionsPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.exceptionsPref);

        Preference catDial = new PreferenceCategory(activity);
        catDial.setTitle(activity.getString(R.string.pref_GrIncCall));
        root.addPreference(catDial);

        // Incoming call action. The titles and keys arrays are shared with the outgoing action.
        activity.incomingActionPref = new ListPreference(activity);
        activity.incomingActionPref.setPersistent(false);
        activity.incomingActionPref.setKey(activity.getString(R.string.pref_ActionInc_k));
        activity.incomingActionPref.setTitle(activity.getString(R.string.pref_ActionInc_t));
        activity.incomingActionPref.setDialogTitle(activity.incomingActionPref.getTitle());
        activity.incomingActionPref.setEntries(R.array.pref_arr_ActionCall_t);
        activity.incomingActionPref.setEntryValues(R.array.pref_arr_ActionCall_k);
        activity.incomingActionPref.setValue(activity.settings.getRecordSettings().getActionInc());
        activity.incomingActionPref.setSummary(activity.getPrefSummary(activity.incomingActionPref));
        activity.incomingActionPref.setOnPreferenceChangeListener(activity);
        activity.incomingActionPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.incomingActionPref);

        activity.incomingDurationForDeletePref = new SeekBarPreference(activity, null);
        activity.incomingDurationForDeletePref.setPersistent(false);
        activity.incomingDurationForDeletePref.setTitle(activity.getString(R.string.pref_DurationRecordForDel_t));
        activity.incomingDurationForDeletePref.setDialogTitle(activity.getString(R.string.pref_DurationRecordForDel_Dialog_t));
        activity.incomingDurationForDeletePref.setKey(activity.getString(R.string.pref_DurationRecordForDelInc_k));
        activity.incomingDurationForDeletePref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        activity.incomingDurationForDeletePref.setMinValue(0);
        // The deletion threshold range is 0 to 60. The stored value is expected to fall within it.
        activity.incomingDurationForDeletePref.setMaxValue(60);
        // seconds is reused for the outgoing threshold below.
        int seconds = activity.settings.getRecordSettings().getDurationRecordForDelInc();
        activity.incomingDurationForDeletePref.setCurrentValue(seconds);
        activity.incomingDurationForDeletePref.setSummary(activity.getPrefSummary(activity.incomingDurationForDeletePref));
        activity.incomingDurationForDeletePref.setOnPreferenceChangeListener(activity);
        activity.incomingDurationForDeletePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.incomingDurationForDeletePref);

        Preference catOutgoingCall = new PreferenceCategory(activity);
        catOutgoingCall.setTitle(activity.getString(R.string.pref_GrOutCall));
        root.addPreference(catOutgoingCall);

        // Outgoing call action, built with the same resource arrays as the incoming one.
        activity.outgoingActionPref = new ListPreference(activity);
        activity.outgoingActionPref.setPersistent(false);
        activity.outgoingActionPref.setKey(activity.getString(R.string.pref_ActionOut_k));
        activity.outgoingActionPref.setTitle(activity.getString(R.string.pref_ActionOut_t));
        activity.outgoingActionPref.setDialogTitle(activity.outgoingActionPref.getTitle());
        activity.outgoingActionPref.setEntries(R.array.pref_arr_ActionCall_t);
        activity.outgoingActionPref.setEntryValues(R.array.pref_arr_ActionCall_k);
        activity.outgoingActionPref.setValue(activity.settings.getRecordSettings().getActionOut());
        activity.outgoingActionPref.setSummary(activity.getPrefSummary(activity.outgoingActionPref));
        activity.outgoingActionPref.setOnPreferenceChangeListener(activity);
        activity.outgoingActionPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.outgoingActionPref);

        activity.outgoingDurationForDeletePref = new SeekBarPreference(activity, null);
        activity.outgoingDurationForDeletePref.setPersistent(false);
        activity.outgoingDurationForDeletePref.setTitle(activity.getString(R.string.pref_DurationRecordForDel_t));
        activity.outgoingDurationForDeletePref.setDialogTitle(activity.getString(R.string.pref_DurationRecordForDel_Dialog_t));
        activity.outgoingDurationForDeletePref.setKey(activity.getString(R.string.pref_DurationRecordForDelOut_k));
        activity.outgoingDurationForDeletePref.setTitleFormat(activity.getString(R.string.pref_templateSeekBarSecond));
        activity.outgoingDurationForDeletePref.setMinValue(0);
        activity.outgoingDurationForDeletePref.setMaxValue(60);
        seconds = activity.settings.getRecordSettings().getDurationRecordForDelOut();
        activity.outgoingDurationForDeletePref.setCurrentValue(seconds);
        activity.outgoingDurationForDeletePref.setSummary(activity.getPrefSummary(activity.outgoingDurationForDeletePref));
        activity.outgoingDurationForDeletePref.setOnPreferenceChangeListener(activity);
        activity.outgoingDurationForDeletePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.outgoingDurationForDeletePref);

        // Ad slot, the last item on the recording rules screen.
        AdFactory.instance.addSettingsPreference(activity, root);
    }

    /**
     * Builds the security sub-screen from the PassCodeManager singleton's settings rather than
     * activity.settings. It adds the pass code toggle, the pass code item and the fingerprint
     * toggle, prepares the timeout field, and finishes with updateSecurityPrefs so the activity
     * can adjust these items together.
     */
    static public void addSecurityPrefs(final CVRSettingsActivity activity, PreferenceManager preferenceManager, PreferenceScreen root) {

        // Security preferences

        final PassCodeSettings passCodeSettings = PassCodeManager.getInstance().getSettings();

        activity.usePassCodePref = new CheckBoxPreference(activity);
        activity.usePassCodePref.setPersistent(false);
        activity.usePassCodePref.setKey(activity.getString(R.string.pref_UsePassCode_k));
        activity.usePassCodePref.setTitle(activity.getString(R.string.pref_UsePassCode_T));
        // The toggle's state mirrors whether a pass code is enabled in the pass code settings.
        activity.usePassCodePref.setChecked(passCodeSettings.isPassCodeEnabled());
        activity.usePassCodePref.setOnPreferenceChangeListener(activity);
        activity.usePassCodePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.usePassCodePref);

        // The pass code item holds no value and reacts through its click listener only.
        activity.passCodePref = new Preference(activity);
        activity.passCodePref.setPersistent(false);
        activity.passCodePref.setKey(activity.getString(R.string.pref_PassCode_k));
        activity.passCodePref.setTitle(activity.getString(R.string.pref_PassCode_t));
        activity.passCodePref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.passCodePref);

        activity.fingerprintAuthPref = new CheckBoxPreference(activity);
        activity.fingerprintAuthPref.setPersistent(false);
        activity.fingerprintAuthPref.setKey(activity.getString(R.string.pref_FingerprintAuth_k));
        activity.fingerprintAuthPref.setTitle(activity.getString(R.string.pref_FingerprintAuth_T));
        // Fingerprint toggle, loaded from the same pass code settings object.
        activity.fingerprintAuthPref.setChecked(passCodeSettings.isFingerprintEnabled());
        activity.fingerprintAuthPref.setOnPreferenceChangeListener(activity);
        activity.fingerprintAuthPref.setOnPreferenceClickListener(activity);
        root.addPreference(activity.fingerprintAuthPref);

        // Built but not added to the screen
        activity.authTimeoutPref = new EditTextPreference(activity);
        activity.authTimeoutPref.setPersistent(false);
        activity.authTimeoutPref.setKey(activity.getString(R.string.pref_TimeOutAuth_k));
        activity.authTimeoutPref.setTitle(activity.getString(R.string.pref_TimeOutAuth_t));
        activity.authTimeoutPref.setDialogTitle(activity.authTimeoutPref.getTitle());
        // The timeout is stored in milliseconds and shown in whole seconds. 30000 becomes "30",
        // and 1500 becomes "1" because long division drops the remainder.
        activity.authTimeoutPref.setText(String.valueOf(passCodeSettings.getTimeoutMillis() / 1000L));
        EditText editText = activity.authTimeoutPref.getEditText();
        // Digit-only input. The entered seconds reach the activity's change listener as text.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        activity.authTimeoutPref.setSummary(activity.getPrefSummary(activity.authTimeoutPref));
        activity.authTimeoutPref.setOnPreferenceChangeListener(activity);
        activity.authTimeoutPref.setOnPreferenceClickListener(activity);

        // Called last, after every security field is assigned.
        activity.updateSecurityPrefs();
    }
}
