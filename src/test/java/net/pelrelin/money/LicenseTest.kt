/*
 * Opens the licence screen of the money MainActivity over a fresh in-memory database and checks
 * its unpaid state. The buy label must show the price string formatted with a null argument, the
 * hint view must be gone, and a click on the label must leave AppPreferences' isLicensePurchased
 * false. setUp hands the database to startMoneyKoin, and tearDown stops Koin before closing the
 * database, so the AppPreferences read at the end comes from the Koin context this test started.
 */
package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.Room
import data.prefs.AppPreferences
import extensions.openLicenseFromMain
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.license.LicenseFragment
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * M7: the money MainActivity opens its licence screen; with the billing stand-in (unpaid, no products) it offers the
 * plain price, hides the discount, and a purchase click buys nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h2000dp")
class LicenseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun licenceScreenShowsTheUnpaidState() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openLicenseFromMain(activity)
        // Idling runs the queued navigation, so LicenseFragment is among the nav host's child
        // fragments before the lookup; first throws if it is not.
        shadowOf(Looper.getMainLooper()).idle()
        val licence = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it is LicenseFragment }.requireView()

        val buy = licence.findViewById<TextView>(R.id.label)!!
        // The label must match the price string formatted with a null argument, which is what the
        // screen shows when it has no product price.
        assertEquals(app.getString(R.string.price, null), buy.text.toString())
        assertEquals(View.GONE, licence.findViewById<View>(R.id.hint)!!.visibility)
        buy.performClick()
        // Idling lets any work the click posted to the main looper finish before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(get<AppPreferences>(AppPreferences::class.java).isLicensePurchased)
    }
}
