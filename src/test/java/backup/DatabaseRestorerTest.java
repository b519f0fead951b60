package backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.core.AppExecutors;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.money.AccountsTestKt;
import net.pelrelin.money.presentation.ui.dataimport.ImportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** V9: a "vp" database file shared in replaces the live one; the live file is kept as vp_backup_import. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseRestorerTest {

    /** AppDatabase keeps one instance per process; this test needs "vp" opened in its own data folder. */
    @Before
    @After
    public void forgetDatabase() {
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null);
        if (GlobalContext.INSTANCE.getOrNull() != null) GlobalContext.INSTANCE.stopKoin();
    }

    /** A database file another app shares (a binary file sent) goes to ImportActivity, whose restore replaces "vp". */
    @Test
    public void sharedFileIsRestoredByTheImportScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app, new AppExecutors());
        CustomerEntity customer = new CustomerEntity();
        customer.setFullName("Anna");
        Executors.newSingleThreadExecutor().submit(() -> db.customerDao().insert(customer)).get();
        AccountsTestKt.startMoneyKoin(app, db);
        byte[] shared = "SQLite format 3 (shared)".getBytes("UTF-8");
        Uri uri = Uri.parse("content://shared/vp_backup.db");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(shared));
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, uri);
        String screen = app.getPackageManager().resolveActivity(share, 0).activityInfo.name;
        assertEquals(ImportActivity.class.getName(), screen);

        Robolectric.buildActivity(ImportActivity.class, share.setClassName(app, screen)).setup();

        File restored = app.getDatabasePath("vp");
        for (int i = 0; i < 100 && restored.length() != shared.length; i++) { // the restore runs off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new String(shared, "UTF-8"), new String(Files.readAllBytes(restored.toPath()), "UTF-8"));
        // the checkpoint wrote Anna into the main file before it was moved aside
        String aside = new String(Files.readAllBytes(app.getDatabasePath("vp_backup_import").toPath()), "ISO-8859-1");
        assertEquals(true, aside.contains("Anna"));
    }
}
