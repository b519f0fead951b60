/*
 * Drives the notes main activity under Robolectric against an in-memory Room database seeded with
 * two notes and one label, with Koin supplying the database, prefs, thread pools and auth. The
 * test waits for both notes and the label chip to appear, types a search query and waits for one
 * row, then taps the add button and checks the recorded intent. Koin is started before the
 * activity is built and stopped after each test.
 */
package net.pelrelin.pelrelin_features.notes

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.res.ResourceIds
import app.settings.AppSettings
import app.settings.SpacePrefs
import app.settings3.ThreadPools
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * H9: the offline notes app (notes MainActivity) lists the stored notes and labels, filters them by the toolbar search and opens the editor for a new note. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesMainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() { stopKoin() }

    private fun await(done: () -> Boolean) {
        // Checks up to 200 times, sleeping 25 ms and draining the main looper between checks, so
        // background loads get time and their posted results run.
        for (i in 0 until 200) { if (done()) return; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        // A last check that fails the test if the condition never held.
        assertTrue(done())
    }

    /**
     * Depth-first search from the given view that returns the first RecyclerView found, or null if
     * there is none.
     */
    private fun recycler(v: android.view.View): RecyclerView? = v as? RecyclerView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    @Test
    fun listsSearchesAndOpensTheEditor() {
        // Main-thread queries let the seeding calls below run directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        db.noteDao().insertAll(listOf(
            NoteEntity(title = "Profiles", text = "Buy profiles", archived = false, favorite = false, completed = false, softDeleted = false),
            NoteEntity(title = "Lamps", text = "Call about lamps", archived = false, favorite = false, completed = false, softDeleted = false)))
        // Runs inside runBlocking so the label is stored before the activity starts.
        kotlinx.coroutines.runBlocking { db.labelDao().insert(net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity(title = "Kitchen")) }
        val prefs = SpacePrefs(app).apply { acceptPolicy = true }
        // Started before the activity is built, so lookups made during its setup find these
        // definitions.
        startKoin { modules(module { single { prefs }; single { db }; single { ThreadPools() }; single { Auth(app, AppSettings(app)) } }) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = recycler(activity.window.decorView)!!
        await { list.adapter?.itemCount == 2 }

        val chips = activity.findViewById<android.view.ViewGroup>(ResourceIds.labelChipGroup)!! // the stored labels, one chip each
        await { (0 until chips.childCount).any { (chips.getChildAt(it) as android.widget.TextView).text == "Kitchen" } }

        // Only the second note contains "lamps", so the list should drop to one row.
        activity.findViewById<androidx.appcompat.widget.SearchView>(ResourceIds.searchView)!!.setQuery("lamps", false)
        await { list.adapter?.itemCount == 1 }

        activity.findViewById<android.view.View>(ResourceIds.fab)!!.performClick()
        // Robolectric launches nothing here; the shadow only records the intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoteEditActivity::class.java.name, started.component?.className)
        // The expected -1 differs from the default 0, so the extra must have been set.
        assertEquals(-1L, started.getLongExtra(NoteEditActivity.getNoteIdExtra(), 0L))
    }
}
