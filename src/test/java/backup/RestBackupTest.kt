package backup

import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.settings.AppSettings
import com.google.gson.JsonParser
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.preferences.SettingsActivity
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import start.HubTestKit.post
import start.HubTestKit.waitFor

/** V9 from Program 1's start, signed in to the hub: the backup screen's create_backup uploads the "vp" database to the
 *  hub's server (REST), and restore_from_backup writes the server's copy back over it and starts the program anew. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class RestBackupTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()

    @After
    fun tearDown() { stopKoin(); server.close(); ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) } // the restore closed it

    @Test
    fun backupIsUploadedAndRestored() {
        onBackupScreenSignedInAs("vera@shop.example") { shown ->
            shown().findPreference<Preference>("create_backup")!!.performClick()
            waitFor { server.file("vera@shop.example", "vp_backup.db") != null }
            val copy = server.file("vera@shop.example", "vp_backup.db")!!
            val db = context.getDatabasePath("vp")
            assertArrayEquals(db.readBytes(), copy)
            // A change after the backup, written into the file.
            GlobalContext.get().get<AppDatabase>().openHelper.writableDatabase.apply { execSQL("create table after_backup (x)"); query("pragma wal_checkpoint(full)").use { it.moveToFirst() } }
            shown().findPreference<Preference>("restore_from_backup")!!.performClick()
            Program1Start.started { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 } // the program started anew
            assertArrayEquals(copy, db.readBytes())
        }
    }

    /** V9: a restore asked for before any backup exists (the server has no such file) says that the backup failed. */
    @Test
    fun restoreWithNoBackupSaysItFailed() {
        onBackupScreenSignedInAs("ida@shop.example") { shown ->
            shown().findPreference<Preference>("restore_from_backup")!!.performClick()
            val failed = context.getString(res.R.string.backup_error)
            waitFor { ShadowToast.getTextOfLatestToast() == failed }
            assertEquals(failed, ShadowToast.getTextOfLatestToast())
        }
    }

    /** Registers [email] on the stand-in, keeps its token as the hub's sign-in does, and opens the settings' backup screen from the home menu. */
    private fun onBackupScreenSignedInAs(email: String, steps: (shown: () -> PreferenceFragmentCompat) -> Unit) {
        ReflectionHelpers.setField(ApiHelper, "api", null) // a fresh hub client for this test's stand-in
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) // this test's own "vp" file, not an earlier start's
        post("api/account/register", """{"email":"$email","password":"secret-46"}""")
        val token = JsonParser.parseString(post("api/account/authenticate", """{"email":"$email","password":"secret-46"}""")).asJsonObject["access_token"].asString
        AppSettings(context).saveAccessToken(token)
        Program1Start.home().use { home ->
            Program1Start.tapRow(home.get(), app.R.string.settingsTitle)
            val settings = Program1Start.next(SettingsActivity::class.java).get()
            val shown = { settings.supportFragmentManager.findFragmentById(res.R.id.settings) as PreferenceFragmentCompat }
            shown().findPreference<Preference>("BackupRestoreFragment")!!.performClick()
            Program1Start.idle()
            steps(shown)
        }
    }
}
