/*
 * Tests the older notes editor against an in-memory NotesDatabase registered in Koin. The first
 * test creates a note from NotesActivity's add button. The other two follow lifecycle paths in
 * which a new note saved on stop must later be updated, not duplicated, after the editor is
 * recreated or restarted. Text is typed through the fragment's data binding, and each save comes
 * from driving the editor through pause and stop. Results are read from the list adapter or
 * straight from the notes table, after idleUntil has let asynchronous work run.
 */
package net.pelrelin.vp.notes

import android.app.Application
import android.os.Looper
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import app.core.AppExecutors
import app.databinding.ZoneEditBaseBinding
import app.res.ResourceIds
import net.pelrelin.space.notes.NoteEditActivity
import net.pelrelin.space.notes.NoteFragment
import net.pelrelin.vp.data.notes.local.NotesDatabase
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

/** H9 older "space" editor: NotesActivity's add button opens the editor; the typed note is stored and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpaceNoteEditorTest {

    /**
     * Stops the Koin started by notesDatabase, so the next test can start its own.
     */
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun newNoteIsStoredAndListed() {
        // Called before NotesActivity is built, so Koin holds the database during its setup.
        notesDatabase()

        val notes = Robolectric.buildActivity(NotesActivity::class.java).setup().get()
        notes.findViewById<android.view.View>(ResourceIds.fab)!!.performClick()
        // The recorded intent also builds the editor below, so the editor gets the same extras.
        val intent = shadowOf(notes).nextStartedActivity
        assertEquals(NoteEditActivity::class.java.name, intent.component!!.className)

        val editor = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup()
        val fragment = editor.get().supportFragmentManager.fragments.single { it is NoteFragment }
        DataBindingUtil.getBinding<ZoneEditBaseBinding>(fragment.requireView())!!.textInput.setText("Measure the hall")
        // No save button is pressed; pausing and stopping the editor is what should store the
        // text.
        editor.pause().stop()

        // The single fragment's root view is the ListView itself.
        val list = notes.supportFragmentManager.fragments.single().requireView() as ListView
        idleUntil { list.adapter?.count == 1 }
        assertTrue(list.adapter?.count == 1)
        assertEquals("Measure the hall", list.adapter.getItem(0))
    }

    /** A new note saved as the editor stops, the editor recreated (a rotation): the next stop updates that row. */
    @Test
    fun recreatedEditorUpdatesTheSavedNote() {
        val app = RuntimeEnvironment.getApplication()
        val db = notesDatabase()

        // An id of -1 opens the editor for a note not yet stored.
        val editor = Robolectric.buildActivity(NoteEditActivity::class.java, NoteEditActivity.newIntent(app, -1)).setup()
        // A local function because recreate replaces the activity, fragment and binding, so each
        // call looks them up again.
        fun binding() = DataBindingUtil.getBinding<ZoneEditBaseBinding>(
            editor.get().supportFragmentManager.fragments.single { it is NoteFragment }.requireView())!!
        binding().textInput.setText("Measure the hall")
        // The recreation passes through stop, which saves the first text, before the new activity
        // is built.
        editor.recreate()
        // Waits until the new binding holds a zoneItem before editing again.
        idleUntil { binding().zoneItem != null }
        binding().textInput.setText("Measure the hall and the kitchen")
        editor.pause().stop()

        // Exactly one row with the edited text; a second insert would have left two rows.
        idleUntil { rows(db) == listOf("Measure the hall and the kitchen") }
        assertEquals(listOf("Measure the hall and the kitchen"), rows(db))
    }

    /** A new note saved as the editor goes to the background, edited once the user is back: the next stop updates that row. */
    @Test
    fun editorBackFromTheBackgroundUpdatesTheSavedNote() {
        val app = RuntimeEnvironment.getApplication()
        val db = notesDatabase()

        val editor = Robolectric.buildActivity(NoteEditActivity::class.java, NoteEditActivity.newIntent(app, -1)).setup()
        // Read once, because restart keeps the same activity and fragment, unlike recreate.
        val binding = DataBindingUtil.getBinding<ZoneEditBaseBinding>(
            editor.get().supportFragmentManager.fragments.single { it is NoteFragment }.requireView())!!
        binding.textInput.setText("Measure the hall")
        // The first stop saves the note; restart, start and resume bring the same activity back to
        // the foreground.
        editor.pause().stop().restart().start().resume()
        idleUntil { binding.zoneItem != null }
        binding.textInput.setText("Measure the hall and the kitchen")
        editor.pause().stop()

        idleUntil { rows(db) == listOf("Measure the hall and the kitchen") }
        assertEquals(listOf("Measure the hall and the kitchen"), rows(db))
    }

    private fun notesDatabase(): NotesDatabase {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NotesDatabase::class.java)
            .allowMainThreadQueries().build()
        startKoin { modules(module { single { db }; single { AppExecutors() } }) }
        return db
    }

    /**
     * Reads the table with plain SQL and yields one string per row until the cursor is exhausted;
     * use closes the cursor.
     */
    private fun rows(db: NotesDatabase): List<String> = db.openHelper.readableDatabase.query("SELECT text FROM notes").use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    /** Runs the main looper until [done] holds, or five seconds have passed. */
    private fun idleUntil(done: () -> Boolean) {
        // Does not fail by itself; each caller asserts the condition afterwards.
        for (i in 0 until 200) {
            if (done()) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
