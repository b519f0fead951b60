package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.license.LicenseActivity
import net.pelrelin.money.presentation.ui.more.MoreFragment
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** M7 (more menu): the More tab of the money MainActivity lists the premium row while nothing is bought, and it opens the licence screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class MoreTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun premiumRowOfTheMoreTabOpensTheLicenceScreen() {
        startMoneyKoin(app, database)
        val activity = Program1Start.money().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_more
        val title = app.getString(R.string.premium_item_title)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val more = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .firstOrNull { it is MoreFragment }
            val list = (more?.view as? ViewGroup)?.let { rows(it) }
            val row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { title in texts(it) } }
            if (row != null) {
                row.performClick()
                assertEquals(LicenseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                return
            }
            Thread.sleep(50)
        }
        throw AssertionError("the More tab shows no premium row")
    }

    private fun rows(view: ViewGroup): RecyclerView? = view as? RecyclerView
        ?: (0 until view.childCount).firstNotNullOfOrNull { (view.getChildAt(it) as? ViewGroup)?.let { g -> rows(g) } }

    private fun texts(view: View): String = (view as? TextView)?.text?.toString()
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) } } ?: ""
}
