/*
 * Adds the person editor's route to a navigation graph and draws its form. The route's path and
 * query values seed a person: the listed person with that id, or else a blank one that carries the
 * phone, section and id lists passed in. Name and phone live in screen state until Save writes
 * them into that person, stores it through the view model and pops the back stack.
 */
@file:JvmName("PersonEditScreenKt")

package app.compose.people

// The hub's graph (app.ui.compose.MainNavGraphBuilder) and PeopleComposeActivity register the
// person editor that NavigationRoutes.navigateToPersonEditScreen opens.
// A plain form (name, phone): saved as PersonSaveAndDismiss does (no stored id: created, with a fresh guid as
// PersonCreateOrUpdateHandler gives it; else updated), then the screen closes.
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import app.res.StringRes
import net.pelrelin.pelrelin_features.client.PeopleApi
import java.util.UUID

/**
 * personId is a path value with no declared argument, so it arrives as text and is parsed below.
 * The four query values are optional strings, null when absent.
 */
fun NavGraphBuilder.registerPersonEditRoute(viewModel: MainViewModel, navController: NavHostController, context: Context, scaffoldState: ScaffoldState) {
    composable(
        "person_edit_screen/{personId}?phoneNumber={phoneNumber}&sectionId={sectionId}&cardIds={cardIds}&taskIds={taskIds}",
        arguments = listOf("phoneNumber", "sectionId", "cardIds", "taskIds").map { navArgument(it) { type = NavType.StringType; nullable = true } }
    ) { entry ->
        val args = entry.arguments
        // A missing or non-numeric id gives -1, which the title and Save both treat as a new
        // person (id <= 0).
        val personId = args?.getString("personId")?.toLongOrNull() ?: -1L
        // The id lists come as a list's text, "[a, b]" (navigateToPersonEditScreen).
        fun ids(key: String) = args?.getString(key)?.trim('[', ']')?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        // Keyed by personId: the person is looked up again only when the route's id changes, not
        // on each recomposition.
        val person = remember(personId) {
            // With no match, a blank person with id -1 is built. For example, cardIds "[3, 7]"
            // gives ["3", "7"], while "[]" trims to "", splits to one empty item and is filtered
            // to an empty list.
            viewModel.people.firstOrNull { it.id == personId }?.copy() ?: PeopleApi(-1L, "", args?.getString("phoneNumber").orEmpty(), null, null, null,
                sectionId = args?.getString("sectionId"), cardIds = ids("cardIds"), taskIds = ids("taskIds"))
        }
        // Also keyed by personId, so opening another person resets both fields. A null name or
        // phone starts as empty text.
        var name by remember(personId) { mutableStateOf(person.name.orEmpty()) }
        var phone by remember(personId) { mutableStateOf(person.phoneNumber.orEmpty()) }
        Scaffold(scaffoldState = scaffoldState, topBar = {
            TopAppBar(title = { Text(stringResource(if (person.id <= 0L) StringRes.newPersonTitle else StringRes.editPersonTitle)) },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } })
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                // Typing changes only this screen state; the person itself is untouched until
                // Save.
                OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.name)) })
                OutlinedTextField(phone, { phone = it }, label = { Text(stringResource(StringRes.phone_number)) })
                // Name and phone are written into the person before it is stored, so create or
                // edit receives the typed values. The back stack is popped in both cases.
                Button(onClick = {
                    person.name = name
                    person.phoneNumber = phone
                    if (person.id <= 0L) viewModel.createPerson(person.apply { guid = UUID.randomUUID().toString() }, true)
                    else viewModel.editPerson(person)
                    navController.popBackStack()
                }, Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.save)) }
            }
        }
    }
}
