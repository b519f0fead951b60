package net.pelrelin.money

import android.view.View
import android.widget.EditText
import app.res.ResourceIds
import app.res.ViewIds
import java.util.concurrent.Executors
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.onboarding.CurrencyPickerFragment
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.money.presentation.ui.onboarding.PolicyPreconfigFragment
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** M1 from Program 1's start: the home menu's finance row (in the trial) opens the money onboarding: terms accepted,
 *  currency confirmed, a starting balance typed; the money MainActivity then lists the first account with it, and the
 *  row opens it straight away from then on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class MoneyFromProgram1Test {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun firstRunFromTheFinanceRow() {
        Program1Start.home().use { home ->
            Program1Start.tapRow(home.get(), app.R.string.financeScreenTitle)
            val onboarding = Program1Start.next(OnboardingActivity::class.java).get()
            onboarding.findViewById<View>(ResourceIds.panelButton)!!.performClick()
            Program1Start.idle()
            val pager = onboarding.findViewById<androidx.viewpager.widget.ViewPager>(ResourceIds.view_pager)!!
            assertEquals(1, pager.currentItem) // the currency page (SectionPagerAdapter: terms, currency, balance)
            page(onboarding, CurrencyPickerFragment::class.java).findViewById<View>(ViewIds.firstButton)!!.performClick()
            Program1Start.idle()
            // The confirmed currency's accounts are written in the background while the balance page opens.
            val database = GlobalContext.get().get<AppDatabase>()
            val code = GlobalContext.get().get<data.prefs.AppPreferences>().getCurrencyCode()
            val seeded = { database.currencyDao().getAllNow().firstOrNull { it.code == code }?.let { c -> database.accountDao().getAll().any { it.currencyId == c.id } } == true }
            repeat(200) { if (!Executors.newSingleThreadExecutor().submit<Boolean>(seeded).get()) Thread.sleep(50) }
            val keypad = page(onboarding, PolicyPreconfigFragment::class.java)
            keypad.findViewById<EditText>(ViewIds.numberInput)!!.setText("1537")
            keypad.findViewById<View>(ResourceIds.backspace_button)!!.performClick() // backspace (an ImageButton) adds nothing
            keypad.findViewById<View>(ViewIds.firstButton)!!.performClick()
            val main = Program1Start.next(MainActivity::class.java).get()
            // The balance goes on the confirmed currency's first account, written in the background.
            // The new money file's default categories were copied into "vp".
            assertTrue(Executors.newSingleThreadExecutor().submit<Boolean> { database.categoryDao().getAll().isNotEmpty() }.get())
            val stored = (0 until 400).firstNotNullOfOrNull {
                Program1Start.idle()
                Executors.newSingleThreadExecutor().submit<app.finance2.AccountEntity?> {
                    database.accountDao().getAll().firstOrNull { it.balance == 1537.0 }
                }.get() ?: null.also { Thread.sleep(50) }
            } ?: throw AssertionError("no account holds the starting balance")
            awaitRow(main, stored.name, 1537.0)
            // The first run is done: the finance row now goes straight on to the money MainActivity.
            Program1Start.tapRow(home.get(), app.R.string.financeScreenTitle)
            Program1Start.next(OnboardingActivity::class.java)
            Program1Start.next(MainActivity::class.java)
        }
    }

    private fun page(activity: OnboardingActivity, type: Class<out androidx.fragment.app.Fragment>): View =
        activity.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
}
