/*
 * Applies the folder and section named by a menu item to a note or task, then pops the back stack.
 * The type string picks the branch. A non-empty selectedGuid finds the item in the view model's
 * list, and an empty one uses the current value of the matching card.
 */
package app.menu5

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

class MenuItemFolderAssignClick(
    private val type: String,
    private val selectedGuid: String,
    private val viewModel: MainViewModel,
    private val screenHost: NavHostController,
) {

    fun assignFolderAndSection(item: MenuItem) {
        if (type == "note") {
            var note: Note? = null
            if (selectedGuid.isNotEmpty()) {
                note = viewModel.notes.firstOrNull { it.guid == selectedGuid }
                // When no note has that guid, a new Note is built, and it receives the folder and
                // section below.
                if (note == null) {
                    note = Note()
                }
            } else {
                // No guid given: use the note currently held by the player
                note = viewModel.cardsState.noteCard.value
            }
            val folderDetails = viewModel.findFolder(item.guid ?: "")
            // If the folder is not found, the folder id and name become empty strings, while a
            // missing section sets both section fields to null.
            note?.folderId = folderDetails?.guid ?: ""
            note?.folderName = folderDetails?.title ?: ""

            val sectionDetails = viewModel.findSectionById(item.levelGuid ?: "")
            note?.sectionId = sectionDetails?.id
            note?.sectionName = sectionDetails?.title
        } else if (type == "task") {
            var task: Task? = null
            if (selectedGuid.isNotEmpty()) {
                task = viewModel.tasks.firstOrNull { it.guid == selectedGuid }
                if (task == null) {
                    task = Task()
                }
            } else {
                // If the card holds no task, the safe calls below skip every assignment, so only
                // the pop happens.
                task = viewModel.cardsState.taskCard.value
            }
            val folderDetails = viewModel.findFolder(item.guid ?: "")
            task?.folderId = folderDetails?.guid ?: ""
            task?.folderName = folderDetails?.title ?: ""

            val sectionDetails = viewModel.findSectionById(item.levelGuid ?: "")
            task?.sectionId = sectionDetails?.id
            task?.sectionName = sectionDetails?.title
        }
        // This runs for every type, including types other than note or task, which change nothing.
        screenHost.popBackStack()
    }
}
