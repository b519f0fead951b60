/*
 * Drives the program from Program1Start's home menu to Settings, then to its backup preference
 * screen, presses Export, and inspects the chooser intent that was started. The settings fragment
 * is looked up again through shown, so the lookup for "export" finds whichever fragment is in
 * res.R.id.settings after the backup click.
 */
package backup

import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.preferences.SettingsActivity
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** V9 from Program 1's start: home menu, Settings, its backup screen; Export shares the "vp" database file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class DatabaseExportTest {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun exportSharesTheDatabase() {
        // use closes the home activity's controller when the block ends.
        Program1Start.home().use { home ->
            Program1Start.tapRow(home.get(), app.R.string.settingsTitle)
            val settings = Program1Start.next(SettingsActivity::class.java).get()
            val shown = { settings.supportFragmentManager.findFragmentById(res.R.id.settings) as PreferenceFragmentCompat }
            shown().findPreference<Preference>("BackupRestoreFragment")!!.performClick()
            // Lets the backup screen replace the settings list before "export" is looked up.
            Program1Start.idle()
            shown().findPreference<Preference>("export")!!.performClick()
            // The database is checkpointed in the background before the chooser opens.
            val chooser = Program1Start.started { it.action == Intent.ACTION_CHOOSER }
            // The chooser wraps the real send intent in EXTRA_INTENT.
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // The shared stream must be the "vp" database file under the databases path of the
            // app.backup.DatabaseFileProvider authority.
            assertEquals("content://app.backup.DatabaseFileProvider/databases/vp", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        }
    }
}
