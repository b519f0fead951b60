/*
 * Checks CacheDatabase's profiles DAO by inserting two rows, replacing one by id, updating a field
 * and deleting by id, and counting the rows after each step. The work runs on a single-thread
 * executor, and get() rethrows any assertion failure from there, so the test still fails.
 */
package net.pelrelin.vp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.core.AppExecutors;

import java.util.Arrays;
import java.util.concurrent.Executors;

import net.pelrelin.vp.db.dao.cache.ProfilesDao;
import net.pelrelin.vp.db.entity.cache.ProfileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** V7: manufacturers and dealers from "profiles" are cached in CacheDatabase's profiles table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheDatabaseTest {

    /**
     * Sets only the id, type and name; every other field keeps the entity's default.
     */
    private static ProfileEntity profile(long id, int type, String name) {
        ProfileEntity entity = new ProfileEntity();
        entity.setId(id);
        entity.setTypeProfile(type);
        entity.setName(name);
        return entity;
    }

    @Test
    public void cachedProfilesAreReplacedUpdatedAndDeletedById() throws Exception {
        // Room refuses the main thread, as the app's own DAO calls run on its executors.
        Executors.newSingleThreadExecutor().submit(CacheDatabaseTest::replaceUpdateDelete).get();
    }

    /**
     * Returning Void fits the Callable form of submit, so exceptions reach the future.
     */
    private static Void replaceUpdateDelete() {
        ProfilesDao dao = CacheDatabase.getInstance(RuntimeEnvironment.getApplication(), new AppExecutors())
                .profilesDao();
        dao.insertAll(Arrays.asList(profile(1, 1, "Maker"), profile(2, 0, "Dealer")));
        // Inserting id 1 again still leaves two rows with the new name, so an insert on an
        // existing id replaces that row.
        dao.insert(profile(1, 1, "Maker renamed"));

        assertEquals(2, dao.loadAllSync().size());
        assertEquals("Maker renamed", dao.loadItemSync(1).getName());

        // Writes back the loaded row with only its city changed.
        ProfileEntity dealer = dao.loadItemSync(2);
        dealer.setCity("Kazan");
        dao.update(dealer);
        assertEquals("Kazan", dao.loadItemSync(2).getCity());

        // After the delete, lookups of id 1 return null and one row remains.
        dao.delete(1);
        assertNull(dao.loadItemSync(1));
        assertEquals(1, dao.loadAllSync().size());
        return null;
    }
}
