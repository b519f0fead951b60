package com.PelvoVia.VoiceRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Service.ConfigureWidgetService;
import com.PelvoVia.General.Widget.GeneralWidget;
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

import java.lang.reflect.Method;

import app.control.PelvoViaApp;
import io.ceilings.R;

/** R3: from Program 2's start, the voice-recorder widget's record button starts a voice recording, and the widget's
 * update (through WidgetUpdateReceiver) turns that button into stop. */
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

    /** Runs the widget service's work for the intent it was started with, as its worker thread would. */
    private static void configureWidgets(Application app) throws Exception {
        Intent intent = nextStarted(app, ConfigureWidgetService.class);
        ConfigureWidgetService service = Robolectric.buildService(ConfigureWidgetService.class, intent).create().get();
        Method handle = ConfigureWidgetService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, intent);
    }

    @Test
    public void widgetRecordButtonStartsVoiceRecording() throws Exception {
        Robolectric.buildActivity(MainFreeActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(GeneralWidget.class, R.layout.general_widget_blue);
        configureWidgets(app);

        widgets.getViewFor(widgetId).findViewById(R.id.gw_btnRecord).performClick();
        Intent record = nextStarted(app, VoiceRecorderService.class);
        assertEquals("com.PelvoVia.action.ACTION_START_RECORD", record.getAction());
        recorder = Robolectric.buildService(VoiceRecorderService.class, record).create().startCommand(0, 1);

        assertEquals(VoiceRecorderService.State.RECORD, VoiceRecorderService.getState());
        Cursor row = NameFileRepository.queryById(app, VoiceRecorderService.getRecordId());
        assertTrue(row.moveToFirst()); // the recording is a row of the records table
        row.close();

        configureWidgets(app); // the recorder's broadcast reached WidgetUpdateReceiver
        widgets.getViewFor(widgetId).findViewById(R.id.gw_btnRecord).performClick();
        assertEquals("com.PelvoVia.action.ACTION_STOP_RECORD", nextStarted(app, VoiceRecorderService.class).getAction());
    }
}
