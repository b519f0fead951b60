/*
 * Wraps the app's default SharedPreferences in three inner views: general app switches,
 * call-recording settings and voice-recording settings. Alongside them sit folder, migration and
 * cloud-id accessors at the top level. Each getter looks up its key name from a string resource
 * and reads it fresh, falling back to a fixed default when the key is absent. Setters write that
 * same key, and all but saveLicenseResponse commit synchronously. Many one-line aliases forward to
 * these under the names their callers use. Bitrate, sample rate, channel count and format code are
 * derived from the stored file type and quality. Every folder path is built from getSaveFolder,
 * and reading a folder creates any missing directory.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.ceilings.R;

import java.io.File;
import java.util.UUID;

import net.pelrelin.pelrelin_features.client.LicenseResponse;

import app.preferences.CallRecordingUtils;
import app.resources4.FeatureFlags;

/**
 * One instance binds one Context and its default preferences; the three inner views are
 * non-static, so they share this object's context and prefs, and a value written through one view
 * is seen at once by the others.
 */
public class AppSettings {

    /**
     * Used both to resolve every preference key from string resources and to find the default save
     * folder through CallRecordingUtils.
     */
    private Context context;
    /**
     * The single preferences file behind every getter and setter in all inner classes; nothing is
     * cached, so each read reflects the latest commit.
     */
    private SharedPreferences prefs;
    /**
     * Created once in the constructor; the get…Settings methods hand back these same instances on
     * every call.
     */
    private GeneralSettings generalSettings;
    private RecordSettings recordSettings;
    private VoiceRecordSettings voiceRecordSettings;

    /**
     * Construction reads no values and touches no files; directory creation only happens later,
     * when a folder getter is called.
     */
    public AppSettings(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        generalSettings = new GeneralSettings();
        recordSettings = new RecordSettings();
        voiceRecordSettings = new VoiceRecordSettings();
    }

    /** The call-list host's views of these settings: the records folder, the list settings and the licence. */
    public java.io.File getRecordsDirectory() { return new java.io.File(getRecordsFolder()); }
    /** The SPRecord account as SyncSpRecordIService reads it: the subscriber's phone number and the account token. */
    public class SpRecordSettings {
        /**
         * Reads through the general settings on each call, so an empty string comes back until a
         * phone number has been stored.
         */
        public String getSubscriberPhone() { return getGeneralSettings().getUserPhoneNumberSpRecord(); }
        /**
         * Same key as GeneralSettings.getUserTokenSpRecord, so a token saved there is seen here
         * without any copying.
         */
        public String getUserTokenSpRecord() { return getGeneralSettings().getUserTokenSpRecord(); }
    }
    /** The debug log's folder (its error/fatal/tracing logs lie under it), as the settings' logs entry sizes it. */
    public String getLogsFolderPath() { return getSaveFolder() + CallRecordingUtils.resolvePath("Logs"); }
    /**
     * getListSettings and getPreferences both return the one RecordSettings instance, so callers
     * of either read and change identical keys.
     */
    public RecordSettings getListSettings() { return getRecordSettings(); }
    /**
     * Returns the general settings object itself; the licence flag and the saved licence response
     * are read through it.
     */
    public GeneralSettings getLicense() { return getGeneralSettings(); }
    public RecordSettings getPreferences() { return getRecordSettings(); }
    /** MainDialogFragment's names: its prefs (the general settings), the records folder and the app-specific storage flag. */
    public GeneralSettings getPrefs() { return getGeneralSettings(); }
    /**
     * Goes through getSaveFolder, so the result is the resolved path, and the folder is created if
     * it is missing, rather than the raw stored text.
     */
    public String getOutputDir() { return getSaveFolder(); }
    /**
     * Stores the value as given; resolution and directory creation only happen on the next
     * getSaveFolder read.
     */
    public void setOutputDir(String value) { setFolderSave(value); }
    /**
     * Writes the same key isNeedMigrationAppDataToAppSpecificStorage reads, whose default when
     * unset is true.
     */
    public void setMigrationNeeded(boolean value) { setNeedMigrationAppDataToAppSpecificStorage(value); }

    /**
     * Always the instance made in the constructor.
     */
    public GeneralSettings getGeneralSettings() {
        return generalSettings;
    }

    public RecordSettings getRecordSettings() {
        return recordSettings;
    }

    public VoiceRecordSettings getVoiceRecordSettings() {
        return voiceRecordSettings;
    }

    /**
     * Accessors for app-wide switches: themes, widget buttons, sync switches, the user's accounts,
     * dialog answers, shake detection and the licence. Some keys are looked up trimmed and some
     * untrimmed; when editing one, keep the form its partner getter or setter uses, since the two
     * forms name different keys if the resource text has surrounding spaces.
     */
    public class GeneralSettings {
        /** The names PelvoViaApp reads: debug log to file, the user's id, the font, and the flag stored once
         * the first-install defaults are written. */
        public Boolean isDebugLogEnabled() { return isLogs(); }
        /**
         * Forwards to isLicensePurchased, whose default when nothing is stored is true.
         */
        public boolean isLicensed() { return isLicensePurchased(); }
        /** The sign-in screen's dark-theme switch, under the name the list screens pass it. */
        public boolean getUserToken() { return isDarkTheme(); }
        /**
         * Forwards to getDistinctId, which writes a new random id on the first call, so even this
         * getter can modify the preferences.
         */
        public String getUserId() { return getDistinctId(); }
        public String getFontName() { return getFont(); }
        /**
         * False until setDefaultSettingsApplied(true) has been stored.
         */
        public boolean isDefaultSettingsApplied() { return isFlagSettingsDifferentFromDefault(); }
        /**
         * A null argument throws NullPointerException, because the Boolean is unboxed for
         * putBoolean further down.
         */
        public void setDefaultSettingsApplied(Boolean value) { setFlagSettingsDifferentFromDefault(value); }
        /** The names app.analytics2.Analytics reads: the SpRecord account and the identify-user flag. */
        public String getSpEmail() { return getUserEmailSpRecord(); }
        /**
         * Empty string until setUserTokenSpRecord stores a token.
         */
        public String getSpToken() { return getUserTokenSpRecord(); }
        /** The names the settings' SPRecord sign-in reads: the account's e-mail and its phone number. */
        public String getSpRecordLogin() { return getUserEmailSpRecord(); }
        /**
         * Returns the stored phone number, not a separate user name; empty string when unset.
         */
        public String getSpRecordUserName() { return getUserPhoneNumberSpRecord(); }
        public boolean getSyncSpRecordOnlyWiFi() { return isSyncSpRecordOnlyWiFi(); } // SyncSpRecordIService's name
        /** BackupIService's name for the import's "do not create records that do not exist" switch. */
        public Boolean isImportCancelled() { return isNoCreateRecordsIfNoExist(); }
        /**
         * Defaults to true, so identify counts as required until setIdentifyRequired(false) is
         * stored.
         */
        public boolean isIdentifyRequired() { return isSendEventIdentifyUser(); }
        public void setIdentifyRequired(boolean value) { setSendEventIdentifyUser(value); }
        /** The names LicenseService reads: whether each discount reminder is still to be shown. */
        public boolean isDiscountOneEnabled() { return isPushDiscountOne(); }
        /**
         * Each of the five reminder flags has its own key and defaults to true; each stays true
         * until its own setter stores false.
         */
        public boolean isDiscountTwoEnabled() { return isPushDiscountTwo(); }
        public boolean isDiscountThreeEnabled() { return isPushDiscountThree(); }
        public boolean isDiscountFourEnabled() { return isPushDiscountFour(); }
        public boolean isDiscountFiveEnabled() { return isPushDiscountFive(); }
        /**
         * Each setter commits synchronously, so the value is on disk before the call returns.
         */
        public void setDiscountOneEnabled(boolean value) { setPushDiscountOne(value); }
        public void setDiscountTwoEnabled(boolean value) { setPushDiscountTwo(value); }
        public void setDiscountThreeEnabled(boolean value) { setPushDiscountThree(value); }
        public void setDiscountFourEnabled(boolean value) { setPushDiscountFour(value); }
        public void setDiscountFiveEnabled(boolean value) { setPushDiscountFive(value); }
        /** CleanupWorker's name for the auto-clear notification switch. */
        public boolean isAutoClearNotifyEnabled() { return isShowNotifyAutoClearDay(); }
        /** AutoClearIService's name for the same switch. */
        public boolean isShowNotifications() { return isShowNotifyAutoClearDay(); }
        /** The names the call processing (CallRecorderService) reads: shake detection and the cloud upload of a new
         * record (Google Drive's switches; pending uploads are never ignored, nothing stores such a switch). */
        public int getShakeThreshold() { return getShakeSensitivityValue(); }
        /**
         * Defaults when unset, from the getters below: threshold 15, timeout 300, count 3.
         */
        public int getShakeTimeout() { return getShakeDuration(); }
        public int getShakeCount() { return getShakeNumberMovements(); }
        /**
         * Auto sync defaults to true when unset.
         */
        public boolean isCloudSyncEnabled() { return isAutoSyncGoogleDrive(); }
        /**
         * Only-favourites defaults to false when unset.
         */
        public boolean isSyncOnlyFavorites() { return isSyncGoogleDriveOnlyFavorite(); }
        /**
         * Constant; no preference is read.
         */
        public boolean isIgnorePendingSyncs() { return false; }
        /** RecordEditFragment's names for the same Drive switches: a record saved favourite is queued for the sync
         * when only favourites sync and the auto sync is on (as RalleVoFragment reads them). */
        public boolean isCloudEnabled() { return isSyncGoogleDriveOnlyFavorite(); }
        /**
         * Same key as isCloudSyncEnabled above, so both names always agree.
         */
        public boolean isSyncEnabled() { return isAutoSyncGoogleDrive(); }
        /** CRNotifyIntService's name: more than one mark per record comes with the purchased licence. */
        public boolean isUnlimitedMarks() { return isLicensePurchased(); }
        /** MainDialogFragment's names: the offer, rating, rules and device-settings dialogs' answers. */
        public void setShowOffer(boolean value) { setShowOfferDlgBuyFullVersion(value); }
        /**
         * Stores the caller's long unchanged; no unit conversion is done here.
         */
        public void setOfferPostponedTime(long value) { setLaterDateShowDlgBuyFullVersion(value); }
        /**
         * Writes the RatingAccept key, the one isRatingAccept reads.
         */
        public void setRatingDismissed(boolean value) { setRatingAccept(value); }
        public void setRatingPostponedTime(long value) { setRatingDateLater(value); }
        public void setRulesAccepted(boolean value) { setRulesAccept(value); }
        /**
         * Defaults to false until the rules are accepted and stored.
         */
        public boolean isRulesAccepted() { return isRulesAccept(); }
        /**
         * Writes a trimmed key.
         */
        public void setShowDeviceSettings(boolean value) { setShowDlgSettingsRecord(value); }

