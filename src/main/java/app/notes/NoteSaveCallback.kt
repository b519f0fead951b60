/*
 * Saves an edited note through the view model and then leaves the screen. A note whose guid is
 * null or empty is saved as new, and any other note is saved as existing. Both branches run picker
 * back handling before popping the back stack.
 */
package app.notes

import app.compose.base.PickerMode
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import androidx.navigation.NavHostController

/**
 * Сохраняет заметку: новую, если у неё ещё нет guid, иначе существующую.
 * После сохранения закрывает экран.
 */
public class NoteSaveCallback(private val viewModel: MainViewModel, private val picker: PickerMode, private val screen: NavHostController) : (Note) -> Unit {

    public fun onNoteSaved(note: Note) {
        val guid = note.guid
        // An empty guid counts as unsaved, just as null does.
        if (guid == null || guid.isEmpty()) {
            viewModel.saveNewNote(note)
            handleBackFromPickerPublic(picker, screen)
            screen.popBackStack()
        } else {
            viewModel.saveExistingNote(note)
            handleBackFromPickerPublic(picker, screen)
            screen.popBackStack()
        }
    }

    override fun invoke(note: Note) {
        onNoteSaved(note)
    }
}
