package app.tariff

import android.content.DialogInterface
import android.text.Html
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.R
import app.viewmodel2.OrderListViewModel
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import net.pelrelin.vp.presentations.ui.offer.OfferActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** V12 from Program 1's start: the free tariff holds one object; a second "new object" shows the tariff limit, whose
 *  "change tariff" opens the purchase screen (OfferActivity). No purchase is made: billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class TariffLimitTest {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun secondObjectShowsTheLimitAndOffersTheTariffs() {
        Program1Start.home().use { home ->
            val activity = home.get()
            Program1Start.tapRow(activity, R.string.menu_new_object) // within the free limit: the object is created
            Program1Start.started { it.component?.className == CeilingsComposeActivity::class.java.name } // saved and opened
            val orders = ViewModelProvider(activity)[OrderListViewModel::class.java].liveData
            for (i in 0 until 100) {
                Program1Start.idle()
                if (orders.value?.size == 1) break
                Thread.sleep(50)
            }
            Program1Start.tapRow(activity, R.string.menu_new_object)
            val dialog = (activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment") as TariffDialog).dialog as AlertDialog
            assertEquals(Html.fromHtml(activity.getString(R.string.tariff_limit_message)).toString(), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val offers = Program1Start.next(OfferActivity::class.java).get()
            assertEquals(activity.getString(R.string.offer_title), offers.title.toString())
        }
    }
}