        /**
         * getBoolean returns a primitive that is boxed here, so these Boolean getters never return
         * null even though the type would allow it.
         */
        public Boolean isPushDiscountOne() {
            return prefs.getBoolean(context.getString(R.string.pref_push_discount_one_k), true);
        }

        /**
         * Takes a Boolean, so passing null throws NullPointerException when it is unboxed for
         * putBoolean; the same holds for every Boolean-parameter setter in this file.
         */
        public void setShowOfferDlgBuyFullVersion(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            // The key is trimmed before use; readers of this key must trim it too to reach the
            // same entry.
            editor.putBoolean(context.getString(R.string.pref_ShowOfferDlgBuyFullVersion_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to true until setPushDiscountThree(false) is stored.
         */
        public Boolean isPushDiscountThree() {
            return prefs.getBoolean(context.getString(R.string.pref_push_discount_three_k), true);
        }

        /**
         * Read back by isSyncPelreLinOnlyWiFi, which defaults to true.
         */
        public void setSyncPelreLinOnlyWiFi(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_SyncPelreLinOnlyWiFi_k), value);
            editor.commit();
        }

        /**
         * Defaults to true until setPushDiscountTwo(false) is stored.
         */
        public Boolean isPushDiscountTwo() {
            return prefs.getBoolean(context.getString(R.string.pref_push_discount_two_k), true);
        }

        /**
         * Same key that isSyncGoogleDriveOnlyFavorite, isCloudEnabled, isRecordingEnabled and
         * CloudSettings.isSyncFavorites read.
         */
        public void setSyncGoogleDriveOnlyFavorite(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), value);
            editor.commit();
        }

        /**
         * Defaults to true; isAutoClearNotifyEnabled and isShowNotifications both read this key.
         */
        public Boolean isShowNotifyAutoClearDay() {
            return prefs.getBoolean(context.getString(R.string.pref_ShowNotifyAutoClearDay_k), true);
        }

