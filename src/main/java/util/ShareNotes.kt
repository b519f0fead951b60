package util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.filenames.FileSharer
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import org.koin.android.ext.android.get

/**
 * The notes MainActivity shares the notes (its bottom bar's Notes item tapped again, the message
 * banner): the text of every stored note, once, through the share sheet.
 */
fun shareNotes(activity: AppCompatActivity) {
    val notes = activity.get<AppDatabase>().noteDao().getAll()
    notes.observe(activity, object : Observer<List<NoteEntity>> {
        override fun onChanged(value: List<NoteEntity>) {
            notes.removeObserver(this)
            FileSharer.shareText(activity, value.joinToString("\n\n") { it.text })
        }
    })
}
