package com.PelvoVia.VoiceRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Service.ConfigureWidgetService;
import com.PelvoVia.General.Widget.GeneralWidget;
import com.PelvoVia.VoiceRecorder.Activity.VREditActivity;
import com.PelvoVia.VoiceRecorder.Service.VRNotifyIntService;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Method;

import app.control.PelvoViaApp;
import app.data.DictaphoneMapper;
import io.ceilings.R;

/** R3: from Program 2's start, the voice-recorder widget's record button starts a voice recording, whose notification
 * holds stop, edit, favorite and mark; its favorite button makes the record a favorite, its edit opens the editor; the widget's update (through
 * WidgetUpdateReceiver) turns the record button into stop, and the notification goes when the recording ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class WidgetRecordTest {
    private ServiceController<VoiceRecorderService> recorder;

    @After
    public void tearDown() {
        if (recorder != null) recorder.destroy(); // the recorder's state is static
        GlobalContext.INSTANCE.stopKoin(); // PelvoViaApp starts Koin once per process
    }

    private static Intent nextStarted(Application app, Class<?> service) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        while (!service.getName().equals(intent.getComponent().getClassName()))
            intent = shadowOf(app).getNextStartedService();
        return intent;
    }

    /** Runs an IntentService's work for the intent it was started with, as its worker thread would. */
    private static void handleNext(Application app, Class<? extends IntentService> type) throws Exception {
        Intent intent = nextStarted(app, type);
        Method handle = type.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.buildService(type, intent).create().get(), intent);
    }

    @Test
    public void widgetRecordButtonStartsVoiceRecording() throws Exception {
        Robolectric.buildActivity(MainFreeActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(GeneralWidget.class, R.layout.general_widget_blue);
        handleNext(app, ConfigureWidgetService.class);

        widgets.getViewFor(widgetId).findViewById(R.id.gw_btnRecord).performClick();
        Intent record = nextStarted(app, VoiceRecorderService.class);
        assertEquals("com.PelvoVia.action.ACTION_START_RECORD", record.getAction());
        recorder = Robolectric.buildService(VoiceRecorderService.class, record).create().startCommand(0, 1);

        assertEquals(VoiceRecorderService.State.RECORD, VoiceRecorderService.getState());
        Cursor row = NameFileRepository.queryById(app, VoiceRecorderService.getRecordId());
        assertTrue(row.moveToFirst()); // the recording is a row of the records table
        row.close();

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification note = notifications.getNotification(4);
        assertEquals(4, note.actions.length); // stop, edit, favorite, mark
        note.actions[2].actionIntent.send();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoiceRecorderService.class),
                recorder.get().onBind(record));
        handleNext(app, VRNotifyIntService.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, DictaphoneMapper.getFavorite(NameFileRepository.queryById(app, VoiceRecorderService.getRecordId()), true, true));
        assertEquals(R.drawable.ic_favorite_on, notifications.getNotification(4).actions[2].icon); // redrawn

        handleNext(app, ConfigureWidgetService.class); // the recorder's broadcast reached WidgetUpdateReceiver
        note.actions[1].actionIntent.send(); // edit: the voice record's editor with its form
        handleNext(app, VRNotifyIntService.class);
        VREditActivity editor = Robolectric.buildActivity(VREditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertNotNull(editor.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        while (shadowOf(app).getNextStartedService() != null) ; // what the editor starts
        widgets.getViewFor(widgetId).findViewById(R.id.gw_btnRecord).performClick();
        assertEquals("com.PelvoVia.action.ACTION_STOP_RECORD", nextStarted(app, VoiceRecorderService.class).getAction());
        recorder.destroy();
        recorder = null;
        assertNull(notifications.getNotification(4));
    }
}
