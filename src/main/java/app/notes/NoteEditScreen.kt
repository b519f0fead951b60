package app.notes

// Written for the gap: NoteEditScreen.kt is not among the files; CeilingsComposeActivity registers the note editor
// with noteEditScreen, NotesComposeActivity and MainNavGraphBuilder with buildNoteEditScreen. The route is the one NavigationRoutes.navigateToNoteEditScreenNewNote opens; the screen is a
// plain titled frame until the note edit pieces of this package (NoteEditContent ...) come in.
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
fun NavGraphBuilder.noteEditScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    buildNoteEditScreen(viewModel, navController)

fun NavGraphBuilder.buildNoteEditScreen(viewModel: MainViewModel, navController: NavHostController) {
    composable("note_edit_screen/{noteId}?dateTimeMs={dateTimeMs}&folderGuid={folderGuid}&sectionId={sectionId}&contactIds={contactIds}&contactId={contactId}&viewMode={viewMode}") {
        Scaffold(topBar = { TopAppBar(title = { Text("Note") }) }) { }
    }
}