        /**
         * Read back by isSyncGoogleDriveOnlyWiFi, which defaults to true.
         */
        public void setSyncGoogleDriveOnlyWiFi(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), value);
            editor.commit();
        }

        /**
         * Defaults to true until setShowNotifyGoogleDrive(false) is stored.
         */
        public Boolean isShowNotifyGoogleDrive() {
            return prefs.getBoolean(context.getString(R.string.pref_ShowNotifyGoogleDrive_k), true);
        }

        /**
         * Read back by isSyncSpRecordOnlyFavorite, which defaults to false.
         */
        public void setSyncSpRecordOnlyFavorite(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_SyncSpRecordOnlyFavorite_k), value);
            editor.commit();
        }

        /**
         * Defaults to true: Wi-Fi only unless switched off.
         */
        public Boolean isSyncPelreLinOnlyWiFi() {
            return prefs.getBoolean(context.getString(R.string.pref_SyncPelreLinOnlyWiFi_k), true);
        }

        /**
         * Read back by isSyncSpRecordOnlyWiFi and its alias getSyncSpRecordOnlyWiFi.
         */
        public void setSyncSpRecordOnlyWiFi(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_SyncSpRecordOnlyWiFi_k), value);
            editor.commit();
        }

        /**
         * Defaults to false: every record is synced, not only favourites.
         */
        public Boolean isSyncGoogleDriveOnlyFavorite() {
            return prefs.getBoolean(context.getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), false);
        }

        /**
         * Written under the trimmed key, the same form getThemeApp reads.
         */
        public void setThemeApp(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_ThemeApp_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isSyncGoogleDriveOnlyWiFi() {
            return prefs.getBoolean(context.getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), true);
        }

        /**
         * Read by getUserEmailSpRecord and its aliases getSpEmail and getSpRecordLogin.
         */
        public void setUserEmailSpRecord(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_UserEmailSpRecord_k), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isSyncSpRecordOnlyFavorite() {
            return prefs.getBoolean(context.getString(R.string.pref_SyncSpRecordOnlyFavorite_k), false);
        }

        /**
         * Read by getUserPhoneNumberSpRecord, getSpRecordUserName and
         * SpRecordSettings.getSubscriberPhone.
         */
        public void setUserPhoneNumberSpRecord(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_UserPhoneNumberSpRecord_k), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isSyncSpRecordOnlyWiFi() {
            return prefs.getBoolean(context.getString(R.string.pref_SyncSpRecordOnlyWiFi_k), true);
        }

        /**
         * Read by getUserTokenSpRecord, getSpToken and SpRecordSettings.getUserTokenSpRecord.
         */
        public void setUserTokenSpRecord(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_UserTokenSpRecord_k), value);
            editor.commit();
        }

        /**
         * With nothing stored, the trimmed light-theme key string is returned, so isDarkTheme
         * gives false on a fresh install.
         */
        public String getThemeApp() {
            return prefs.getString(context.getString(R.string.pref_ThemeApp_k).trim(),
                    context.getString(R.string.pref_ThemeApp_light_k).trim());
        }

        /**
         * Read back by isUsingSensorProximity, default false.
         */
        public void setUsingSensorProximity(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_UsingSensorProximity_k), value);
            editor.commit();
        }

        /**
         * Empty string until an e-mail is stored.
         */
        public String getUserEmailSpRecord() {
            return prefs.getString(context.getString(R.string.pref_UserEmailSpRecord_k), "");
        }

        /**
         * Read back by isWidgetBtnAddMarkVisible and its aliases.
         */
        public void setWidgetBtnAddMarkVisible(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_WidgetBtnAddMarkVisible_k), value);
            editor.commit();
        }

        /**
         * Empty string until a phone number is stored.
         */
        public String getUserPhoneNumberSpRecord() {
            return prefs.getString(context.getString(R.string.pref_UserPhoneNumberSpRecord_k), "");
        }

        /**
         * Read back by isWidgetBtnAppVisible and its aliases.
         */
        public void setWidgetBtnAppVisible(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_WidgetBtnAppVisible_k), value);
            editor.commit();
        }

        /**
         * Empty string until a token is stored.
         */
        public String getUserTokenSpRecord() {
            return prefs.getString(context.getString(R.string.pref_UserTokenSpRecord_k), "");
        }

        /**
         * Read back by isWidgetBtnEditVisible and its aliases.
         */
        public void setWidgetBtnEditVisible(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_WidgetBtnEditVisible_k), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isUsingSensorProximity() {
            return prefs.getBoolean(context.getString(R.string.pref_UsingSensorProximity_k), false);
        }

        /**
         * Read back by isWidgetBtnFavVisible and its aliases.
         */
        public void setWidgetBtnFavVisible(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_WidgetBtnFavVisible_k), value);
            editor.commit();
        }

        /**
         * All four widget button switches default to true, so a fresh widget shows every button.
         */
        public Boolean isWidgetBtnAddMarkVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_WidgetBtnAddMarkVisible_k), true);
        }

        /**
         * Read back by getWidgetTheme.
         */
        public void setWidgetTheme(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_WidgetTheme_k), value);
            editor.commit();
        }

        public Boolean isWidgetBtnAppVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_WidgetBtnAppVisible_k), true);
        }

        public Boolean isWidgetBtnEditVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_WidgetBtnEditVisible_k), true);
        }

        public Boolean isWidgetBtnFavVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_WidgetBtnFavVisible_k), true);
        }

        // GeneralWidgetConfigureActivity reads and sets the widget's button switches under these names.
        public Boolean isWidgetEditVisible() { return isWidgetBtnEditVisible(); }
        /**
         * Each alias reads the same key as its isWidgetBtn… counterpart, so both names always
         * agree.
         */
        public Boolean isWidgetFavVisible() { return isWidgetBtnFavVisible(); }
        public Boolean isWidgetAddMarkVisible() { return isWidgetBtnAddMarkVisible(); }
        public Boolean isWidgetAppVisible() { return isWidgetBtnAppVisible(); }
        /** ConfigureWidgetService's names for the same widget button switches. */
        public boolean isEditButtonEnabled() { return isWidgetBtnEditVisible(); }
        public boolean isFavoriteButtonEnabled() { return isWidgetBtnFavVisible(); }
        public boolean isAddMarkButtonEnabled() { return isWidgetBtnAddMarkVisible(); }
        public boolean isAppButtonEnabled() { return isWidgetBtnAppVisible(); }
        /** RalleVoFragment's name: a record made favorite is queued for the Drive sync when only favorites sync. */
        public boolean isRecordingEnabled() { return isSyncGoogleDriveOnlyFavorite(); }
        /**
         * These setters write the keys that the isWidget… and is…ButtonEnabled getters above read.
         */
        public void setWidgetEditVisible(boolean value) { setWidgetBtnEditVisible(value); }
        public void setWidgetFavVisible(boolean value) { setWidgetBtnFavVisible(value); }
        public void setWidgetAddMarkVisible(boolean value) { setWidgetBtnAddMarkVisible(value); }
        public void setWidgetAppVisible(boolean value) { setWidgetBtnAppVisible(value); }

        /**
         * Defaults to the blue widget theme key when unset.
         */
        public String getWidgetTheme() {
            return prefs.getString(context.getString(R.string.pref_WidgetTheme_k),
                    context.getString(R.string.pref_WidgetTheme_Blue_k));
        }

        /**
         * True only when the stored theme text equals the dark-theme key exactly; any other value,
         * including the light default, gives false.
         */
        public boolean isDarkTheme() {
            return getThemeApp().equals(context.getString(R.string.pref_ThemeApp_dark_k));
        }

        /**
         * Read back by isAutoPlayOfSensorProximity, default false.
         */
        public void setAutoPlayOfSensorProximity(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AutoPlayOfSensorProximity_k), value);
            editor.commit();
        }

        /**
         * Read back by isAutoStopOfSensorProximity, default true.
         */
        public void setAutoStopOfSensorProximity(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AutoStopOfSensorProximity_k), value);
            editor.commit();
        }

        /**
         * Read back by isAutoSyncPelreLin, default false.
         */
        public void setAutoSyncPelreLin(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AutoSyncPelreLin_k), value);
            editor.commit();
        }

        /**
         * Same key read by isAutoSyncGoogleDrive, isCloudSyncEnabled, isSyncEnabled and
         * CloudSettings.isSyncEnabled.
         */
        public void setAutoSyncGoogleDrive(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AutoSyncGoogleDrive_k), value);
            editor.commit();
        }

        /**
         * Read back by isAutoSyncSpRecord, default true.
         */
        public void setAutoSyncSpRecord(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AutoSyncSpRecord_k), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isAutoPlayOfSensorProximity() {
            return prefs.getBoolean(context.getString(R.string.pref_AutoPlayOfSensorProximity_k), false);
        }

        /**
         * Read back by isBetaFeatures, default false.
         */
        public void setBetaFeatures(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_BetaFeatures_k), value);
            editor.commit();
        }

        /**
         * Defaults to true, unlike auto play, which defaults to false.
         */
        public Boolean isAutoStopOfSensorProximity() {
            return prefs.getBoolean(context.getString(R.string.pref_AutoStopOfSensorProximity_k), true);
        }

        /**
         * Written under the trimmed key, the same form isFlagSettingsDifferentFromDefault reads.
         */
        public void setFlagSettingsDifferentFromDefault(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_FlagSettingsDifferentFromDefault_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isAutoSyncPelreLin() {
            return prefs.getBoolean(context.getString(R.string.pref_AutoSyncPelreLin_k), false);
        }

        /**
         * Written under the trimmed key that getFont reads.
         */
        public void setFont(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_Font_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isAutoSyncGoogleDrive() {
            return prefs.getBoolean(context.getString(R.string.pref_AutoSyncGoogleDrive_k), true);
        }

        /**
         * Read back by isHideFolderDataRecords, default true.
         */
        public void setHideFolderDataRecords(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_HideFolderDataRecords_k), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isAutoSyncSpRecord() {
            return prefs.getBoolean(context.getString(R.string.pref_AutoSyncSpRecord_k), true);
        }

        /**
         * Read back by isHideMediaResources, which the Dictaphone, Incoming and Outgoing folder
         * getters consult when they create a folder.
         */
        public void setHideMediaResources(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_HideMediaResources_k), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isBetaFeatures() {
            return prefs.getBoolean(context.getString(R.string.pref_BetaFeatures_k), false);
        }

        /**
         * Written under the trimmed key that getLanguage reads.
         */
        public void setLanguage(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_Language_k).trim(), value);
            editor.commit();
        }

        /**
         * Creates the id lazily: if the stored value is missing or empty, a random UUID is written
         * and committed, and later calls return that same stored id.
         */
        public String getDistinctId() {
            // An explicitly stored empty string counts as missing too, so it is replaced by a
            // fresh id.
            if (prefs.getString(context.getString(R.string.pref_DistinctId_k).trim(),"").isEmpty()) {
                SharedPreferences.Editor editor = prefs.edit();
                // UUID.randomUUID gives a random version-4 UUID in its usual 36-character text
                // form.
                editor.putString(context.getString(R.string.pref_DistinctId_k).trim(), UUID.randomUUID().toString());
                editor.commit();
            }
            // Rereads from the preferences instead of returning the generated value, so the caller
            // gets whatever was committed.
            return prefs.getString(context.getString(R.string.pref_DistinctId_k).trim(), "");
        }

        /**
         * Read back by no getter in this class; callers pass whatever time value they keep.
         */
        public void setLaterDateShowDlgBuyFullVersion(long value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(context.getString(R.string.pref_LaterDateShowDlgBuyFullVersion_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isFlagSettingsDifferentFromDefault() {
            return prefs.getBoolean(context.getString(R.string.pref_FlagSettingsDifferentFromDefault_k).trim(), false);
        }

        /**
         * Read back by isLicensePurchased and its aliases isLicensed and isUnlimitedMarks.
         */
        public void setLicensePurchased(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_LicensePurchased_k).trim(), value);
            editor.commit();
        }

        /**
         * With nothing stored, the trimmed default-font key string is returned.
         */
        public String getFont() {
            return prefs.getString(context.getString(R.string.pref_Font_k).trim(),
                    context.getString(R.string.pref_Font_default_k).trim());
        }

        /**
         * Serialises with Gson and uses apply rather than commit: memory is updated at once and
         * disk is written in the background. A null argument is stored as the JSON text null,
         * which getLicenseResponse reads back as null.
         */
        public void saveLicenseResponse(LicenseResponse value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_LicenseSelfServer_k).trim(), new Gson().toJson(value));
            editor.apply();
        }

        /**
         * Defaults to true.
         */
        public Boolean isHideFolderDataRecords() {
            return prefs.getBoolean(context.getString(R.string.pref_HideFolderDataRecords_k), true);
        }

        /**
         * Read back by isLogs and isDebugLogEnabled.
         */
        public void setLogs(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_Logs_k), value);
            editor.commit();
        }

        /**
         * Defaults to true, so newly created record folders get the no-media marker unless this
         * was switched off.
         */
        public Boolean isHideMediaResources() {
            return prefs.getBoolean(context.getString(R.string.pref_HideMediaResources_k), true);
        }

        /**
         * Read back by isNoCreateRecordsIfNoExist and isImportCancelled.
         */
        public void setNoCreateRecordsIfNoExist(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_NoCreateRecordsIfNoExist_k), value);
            editor.commit();
        }

        /**
         * Unlike the key, the default language string is not trimmed.
         */
        public String getLanguage() {
            return prefs.getString(context.getString(R.string.pref_Language_k).trim(),
                    context.getString(R.string.pref_Language_default_k));
        }

        /**
         * Written by setRatingDismissed too.
         */
        public void setRatingAccept(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_RatingAccept_k).trim(), value);
            editor.commit();
        }

        /**
         * Returns 0 when no expiry has been stored.
         */
        public long getLicenseExpiryDateTime(){
            return prefs.getLong(context.getString(R.string.pref_LicenseExpiryDateTime_k).trim(), 0);
        }

        /**
         * Read back by getRatingDateLater, default 0.
         */
        public void setRatingDateLater(long value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(context.getString(R.string.pref_RatingDateLater_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to true when the key is absent.
         */
        public boolean isLicensePurchased() {
            return prefs.getBoolean(context.getString(R.string.pref_LicensePurchased_k).trim(), true);
        }

        /**
         * Read back by isRulesAccept and isRulesAccepted.
         */
        public void setRulesAccept(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_RulesAccept_k).trim(), value);
            editor.commit();
        }

        /**
         * Returns null in three cases: nothing saved (Gson returns null for null text), a saved
         * null, and stored text that is not valid JSON.
         */
        public LicenseResponse getLicenseResponse(){
            try {
                return new Gson().fromJson(prefs.getString(context.getString(R.string.pref_LicenseSelfServer_k).trim(),
                        null), LicenseResponse.class);
            }catch (JsonSyntaxException ex){
                return null;
            }
        }

        /**
         * Written by setIdentifyRequired as well.
         */
        public void setSendEventIdentifyUser(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_SendEventIdentifyUser_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isLogs() {
            return prefs.getBoolean(context.getString(R.string.pref_Logs_k), false);
        }

        /**
         * Read back by getShakeDuration and getShakeTimeout, default 300.
         */
        public void setShakeDuration(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_ShakeDuration_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isNoCreateRecordsIfNoExist() {
            return prefs.getBoolean(context.getString(R.string.pref_NoCreateRecordsIfNoExist_k), false);
        }

        /**
         * Read back by getShakeNumberMovements and getShakeCount, default 3.
         */
        public void setShakeNumberMovements(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_ShakeNumberMovements_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isRatingAccept() {
            return prefs.getBoolean(context.getString(R.string.pref_RatingAccept_k).trim(), false);
        }

        /**
         * Read back by getShakeSensitivityValue and getShakeThreshold, default 15.
         */
        public void setShakeSensitivityValue(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_ShakeSensitivityValue_k).trim(), value);
            editor.commit();
        }

        /**
         * 0 when nothing is stored.
         */
        public long getRatingDateLater() {
            return prefs.getLong(context.getString(R.string.pref_RatingDateLater_k).trim(), 0);
        }

        /**
         * Clears or restores the fifth discount reminder.
         */
        public void setPushDiscountFive(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_push_discount_five_k), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public boolean isRulesAccept() {
            return prefs.getBoolean(context.getString(R.string.pref_RulesAccept_k).trim(), false);
        }

        /**
         * Clears or restores the fourth discount reminder.
         */
        public void setPushDiscountFour(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_push_discount_four_k), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public boolean isSendEventIdentifyUser() {
            return prefs.getBoolean(context.getString(R.string.pref_SendEventIdentifyUser_k).trim(), true);
        }

        /**
         * Clears or restores the first discount reminder.
         */
        public void setPushDiscountOne(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_push_discount_one_k), value);
            editor.commit();
        }

        /**
         * Returns 300 when unset.
         */
        public int getShakeDuration() {
            return prefs.getInt(context.getString(R.string.pref_ShakeDuration_k).trim(), 300);
        }

        /**
         * Clears or restores the third discount reminder.
         */
        public void setPushDiscountThree(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_push_discount_three_k), value);
            editor.commit();
        }

        /**
         * Returns 3 when unset.
         */
        public int getShakeNumberMovements() {
            return prefs.getInt(context.getString(R.string.pref_ShakeNumberMovements_k).trim(), 3);
        }

        /**
         * Clears or restores the second discount reminder.
         */
        public void setPushDiscountTwo(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_push_discount_two_k), value);
            editor.commit();
        }

        /**
         * Returns 15 when unset.
         */
        public int getShakeSensitivityValue() {
            return prefs.getInt(context.getString(R.string.pref_ShakeSensitivityValue_k).trim(), 15);
        }

        /**
         * Written by setShowDeviceSettings as well.
         */
        public void setShowDlgSettingsRecord(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_ShowDlgSettingsRecord_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isPushDiscountFive() {
            return prefs.getBoolean(context.getString(R.string.pref_push_discount_five_k), true);
        }

        /**
         * Read back by isShowNotifyAutoClearDay and its two aliases.
         */
        public void setShowNotifyAutoClearDay(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_ShowNotifyAutoClearDay_k), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isPushDiscountFour() {
            return prefs.getBoolean(context.getString(R.string.pref_push_discount_four_k), true);
        }

        /**
         * Read back by isShowNotifyGoogleDrive, default true.
         */
        public void setShowNotifyGoogleDrive(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_ShowNotifyGoogleDrive_k), value);
            editor.commit();
        }
    }

    /**
     * Call-recording settings: format and quality, audio sources, pauses, notification and shake
     * switches, list order and retention. It also derives the encoder parameters (bitrate, sample
     * rate, channels, format code) from the stored file type and quality.
     */
    public class RecordSettings {

        /**
         * Comes from resources, not from preferences; it serves as the default call file type in
         * getFileType.
         */
        public String getAmrFileType() {
            return context.getString(R.string.pref_TF_AMR_k);
        }

        /**
         * Read back by isShakeAddMark and isShakeAddMarkEnabled, default false.
         */
        public void setShakeAddMark(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRShakeAddMark_k), value);
            editor.commit();
        }

        /**
         * Defaults to the literal DateTimeRec, the same default the sort field uses.
         */
        public String getGroupField() {
            return prefs.getString(context.getString(R.string.pref_CRGroupField_k), "DateTimeRec");
        }

        /**
         * Read back by isShakeStartRec and isShakeStartRecordEnabled, default false.
         */
        public void setShakeStartRec(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRShakeStartRec_k), value);
            editor.commit();
        }

        /**
         * Defaults to the show-on-call resource key.
         */
        public String getIconRecStatus() {
            return prefs.getString(context.getString(R.string.pref_IconRecStatus_k),
                    context.getString(R.string.pref_IRS_SHOW_CALL_k));
        }

        /**
         * Read back by isShowDlgSaveRecord, which isAutoSaveEnabled negates.
         */
        public void setShowDlgSaveRecord(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_ShowDlgSaveRecord_k), value);
            editor.commit();
        }

        /**
         * Returns the literal placeholder text when no key has been stored.
         */
        public String getKeyLib() {
            return prefs.getString(context.getString(R.string.pref_KeyLib_k).trim(), "YOUR_LIBRARY_KEY");
        }

        /**
         * Read back by isShowPhotoContact and getViewMode, default true.
         */
        public void setShowPhotoContact(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_ShowPhotoContact_k), value);
            editor.commit();
        }

        /**
         * Defaults to the notify-and-long-vibration resource key.
         */
        public String getNotifyErrRecord() {
            return prefs.getString(context.getString(R.string.pref_NotifyErrRecord_k),
                    context.getString(R.string.pref_Notify_notifyAndLongVibro_k));
        }

        /**
         * Read back by getSortField and its aliases getSortKey, getSortColumn, getSortBy and
         * getOrderColumn.
         */
        public void setSortField(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_CRSortField_k), value);
            editor.commit();
        }

        /**
         * Uses the stored call file type; for example a fresh install's AMR default gives 2.
         */
        public int getChannelCount() {
            String fileType = getFileType();
            return getChannelCountForType(fileType);
        }

        /**
         * Read back by getSortType, getSortDirection and getOrderDirection.
         */
        public void setSortType(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_CRSortType_k), value);
            editor.commit();
        }

        /**
         * AMR and AAC both give 2, and any other type, such as WAV, gives 0. The comparison uses
         * the untrimmed resource strings.
         */
        public int getChannelCountForType(String fileType) {
            if (fileType.equals(context.getString(R.string.pref_TF_AMR_k))) {
                return 2;
            } else if (fileType.equals(context.getString(R.string.pref_TF_AAC_k))) {
                return 2;
            } else {
                return 0;
            }
        }

        /**
         * Written under the trimmed key that isStereoChannel reads.
         */
        public void setStereoChannel(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRStereoChannel_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to getDefaultPauseInc, which is 0.
         */
        public int getPauseBeforeRecordInc() {
            return prefs.getInt(context.getString(R.string.pref_ValPauseBeforeRecordInc_k), getDefaultPauseInc());
        }

        /**
         * Read back by getAutoClearDayCR and its aliases.
         */
        public void setAutoClearDayCR(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_AutoClearDayCR_k), value);
            editor.commit();
        }

        public int getDefaultPauseInc() {
            return 0;
        }

        /**
         * Read back by isTickerNotificationCR and isNotificationAutoSave.
         */
        public void setTickerNotificationCR(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_TickerNotificationCR_k), value);
            editor.commit();
        }

        /**
         * Defaults to getDefaultPauseOut, which is 0.
         */
        public int getPauseBeforeRecordOut() {
            return prefs.getInt(context.getString(R.string.pref_ValPauseBeforeRecordOut_k), getDefaultPauseOut());
        }

        /**
         * Read back by isVibrationStartRec and isVibrateOnStart.
         */
        public void setVibrationStartRec(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRVibrationStartRec_k), value);
            editor.commit();
        }

        public int getDefaultPauseOut() {
            return 0;
        }

        /**
         * When unset, the default comes from FeatureFlags.defaultPower, not from a literal here.
         */
        public boolean isPowerOn() {
            return prefs.getBoolean(context.getString(R.string.pref_Power_k).trim(), FeatureFlags.defaultPower);
        }

        /**
         * Defaults to the trimmed high-quality AAC key.
         */
        public String getQualityAac() {
            return prefs.getString(context.getString(R.string.pref_CRQualityAAC_k).trim(), getDefaultQualityAac());
        }

        public String getDefaultQualityAac() {
            return context.getString(R.string.pref_QAAC_High_k).trim();
        }

        /**
         * Defaults to the trimmed CD-quality WAV key; getSampleRate parses this value as an
         * integer.
         */
        public String getQualityWav() {
            return prefs.getString(context.getString(R.string.pref_CRQualityWAV_k).trim(), getDefaultQualityWav());
        }

        public String getDefaultQualityWav() {
            return context.getString(R.string.pref_QWAV_CD_Quality_k).trim();
        }

        /**
         * Returns the fixed literal long when nothing has been stored.
         */
        public Long getSerialLib() {
            return prefs.getLong(context.getString(R.string.pref_SerialLib_k).trim(), 1523059200L);
        }

        /**
         * Defaults to false.
         */
        public Boolean isShakeAddMark() {
            return prefs.getBoolean(context.getString(R.string.pref_CRShakeAddMark_k), false);
        }

        public Boolean isShakeStartRec() {
            return prefs.getBoolean(context.getString(R.string.pref_CRShakeStartRec_k), false);
        }

        /**
         * Defaults to true, so the save dialog shows and auto save is off until changed.
         */
        public Boolean isShowDlgSaveRecord() {
            return prefs.getBoolean(context.getString(R.string.pref_ShowDlgSaveRecord_k), true);
        }

        /**
         * Defaults to true.
         */
        public Boolean isShowPhotoContact() {
            return prefs.getBoolean(context.getString(R.string.pref_ShowPhotoContact_k), true);
        }

        /**
         * Defaults to the literal DateTimeRec.
         */
        public String getSortField() {
            return prefs.getString(context.getString(R.string.pref_CRSortField_k), "DateTimeRec");
        }

        /**
         * Defaults to the descending sort key.
         */
        public String getSortType() {
            return prefs.getString(context.getString(R.string.pref_CRSortType_k),
                    context.getString(R.string.pref_SortDesc_k));
        }

        /**
         * Defaults to false, which selects the mono bitrates below.
         */
        public Boolean isStereoChannel() {
            return prefs.getBoolean(context.getString(R.string.pref_CRStereoChannel_k).trim(), false);
        }

        /**
         * Returns 0 when no retention is stored.
         */
        public int getAutoClearDayCR() {
            return prefs.getInt(context.getString(R.string.pref_AutoClearDayCR_k), 0);
        }

        public Boolean isTickerNotificationCR() {
            return prefs.getBoolean(context.getString(R.string.pref_TickerNotificationCR_k), false);
        }

        /**
         * Defaults to getDefaultActionInc, a resource string.
         */
        public String getActionInc() {
            return prefs.getString(context.getString(R.string.pref_ActionInc_k), getDefaultActionInc());
        }

        public Boolean isVibrationStartRec() {
            return prefs.getBoolean(context.getString(R.string.pref_CRVibrationStartRec_k), false);
        }

        /**
         * Incoming and outgoing defaults both use the same resource key.
         */
        public String getDefaultActionInc() {
            return context.getString(R.string.pref_ActionPelreLinAll_k);
        }

        /**
         * Read back by getActionInc and getIncomingAction.
         */
        public void setActionInc(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_ActionInc_k), value);
            editor.commit();
        }

        /**
         * Defaults to getDefaultActionOut.
         */
        public String getActionOut() {
            return prefs.getString(context.getString(R.string.pref_ActionOut_k), getDefaultActionOut());
        }

        /**
         * Read back by getActionOut and getOutgoingAction.
         */
        public void setActionOut(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_ActionOut_k), value);
            editor.commit();
        }

        public String getDefaultActionOut() {
            return context.getString(R.string.pref_ActionPelreLinAll_k);
        }

        /**
         * Read back by isBtnAddMarkVisible, which isVibrateOnEnd also returns.
         */
        public void setBtnAddMarkVisible(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRBtnAddMarkVisible_k), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isBtnAddMarkVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_CRBtnAddMarkVisible_k), true);
        }

        /**
         * Read back by getAudioSourceInc and its aliases, default 0.
         */
        public void setAudioSourceInc(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_AudioSourceInc_k), value);
            editor.commit();
        }

        /**
         * Maps the stored call type to a code: AMR gives 1, AAC gives 3, and anything else (WAV,
         * for example) gives 0. The comparison uses trimmed resource strings.
         */
        public int getFileTypeCode() {
            String fileType = getFileType();
            if (fileType.equals(context.getString(R.string.pref_TF_AMR_k).trim()))
                return 1;
            else if (fileType.equals(context.getString(R.string.pref_TF_AAC_k).trim()))
                return 3;
            return 0;
        }

        /**
         * Read back by getAudioSourceOut and its aliases, default 0.
         */
        public void setAudioSourceOut(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_AudioSourceOut_k), value);
            editor.commit();
        }

        /**
         * Only AAC gets a quality-dependent rate; every other type returns 24000. For example, AAC
         * at high quality gives 96000 in stereo and 64000 in mono.
         */
        public int getBitrate() {
            String fileType = getFileType();
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k))) {
                String quality = getQualityAac();
                return computeBitrate(fileType, quality, isStereoChannel());
            } else {
                return 24000;
            }
        }

        /**
         * Read back by isAudioWarning, default false.
         */
        public void setAudioWarning(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AudioWarning_k), value);
            editor.commit();
        }

        /**
         * Table for AAC: speech 24000; low 36000 stereo or 24000 mono; medium 72000 or 48000; high
         * 96000 or 64000. Any other quality or type falls through to 24000. A null stereo throws
         * only when a quality matches and it is unboxed.
         */
        public int computeBitrate(String fileType, String quality, Boolean stereo) {
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k))) {
                if (quality.equals(context.getString(R.string.pref_QAAC_Speech_k)))
                    return stereo ? 24000 : 24000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Low_k)))
                    return stereo ? 36000 : 24000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Medium_k)))
                    return stereo ? 72000 : 48000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_High_k)))
                    return stereo ? 96000 : 64000;
            }
            return 24000;
        }

        /**
         * Written under a trimmed key.
         */
        public void setAutoConfigurationAndroidQ(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AutoConfigurationAndroidQ_k).trim(), value);
            editor.commit();
        }

        /**
         * For AAC, speech gives 8000, low gives 16000, and medium, high or any other quality gives
         * 44100. For WAV the quality text is parsed as an integer. Every other type gives 8000.
         */
        private int computeSampleRate(String fileType, String quality, Boolean stereo) {
            // Comparisons here use the trimmed resource strings, unlike computeBitrate's untrimmed
            // ones.
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k).trim())) {
                if (quality.equals(context.getString(R.string.pref_QAAC_Speech_k).trim()))
                    return stereo ? 8000 : 8000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Low_k).trim()))
                    return stereo ? 16000 : 16000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Medium_k).trim()))
                    return stereo ? 44100 : 44100;
                else if (quality.equals(context.getString(R.string.pref_QAAC_High_k).trim()))
                    return stereo ? 44100 : 44100;
                else
                    return 44100;
            } else if (fileType.equals(context.getString(R.string.pref_TF_WAV_k).trim())) {
                // for WAV the stored quality value is the sample rate itself
                return Integer.valueOf(quality);
            } else {
                // AMR and any unrecognised type land here.
                return 8000;
            }
        }

        /**
         * Picks the quality setting matching the file type. For AMR the quality stays empty and is
         * never read. For WAV, a stored quality that is not a decimal integer makes
         * Integer.valueOf throw NumberFormatException.
         */
        public int getSampleRate() {
            String fileType = getFileType();
            String quality = "";
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k).trim())) {
                quality = getQualityAac();
            } else if (fileType.equals(context.getString(R.string.pref_TF_WAV_k).trim())) {
                quality = getQualityWav();
            }
            // The stereo flag is passed but does not change any result in computeSampleRate.
            return computeSampleRate(fileType, quality, isStereoChannel());
        }

        /**
         * Read back by isAutoConfiguration.
         */
        public void setAutoConfiguration(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AutoConfiguration_k).trim(), value);
            editor.commit();
        }

        /**
         * Written under the trimmed key that getAutoClearType reads.
         */
        public void setAutoClearType(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_CRAutoClearType_k).trim(), value);
            editor.commit();
        }

        /**
         * Read back by getDurationRecordForDelInc and getIncomingDeleteLength.
         */
        public void setDurationRecordForDelInc(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_DurationRecordForDelInc_k), value);
            editor.commit();
        }

        /**
         * Constant, not backed by any preference key.
         */
        public int getDefaultFormatId() {
            return 4;
        }

        /**
         * Read back by getDurationRecordForDelOut and getOutgoingDeleteLength.
         */
        public void setDurationRecordForDelOut(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_DurationRecordForDelOut_k), value);
            editor.commit();
        }

        /** The recording settings a device profile (app.devices.DeviceProfiles) holds: format, qualities, the
         * audio sources and the pauses before recording of incoming and outgoing calls. */
        public String getCodecPref() { return getFileType(); }
        /**
         * Aliases return the stored values unchanged, so a profile saved through these names reads
         * back through the original getters.
         */
        public String getAacQualityPref() { return getQualityAac(); }
        public String getWavQualityPref() { return getQualityWav(); }
        /**
         * The codec index names return the incoming and outgoing audio sources, each defaulting to
         * 0.
         */
        public int getCodecIndex() { return getAudioSourceInc(); }
        public int getCodecIndexAlt() { return getAudioSourceOut(); }
        /**
         * The channel index names return the incoming and outgoing pauses before recording, not a
         * channel count.
         */
        public int getChannelIndex() { return getPauseBeforeRecordInc(); }
        public int getChannelIndexAlt() { return getPauseBeforeRecordOut(); }
        public int getPauseInc() { return getPauseBeforeRecordInc(); }
        public int getPauseOut() { return getPauseBeforeRecordOut(); }
        /**
         * Writes the same key getAudioSourceInc, getCodecIndex and getIncomingGain read.
         */
        public void setIncomingSoundSource(int value) { setAudioSourceInc(value); }
        /** The call list's order and look, as the list screens name them. */
        public String getSortKey() { return getSortField(); }
        /**
         * getSortKey, getSortColumn and getSortBy all read the one sort-field key.
         */
        public String getSortColumn() { return getSortField(); }
        public String getSortDirection() { return getSortType(); }
        /**
         * Returns the contact-photo switch, default true.
         */
        public boolean getViewMode() { return isShowPhotoContact(); }
        public String getGroupBy() { return getGroupField(); }
        /**
         * Writes the key getGroupField and getGroupBy read.
         */
        public void setGroupBy(String value) { setGroupField(value); }
        public String getSortBy() { return getSortField(); }
        public void setSortBy(String value) { setSortField(value); }
        public void setSortOrder(String value) { setSortType(value); }
        /**
         * Writes the power key directly; isRecordingPaused reads its inverse.
         */
        public void setRecorderEnabled(Boolean value) { setPowerOn(value); }
        /** RecorderBridge's pause switch: recording is paused while the recorder's power is off. */
        public boolean isRecordingPaused() { return !isPowerOn(); }
        /**
         * Stores the inverse: setRecordingPaused(true) stores power false, so isPowerOn then
         * returns false and isRecordingPaused returns true.
         */
        public void setRecordingPaused(boolean value) { setPowerOn(!value); }
        /** The names the workers read: the native library's licence key and the call records' retention days. */
        public String getSerialKey() { return getKeyLib(); }
        /**
         * Both retention names read the same call key, default 0.
         */
        public int getAutoClearDays() { return getAutoClearDayCR(); }
        public int getCallAutoClearDays() { return getAutoClearDayCR(); } // AutoClearIService's name
        /**
         * Writes the same key getAudioSourceOut, getCodecIndexAlt and getOutgoingGain read.
         */
        public void setOutgoingSoundSource(int value) { setAudioSourceOut(value); }
        /** The names the call processing (CallRecorderService) reads. Its notification's three buttons are the
         * comment/edit, favourite and mark switches; its status line is the ticker switch; the "gain" it hands the
         * recorder per call type is the audio source. Settings no screen stores (beep, auto gain, silence, length and
         * start-delay limits) read as off. */
        public String getFileFormat() { return getFileType(); }
        /**
         * Each of these forwards to one stored getter with no conversion, so defaults are those of
         * the underlying getters.
         */
        public boolean isShakeStartRecordEnabled() { return isShakeStartRec(); }
        public boolean isShakeAddMarkEnabled() { return isShakeAddMark(); }
        public int getIncomingPause() { return getPauseBeforeRecordInc(); }
        public int getOutgoingPause() { return getPauseBeforeRecordOut(); }
        public String getIncomingAction() { return getActionInc(); }
        public String getOutgoingAction() { return getActionOut(); }
        /**
         * Both lengths default to 0.
         */
        public int getIncomingDeleteLength() { return getDurationRecordForDelInc(); }
        public int getOutgoingDeleteLength() { return getDurationRecordForDelOut(); }
        public boolean isVibrateOnStart() { return isVibrationStartRec(); }
        public String getNotifyType() { return getNotifyErrRecord(); }
        /**
         * isNotifyOnStart, isNotifyOnEnd and isVibrateOnEnd each default to true through their
         * button switches.
         */
        public boolean isNotifyOnStart() { return isBtnEditVisible(); }
        public boolean isNotifyOnEnd() { return isBtnFavVisible(); }
        public boolean isVibrateOnEnd() { return isBtnAddMarkVisible(); }
        public boolean isNotificationAutoSave() { return isTickerNotificationCR(); }
        /**
         * The negation of the save-dialog switch: with that switch's default of true, auto save is
         * off on a fresh install, while isShowActionsAfterCall is true.
         */
        public boolean isAutoSaveEnabled() { return !isShowDlgSaveRecord(); }
        public boolean isShowActionsAfterCall() { return isShowDlgSaveRecord(); }
        /**
         * Same value as getBitrate.
         */
        public int getBitRate() { return getBitrate(); }
        /**
         * The gains are the stored audio source integers, default 0.
         */
        public int getIncomingGain() { return getAudioSourceInc(); }
        public int getOutgoingGain() { return getAudioSourceOut(); }
        /**
         * Constants; no preference backs them.
         */
        public boolean isPeriodicBeepEnabled() { return false; }
        public boolean isAutoGainEnabled() { return false; }
        public int getSilenceThreshold() { return 0; }
        public int getDelayOnStart() { return 0; }
        public int getMaxRecordLength() { return 0; }

        /**
         * Goes through readIntPref, so an unset key reads as 0.
         */
        public int getAudioSourceInc() {
            return readIntPref(context.getString(R.string.pref_AudioSourceInc_k));
        }

        /**
         * Read back by isBtnEditVisible, default true.
         */
        public void setBtnEditVisible(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRBtnEditVisible_k), value);
            editor.commit();
        }

        /**
         * Unset reads as 0, as for the incoming source.
         */
        public int getAudioSourceOut() {
            return readIntPref(context.getString(R.string.pref_AudioSourceOut_k));
        }

        /**
         * Read back by isBtnFavVisible, default true.
         */
        public void setBtnFavVisible(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRBtnFavVisible_k), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public Boolean isAudioWarning() {
            return prefs.getBoolean(context.getString(R.string.pref_AudioWarning_k), false);
        }

        /**
         * Read back by isFlagAutoRescan, default false.
         */
        public void setFlagAutoRescan(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_CRFlagAutoRescan_k), value);
            editor.commit();
        }

        /**
         * Defaults to false; this getter looks the key up without trimming it.
         */
        public boolean isAutoConfigurationAndroidQ() {
            return prefs.getBoolean(context.getString(R.string.pref_AutoConfigurationAndroidQ_k), false);
        }

        /**
         * Trims the value before storing it, so a null value throws NullPointerException.
         */
        public void setFileType(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_CRFileType_k).trim(), value.trim());
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public boolean isAutoConfiguration() {
            return prefs.getBoolean(context.getString(R.string.pref_AutoConfiguration_k), false);
        }

        /**
         * Read back by getGroupField and getGroupBy.
         */
        public void setGroupField(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_CRGroupField_k), value);
            editor.commit();
        }

        /**
         * Defaults to the trimmed all-records auto-clear key.
         */
        public String getAutoClearType() {
            return prefs.getString(context.getString(R.string.pref_CRAutoClearType_k).trim(),
                    context.getString(R.string.pref_CRAutoClearType_all_k).trim());
        }

        /**
         * Read back by getIconRecStatus.
         */
        public void setIconRecStatus(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_IconRecStatus_k), value);
            editor.commit();
        }

        /**
         * Defaults to getDefaultDurationInc, which is 0.
         */
        public int getDurationRecordForDelInc() {
            return prefs.getInt(context.getString(R.string.pref_DurationRecordForDelInc_k), getDefaultDurationInc());
        }

        /**
         * Trims both key and value; a null value throws NullPointerException.
         */
        public void setKeyLib(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_KeyLib_k).trim(), value.trim());
            editor.commit();
        }

        public int getDefaultDurationInc() {
            return 0;
        }

        /**
         * Read back by getNotifyErrRecord and getNotifyType.
         */
        public void setNotifyErrRecord(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_NotifyErrRecord_k), value);
            editor.commit();
        }

        /**
         * Defaults to getDefaultDurationOut, which is 0.
         */
        public int getDurationRecordForDelOut() {
            return prefs.getInt(context.getString(R.string.pref_DurationRecordForDelOut_k), getDefaultDurationOut());
        }

        /**
         * Read back by getPauseBeforeRecordInc and its aliases.
         */
        public void setPauseBeforeRecordInc(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_ValPauseBeforeRecordInc_k), value);
            editor.commit();
        }

        public int getDefaultDurationOut() {
            return 0;
        }

        /**
         * Read back by getPauseBeforeRecordOut and its aliases.
         */
        public void setPauseBeforeRecordOut(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_ValPauseBeforeRecordOut_k), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isBtnEditVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_CRBtnEditVisible_k), true);
        }

        /**
         * Written under the trimmed key isPowerOn reads; both setRecorderEnabled and
         * setRecordingPaused go through here.
         */
        public void setPowerOn(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_Power_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to true.
         */
        public Boolean isBtnFavVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_CRBtnFavVisible_k), true);
        }

        /**
         * Read back by getQualityAac, which getBitrate and getSampleRate use for AAC.
         */
        public void setQualityAac(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_CRQualityAAC_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to false.
         */
        public boolean isFlagAutoRescan() {
            return prefs.getBoolean(context.getString(R.string.pref_CRFlagAutoRescan_k), false);
        }

        /**
         * Read back by getQualityWav; getSampleRate later parses the value as an integer, so store
         * decimal digits.
         */
        public void setQualityWav(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_CRQualityWAV_k).trim(), value);
            editor.commit();
        }

        /**
         * Defaults to the AMR key, so a fresh install gives format code 1, bitrate 24000 and
         * sample rate 8000.
         */
        public String getFileType() {
            return prefs.getString(context.getString(R.string.pref_CRFileType_k).trim(), getAmrFileType());
        }

        /**
         * Read back by getSerialLib.
         */
        public void setSerialLib(Long value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(context.getString(R.string.pref_SerialLib_k).trim(), value);
            editor.commit();
        }

        /**
         * Returns 0 for a missing key; a key stored under another type makes getInt throw
         * ClassCastException.
         */
        private int readIntPref(String key) {
            return prefs.getInt(key, 0);
        }
        /** The recording parameters SendSettingsFragment mails: the codec and channel count as stored; the amplitude and
         * silence limits no screen stores read as off. */
        public String getAlgorithm() { return getFileType(); }
        /**
         * Gives 2 for AMR or AAC and 0 otherwise, through getChannelCount.
         */
        public int getChannelType() { return getChannelCount(); }
        /**
         * Reaches the constant getSilenceThreshold, so it is always 0.
         */
        public int getMinAmplitude() { return getSilenceThreshold(); }
        public int getMinSilence() { return 0; }
        public int getMaxSilence() { return 0; }
        /** VoiceRecordsFragment's names for the list's order: the sort field and its direction. */
        public String getOrderColumn() { return getSortField(); }
        /**
         * Reads the call-record sort keys, not the voice-record ones in VoiceRecordSettings.
         */
        public String getOrderDirection() { return getSortType(); }
    }

    /**
     * Voice-recorder settings, kept under VR-specific keys but sharing the quality and file-type
     * resource strings with call recording. The bitrate and sample-rate logic repeats
     * RecordSettings, but here the default file type is AAC and the audio source defaults to 1.
     */
    public class VoiceRecordSettings {
        /** AutoClearIService's name for the voice records' retention days. */
        public int getAutoClearDays() { return getAutoClearDayVR(); }
        /** What InitializeWorker calls: start the voice recorder by itself; off until set. */
        public boolean isAutoStartEnabled() {
            // The key is a literal string rather than a resource lookup, so any code writing this
            // switch must use exactly this text.
            return prefs.getBoolean("pref_VRAutoStart_k", false);
        }

        /**
         * Defaults to true.
         */
        public Boolean isBtnAddMarkVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_VRBtnAddMarkVisible_k),true);
        }

        /**
         * Same mapping as for calls: AMR gives 1, AAC gives 3, others give 0. With the AAC
         * default, a fresh install gives 3.
         */
        public int getFileTypeCode() {
            String fileType = getFileType();
            if (fileType.equals(context.getString(R.string.pref_TF_AMR_k).trim()))
                return 1;
            else if (fileType.equals(context.getString(R.string.pref_TF_AAC_k).trim()))
                return 3;
            return 0;
        }

        /**
         * Defaults to false.
         */
        public Boolean isAlwaysNotification() {
            return prefs.getBoolean(context.getString(R.string.pref_AlwaysNotificationVR_k),false);
        }

        /**
         * On a fresh install, the AAC type, high quality and mono give 64000; switching stereo on
         * gives 96000.
         */
        public int getBitrate(){
            String fileType = getFileType();
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k))) {
                String quality = getQualityAac();
                return computeBitrate(fileType, quality, isStereoChannel());
            } else {
                return 24000;
            }
        }

        /**
         * Same table as RecordSettings.computeBitrate; change both together to keep call and voice
         * rates alike.
         */
        public int computeBitrate(String fileType, String quality, Boolean stereo) {
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k))) {
                if (quality.equals(context.getString(R.string.pref_QAAC_Speech_k)))
                    return stereo ? 24000 : 24000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Low_k)))
                    return stereo ? 36000 : 24000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Medium_k)))
                    return stereo ? 72000 : 48000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_High_k)))
                    return stereo ? 96000 : 64000;
            }
            return 24000;
        }

        /**
         * Same mapping as RecordSettings.computeSampleRate.
         */
        private int computeSampleRate(String fileType, String quality, Boolean stereo) {
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k).trim())) {
                if (quality.equals(context.getString(R.string.pref_QAAC_Speech_k).trim()))
                    return stereo ? 8000 : 8000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Low_k).trim()))
                    return stereo ? 16000 : 16000;
                else if (quality.equals(context.getString(R.string.pref_QAAC_Medium_k).trim()))
                    return stereo ? 44100 : 44100;
                else if (quality.equals(context.getString(R.string.pref_QAAC_High_k).trim()))
                    return stereo ? 44100 : 44100;
                else
                    return 44100;
            } else if (fileType.equals(context.getString(R.string.pref_TF_WAV_k).trim())) {
                // for WAV the stored quality value is the sample rate itself
                return Integer.valueOf(quality);
            } else {
                return 8000;
            }
        }

        /**
         * On a fresh install, AAC at high quality gives 44100. With WAV chosen, the stored WAV
         * quality must parse as an integer.
         */
        public int getSampleRate() {
            String fileType = getFileType();
            String quality = "";
            if (fileType.equals(context.getString(R.string.pref_TF_AAC_k).trim())) {
                quality = getQualityAac();
            } else if (fileType.equals(context.getString(R.string.pref_TF_WAV_k).trim())) {
                quality = getQualityWav();
            }
            return computeSampleRate(fileType, quality, isStereoChannel());
        }

        /**
         * Defaults to 1, unlike the call sources, which default to 0.
         */
        public int getAudioSource() {
            return prefs.getInt(context.getString(R.string.pref_VRAudioSource_k),1);
        }
        /**
         * Defaults to true.
         */
        public Boolean isBtnEditVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_VRBtnEditVisible_k),true);
        }

        /**
         * Defaults to true.
         */
        public Boolean isBtnFavVisible() {
            return prefs.getBoolean(context.getString(R.string.pref_VRBtnFavVisible_k),true);
        }

        /**
         * Defaults to false.
         */
        public boolean isFlagAutoRescan(){
            return prefs.getBoolean(context.getString(R.string.pref_VRFlagAutoRescan_k), false);
        }

        /**
         * Defaults to the untrimmed AAC key; setFileType stores a trimmed value under the trimmed
         * key.
         */
        public String getFileType(){
            String defaultType = context.getString(R.string.pref_TF_AAC_k);
            String fileType = prefs.getString(context.getString(R.string.pref_VRFileType_k).trim(), defaultType);
            return fileType;
        }

        /**
         * Defaults to the literal DateTimeRec.
         */
        public String getGroupField(){
            return prefs.getString(context.getString(R.string.pref_VRGroupField_k), "DateTimeRec");
        }

        /**
         * Gives 2 for the AAC default.
         */
        public int getChannelCount() {
            return getChannelCountForType(getFileType());
        }

        /**
         * Same rule as RecordSettings: AMR or AAC give 2, anything else gives 0.
         */
        public int getChannelCountForType(String fileType) {
            if (fileType.equals(context.getString(R.string.pref_TF_AMR_k)))
                return 2;
            else if (fileType.equals(context.getString(R.string.pref_TF_AAC_k)))
                return 2;
            return 0;
        }

        /**
         * Defaults to the same high-quality AAC key the call settings use.
         */
        public String getQualityAac(){
            return prefs.getString(context.getString(R.string.pref_VRQualityAAC_k).trim(),
                    context.getString(R.string.pref_QAAC_High_k).trim());
        }

        /**
         * Defaults to the same CD-quality WAV key the call settings use.
         */
        public String getQualityWav(){
            return prefs.getString(context.getString(R.string.pref_VRQualityWAV_k).trim(),
                    context.getString(R.string.pref_QWAV_CD_Quality_k).trim());
        }

        /**
         * Defaults to false.
         */
        public Boolean isShakeAddMark(){
            return prefs.getBoolean(context.getString(R.string.pref_VRShakeAddMark_k), false);
        }

        /**
         * Defaults to the literal DateTimeRec.
         */
        public String getSortField(){
            return prefs.getString(context.getString(R.string.pref_VRSortField_k), "DateTimeRec");
        }

        /**
         * Defaults to the descending sort key.
         */
        public String getSortType(){
            return prefs.getString(context.getString(R.string.pref_VRSortType_k),
                    context.getString(R.string.pref_SortDesc_k));
        }

        /**
         * Defaults to false, so mono bitrates apply.
         */
        public Boolean isStereoChannel(){
            return prefs.getBoolean(context.getString(R.string.pref_VRStereoChannel_k).trim(), false);
        }

        /**
         * Returns 0 when no voice retention is stored; AutoClearIService reads it through
         * getAutoClearDays.
         */
        public int getAutoClearDayVR(){
            return prefs.getInt(context.getString(R.string.pref_AutoClearDayVR_k), 0);
        }

        /**
         * Defaults to false.
         */
        public Boolean isTickerNotificationVR(){
            return prefs.getBoolean(context.getString(R.string.pref_TickerNotificationVR_k), false);
        }

        /**
         * Read back by isBtnAddMarkVisible, default true.
         */
        public void setBtnAddMarkVisible(Boolean value){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_VRBtnAddMarkVisible_k), value);
            editor.commit();
        }

        /**
         * Read back by isAlwaysNotification.
         */
        public void setAlwaysNotification(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_AlwaysNotificationVR_k),value);
            editor.commit();
        }

        /**
         * Read back by getAudioSource, default 1.
         */
        public void setAudioSource(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_VRAudioSource_k),value);
            editor.commit();
        }

        /**
         * Read back by isBtnEditVisible.
         */
        public void setBtnEditVisible(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_VRBtnEditVisible_k),value);
            editor.commit();
        }

        /**
         * Read back by isBtnFavVisible.
         */
        public void setBtnFavVisible(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_VRBtnFavVisible_k),value);
            editor.commit();
        }

        /**
         * Read back by isFlagAutoRescan.
         */
        public void setFlagAutoRescan(boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_VRFlagAutoRescan_k), value);
            editor.commit();
        }

        /**
         * Trims the value, so a null argument throws NullPointerException.
         */
        public void setFileType(String value){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_VRFileType_k).trim(), value.trim());
            editor.commit();
        }

        /**
         * Read back by getGroupField.
         */
        public void setGroupField(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_VRGroupField_k), value);
            editor.commit();
        }


        /**
         * Read back by getQualityAac.
         */
        public void setQualityAac(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_VRQualityAAC_k).trim(), value);
            editor.commit();
        }

        /**
         * Read back by getQualityWav, which getSampleRate parses as an integer for WAV.
         */
        public void setQualityWav(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_VRQualityWAV_k).trim(), value);
            editor.commit();
        }


        /**
         * Read back by isShakeAddMark.
         */
        public void setShakeAddMark(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_VRShakeAddMark_k), value);
            editor.commit();
        }

        /**
         * Read back by getSortField.
         */
        public void setSortField(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_VRSortField_k), value);
            editor.commit();
        }

        /**
         * Read back by getSortType.
         */
        public void setSortType(String value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(context.getString(R.string.pref_VRSortType_k), value);
            editor.commit();
        }

        /**
         * Written under the trimmed key isStereoChannel reads.
         */
        public void setStereoChannel(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_VRStereoChannel_k).trim(), value);
            editor.commit();
        }

        /**
         * Read back by getAutoClearDayVR and getAutoClearDays.
         */
        public void setAutoClearDayVR(int value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(context.getString(R.string.pref_AutoClearDayVR_k), value);
            editor.commit();
        }

        /**
         * Read back by isTickerNotificationVR.
         */
        public void setTickerNotificationVR(Boolean value) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(context.getString(R.string.pref_TickerNotificationVR_k), value);
            editor.commit();
        }
    }

    /**
     * Builds the temp folder under the resolved save folder and creates it on demand. The no-media
     * marker is always set to true here, but only when the folder is created in this call; an
     * existing folder keeps its current marker state.
     */
    public String getTempFolder(){

        String path = getSaveFolder();
        File dirApp = new File(path);
        // The resolved save-folder path is concatenated with temp to form the folder's path.
        File dirTemp = new File(CallRecordingUtils.resolvePath(dirApp.getPath()) + "temp");
        if (!dirTemp.exists()) {
            dirTemp.mkdirs();
            CallRecordingUtils.setNoMediaFlag(dirTemp.getAbsolutePath(),true);

        }
        return CallRecordingUtils.resolvePath(dirTemp.getPath());
    }

    /**
     * Calls getTempFolder first, so reading this path creates the save, temp and records folders
     * as needed, nesting records inside temp.
     */
    public String getRecordsFolder(){
        String path = getTempFolder();
        File dirApp = new File(path);
        File dirRecords = new File(CallRecordingUtils.resolvePath(dirApp.getPath()) + "records");
        if (!dirRecords.exists()) {
            dirRecords.mkdirs();
            CallRecordingUtils.setNoMediaFlag(dirRecords.getAbsolutePath(),true);

        }
        return CallRecordingUtils.resolvePath(dirRecords.getPath());
    }

    /**
     * Stores the caller's text unchanged; getLastClearTempRecords reads it back, default empty.
     */
    public void setLastClearTempRecords(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_DateTimeLastClearTempRecords_k).trim(), value);
        editor.commit();
    }

    /**
     * Read back by isMoveDataBaseFlag, default true.
     */
    public void setMoveDataBaseFlag(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_FlagMoveDataBase_k).trim(), value);
        editor.commit();
    }

    /**
     * No getter for this key is in this class.
     */
    public void setNewOutCall(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_NewOutCall_k).trim(), value);
        editor.commit();
    }

    /**
     * Each Drive id setter stores one opaque string under its own trimmed key; the matching
     * getters return an empty string when unset.
     */
    public void setGdFileSettingsId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFileSettings_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderAllPelreLinIncId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderAllPelreLinInc_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderAllPelreLinOutId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderAllPelreLinOut_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderAllVoiceRecId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderAllVoiceRec_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderCallRecordsId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderCallRecords_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderIncomingId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderIncoming_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderOutgoingId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderOutgoing_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderRootId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderRoot_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderSettingsId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderSettings_k).trim(), value);
        editor.commit();
    }

    public void setGdFolderVoiceRecordsId(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_GDIdFolderVoiceRecords_k).trim(), value);
        editor.commit();
    }

    /**
     * Written under a trimmed key.
     */
    public void setImportSettings(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_ImportSettings_k).trim(), value);
        editor.commit();
    }

    /**
     * Read back by isInitTableDataCloud, default false.
     */
    public void setInitTableDataCloud(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_InitTableDataCloud_k).trim(), value);
        editor.commit();
    }

    /**
     * Read back by isChangeSettings, default false.
     */
    public void setChangeSettings(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_IsChangeSettings_k).trim(), value);
        editor.commit();
    }

    /**
     * Also reachable through setMigrationNeeded; read back by
     * isNeedMigrationAppDataToAppSpecificStorage, default true.
     */
    public void setNeedMigrationAppDataToAppSpecificStorage(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_NeedMigrationAppDataToAppSpecificStorage_k).trim(), value);
        editor.commit();
    }

    /**
     * Read back by isNeedMigrationDataOldVersion, default true.
     */
    public void setNeedMigrationDataOldVersion(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_NeedMigrationDataOldVersion_k).trim(), value);
        editor.commit();
    }

    /**
     * Read back by isNeedRunFullSync, default false.
     */
    public void setNeedRunFullSync(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_NeedRunFullSync_k).trim(), value);
        editor.commit();
    }

    /**
     * Stores the raw text; getSaveFolder resolves it and creates the folder on the next read.
     */
    public void setFolderSave(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_FolderSave_k).trim(), value);
        editor.commit();
    }

    /**
     * Read back by getPhoneNumber, default empty.
     */
    public void setPhoneNumber(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_PhoneNumber_k).trim(), value);
        editor.commit();
    }

    /** The user's own number as setPhoneNumber stores it (read by the cloud upload as the user's side of a call). */
    public String getPhoneNumber() {
        return prefs.getString(context.getString(R.string.pref_PhoneNumber_k).trim(), "");
    }

    /**
     * Written under a trimmed key.
     */
    public void setRunFullSyncOnlySync(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_RunFullSyncOnlySync_k).trim(), value);
        editor.commit();
    }
    /**
     * Stores the caller's integer unchanged.
     */
    public void setStatusMigrationData(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(context.getString(R.string.pref_StatusMigrationData_k).trim(), value);
        editor.commit();
    }


    /**
     * Empty string until setLastClearTempRecords stores a value.
     */
    public String getLastClearTempRecords() {
        return prefs.getString(context.getString(R.string.pref_DateTimeLastClearTempRecords_k).trim(), "");
    }

    /**
     * Defaults to true until setMoveDataBaseFlag(false) is stored.
     */
    public boolean isMoveDataBaseFlag() {
        return prefs.getBoolean(context.getString(R.string.pref_FlagMoveDataBase_k).trim(), true);
    }


    /**
     * Each Drive id getter returns an empty string until its setter stores an id.
     */
    public String getGdFileSettingsId() {
        return prefs.getString(context.getString(R.string.pref_GDIdFileSettings_k).trim(), "");
    }

    public String getGdFolderCallRecordsId() {
        return prefs.getString(context.getString(R.string.pref_GDIdFolderCallRecords_k).trim(), "");
    }

    public String getGdFolderIncomingId() {
        return prefs.getString(context.getString(R.string.pref_GDIdFolderIncoming_k).trim(), "");
    }

    public String getGdFolderOutgoingId() {
        return prefs.getString(context.getString(R.string.pref_GDIdFolderOutgoing_k).trim(), "");
    }

    public String getGdFolderRootId() {
        return prefs.getString(context.getString(R.string.pref_GDIdFolderRoot_k).trim(), "");
    }

    public String getGdFolderSettingsId() {
        return prefs.getString(context.getString(R.string.pref_GDIdFolderSettings_k).trim(), "");
    }

    public String getGdFolderVoiceRecordsId() {
        return prefs.getString(context.getString(R.string.pref_GDIdFolderVoiceRecords_k).trim(), "");
    }

    /**
     * Defaults to false.
     */
    public boolean isInitTableDataCloud() {
        return prefs.getBoolean(context.getString(R.string.pref_InitTableDataCloud_k).trim(), false);
    }

    /**
     * Defaults to false.
     */
    public boolean isChangeSettings() {
        return prefs.getBoolean(context.getString(R.string.pref_IsChangeSettings_k).trim(), false);
    }

    /**
     * Defaults to true, so the migration counts as needed until it is cleared.
     */
    public boolean isNeedMigrationAppDataToAppSpecificStorage() {
        return prefs.getBoolean(context.getString(R.string.pref_NeedMigrationAppDataToAppSpecificStorage_k).trim(),
                true);
    }

    /**
     * Defaults to true.
     */
    public boolean isNeedMigrationDataOldVersion() {
        return prefs.getBoolean(context.getString(R.string.pref_NeedMigrationDataOldVersion_k).trim(), true);
    }

    /**
     * Defaults to false.
     */
    public boolean isNeedRunFullSync() {
        return prefs.getBoolean(context.getString(R.string.pref_NeedRunFullSync_k).trim(), false);
    }

    /**
     * The default folder from getAppFolderPath is computed on every call, even when a folder is
     * stored, because Java evaluates the argument before getString runs. The result is resolved,
     * and the directory is created if absent.
     */
    public String getSaveFolder() {
        String folderRoot = prefs.getString(context.getString(R.string.pref_FolderSave_k).trim(),
                CallRecordingUtils.getAppFolderPath(context, false));
        // Every other folder getter builds on this resolved value, so changing it moves all of
        // them.
        folderRoot = CallRecordingUtils.resolvePath(folderRoot);
        File tempDir = new File(folderRoot);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return folderRoot;
    }

    /**
     * Sits beside the save folder, built from its parent path plus CVRecorderBackup, not inside
     * it; no no-media marker is set.
     */
    public String getCvBackupFolder() {
        String path = getSaveFolder();
        File dirApp = new File(path);
        File dirLog = new File(CallRecordingUtils.resolvePath(dirApp.getParent()) + "CVRecorderBackup");

        if (!dirLog.exists()) {
            dirLog.mkdirs();
        }
        return CallRecordingUtils.resolvePath(dirLog.getPath());
    }

    /**
     * The marker follows isHideMediaResources (default true), and it is only set when this call
     * creates the folder.
     */
    public String getDictaphoneFolder() {
        String path = getSaveFolder() + CallRecordingUtils.resolvePath("Dictaphone");
        File tempDir = new File(path);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
            CallRecordingUtils.setNoMediaFlag(tempDir.getAbsolutePath(),generalSettings.isHideMediaResources());

        }
        return path;
    }

    /**
     * Incoming call records folder; same create-and-mark rule as the Dictaphone folder.
     */
    public String getIncomingFolder() {
        String path = getSaveFolder() + CallRecordingUtils.resolvePath("Incoming");
        File tempDir = new File(path);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
            CallRecordingUtils.setNoMediaFlag(tempDir.getAbsolutePath(),generalSettings.isHideMediaResources());
        }
        return path;
    }

    /**
     * The log folders nest Logs and a subfolder under the save folder and are created without a
     * no-media marker.
     */
    public String getErrorLogFolder(){
        String path = getSaveFolder() + CallRecordingUtils.resolvePath("Logs")+CallRecordingUtils.resolvePath("ErrorRecord");
        File tempDir = new File(path);
        if (!tempDir.exists())
            tempDir.mkdirs();
        return path;
    }

    /**
     * Same pattern as getErrorLogFolder, with Fatal as the subfolder.
     */
    public String getFatalLogFolder(){
        String path = getSaveFolder() + CallRecordingUtils.resolvePath("Logs")+CallRecordingUtils.resolvePath("Fatal");
        File tempDir = new File(path);
        if (!tempDir.exists())
            tempDir.mkdirs();
        return path;
    }

    /**
     * Same pattern, with Tracing as the subfolder.
     */
    public String getTracingLogFolder(){
        String path = getSaveFolder() + CallRecordingUtils.resolvePath("Logs")+CallRecordingUtils.resolvePath("Tracing");
        File tempDir = new File(path);
        if (!tempDir.exists())
            tempDir.mkdirs();
        return path;
    }

    /**
     * Outgoing call records folder; its marker follows isHideMediaResources when the folder is
     * created.
     */
    public String getOutgoingFolder() {
        String path = getSaveFolder() + CallRecordingUtils.resolvePath("Outgoing");
        File tempDir = new File(path);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
            CallRecordingUtils.setNoMediaFlag(tempDir.getAbsolutePath(),generalSettings.isHideMediaResources());
        }
        return path;
    }

    /** VoiceRecordsFragment's names: the Google Drive sync switches, and the folder its records' files lie in. */
    public CloudSettings getCloudSettings() { return new CloudSettings(); }
    /**
     * Voice records live in the Dictaphone folder, so this call creates it if missing.
     */
    public String getRecordsDir() { return getDictaphoneFolder(); }
    /**
     * Holds no state of its own; a new instance on each getCloudSettings call reads the live
     * general settings.
     */
    public class CloudSettings {
        /**
         * Reads the auto-sync key, default true.
         */
        public boolean isSyncEnabled() { return getGeneralSettings().isAutoSyncGoogleDrive(); }
        /**
         * Reads the only-favourites key, default false.
         */
        public boolean isSyncFavorites() { return getGeneralSettings().isSyncGoogleDriveOnlyFavorite(); }
    }
}
