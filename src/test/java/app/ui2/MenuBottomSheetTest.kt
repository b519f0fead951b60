/*
 * Builds an in-memory Room AppDatabase, registers it as the only Koin binding, then shows
 * MenuBottomSheet on a bare FragmentActivity and taps its first row. The listener is set before
 * show, so it records the id that the tap reports. Idling the main looper after show, and again
 * after the click, lets the fragment transactions finish before the view is read and before the
 * dismissal is checked.
 */
package app.ui2

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.res.ViewIds
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * V4: the plan's element-type sheet (MenuBottomSheet) lists MenuViewModel2's items, its layout and rows inflated
 * through DataBinderMapperImpl; a tap reports the item's id and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuBottomSheetTest {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun tapReportsItemAndCloses() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Room throws when it is queried on the main thread unless this is allowed, and the test
        // runs on the main thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // Koin is started inside the test, so the stopKoin in tearDown is what clears it for the
        // next test.
        startKoin { modules(module { single { db } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = MenuBottomSheet.Companion.create()
        // Starts at -1, so a tap that reports nothing can't match the expected id.
        var picked = -1
        sheet.setListener { picked = it }
        sheet.show(activity.supportFragmentManager, "menu")
        shadowOf(Looper.getMainLooper()).idle()

        // requireView works only because the idle above has committed the show transaction.
        val list = sheet.requireView().findViewById<RecyclerView>(ViewIds.filterList)!!
        assertEquals(4, list.adapter!!.itemCount)
        // Row 0 has a view holder only after the list has been laid out; the !! fails the test
        // otherwise.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The first row reports id 2, not its position 0.
        assertEquals(2, picked)
        // A null lookup by the "menu" tag shows that the sheet dismissed itself.
        assertNull(activity.supportFragmentManager.findFragmentByTag("menu"))
    }
}
