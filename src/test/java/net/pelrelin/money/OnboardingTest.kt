package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.room.Room
import app.finance2.AccountEntity
import app.res.ResourceIds
import app.res.ViewIds
import data.prefs.AppPreferences
import java.util.concurrent.Executors
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.onboarding.CurrencyPickerFragment
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.money.presentation.ui.onboarding.PolicyPreconfigFragment
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** M1: first run: terms accepted, currency confirmed, starting balance typed; then the money MainActivity opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private lateinit var prefs: AppPreferences

    @Before
    fun setUp() {
        // A database of its own, so the app's "vp" singleton stays as the other tests find it.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        prefs = AppPreferences(app)
        // The bindings of the app's Koin module that the onboarding pages get: the "vp" database and the preferences.
        startKoin { modules(module { single { database }; single { prefs } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun firstRunSetsTermsCurrencyAndStartingBalance() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(ResourceIds.panelButton)!!.performClick()
        idle()
        fragmentView(activity, CurrencyPickerFragment::class.java).findViewById<View>(ViewIds.firstButton)!!.performClick()
        idle()
        val currency = prefs.getCurrencyCode()
        // The confirmed currency's accounts are written in the background: the balance goes on its first account.
        for (i in 0 until 100) {
            if (Executors.newSingleThreadExecutor().submit<AccountEntity?> { firstAccount(currency) }.get() != null) break
            Thread.sleep(50)
        }
        val keypad = fragmentView(activity, PolicyPreconfigFragment::class.java)
        keypad.findViewById<EditText>(ViewIds.numberInput)!!.setText("1500")
        keypad.findViewById<View>(ViewIds.firstButton)!!.performClick()
        idle()
        // The balance is written on the IO dispatcher: wait for it.
        var account: AccountEntity? = null
        for (i in 0 until 100) {
            account = Executors.newSingleThreadExecutor().submit<AccountEntity?> { firstAccount(currency) }.get()
            if (account?.balance == 1500.0) break
            Thread.sleep(50)
        }
        assertEquals(1500.0, account!!.balance, 0.001)
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun firstAccount(currencyCode: String): AccountEntity? {
        val currency = database.currencyDao().getAllNow().firstOrNull { it.code == currencyCode } ?: return null
        return database.accountDao().getAll().filter { it.currencyId == currency.id }.minByOrNull { it.entityId }
    }

    private fun fragmentView(activity: OnboardingActivity, type: Class<out Fragment>): View =
        activity.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
