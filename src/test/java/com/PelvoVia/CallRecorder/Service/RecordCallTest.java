package com.PelvoVia.CallRecorder.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.PelvoVia.CallRecorder.Activity.CREditActivity;
import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordTimeRepository;

import ch.qos.logback.core.FileAppender;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import io.evsavia.services.processing.ProcessingBase;
import io.ceilings.R;
import start.RecorderTestKit;

/**
 * R1: with the program started, an incoming call's start (CRNotifyIntService ACTION 1 with the number and call type)
 * starts PelreLinService, whose processing records the call and shows the notification with its controls (stop,
 * comment/edit, favourite, mark: the editor opens, the record is a favourite and has a mark); ACTION 2 stops it,
 * and the record stays in DBContentProvider with its file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class RecordCallTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin(); // PelvoViaApp starts Koin once per process
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void callIsRecordedWithNotificationControlsAndSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager as androidx.startup sets it up (no merged manifest under Robolectric); the work the recording
        // schedules (syncs, licence check) is only queued, so none of it runs into later tests.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(command -> { }), true));
        Robolectric.buildActivity(MainFreeActivity.class).setup();
        while (shadowOf(app).getNextStartedService() != null) ; // what the launcher itself starts

        Robolectric.buildIntentService(CRNotifyIntService.class, new Intent(app, CRNotifyIntService.class).putExtra("ACTION", 1)
                .putExtra(ProcessingBase.ExtraKey.INSTANCE.getStringKey(), "+15550101")
                .putExtra(ProcessingBase.ExtraKey.INSTANCE.getIntKey(), ProcessingBase.CallTypes.INSTANCE.getIncoming()))
                .create().handleIntent();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(PelreLinService.class.getName(), start.getComponent().getClassName());
        ServiceController<PelreLinService> service = Robolectric.buildService(PelreLinService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> controls = new ArrayList<>();
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        for (Notification.Action action : shown.actions) controls.add(action.title.toString());
        assertTrue(controls.toString(), controls.contains(app.getString(R.string.notify_btn_label_Stop)));
        assertTrue(controls.toString(), controls.contains(app.getString(R.string.notify_btn_label_AddFav)));
        assertTrue(controls.toString(), controls.contains(app.getString(R.string.notify_btn_label_AddMark)));

        // edit, favourite and mark: each button's intent to CRNotifyIntService, which binds to the recorder for its record
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PelreLinService.class), service.get().onBind(start));
        for (int i = 1; i < shown.actions.length; i++) {
            Robolectric.buildIntentService(CRNotifyIntService.class, shadowOf(shown.actions[i].actionIntent).getSavedIntent())
                    .create().handleIntent();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(CREditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildIntentService(CRNotifyIntService.class, new Intent(app, CRNotifyIntService.class).putExtra("ACTION", 2))
                .create().handleIntent();
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor records = FileRecordRepository.queryAll(app)) {
            assertTrue(records.moveToFirst());
            assertEquals("+15550101", CallRecordValues.getPhoneSubscr(records));
            assertTrue(new File(CallRecordValues.getPathFile(records)).exists());
            assertEquals(1, CallRecordValues.getFavorite(records));
            try (Cursor marks = RecordTimeRepository.queryByRecord(app, CallRecordValues.getId(records))) {
                assertEquals(1, marks.getCount());
            }
        }
    }

    /** R1/R6: a hidden number's call recorded while the launcher's list is open is listed at once, the record and its
     *  file are named for the hidden number, and the day's log file gains the call's lines. */
    @Test
    public void hiddenNumbersCallIsListedNamedAndLogged() {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(command -> { }), true));
        FileAppender<?> day = (FileAppender<?>) ((ch.qos.logback.classic.Logger) LoggerFactory.getLogger("ROOT")).getAppender("FileAppender");
        long logged = new File(day.getFile()).length(); // the day's log file (CallRecordingUtils.configureLogging)
        MainFreeActivity launcher = RecorderTestKit.launcher();
        int listed = RecorderTestKit.rows(launcher, 0);
        while (shadowOf(app).getNextStartedService() != null) ;
        Robolectric.buildIntentService(CRNotifyIntService.class, new Intent(app, CRNotifyIntService.class).putExtra("ACTION", 1)
                .putExtra(ProcessingBase.ExtraKey.INSTANCE.getStringKey(), "")
                .putExtra(ProcessingBase.ExtraKey.INSTANCE.getIntKey(), ProcessingBase.CallTypes.INSTANCE.getIncoming()))
                .create().handleIntent();
        ServiceController<PelreLinService> service = Robolectric.buildService(PelreLinService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildIntentService(CRNotifyIntService.class, new Intent(app, CRNotifyIntService.class).putExtra("ACTION", 2))
                .create().handleIntent();
        service.destroy();

        assertEquals(listed + 1, RecorderTestKit.rows(launcher, listed + 1));
        String hidden = app.getString(R.string.txt_HiddenNumber);
        try (Cursor records = FileRecordRepository.queryAll(app)) {
            assertTrue(records.moveToLast());
            assertEquals(hidden, CallRecordValues.getNameSubscr(records));
            assertTrue(CallRecordValues.getPathFile(records), new File(CallRecordValues.getPathFile(records)).getName().startsWith("[" + hidden));
        }
        assertTrue(new File(day.getFile()).length() > logged);
    }
}
