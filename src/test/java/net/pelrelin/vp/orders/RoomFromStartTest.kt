package net.pelrelin.vp.orders

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.databinding.OrderDetailBinding4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import net.pelrelin.vp.presentations.ui.address.AddressActivity
import net.pelrelin.vp.presentations.ui.order.addressView
import net.pelrelin.vp.presentations.ui.order.descriptionView
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding
import androidx.databinding.DataBindingUtil
import app.core.EstimateRepository
import app.databinding.BaseCanvasScreenBinding
import app.databinding.FilterPanelBinding
import app.drawing.events.MeasurementFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.presentations.ui.Program1Start
import net.pelrelin.vp.presentations.ui.MainActivity
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.order.OrderFragment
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

/** V3 and V4 from Program 1's start: the objects tab, a new object, its new room (the object's add-measurement action)
 *  and the room's plan that opens with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class RoomFromStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app, null)

    @Before
    fun freshInstall() = dropData() // the data singletons an earlier program start in this JVM left

    @After
    fun tearDown() { stopKoin(); dropData() } // and the objects these tests make, for the tests that count objects

    private fun dropData() {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(EstimateRepository::class.java, "instance", null)
    }

    @Test
    fun roomAddedToANewObjectIsStoredUnderIt() { // V3
        val (order, plan) = newRoom()
        val room = plan.requireArguments().getString("measurement_id")!!.toInt()
        assertEquals(order.toInt(), OrderData.onDisk { db.measurementDao().loadMeasurementSync(room) }.orderId)
    }

    @Test
    fun planTappedOutIsSavedAsShapesAndJpeg() { // V4
        val room = tapOutPlan(newRoom().second)
        assertTrue(File(app.filesDir, "$room.jpg").length() > 0)
    }

    @Test
    fun sidesTypedOnThePlanGiveAreaAndPerimeter() { // V3: the sides' sizes typed on the plan's keypad, then the room's sizes
        val plan = newRoom().second
        val id = tapOutPlan(plan)
        val keypad = DataBindingUtil.getBinding<BaseCanvasScreenBinding>(plan.requireView())!!.toolPanel
        keypad.button14.performClick() // the next side selected; a size entered selects the side before it
        for ((side, size) in listOf(400, 300, 400, 300).withIndex()) {
            repeat(10) { Thread.sleep(20); Program1Start.idle() } // the plan has read back its last save, as before a user's tap
            keypad.inputText.setText("$size") // its size typed, in cm
            keypad.button10.performClick()
            OrderData.await("side ${side + 1}'s size") { room(id).shapes!!.count { it.length > 0 } == side + 1 }
        }
        assertEquals(1400, room(id).perimeter)
        assertTrue(room(id).area > 0)
    }

    @Test
    fun sizeSubmittedEmptyLeavesTheScaleToTheFirstSize() { // V4: nothing typed and submitted, then a side's size
        val plan = newRoom().second
        val id = tapOutPlan(plan)
        val keypad = DataBindingUtil.getBinding<BaseCanvasScreenBinding>(plan.requireView())!!.toolPanel
        keypad.button14.performClick()
        for (size in listOf("", "400")) {
            repeat(10) { Thread.sleep(20); Program1Start.idle() }
            keypad.inputText.setText(size)
            keypad.button10.performClick()
        }
        OrderData.await("the side's size") { room(id).shapes!!.count { it.length > 0 } == 1 }
        assertTrue(room(id).scaleRatio.let { it > 0 && it.isFinite() })
    }

    @Test
    fun planZoomedOutKeepsAPositiveScale() { // V4: the zoom-out button pressed more often than it has steps
        val plan = newRoom().second
        val buttons = DataBindingUtil.getBinding<BaseCanvasScreenBinding>(plan.requireView())!!
        repeat(12) { buttons.secondaryButton.performClick() }
        assertTrue(plan.drawer.getScale() > 0f)
    }

    @Test
    fun planButtonsShowTheirWordsAndKeysTypeTheirDigits() { // V4: the plan's tool buttons are named, its keys type what they show
        val plan = DataBindingUtil.getBinding<BaseCanvasScreenBinding>(newRoom().second.requireView())!!
        assertEquals(listOf("Save Button", "Undo Button", "Zoom Button"), listOf(plan.saveButton, plan.undoButton, plan.zoomButton).map { "${it.text}" })
        repeat(10) { Thread.sleep(20); Program1Start.idle() }
        val keypad = plan.toolPanel
        listOf(keypad.key4, keypad.key11, keypad.key11).forEach { it.performClick() }
        assertEquals("400", "${keypad.inputText.text}")
        assertTrue(keypad.button10.drawable != null)
    }

    @Test
    fun roomIsDeletedFromItsObject() { // V3: back from the new room's plan, the object's room row long-pressed
        val plan = newRoom().second
        val room = plan.requireArguments().getString("measurement_id")!!.toInt()
        val objectScreen = plan.requireActivity()
        objectScreen.supportFragmentManager.popBackStackImmediate()
        Program1Start.idle()
        val form = objectScreen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first()
        val rooms = DataBindingUtil.getBinding<ContentListBinding>(form.requireView())!!.recyclerView
        OrderData.await("the room's row") { rooms.adapter!!.itemCount == 1 }
        row(rooms, 0).performLongClick()
        Program1Start.idle()
        row(objectScreen.supportFragmentManager.findFragmentByTag("simple")!!.requireView() as RecyclerView, 0).performClick() // Delete
        OrderData.await("the room deleted") { room(room) == null }
    }

    @Test
    fun objectIsEditedRestatusedAndDeletedFromTheObjectsTab() { // V2: the object's status sheet, description and address; the list's row long-pressed
        val (home, objectScreen) = newObject()
        val order = objectScreen.intent.getStringExtra(OrderActivity.getOrderIdKey())!!.toInt()
        val form = objectScreen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first()
        val header = DataBindingUtil.getBinding<ContentListBinding>(form.requireView())!!.header
        header.statusView.performClick()
        Program1Start.idle()
        row(objectScreen.supportFragmentManager.findFragmentByTag("status")!!.requireView() as RecyclerView, 5).performClick()
        OrderData.await("the status picked") { stored(order).status == 5 }
        header.descriptionView.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply { getInputField().setText("Two rooms"); getActionButton(WhichButton.POSITIVE).performClick() }
        OrderData.await("the description") { stored(order).description == "Two rooms" }
        header.addressView.performClick()
        val address = DataBindingUtil.getBinding<OrderDetailBinding4>(Program1Start.next(AddressActivity::class.java).get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        OrderData.await("the address form's order") { ReflectionHelpers.getField<Any?>(address, "order") != null }
        address.orderEdit.numberInput.setText("Kazan") // the city field, as AddressActivity reads it
        address.actionButton.performClick()
        OrderData.await("the city") { stored(order).city == "Kazan" }
        val list = DataBindingUtil.getBinding<FilterPanelBinding>(home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!.resultsList
        OrderData.await("the object's row") { list.adapter!!.itemCount == 1 }
        row(list, 0).performLongClick()
        Program1Start.idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("simple")!!.requireView() as RecyclerView
        assertEquals(1, sheet.adapter!!.itemCount) // Delete alone: what MainActivity.onSelected does
        row(sheet, 0).performClick()
        OrderData.await("the object deleted") { stored(order) == null }
    }

    @Test
    fun objectsTabShowsEachObjectsRow() { // a new object and one more: both rows laid out within the objects list's height
        val (home, objectScreen) = newObject()
        val order = objectScreen.intent.getStringExtra(OrderActivity.getOrderIdKey())!!.toInt()
        OrderData.onDisk { db.orderDao().insert(stored(order).apply { id = 0 }) }
        val list = DataBindingUtil.getBinding<FilterPanelBinding>(home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!.resultsList
        OrderData.await("both objects' rows") { list.adapter!!.itemCount == 2 }
        val second = row(list, 1)
        assertTrue(list.childCount == 2 && second.bottom in list.getChildAt(0).bottom + 1..list.height)
    }

    @Test
    fun objectsTabListsItsObjectAgainAfterBack() { // V2: the prices tab opened over the objects tab, then back
        val home = newObject().first
        val list = { DataBindingUtil.getBinding<FilterPanelBinding>(home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!.resultsList }
        OrderData.await("the object's row") { list().adapter!!.itemCount == 1 }
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_prices
        Program1Start.idle()
        home.supportFragmentManager.popBackStackImmediate()
        Program1Start.idle()
        OrderData.await("the object's row again") { list().adapter!!.itemCount == 1 }
    }

    private fun stored(order: Int) = OrderData.onDisk { db.orderDao().loadOrderSync(order) }

    /** The view of [list]'s row [position], laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Program 1's start, the bottom navigation's objects tab and its add button: the home screen and the new object's. */
    private fun newObject(): Pair<MainActivity, OrderActivity> {
        val home = Program1Start.home().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_appointments
        Program1Start.idle()
        val list = home.supportFragmentManager.findFragmentById(R.id.content_frame) as OrderListFragment
        DataBindingUtil.getBinding<FilterPanelBinding>(list.requireView())!!.filterButton.performClick()
        return home to Program1Start.next(OrderActivity::class.java).get()
    }

    private fun room(id: Int) = OrderData.onDisk { db.measurementDao().loadMeasurementSync(id) }

    /** The plan's four corners tapped out and closed, as V4 does, until the plan is saved: the room's id. */
    private fun tapOutPlan(plan: MeasurementFragment): Int {
        val room = plan.requireArguments().getString("measurement_id")!!.toInt()
        val canvas = DataBindingUtil.getBinding<BaseCanvasScreenBinding>(plan.requireView())!!.canvas
        val frame = android.graphics.Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888))
        for ((x, y) in listOf(100f to 100f, 600f to 100f, 600f to 500f, 100f to 500f, 100f to 100f)) { // four corners, closed
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            canvas.draw(frame) // a frame between taps (it marks the first corner, where the plan closes)
        }
        OrderData.await("the saved plan") { OrderData.onDisk { db.measurementDao().loadMeasurementSync(room) }.shapes?.size == 4 }
        return room
    }

    /** Program 1's start, the bottom navigation's objects tab, its add button (a new object's screen), the object's
     *  add-measurement action: the new object's id and the plan screen of the room it opens. */
    private fun newRoom(): Pair<String, MeasurementFragment> {
        val objectScreen = newObject().second
        val order = objectScreen.intent.getStringExtra(OrderActivity.getOrderIdKey())!!
        shadowOf(objectScreen).clickMenuItem(R.id.action_add_measurement)
        var plan: MeasurementFragment? = null
        OrderData.await("the new room's plan") {
            plan = objectScreen.supportFragmentManager.fragments.filterIsInstance<MeasurementFragment>().firstOrNull(); plan != null
        }
        return order to plan!!
    }
}
