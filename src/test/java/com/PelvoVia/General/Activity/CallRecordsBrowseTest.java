package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.PelvoVia.General.Providers.FileRecordRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.koin.core.context.GlobalContext;

import java.io.File;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import io.ceilings.R;

/** R2: call records in the recorder's database are listed on the launcher's first tab (all records). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class CallRecordsBrowseTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    private static void addRecord(Context context, String name, String phone, int type) throws Exception {
        File file = new File(context.getFilesDir(), name);
        file.createNewFile();
        FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues(name, file.getPath(), 0, "Anna",
                phone, type, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""));
    }

    @Test
    public void recordsAreListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        addRecord(context, "in.mp3", "+15550101", 1);
        addRecord(context, "out.mp3", "+15550102", 2);

        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        int count = -1;
        for (int i = 0; i < 100 && count != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = activity.findViewById(R.id.crfm_lv_Data);
            count = list == null ? -1 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
        }
        assertEquals(2, count);
    }
}
