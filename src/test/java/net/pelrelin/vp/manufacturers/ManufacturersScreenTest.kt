package net.pelrelin.vp.manufacturers

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.core.EstimateRepository
import app.databinding.BaseCollapsibleListBinding
import app.databinding.ContentListBinding
import app.databinding.FilterPanelBinding
import app.databinding.ManufacturerItemBinding
import app.viewmodel2.OrderDetailViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.RecyclerListBinding
import com.google.firebase.firestore.FirebaseFirestore
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerListFragment
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturersActivity
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerPickerActivity
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.order.OrderFragment
import net.pelrelin.vp.presentations.ui.order.OrderListFragment
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import org.robolectric.util.ReflectionHelpers
import res.R

/** V7: the manufacturers screen lists the manufacturer profiles of Firestore "profiles", and a row's number is dialled. */
@RunWith(RobolectricTestRunner::class)
// its own sandbox, so the profile it puts into the in-memory Firestore reaches no other test
@Config(application = Application::class, instrumentedPackages = ["net.pelrelin.vp.manufacturers"])
class ManufacturersScreenTest {
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // what the Compose screen left runs now
        stopKoin() // BasicApp starts Koin once per process
    }

    /** From Program 1's start: the home menu's Manufacturers row opens the manufacturers screen, whose row is dialled. */
    @Test
    @Config(application = BasicApp::class)
    fun manufacturerIsDialledFromTheHomeMenu() {
        Program1Start.home().use { home ->
            FirebaseFirestore.getInstance().collection("profiles").document("m1")
                .set(mapOf("typeProfile" to 1, "name" to "Potolki Plus", "number" to "+70000000002"))
            Program1Start.tapRow(home.get(), res.R.string.manufacturersTitle)
            Program1Start.next(CeilingsComposeActivity::class.java) // its manufacturers route hands on to the screen
            dialFirstRow(Program1Start.next(ManufacturersActivity::class.java).get())
        }
    }

    /** From Program 1's start: the home menu's Dealers row opens the dealers list with a dealer of Firestore "profiles",
     *  whose number is dialled and whose mail is written to. */
    @Test
    @Config(application = BasicApp::class)
    fun dealerIsDialledAndMailedFromTheHomeMenu() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        Program1Start.home().use { home ->
            FirebaseFirestore.getInstance().collection("profiles").document("d1")
                .set(mapOf("typeProfile" to 0, "name" to "Dealer Nord", "number" to "+70000000003", "mail" to "nord@dealer.example"))
            Program1Start.tapRow(home.get(), res.R.string.dealersTitle)
            val screen = Program1Start.next(CeilingsComposeActivity::class.java).get()
            tap(screen, "+70000000003")
            assertEquals("tel:+70000000003", Program1Start.started { it.action == Intent.ACTION_DIAL }.data.toString())
            tap(screen, "nord@dealer.example")
            assertEquals("mailto:nord@dealer.example", Program1Start.started { it.action == Intent.ACTION_SENDTO }.data.toString())
        }
    }

    /** V7 attach, from Program 1's start: a new object's screen (the objects tab's add button), whose header's
     *  manufacturer button opens the manufacturer picker listing the Firestore manufacturer. */
    @Test
    @Config(application = BasicApp::class)
    fun pickerOpensFromTheObjectScreen() {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) // an earlier start's database
        ReflectionHelpers.setStaticField(EstimateRepository::class.java, "instance", null)
        Program1Start.home().use { home ->
            FirebaseFirestore.getInstance().collection("profiles").document("m1")
                .set(mapOf("typeProfile" to 1, "name" to "Potolki Plus", "number" to "+70000000002"))
            home.get().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_appointments
            Program1Start.idle()
            val list = home.get().supportFragmentManager.findFragmentById(R.id.content_frame) as OrderListFragment
            DataBindingUtil.getBinding<FilterPanelBinding>(list.requireView())!!.filterButton.performClick()
            val screen = Program1Start.next(OrderActivity::class.java).get().supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
            val order = ReflectionHelpers.getField<OrderDetailViewModel>(screen, "model").orderObservable
            for (i in 0 until 100) if (order.get() == null) { Thread.sleep(50); Program1Start.idle() } // the object loaded
            DataBindingUtil.getBinding<ContentListBinding>(screen.requireView())!!.header.thirdFab.performClick()
            val picker = Program1Start.next(ManufacturerPickerActivity::class.java).get()
            val rows = DataBindingUtil.getBinding<BaseCollapsibleListBinding>(picker.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.recyclerView
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 2000)
            assertEquals("Potolki Plus", DataBindingUtil.getBinding<ManufacturerItemBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!.nameText.text.toString())
        }
    }

    /** Clicks the Compose node that shows [text], once the list has loaded it. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun tap(activity: android.app.Activity, text: String) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            val root = (activity.window.decorView as android.view.ViewGroup).let { generateSequence(listOf<android.view.View>(it)) { level ->
                level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten() }
                .filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().first().also { it.measureAndLayoutForTest() }
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.contains(SemanticsActions.OnClick)
            }?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return }
        }
        error("$text not shown")
    }

    private fun dialFirstRow(activity: ManufacturersActivity) {
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentByTag(ManufacturerListFragment.getTag())!!
        val list = DataBindingUtil.getBinding<RecyclerListBinding>(fragment.requireView())!!.recycler
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = DataBindingUtil.getBinding<ManufacturerItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Potolki Plus", row.nameText.text.toString())
        row.selectButton.performClick()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+70000000002", dial.data.toString())
    }
}
