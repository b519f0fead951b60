package net.pelrelin.money

import app.res.ResourceIds
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The money module from Program 1's start: the home menu's finance row (in the trial) opens its onboarding, whose
 *  accepted terms lead on to the currency page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class MoneyFromProgram1Test {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun financeRowOpensTheOnboarding() {
        Program1Start.home().use { home ->
            Program1Start.tapRow(home.get(), app.R.string.financeScreenTitle)
            val onboarding = Program1Start.next(OnboardingActivity::class.java).get()
            onboarding.findViewById<android.view.View>(ResourceIds.panelButton)!!.performClick()
            Program1Start.idle()
            val pager = onboarding.findViewById<androidx.viewpager.widget.ViewPager>(ResourceIds.view_pager)!!
            assertEquals(1, pager.currentItem) // the currency page (SectionPagerAdapter: terms, currency, balance)
        }
    }
}
