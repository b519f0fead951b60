/*
 * Edits a section's title in a bottom sheet. The navigation entry reads id, entityId and folderId
 * from the route. It uses the matching section from the view model's observed list when id is
 * non-blank, and otherwise a new Section tagged with entityId and folderId. The edit composable
 * keeps the typed title in local state, writes it into that same section object on save and hands
 * it back. The save callback creates or updates depending on whether the id is blank, then pops
 * the back stack to close the sheet.
 */
package app.sections.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.main.MainViewModel
import theme.AppColors
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * The section passed in is mutated in place on save, so onSave receives the very instance the
 * caller supplied, with only its title changed.
 */
@Composable
fun BuildSectionEditScreen(
    section: Section,
    onSave: (Section) -> Unit = {},
) {
    // Remembered across recompositions so the same requester stays attached to the text field that
    // the LaunchedEffect below focuses.
    val focusRequester = remember { FocusRequester() }
    // Keyed on the section id, so a different section passed in later resets the text to its title.
    var title by remember(section.id) { mutableStateOf(section.title) }
    Surface(
        modifier = Modifier.defaultMinSize(minHeight = 1.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title edit
            TextField(
                value = title,
                onValueChange = { newTitle -> title = newTitle },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(start = 0.dp, end = 4.dp)
                    .weight(1f),
                textStyle = TextStyle(fontSize = 16.sp),
                placeholder = { Text(text = "Title") },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = 15,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppColors.textPrimary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
            // Save button
            if (title.trim().isNotEmpty()) {
                // The button shows only when the trimmed title is non-empty. For example, "   "
                // hides it, while "Notes " shows it and saves "Notes " with its trailing space,
                // since trimming is used only for this check.
                IconButton(
                    onClick = {
                        if (section.id.isBlank()) {
                            section.title = title
                        } else {
                            section.title = title
                        }
                        onSave(section)
                        title = ""
                    },
                    modifier = Modifier.padding(start = 0.dp, bottom = 6.dp)
                ) {
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
            }
        }
    }
    // Keyed on Unit, so focus is requested once when the editor enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

@Suppress("unused")
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.bottomSheetSectionEditor(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController
) {
    bottomSheet(
        route = "section_edit_screen/{id}?entityId={entityId}&folderId={folderId}"
    ) { backStackEntry ->
        val arg = backStackEntry.arguments
        // The arguments bundle may be null, in which case id, entityId and folderId are all null,
        // and the screen falls through to a new Section.
        val id = arg?.getString("id")
        val entityId = arg?.getString("entityId")
        val folderId = arg?.getString("folderId")

        // Before the LiveData has a value, observeAsState yields null, so a new Section is used
        // until the list arrives and a recomposition finds the match.
        val existing = if (!id.isNullOrBlank()) viewModel.sections.observeAsState().value?.firstOrNull { it.id == id } else null
        // The route's entityId and folderId are copied only into a new section; an existing one
        // keeps its own.
        val initial = existing ?: Section().apply {
            this.entityId = entityId
            this.folderId = folderId
        }

        BuildSectionEditScreen(
            section = initial,
            onSave = {
                if (it.id.isBlank()) {
                    // A blank id marks a section not yet stored, so it is created rather than
                    // updated.
                    viewModel.createSection(it)
                } else {
                    viewModel.updateSection(it)
                }
                navController.popBackStack()
            },
        )
    }
}
