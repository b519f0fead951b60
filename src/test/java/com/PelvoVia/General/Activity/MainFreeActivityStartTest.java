package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.control.PelvoViaApp;
import io.ceilings.R;

/** Program 2 starts: under PelvoViaApp the launcher MainFreeActivity (free edition, unpaid) shows its record list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class MainFreeActivityStartTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    @Test
    public void launcherShowsRecordList() {
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isLicensed());
        ListView list = activity.findViewById(R.id.crfm_lv_Data);
        // No records stored: the record list shows its empty text.
        assertEquals(activity.getString(R.string.msg_NoRecordsForDisplay), ((TextView) list.getEmptyView()).getText().toString());
    }
}
