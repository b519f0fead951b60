package app.ceilings

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.core.EstimateRepository
import app.databinding.FilterPanelBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.presentations.ui.Program1Start
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.order.OrderFragment
import app.viewmodel2.OrderDetailViewModel
import net.pelrelin.vp.presentations.ui.order.OrderListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import res.R

/** V8 from Program 1's start: the objects tab, a new object, and its send-proposal action, which mails the object's
 *  estimate (ExportDispatcher's Mail format) through a chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class ShareObjectFromStartTest {
    @Before
    fun freshInstall() = dropData()

    @After
    fun tearDown() { stopKoin(); dropData() }

    private fun dropData() {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(EstimateRepository::class.java, "instance", null)
    }

    @Test
    fun proposalIsMailedFromTheObjectScreen() { // V8 mail
        val home = Program1Start.home().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_appointments
        Program1Start.idle()
        val list = home.supportFragmentManager.findFragmentById(R.id.content_frame) as OrderListFragment
        DataBindingUtil.getBinding<FilterPanelBinding>(list.requireView())!!.filterButton.performClick()
        val objectScreen = Program1Start.next(OrderActivity::class.java).get()
        val screen = objectScreen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        val order = ReflectionHelpers.getField<OrderDetailViewModel>(screen, "model").orderObservable
        for (i in 0 until 100) if (order.get() == null) { Thread.sleep(50); Program1Start.idle() } // the object loaded
        shadowOf(objectScreen).clickMenuItem(R.id.action_send_proposal)
        val sent = Program1Start.started { it.action == Intent.ACTION_CHOOSER }
        val mail = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Коммерческое предложение")) // the offer's text as body
    }
}
