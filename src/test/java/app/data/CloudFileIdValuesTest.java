/*
 * Records one call through the recorder test kit and stores a cloud file id for it through the
 * link repository. It then checks that the cloud list query returns the same string. The insert
 * values and the read-back both go through CloudFileIdValues, so the two must agree on the column
 * they use.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordLinkRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.control.PelvoViaApp;
import start.RecorderTestKit;

/** R5: a call record's cloud file id, kept as the PelreLin cloud's upload gave it (a guid), read back from the records'
 *  list query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class CloudFileIdValuesTest {

    /**
     * Runs after every test, even one whose assertion failed, pairing with the
     * RecorderTestKit.record call below.
     */
    @After
    public void tearDown() { RecorderTestKit.tearDown(); }

    @Test
    public void cloudFileIdIsReadBackAsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // The returned record id is what the cloud values link the guid to.
        int id = RecorderTestKit.record("in.mp3", "+15550101");
        String guid = "b3e1c2d4-5f6a-4b7c-8d9e-0f1a2b3c4d5e";
        RecordLinkRepository.insertAll(app, new ContentValues[]{CloudFileIdValues.createCloudFileIdValues(id, guid)});

        // moveToFirst returns false on an empty cursor, so a missing row fails at the next
        // assertion rather than inside the read.
        Cursor cursor = FileRecordRepository.queryCloud(app, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals(guid, CloudFileIdValues.getIdCloudFile(cursor));
        cursor.close();
    }
}
