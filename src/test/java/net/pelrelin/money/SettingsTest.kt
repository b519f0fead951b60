/*
 * Checks that the money app's settings, reached from its main activity, show the signed-out
 * account row and the default currency. Each test gets a fresh in-memory database with Koin
 * started over it. tearDown stops Koin so that the next setUp can start it again.
 */
package net.pelrelin.money

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.room.Room
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.preferences.SettingsActivity
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * M7 (settings): the money MainActivity opens its settings; nobody is signed in, so the account row invites sign-in,
 * and the default currency row names the currency chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h2000dp")
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        // Robolectric runs the test on the main thread, so without allowMainThreadQueries Room
        // would throw on any query made there.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun settingsShowAccountAndCurrency() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.navigation_settings)
        // Navigating to the settings destination starts another activity. Its intent is taken from
        // the shadow, and the settings activity is built from it, as the app would launch it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Runs the posted work so the preference fragment is attached before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = settings.supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat
        val account = screen.findPreference<Preference>("account")!!
        assertEquals(app.getString(R.string.activity_settings_not_signed_in), account.title.toString())
        assertEquals(app.getString(R.string.activity_settings_click_to_sign_in), account.summary.toString())
        // Currency.getInstance throws on a code that is not ISO 4217. For USD, the summary must
        // end in USD.
        val currency = java.util.Currency.getInstance(data.prefs.AppPreferences(app).getCurrencyCode())
        assertEquals(true, screen.findPreference<Preference>("currency_default")!!.summary.toString().endsWith(currency.currencyCode))
    }
}
