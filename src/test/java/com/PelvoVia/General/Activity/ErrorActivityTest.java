package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.control.PelvoViaApp;
import app.settings2.AppSettings;
import io.ceilings.R;

/** R6: the error screen of a failed recording mails its saved report file (the notification's EXT_PATH_REPORT). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class ErrorActivityTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    @Before
    @After
    public void forgetFileProviderRoots() { start.RecorderTestKit.forgetFileProviderRoots(); }

    @Test
    public void sendEmailAttachesTheReportFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File report = new File(new AppSettings(context).getErrorLogFolder(), "error_record_log-[14-12-2026]_[10-00-00].log");
        Files.write(report.toPath(), new byte[]{1, 2, 3});
        Intent open = new Intent(context, ErrorActivity.class)
                .putExtra("EXT_MESSAGE", "Recording error")
                .putExtra("EXT_PATH_REPORT", report.getPath())
                .putExtra("EXT_TEXT_REPORT", "report");

        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class, open).setup().get();
        activity.findViewById(R.id.era_btnSendEmail).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // the mail app reads the report through the app's FileProvider (a file:// URI throws on Android 7 and later)
        assertEquals("content", stream.getScheme());
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // (left open: closing the provider's descriptor needs java.io opened to Robolectric)
        assertArrayEquals(new byte[]{1, 2, 3}, context.getContentResolver().openInputStream(stream).readAllBytes());
    }
}
