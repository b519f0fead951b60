/*
 * Shows the notes as a plain ListView of their texts, taking the database and executors from Koin
 * each time the view is made. The adapter and both listeners are replaced together on every
 * emission of getAll, so a position always indexes the same list the rows show.
 */
package net.pelrelin.space.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.core.AppExecutors
import net.pelrelin.vp.data.notes.local.NotesDatabase
import org.koin.java.KoinJavaComponent.getKoin

/**
 * The space notes list NotesActivity hosts. A tap opens the note through the callback; a long
 * press deletes it, then tells the callback.
 */
class NotesFragment : Fragment() {
    /**
     * Stays null until setCallback runs; a tap then does nothing, and a long press still deletes.
     */
    private var callback: NoteListener? = null

    fun setCallback(callback: NoteListener) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val database = getKoin().get<NotesDatabase>(NotesDatabase::class, null, null)
        val executors = getKoin().get<AppExecutors>(AppExecutors::class, null, null)
        val list = ListView(requireContext())
        // Tied to viewLifecycleOwner, so this observer stops when the view is destroyed and a
        // recreated view adds its own.
        database.noteDao().getAll().observe(viewLifecycleOwner) { notes ->
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, notes.map { it.text })
            list.setOnItemClickListener { _, _, position, _ -> callback?.onNoteSelected(notes[position].noteId) }
            list.setOnItemLongClickListener { _, _, position, _ ->
                val id = notes[position].noteId
                // The delete runs on the disk executor, off the main thread; the list is not
                // touched here and changes only when getAll emits again.
                executors.diskExecutor.execute { database.noteDao().delete(id) }
                // Called at once, before the background delete has necessarily finished.
                callback?.onDeleteSelected()
                // Returning true consumes the long press, so no item click follows it.
                true
            }
        }
        return list
    }

    interface NoteListener {
        fun onNoteSelected(noteId: Int)
        fun onDeleteSelected()
    }

    companion object {
        fun getFragmentTag(): String = NotesFragment::class.java.name
    }
}
