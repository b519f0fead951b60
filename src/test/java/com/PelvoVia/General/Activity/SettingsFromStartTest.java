package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.PelvoVia.passcode.CustomPinActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.control.PelvoViaApp;
import app.settings2.AppSettings;
import io.ceilings.R;

/** R4/R5/R6 from Program 2's start: the toolbar's navigation button opens the settings, a section row its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class SettingsFromStartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ActivityController<MainFreeActivity> launcher;

    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened.add(controller.setup());
        return controller.get();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin(); // PelvoViaApp starts Koin once per process
        WorkManagerImpl.setDelegate(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launcher -> settings (free edition: CVRFreeSettingsActivity) -> the section row titled titleRes. */
    private CVRSettingsActivity openSection(int titleRes) {
        launcher = Robolectric.buildActivity(MainFreeActivity.class);
        open(launcher).onClick(null); // the toolbar's navigation button
        Intent settingsIntent = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        CVRSettingsActivity settings = open(Robolectric.buildActivity(CVRFreeSettingsActivity.class, settingsIntent));
        PreferenceScreen root = settings.getPreferenceScreen();
        for (int i = 0; i < root.getPreferenceCount(); i++) {
            Preference row = root.getPreference(i);
            if (settings.getString(titleRes).equals(String.valueOf(row.getTitle()))) {
                return open(Robolectric.buildActivity(CVRFreeSettingsActivity.class, row.getIntent()));
            }
        }
        throw new AssertionError("no settings row " + settings.getString(titleRes));
    }

    private static void change(CVRSettingsActivity screen, int keyRes, Object value) {
        Preference preference = screen.findPreference(screen.getString(keyRes));
        preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
    }

    @Test // R4
    public void recordingRulesStoreTheIncomingAction() {
        CVRSettingsActivity rules = openSection(R.string.pref_header_Recording_rules_t);
        String last = context.getResources().getStringArray(R.array.pref_arr_ActionCall_k)[2];
        change(rules, R.string.pref_ActionInc_k, last);
        assertEquals(last, new AppSettings(context).getRecordSettings().getActionInc());
    }

    @Test // R5
    public void autoCleanupDaysScheduleTheCleanup() throws Exception {
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        CVRSettingsActivity storage = openSection(R.string.pref_header_Storage_rules_t);
        change(storage, R.string.pref_AutoClearDayCR_k, "30");
        assertEquals(30, new AppSettings(context).getRecordSettings().getAutoClearDays());
        List<WorkInfo> cleanup = WorkManager.getInstance(context).getWorkInfosByTag("cleanup").get(10, TimeUnit.SECONDS);
        assertEquals(1, cleanup.size());
    }

    @Test // R6
    public void pinSetInSecurityLocksTheNextStart() {
        CVRSettingsActivity security = openSection(R.string.pref_header_Security_t);
        change(security, R.string.pref_UsePassCode_k, true);
        Intent pinIntent = shadowOf(security).getNextStartedActivity();
        CustomPinActivity pin = open(Robolectric.buildActivity(CustomPinActivity.class, pinIntent));
        ViewGroup screen = (ViewGroup) ((ViewGroup) pin.findViewById(android.R.id.content)).getChildAt(0);
        EditText field = (EditText) screen.getChildAt(screen.getChildCount() - 1);
        field.setText("2468");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(pin.isFinishing());

        for (ActivityController<?> controller : opened) controller.pause().stop(); // the app goes to the background
        launcher.start(); // and comes back
        assertEquals(CustomPinActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
