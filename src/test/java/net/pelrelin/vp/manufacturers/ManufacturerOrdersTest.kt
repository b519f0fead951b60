/*
 * Starts the full application and creates one order for a customer through the EstimateRepository
 * that Koin resolves. It then opens the manufacturer orders screen from the home menu and polls
 * until the first row shows that customer's name. Both singletons are cleared by reflection before
 * the start, so an earlier run's instances are not reused.
 */
package net.pelrelin.vp.manufacturers

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.core.EstimateRepository
import app.databinding.ToggleListBinding2
import app.model.LeadStatus
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.db.entity.CustomerEntity
import net.pelrelin.vp.model.OrderItem
import net.pelrelin.vp.presentations.ui.Program1Start
import orders.ManufacturerOrdersFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import res.R

/** V11 from Program 1's start: the home menu's manufacturer orders row lists the objects as orders, by customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class, instrumentedPackages = ["net.pelrelin.vp.manufacturers"])
class ManufacturerOrdersTest {
    @After
    fun tearDown() { stopKoin() } // BasicApp starts Koin once per process

    @Test
    fun objectIsListedAsAManufacturerOrder() {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) // an earlier start's closed "vp"
        // Cleared as well, so a repository left from an earlier start is not reused.
        ReflectionHelpers.setStaticField(EstimateRepository::class.java, "instance", null)
        Program1Start.home().use { home ->
            val repository: EstimateRepository = GlobalContext.get().get()
            // The callback ignores its result; the loop below waits for the order to appear
            // instead.
            repository.createOrder(OrderItem(), CustomerEntity().apply { fullName = "Anna Petrova" }, LeadStatus.NewLead) { _, _ -> }
            Program1Start.tapRow(home.get(), R.string.menu_manufacturer_orders)
            val fragment = home.get().supportFragmentManager.findFragmentById(R.id.content_frame) as ManufacturerOrdersFragment
            val list = DataBindingUtil.getBinding<ToggleListBinding2>(fragment.requireView())!!.recyclerView
            // Up to 200 rounds of 20 ms each. Every round drains pending main-thread work and lays
            // the list out at 1000×2000, so position 0 can get a view holder.
            repeat(200) {
                Program1Start.idle()
                list.measure(0, 0)
                list.layout(0, 0, 1000, 2000)
                val row = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(android.R.id.text1)
                // This return leaves the test function from inside use, which still closes home.
                if (row?.text?.toString() == "Anna Petrova") return
                Thread.sleep(20)
            }
            // Reached only when no round showed the name.
            assertTrue("the object not listed", false)
        }
    }
}
