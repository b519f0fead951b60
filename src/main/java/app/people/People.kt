package app.people

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.compose.people.PeopleScreen
import app.main.MainViewModel
import app.navigation2.Navigator
import app.navigation2.NavigationRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi

// The people list and its taps that the hub's section pages (app.ui.compose FillPeopleSection,
// getComposeViewsFromMenu) call.

/** A people list: the people screen's list (PeopleScreen), a tap opens, a long tap the person's menu. The list rows
 *  show no section names or dates to hide, so showSectionName and hideDates change nothing. */
@Composable
fun PeopleList(
    people: List<PeopleApi>,
    onItemClick: (PeopleApi) -> Unit,
    onCallClick: (PeopleApi) -> Unit,
    onItemMenuClick: (PeopleApi) -> Unit,
    showSectionName: Boolean = false,
    hideDates: Boolean = false,
    onAddClick: () -> Unit = {},
) = PeopleScreen(items = people, onClick = onItemClick, onCheck = onCallClick, onLongClick = onItemMenuClick, onAddClick = onAddClick)

/** The person's details load first, then the person's screen opens (person_edit_screen, the only person route). */
fun openPerson(person: PeopleApi, scope: CoroutineScope, viewModel: MainViewModel, navController: NavHostController) {
    scope.launch {
        viewModel.loadPersonDetails(person.id)
        NavigationRoutes.navigateToPersonEditScreen(navController, person.id, person.phoneNumber ?: "", person.sectionId, null, null)
    }
}

/** The person's actions menu (people_actions_menu), with no detach button. */
fun showPersonActions(person: PeopleApi, scope: CoroutineScope, viewModel: MainViewModel, navController: NavHostController) =
    Navigator.INSTANCE.navigateToPeopleActionsMenu(navController, person.id, false, "")
