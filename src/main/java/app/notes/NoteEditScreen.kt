package app.notes

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.R
import app.main.MainViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * The note editor the card hosts add. Its route is the one
 * NavigationRoutes/Navigator open ("note_edit_screen/<guid or -1>?folderGuid=..&sectionId=..&viewMode=.."): a loaded
 * note, or a new one in the given folder and section; title and text, Save creates or edits it and closes the editor.
 */
fun NavGraphBuilder.buildNoteEditScreen(viewModel: MainViewModel, navController: NavHostController) {
    composable(
        "note_edit_screen/{guid}?dateTimeMs={dateTimeMs}&folderGuid={folderGuid}&sectionId={sectionId}&contactIds={contactIds}&contactId={contactId}&viewMode={viewMode}",
        arguments = listOf("dateTimeMs", "folderGuid", "sectionId", "contactIds", "contactId", "viewMode")
            .map { navArgument(it) { type = NavType.StringType; nullable = true } }
    ) { entry ->
        val args = entry.arguments
        val guid = args?.getString("guid") ?: "-1"
        val existing = viewModel.findNote(guid)
        val note = remember(guid) { existing ?: Note().apply { folderId = args?.getString("folderGuid"); sectionId = args?.getString("sectionId") } }
        var title by remember(guid) { mutableStateOf(note.title ?: "") }
        var text by remember(guid) { mutableStateOf(note.text ?: "") }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.title)) })
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth())
            Button(onClick = {
                // The view model's copy now: a notes load after the editor opened puts new copies in its list, and the
                // labels sheet ticks labels on the one findNote returns (saving the first copy would lose the tick).
                val current = viewModel.findNote(guid) ?: note
                current.title = title
                current.text = text
                if (existing == null) viewModel.saveNote(current) else viewModel.editNote(current)
                navController.popBackStack()
            }) { Text(stringResource(R.string.save)) }
            // A stored note's labels: the labels sheet (app.labels.screen) toggles them on this note; Save sends them.
            if (existing != null) Button(onClick = { Navigator.INSTANCE.navigateToLabelsPicker(navController, guid, "note") }) { Text(stringResource(R.string.label)) }
            // A stored note's comments, as the first editor's NoteUpdateAction opens them: the comment editor for a new comment on it.
            if (existing != null) Button(onClick = { openNoteComments(navController, existing) }) { Text(stringResource(R.string.comments_title)) }
            // A stored note's delete, as the first editor's NoteRemoveAction does it (delete by guid, then close).
            if (existing != null) Button(onClick = { viewModel.deleteNote(guid); navController.popBackStack() }) { Text(stringResource(R.string.delete)) }
            // A stored note's documents, as the first editor's NoteShareAction opens them: the export sheet (its invoice PDF).
            if (existing != null) Button(onClick = { NoteShareAction(viewModel, navController)(existing) }) { Text(stringResource(R.string.graph_export_title)) }
        }
    }
}

/** The ceilings host's form of it (its sheet and scaffold states are not needed by the editor). */
@OptIn(ExperimentalMaterialApi::class)
fun NavGraphBuilder.noteEditScreen(
    viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState, context: Context,
) = buildNoteEditScreen(viewModel, navController)
