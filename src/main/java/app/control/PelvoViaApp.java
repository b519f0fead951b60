/*
 * Application subclass that wires up process-wide state and exposes it through statics. onCreate
 * builds a RecorderBridge from the cached AppSettings and starts its injection, then hands the
 * stored user id to analytics, tracking and crash reporting. It then publishes the instance, runs
 * initialize, starts analytics and tracker tracking and applies the saved locale. Static helpers
 * lazily build Roboto typefaces from the font preference and share one AppSettings. They also copy
 * the component's license state into settings and analytics whenever its purchase list changes.
 * Statics that touch instance or preferences work only after onCreate has assigned them.
 */
package app.control;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.PelvoVia.passcode.CustomPinActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.ceilings.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.analytics2.Analytics;
import app.crash.CrashReporter;
import app.log.Logger;
import app.log.LoggerFactory;
import app.pinlock.PassCodeManager;
import app.preferences.CallRecordingUtils;
import app.settings2.AppSettings;
import app.tracking.Tracker;

public class PelvoViaApp extends Application {

    private static String TAG = "CVRApplication";

    /**
     * Assigned in onCreate; the statics that dereference it (typefaces, license check, purchase
     * list) throw NullPointerException if called before that.
     */
    private static PelvoViaApp instance;
    /**
     * Lazily built caches; loadFontPreference resets all three to null so the next getter rebuilds
     * them from the current font setting.
     */
    private static Typeface regularTypeface;
    private static Typeface bodyTypeface;
    private static Typeface boldTypeface;

    /**
     * Shared settings object, created from whichever context first reaches getSettings; later
     * calls reuse it and ignore their own context.
     */
    private static AppSettings preferences;

    /**
     * Empty until loadFontPreference runs; empty selects the default Roboto weights, otherwise it
     * is compared against two preference key strings.
     */
    private static String fontPreference = "";

    private static Logger log = LoggerFactory.getLogger(TAG);

    public RecorderBridge component;

    public static boolean isInitialized = false;

    /**
     * Adds the entry to the component's purchase list, then re-derives the license flag from the
     * component so settings and analytics see the change at once.
     */
    public static void addLogEntry(String entry) {
        instance.component.getPurchases().add(entry);
        updateLicenseState();
    }

    /**
     * Empties the purchase list and re-derives the license flag the same way as addLogEntry.
     */
    public static void clearLogEntries() {
        instance.component.getPurchases().clear();
        updateLicenseState();
    }

    /**
     * Configures file logging for the current day in the tracing log folder from settings; the
     * name follows log-[dd-MM-yyyy].log, so a new file starts whenever the date changes.
     */
    public static void writeLogFile(Context context, Boolean appVersionDebug) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("[dd-MM-yyyy]");
        Date date = new Date(System.currentTimeMillis());
        String strDate = dateFormat.format(date); // Formatting date to a string
        String strLogFileName = String.format("log-%s.log", strDate);
        // Если аргумент appVersionDebug равен null, то запись отладочной информации в log файл
        // происходит в зависимости от флага в AppSettings
        // Если appVersionDebug != null , то запись происходит зависимо от этого флага
        Boolean isEnabled = appVersionDebug != null ? appVersionDebug : getSettings(context).getGeneralSettings().isDebugLogEnabled();

