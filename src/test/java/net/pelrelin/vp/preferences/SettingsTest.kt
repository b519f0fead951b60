/*
 * Runs Program 1's settings screen from the home menu. Each test starts the home activity, taps
 * the settings row, takes the SettingsActivity it starts and finds preferences by key. The first
 * test picks a currency in a list dialog, then checks the code stored in AppPreferences and the
 * preference summary. The second test taps the contact, rate and share preferences and inspects
 * the intents they start. Koin is stopped after each test so that the next application start can
 * start it again.
 */
package net.pelrelin.vp.preferences

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.prefs.AppPreferences
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.koin.java.KoinJavaComponent
import java.util.Currency

/** V10: the default currency is picked on Program 1's settings screen, kept in AppPreferences and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() { stopKoin() }

    /** From Program 1's start: the home menu's Settings row opens this screen, where a picked currency is kept and shown. */
    @Test
    @Config(application = BasicApp::class)
    fun currencyIsPickedFromTheHomeMenu() {
        // use closes the started home activity once the block ends.
        Program1Start.home().use { home ->
            Program1Start.tapRow(home.get(), res.R.string.settingsTitle)
            val activity = Program1Start.next(SettingsActivity::class.java).get()
            val fragment = activity.supportFragmentManager.findFragmentById(res.R.id.settings) as PreferenceFragmentCompat
            fragment.findPreference<Preference>("currency_default")!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            // The item index is the position of CHF among all available currencies sorted by code,
            // the order the dialog is expected to list them in.
            dialog.checkItem(Currency.getAvailableCurrencies().sortedBy { it.currencyCode }.indexOfFirst { it.currencyCode == "CHF" })
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            // Runs the posted work so the choice is stored and the summary refreshed before the
            // assertions read them.
            Program1Start.idle()
            assertEquals("CHF", KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java).getCurrencyCode())
            // Only the summary's ending is checked, so any text before the code is accepted.
            assertEquals(true, fragment.findPreference<Preference>("currency_default")!!.summary.toString().endsWith("CHF"))
        }
    }

    /** From Program 1's start, the settings' other rows: contact offers the support phone (dialled), rate opens the app's store
     *  page, share sends the app's store link. */
    @Test
    @Config(application = BasicApp::class)
    fun contactRateAndShareFromTheHomeMenu() {
        Program1Start.home().use { home ->
            Program1Start.tapRow(home.get(), res.R.string.settingsTitle)
            val activity = Program1Start.next(SettingsActivity::class.java).get()
            val fragment = activity.supportFragmentManager.findFragmentById(res.R.id.settings) as PreferenceFragmentCompat
            fragment.findPreference<Preference>("contacts")!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
            // The returned intent is not inspected, so only an ACTION_DIAL start is checked, not
            // the number dialled.
            Program1Start.started { it.action == Intent.ACTION_DIAL }
            fragment.findPreference<Preference>("give_feedback")!!.performClick()
            // The expected store URI is built from the running package name rather than a fixed
            // id.
            assertEquals("market://details?id=${activity.packageName}", Program1Start.started { it.action == Intent.ACTION_VIEW }.dataString)
            fragment.findPreference<Preference>("share_app")!!.performClick()
            // Sharing starts a chooser; the wrapped send intent is read from its EXTRA_INTENT, and
            // its text only has to contain the store path for this package.
            val send = Program1Start.started { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${activity.packageName}"))
        }
    }
}
