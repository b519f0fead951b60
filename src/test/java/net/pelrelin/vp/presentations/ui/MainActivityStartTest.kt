package net.pelrelin.vp.presentations.ui

import android.os.Looper
import app.databinding.ConstraintPanelBinding
import app.menu2.MenuListFragment
import com.google.firebase.FirebaseApp
import net.pelrelin.vp.BasicApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import policy.PolicyFragment
import res.R

/** Program 1 starts (BasicApp, launcher MainActivity): a first run shows the policy screen; accepting it shows the home menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class MainActivityStartTest {
    @After
    fun tearDown() { stopKoin() } // BasicApp starts Koin once per process

    @Test
    fun firstRunShowsThePolicyThenTheMenu() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // as the manifest's FirebaseInitProvider does at start
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val shown = { controller.get().supportFragmentManager.findFragmentById(R.id.content_frame) }
            val policy = shown()
            assertTrue("$policy", policy is PolicyFragment)
            ConstraintPanelBinding.bind(policy!!.requireView()).button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("${shown()}", shown() is MenuListFragment)
        }
    }

    /** The home "+" (the secondary button) opens the new-actions sheet; its new-note row opens the space note editor for a new note. */
    @Test
    fun plusSheetsNewNoteOpensTheNoteEditor() {
        val home = Program1Start.home().get()
        home.findViewById<android.view.View>(app.res.ResourceIds.secondary_button)!!.performClick()
        Program1Start.idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("new_actions")!!.requireView()
        val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.ListSelectorBinding>(sheet)!!.recyclerView
        val size = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
        list.scrollToPosition(2); list.measure(size, size); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val editor = Program1Start.started { it.component?.className == net.pelrelin.space.notes.NoteEditActivity::class.java.name }
        Robolectric.buildActivity(net.pelrelin.space.notes.NoteEditActivity::class.java, editor).setup() // its note form opens on the notes database
    }
}
