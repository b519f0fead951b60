package net.pelrelin.vp.presentations.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerFabBinding
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.core.EstimateRepository
import app.core.OrderOperations
import app.main.isFlag
import app.databinding.ConstraintPanelBinding
import app.databinding.CollapsibleToolbarBinding
import app.databinding.CustomerEditBinding
import app.databinding.ListWithTitleBinding
import app.databinding.MenuItemCardBinding
import app.databinding.PriceEditBinding
import app.menu2.MenuListFragment
import app.viewmodel2.CustomerListViewModel
import app.viewmodel2.MenuViewModel
import app.viewmodel2.OrderListViewModel
import app.viewmodel2.PriceListViewModel
import app.res.StringRes
import com.google.firebase.FirebaseApp
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import net.pelrelin.vp.presentations.ui.measurement.NewMeasurementActivity
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity2
import net.pelrelin.vp.presentations.ui.price.PriceListActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import policy.PolicyFragment
import resources.ProjectRes
import res.R
import start.HubTestKit.texts

/** V2, V5, V6 from Program 1's start: the policy accepted, then a home menu row (or its add button) tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class HomeMenuJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() { // the data singletons an earlier program start in this JVM left (their connections closed since)
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(EstimateRepository::class.java, "instance", null)
    }

    @After
    fun tearDown() {
        // What the screens left on the main looper runs now: Robolectric drops it at the test's end, and Compose's one
        // main-thread dispatcher (AndroidUiDispatcher.Main, shared by the JVM's tests) would wait on the dropped post for
        // good, so no later test's screen would recompose after a state change.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        stopKoin() // BasicApp starts Koin once per process
    }

    @Test
    fun newObjectFromTheObjectsRowIsListedAndOpened() { // V2
        val opened = fromHomeMenu(MenuViewModel.itemIdRegion, add = true)
        val route = opened.extras!!.getString("KEY_START_DESTINATION")!!
        val orderId = route.substringAfter("object_edit_screen/")
        val orders = OrderListViewModel(app, repository()).liveData
        await("the new object in the list") { orders.seen()?.any { it.id.toString() == orderId } == true }
        val title = app.getString(ProjectRes.objectTitle(ProjectRes.currentProject), orderId)
        Robolectric.buildActivity(CeilingsComposeActivity::class.java, opened).setup().use { // the object's edit screen
            assertTrue(texts(it.get().window.decorView).containsAll(listOf(title, "New lead"))) // its status, a new object's
        }
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        Robolectric.buildActivity(CeilingsComposeActivity::class.java, fromHomeMenu(MenuViewModel.itemIdRegion)).setup().use { // the Orders row: the objects list
            val root = it.get().window.decorView
            Program1Start.tap(root) { n -> n.config.getOrNull(SemanticsProperties.Text) != null } // the object's row (the only one)
            Program1Start.node(root) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == title } } // its editor
        }
    }

    @Test
    fun roomOpensFromItsObjectsEditor() { // V3: a room of the new object, on the editor's measurements tab, opens its editor,
        // where an estimate line's long press opens its sheet, whose Delete deletes the line
        val opened = fromHomeMenu(MenuViewModel.itemIdRegion, add = true)
        val orderId = opened.extras!!.getString("KEY_START_DESTINATION")!!.substringAfter("object_edit_screen/")
        GlobalContext.get().get<app.prefs.AppPreferences>().isFlag = true // the editor's menu: measurements on a tab of their own
        var roomId: String? = null
        repository().saveMeasurement(OrderOperations.INSTANCE.createMeasurement(app, orderId, false, 400, 300, null, null, null, null, null, null).apply { name = "Kitchen" }, false) { roomId = it }
        await("the room") { roomId != null }
        val lines = { onDisk { it.estimateDao().loadEstimatesSync(listOf(roomId!!.toInt())).map { line -> line.name } } }
        repository().addEstimate(net.pelrelin.vp.db.entity.EstimateEntity().apply { measurementId = roomId!!.toInt(); name = "Canvas"; value = 500.0; count = 12.0 }) {}
        await("the estimate line") { lines() == listOf("Canvas") }
        start.ComposeMainThread.resume()
        Robolectric.buildActivity(CeilingsComposeActivity::class.java, opened).setup().use {
            val root = it.get().window.decorView
            val shows = { text: String -> { n: androidx.compose.ui.semantics.SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } } }
            Program1Start.tap(root, shows(app.getString(ProjectRes.measurementsCount(ProjectRes.currentProject), 1)))
            Program1Start.tap(root, shows("Kitchen")) // navigates to the room's editor route
            Program1Start.node(root, shows(app.getString(StringRes.sizeTitle).uppercase())) // its size block, which the route's flags show
            Program1Start.node(root) { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnLongClick) != null && shows("Canvas")(n) }
                .config[androidx.compose.ui.semantics.SemanticsActions.OnLongClick].action!!.invoke()
            Program1Start.tap(root, shows(app.getString(StringRes.delete)))
            await("the line deleted") { lines().isEmpty() }
        }
    }

    @Test
    fun measurementVisitFromTheNewMeasurementRowIsListed() { // V2: the object booked for a measurement, with its customer
        val opened = fromHomeMenu(MenuViewModel.itemIdSubsection)
        assertEquals(NewMeasurementActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(NewMeasurementActivity::class.java, opened).setup().get()
        idle()
        val form = activity.contentBinding<CollapsibleToolbarBinding>()
        form.nameInput.setText("Anna Petrova")
        form.contentBinding.streetField.setText("Lenina")
        form.saveButton.performClick()
        val orders = OrderListViewModel(app, repository()).liveData
        await("the booked object in the list") { orders.seen()?.any { it.street == "Lenina" && it.customerName == "Anna Petrova" } == true }
    }

    @Test
    fun customerAddedFromTheCustomersRowIsListed() { // V6
        val opened = fromHomeMenu(MenuViewModel.itemIdFeedback, add = true)
        assertEquals(CustomerActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(CustomerActivity::class.java, opened).setup().get()
        val form = activity.contentBinding<CustomerEditBinding>()
        form.nameInput.setText("Boris Ivanov")
        form.customerForm.lastName.setText("Kazan") // the city field, as CustomerActivity reads it
        form.saveButton.performClick()
        val customers = CustomerListViewModel(app, repository()).customers
        await("the customer in the list") { customers.seen()?.any { it.fullName == "Boris Ivanov" && it.city == "Kazan" } == true }
    }

    @Test
    fun customerIsEditedFromTheCustomersTab() { // V6: the bottom navigation's customers tab; a row opens its form, saved renamed
        val home = Program1Start.home().get()
        onDisk { it.customerDao().insert(net.pelrelin.vp.db.entity.CustomerEntity().apply { fullName = "Boris Ivanov" }) }
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_customers
        idle()
        val list = DataBindingUtil.getBinding<app.databinding.RecyclerFabBinding>(home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!.recyclerView
        await("the customer's row") { list.adapter!!.itemCount == 1 }
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val form = Program1Start.next(CustomerActivity::class.java).get().contentBinding<CustomerEditBinding>()
        await("the customer in its form") { ReflectionHelpers.getField<Any?>(form, "customer") != null }
        form.nameInput.setText("Boris Petrov")
        form.saveButton.performClick()
        val customers = CustomerListViewModel(app, repository()).customers
        await("the customer renamed") { customers.seen()?.map { it.fullName } == listOf("Boris Petrov") }
    }

    @Test
    fun customersTabListsItsCustomerAgainAfterBack() { // V6: the prices tab opened over the customers tab, then back
        val home = Program1Start.home().get()
        onDisk { it.customerDao().insert(net.pelrelin.vp.db.entity.CustomerEntity().apply { fullName = "Boris Ivanov" }) }
        val tabs = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)!!
        val list = { DataBindingUtil.getBinding<RecyclerFabBinding>(home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!.recyclerView }
        tabs.selectedItemId = R.id.action_customers
        idle()
        await("the customer's row") { list().adapter!!.itemCount == 1 }
        tabs.selectedItemId = R.id.action_prices
        idle()
        home.supportFragmentManager.popBackStackImmediate()
        idle()
        await("the customer's row again") { list().adapter!!.itemCount == 1 }
    }

    @Test
    fun notesItemReopensTheRoomLastOpened() { // the home's notes menu item, after a room was opened and the home menu shown again
        val home = Program1Start.home().get()
        home.openMeasurement("3", "8")
        home.openMenu()
        idle()
        shadowOf(home).clickMenuItem(R.id.action_notes)
        idle()
        val room = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireArguments()
        assertEquals("3" to "8", room.getString("measurement_id") to room.getString("order_id"))
    }

    @Test
    fun priceAddedFromThePriceListRowIsListed() { // V5
        val opened = fromHomeMenu(MenuViewModel.itemIdSupport, add = true)
        assertEquals(PriceItemActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(PriceItemActivity::class.java, opened).setup().get()
        val form = activity.contentBinding<PriceEditBinding>()
        form.noteInput.setText("Matte ceiling")
        form.valueInput.setText("450")
        form.actionButton.performClick()
        val prices = PriceListViewModel.PriceListViewModelFactory(app, repository()).create(PriceListViewModel::class.java).items
        await("the price in the list") { prices.seen()?.any { it.name == "Matte ceiling" && it.value == 450.0 && it.unit == 0 && it.calculation == 0 } == true }
    }

    @Test
    fun secondPriceScreenShowsThePriceOnceLoaded() { // PriceItemActivity2 opened by a saved price's id
        var priceId: String? = null
        repository().updatePrice(net.pelrelin.vp.model.view.PriceView().apply { name = "Matte ceiling" }) { priceId = it }
        await("the saved price") { priceId != null }
        val activity = Robolectric.buildActivity(PriceItemActivity2::class.java, Intent(app, PriceItemActivity2::class.java).putExtra(PriceItemActivity2.ID_KEY, priceId)).setup().get()
        val shown = activity.contentBinding<PriceEditBinding>().noteInput // bound to price.name
        await("the price's name on the screen") { shown.text.toString() == "Matte ceiling" }
    }

    @Test
    fun pricesAndCustomersRowsOpenTheirLists() { // V5, V6: the Prices row's Compose route hands on to the first commit's price
        // list; the Customers row opens the customers tab's list, whose + opens an empty customer form
        val home = Program1Start.home().get()
        Program1Start.tapRow(home, R.string.customers_title)
        DataBindingUtil.getBinding<RecyclerFabBinding>(home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!.fab.performClick()
        Program1Start.next(CustomerActivity::class.java)
        start.ComposeMainThread.resume()
        val priceList = Robolectric.buildActivity(CeilingsComposeActivity::class.java, fromHomeMenu(MenuViewModel.itemIdSupport)).setup().use {
            await("the list started") { shadowOf(it.get()).peekNextStartedActivity() != null }
            shadowOf(it.get()).nextStartedActivity
        }
        assertEquals(PriceListActivity::class.java.name, priceList.component?.className)
        // a price's long-press sheet offers Delete alone, what PriceListActivity.onPriceSelected does
        val prices = { onDisk { it.priceDao().loadAllSync().map { price -> price.name } } }
        onDisk { it.priceDao().insert(net.pelrelin.vp.db.entity.PriceEntity().apply { name = "Matte ceiling" }) }
        val activity = Robolectric.buildActivity(PriceListActivity::class.java, priceList).setup().get()
        val list = DataBindingUtil.getBinding<app.databinding.FabListBinding>(activity.supportFragmentManager.fragments.single().requireView())!!.list
        await("the price's row") { list.adapter!!.itemCount == 1 }
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("PriceDialogFragment")!!
        val options = sheet.requireView() as RecyclerView // price_option_list: the list is the sheet's root
        layOut(options)
        assertEquals(listOf("Delete"), (0 until options.childCount).map { (options.getChildAt(it) as android.widget.TextView).text.toString() })
        options.getChildAt(0).performClick()
        await("the price deleted") { prices().isEmpty() }
    }

    @Test
    fun listsShowTheirRows() { // the home menu's, the customers tab's and the prices tab's rows, as the screen lays them out
        val home = Program1Start.home().get()
        val shown = { home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView() }
        assertRowsShow(DataBindingUtil.getBinding<ListWithTitleBinding>(shown())!!.recyclerView, home.findViewById<View>(R.id.primary_button)!!)
        onDisk {
            it.customerDao().insert(net.pelrelin.vp.db.entity.CustomerEntity().apply { fullName = "Boris Ivanov" })
            it.priceDao().insert(net.pelrelin.vp.db.entity.PriceEntity().apply { name = "Matte ceiling" })
        }
        val tabs = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)!!
        tabs.selectedItemId = R.id.action_customers
        idle()
        DataBindingUtil.getBinding<RecyclerFabBinding>(shown())!!.let { assertRowsShow(it.recyclerView, it.fab) }
        tabs.selectedItemId = R.id.action_prices
        idle()
        DataBindingUtil.getBinding<app.databinding.FabListBinding>(shown())!!.let { assertRowsShow(it.list, it.fab) }
    }

    /** [list]'s first row on the screen is clear of its [addButton], and each row is shorter than half the list. */
    private fun assertRowsShow(list: RecyclerView, addButton: View) {
        await("the list's rows") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); list.childCount > 0 }
        val (row, button) = Rect() to Rect()
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(row) && addButton.getGlobalVisibleRect(button) && !Rect.intersects(row, button))
        assertTrue((0 until list.childCount).all { list.getChildAt(it).height in 1 until list.height / 2 })
    }

    private fun repository(): EstimateRepository = GlobalContext.get().get()

    /** [read] run on a thread of its own, as Room asks of its blocking queries. */
    private fun <T> onDisk(read: (AppDatabase) -> T): T =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<T> { read(GlobalContext.get().get()) }.get()

    /** Lays [list] out 1000 pixels square, so its first rows have views. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
    }

    /** Starts Program 1, accepts the policy, taps the home menu's row [rowId] (its add button when [add]): what it starts. */
    private fun fromHomeMenu(rowId: Int, add: Boolean = false): Intent {
        FirebaseApp.initializeApp(app) // as the manifest's FirebaseInitProvider does at start
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.content_frame) }
        (shown() as? PolicyFragment)?.let { ConstraintPanelBinding.bind(it.requireView()).button.performClick() }
        idle()
        val menu = shown() as MenuListFragment
        val position = menu.menuViewModel!!.liveData.value!!.indexOfFirst { it.id == rowId }
        val list = DataBindingUtil.getBinding<ListWithTitleBinding>(menu.requireView())!!.recyclerView
        list.scrollToPosition(position)
        idle()
        shadowOf(activity).clearNextStartedActivities() // the sign-in screen MainActivity.onStart offers an anonymous user
        val row = DataBindingUtil.getBinding<MenuItemCardBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        (if (add) row.actionButton else row.cardView).performClick()
        var started: Intent? = null
        await("the screen the row opens") { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    private fun <T : androidx.databinding.ViewDataBinding> android.app.Activity.contentBinding(): T =
        DataBindingUtil.getBinding<T>(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(what: String, done: () -> Boolean) {
        repeat(500) { idle(); if (done()) return; Thread.sleep(20) }
        fail("timed out waiting for $what")
    }

    private fun <T> LiveData<T>.seen(): T? { if (!hasObservers()) observeForever {}; return value }
}
