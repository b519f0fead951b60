/*
 * Builds its whole screen in code as one fragment container, adds a NoteFragment for the id
 * carried by the launching intent, and reacts to that fragment through NoteFragmentListener.
 */
package net.pelrelin.space.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.res.ResourceIds

/**
 * Opened by NotesActivity: hosts NoteFragment for one note id (-1: a new note); save closes it.
 */
class NoteEditActivity : AppCompatActivity(), NoteFragment.NoteFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets a fixed id so that the add call below and the fragment manager's
        // restore after recreation both find the same view.
        setContentView(androidx.fragment.app.FragmentContainerView(this).apply { id = ResourceIds.fragmentContainer })
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // NoteFragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ResourceIds.fragmentContainer, NoteFragment.newInstance(intent.getIntExtra(EXTRA_NOTE_ID, -1)), NoteFragment.getTag())
                .commit()
        }
    }

    override fun onSave() = finish()

    /**
     * A dismiss is ignored, so the activity stays open.
     */
    override fun onDismiss() {}

    companion object {
        private const val EXTRA_NOTE_ID = "note_id"

        /**
         * Build launch intents here so the extra key matches the one onCreate reads; without the
         * extra, onCreate uses -1.
         */
        fun newIntent(context: Context, noteId: Int): Intent =
            Intent(context, NoteEditActivity::class.java).putExtra(EXTRA_NOTE_ID, noteId)
    }
}