        // The resolved folder and the file name are joined by plain concatenation, with no
        // separator added here.
        CallRecordingUtils.configureLogging(isEnabled, CallRecordingUtils.resolvePath(getSettings(context).getTracingLogFolder()) + strLogFileName);
    }

    /**
     * Lazily picks the bold face: the default key or an empty preference gives Roboto-Bold, and
     * the light key gives Roboto-Regular. Any other non-empty value leaves the cache null, so the
     * method returns null and repeats the checks on every call.
     */
    public static Typeface getBoldTypeface() {

        if (boldTypeface == null) {
            if (!TextUtils.isEmpty(fontPreference)) {
                if (fontPreference.equals(getInstance().getString(R.string.pref_Font_default_k))) {
                    boldTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Roboto/Roboto-Bold.ttf");
                } else if (fontPreference.equals(getInstance().getString(R.string.pref_Font_light_k))) {
                    boldTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
                }
            } else {
                boldTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Roboto/Roboto-Bold.ttf");
            }
        }

        return boldTypeface;
    }

    public static PelvoViaApp getInstance() {
        return instance;
    }

    /**
     * Reads the license state straight from the component; settings hold only the copy written by
     * updateLicenseState.
     */
    public static boolean isLicensePurchased() {
        return instance.component.isEnabled();
    }

    /**
     * Same selection as getBoldTypeface one weight lower: the default key or an empty preference
     * gives Roboto-Regular, the light key gives Roboto-Light, and any other value yields null.
     */
    public static Typeface getBodyTypeface() {

        if (bodyTypeface == null) {
            if (!TextUtils.isEmpty(fontPreference)) {
                if (fontPreference.equals(getInstance().getString(R.string.pref_Font_default_k))) {
                    bodyTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
                } else if (fontPreference.equals(getInstance().getString(R.string.pref_Font_light_k))) {
                    bodyTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Roboto/Roboto-Light.ttf");
                }
            } else {
                bodyTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
            }
        }

        return bodyTypeface;
    }

    /**
     * Ignores the font preference and loads Roboto-Regular once, reusing it until
     * loadFontPreference clears the cache.
     */
    public static Typeface getRegularTypeface() {

        if (regularTypeface == null) {
            regularTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
        }

        return regularTypeface;
    }

    private static AppSettings getSettings(Context context) {
        if (preferences == null) {
            preferences = new AppSettings(context);
        }

        return preferences;
    }

    /**
     * Three product lines, each in Full, Free and Trial variants.
     */
    public enum AppEdition {CallVoiceRecFull,
        CallVoiceRecFree,
        CallVoiceRecTrial,

        PelreLinFull,
        PelreLinFree,
        PelreLinTrial,

        VoiceRecFull,
        VoiceRecFree,
        VoiceRecTrial
    }

    /**
     * Starts as CallVoiceRecFull; no code in this class assigns another value.
     */
    protected static AppEdition appEdition = AppEdition.CallVoiceRecFull;


    public static AppEdition getAppEdition() {
        return appEdition;
    }

    /**
     * Passes the stored user id to Analytics as its custom id, together with this application.
     */
    private void initAdvertising() {
        AppSettings preferences = getSettings(getApplicationContext());

        Analytics.INSTANCE.initWithCustomId(getApplicationContext(), this, preferences.getGeneralSettings().getUserId());
    }

    /**
     * Tags crash reports with the same stored user id that analytics and tracking receive.
     */
    private void initCrashReporting() {
        AppSettings preferences = getSettings(getApplicationContext());
        String userId = preferences.getGeneralSettings().getUserId();
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    private void initTracking() {
        AppSettings preferences = getSettings(getApplicationContext());
        String userId = preferences.getGeneralSettings().getUserId();
        Tracker.INSTANCE.setUserId(userId);
    }

    /**
     * Turns on the app lock with CustomPinActivity as the PIN screen and hides the forgot-PIN
     * option. The lock timeout counts only time spent in the background.
     */
    public static void configurePasscode(Context context) {
        PassCodeManager manager = PassCodeManager.getInstance();
        manager.enableAppLock(context, CustomPinActivity.class);
        manager.getAppLock().setShowForgot(false);
        manager.getAppLock().setOnlyBackgroundTimeout(true);

        // Разместишь картинку при необходимости
        manager.getAppLock().setLogoId(R.drawable.logopcvr);
    }

    /**
     * Startup sequence run from onCreate: install-time checks and save path, then the day's log
     * file using the settings debug flag, the font preference, one-time defaults and finally the
     * passcode lock.
     */
    public static void initialize(Context context) {
        logInstallTimes(context);
        writeLogFile(context, null);
        loadFontPreference(context);
        applyDefaultSettings(context);
        configurePasscode(context);
    }

    /**
     * Call after the font setting changes; clearing the three caches makes the typeface getters
     * rebuild with the new value on next use.
     */
    public static void loadFontPreference(Context context) {
        boldTypeface = bodyTypeface = regularTypeface = null;
        fontPreference = getSettings(context).getGeneralSettings().getFontName();
    }

    /**
     * Writes through the static preferences field, which is set only once getSettings has run.
     * onCreate calls getSettings before creating the component, so the field is set by the time
     * the purchase list can change.
     */
    private static void updateLicenseState() {
        preferences.getGeneralSettings().setLicensePurchased(isLicensePurchased());
        Analytics.INSTANCE.setPlan(isLicensePurchased());

        Log.i(TAG, "setLicensePurchased: $value");

    }

    /**
     * Formats the first-install and last-update times to the second and treats equal strings as a
     * fresh install; an update within the same second as the install would also count as one.
     */
    private static void logInstallTimes(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Date lastUpdateTime = new Date(packageInfo.lastUpdateTime);
            Date installTime = new Date(packageInfo.firstInstallTime);

            DateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String strlastUpdateTime = sdf.format(lastUpdateTime);
            String strinstallTime = sdf.format(installTime);

            log.info(String.format("Первая установка приложения: %s", strinstallTime));
            log.info(String.format("Последнее обновление приложения: %s", strlastUpdateTime));


            // Если нужен перенос данных в App-specific, это первая установка и версия android >= 10,
            // то нужно установить путь сохранения данных на App-specific и флаг Не разрешать переносить данные
            // из старой папки записи в App-specific
            if (getSettings(context).isNeedMigrationAppDataToAppSpecificStorage()){
                if (strlastUpdateTime.equals(strinstallTime)) {
                     // Если аndroid >= 10, то путь сохранения по умолчанию будет на App-specific
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String strSavePathAppSpecificStorage = CallRecordingUtils.getAppFolderPath(context, true);
                        getSettings(context).setFolderSave(strSavePathAppSpecificStorage);
                        log.info(String.format("Т.к. это первая установка и флаг getNeedMigrationAppDataToAppSpecificStorage = true и версия android >= 10 то установили путь хранения данных по умолчанию на %s", strSavePathAppSpecificStorage));
                        getSettings(context).setNeedMigrationAppDataToAppSpecificStorage(false); // Не разрешать переносить данные в private storage

                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Failures are only printed, so application startup continues without the install-time
            // setup.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs its body once: after the first pass that reaches the flag write, the applied flag
     * short-circuits every later launch.
     */
    private static void applyDefaultSettings(Context context) {
        try {
            boolean bIsSetDefaultSetting = getSettings(context).getGeneralSettings().isDefaultSettingsApplied();
            if (bIsSetDefaultSetting) return;

            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Date lastUpdateTime = new Date(packageInfo.lastUpdateTime);
            Date installTime = new Date(packageInfo.firstInstallTime);

            DateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String strlastUpdateTime = sdf.format(lastUpdateTime);
            String strinstallTime = sdf.format(installTime);

            log.info(String.format("Первая установка приложения: %s", strinstallTime));
            log.info(String.format("Последнее обновление приложения: %s", strlastUpdateTime));

            // Если не обновление, то это первая установка и нужно проставить значения по умолчанию для настроек записи звонков
            if (strlastUpdateTime.equals(strinstallTime)) {
                getSettings(context).getRecordSettings().setIncomingSoundSource(4);
                getSettings(context).getRecordSettings().setOutgoingSoundSource(4);
                log.info("Установили значение источника записи 'Оба канала'");
            }

            // Set whether or not this was a fresh install, so updated installs keep their existing
            // recording sources. An exception before this line leaves the flag unset, and the next
            // launch tries again.
            getSettings(context).getGeneralSettings().setDefaultSettingsApplied(Boolean.TRUE);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            log.logError("При установке новых настроек 'По умолчанию' произошла ошибка", e);
        } catch (Exception e) {
            e.printStackTrace();
            log.logError("При установке новых настроек 'По умолчанию' произошла ошибка", e);
        }
    }

    /**
     * Keeps bold views bold and moves everything else, including views with no typeface yet, to
     * the body face; a null view is ignored.
     */
    public static void applyBoldOrBodyTypeface(TextView textView) {
        if (textView != null) {
            if (textView.getTypeface() != null && textView.getTypeface().isBold()) {
                textView.setTypeface(getBoldTypeface());
            } else {
                textView.setTypeface(getBodyTypeface());
            }
        }
    }

    public static void applyRegularTypeface(TextView textView) {
        if (textView != null) {
            textView.setTypeface(getRegularTypeface());
        }
    }

    /**
     * Installs crash reporting at the earliest application hook, so it is in place before
     * onCreate's setup runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        CrashReporter.install(this);
    }

    /**
     * Reapplies the saved language after each configuration change, reading it through a fresh
     * AppSettings built on the base context rather than the cached one.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Set selected locale
        AppSettings mPrefs = new AppSettings(getBaseContext());
        CallRecordingUtils.setAppLocale(getBaseContext(), mPrefs.getGeneralSettings().getLanguage(), true);
    }

    /**
     * The cached settings must exist before the component is built, since RecorderBridge receives
     * them and updateLicenseState writes through the same static field.
     */
    @Override
    public void onCreate() {

        Context appContext = getBaseContext();
        component = new RecorderBridge(this, getSettings(appContext));
        component.startDependencyInjection();

        initAdvertising();
        initTracking();
        initCrashReporting();

        // Published only after the component and user-id setup, so statics reached through the
        // instance see a ready component.
        instance = this;
        initialize(appContext);

        Analytics.INSTANCE.initTracking(getApplicationContext(), getSettings(appContext));

        Tracker.INSTANCE.init(getApplicationContext(), getSettings(appContext));

        // Set selected locale
        CallRecordingUtils.setAppLocale(appContext, getSettings(appContext).getGeneralSettings().getLanguage(), true);
        super.onCreate();
    }

    /**
     * Both startActivity overrides only delegate to the superclass.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }
}
