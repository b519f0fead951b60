@file:JvmName("MainComposeActivityKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.features.R
import app.main.MainViewModel
import app.navigation.openNewPersonScreen
import app.people.PeopleList
import app.people.openPerson
import app.people.showPersonActions
import net.pelrelin.pelrelin_features.client.models.sections.Section

// BuildNewSectionForPeople and FillPeopleSection moved here as is from MainComposeActivityKt.kt: the people screen
// (app.compose.people.PeopleScreen) builds its section pages with them; the rest of that file waits on the hub's screens.
@Composable
fun BuildNewSectionForPeople(
    pages: MutableList<Section>,
    pagesContent: MutableList<@Composable () -> Unit>,
    navController: NavHostController
) {
    pages.add(Section(stringResource(R.string.people_new_section))) // Section (Java) takes no named isSelected; a new one is not selected
    pagesContent.add {
        Button(
            onClick = {
                navController.navigate("people")
            },
            modifier = Modifier
                .padding(top = 6.dp)
                .defaultMinSize(minHeight = 50.dp)
                .fillMaxWidth()
        ) {
        }
    }
}

@Composable
fun FillPeopleSection(
    viewModel: MainViewModel,
    pages: MutableList<Section>,
    pagesContent: MutableList<@Composable () -> Unit>,
    navController: NavHostController
) {
    val coroutineScope = rememberCoroutineScope()

    val peopleSectionsItems = viewModel.sections.observeAsState().value
    // Only sections whose entity id is "entity_contact" become pages, and each page title carries
    // its people count, for example "Clients 4".
    peopleSectionsItems?.filter { it.entityId == "entity_contact" }?.forEach { section ->
        val peopleInSections = viewModel.people.filter { people ->
            people.sectionId == section.id
        }
        // Pages and their content are appended together so a page index always matches its content
        // index.
        pages.add(
            Section(
                section.title + " " + peopleInSections.size,
                section.id,
                null, null, false, null, null, 124, null // Section is Java: the rest at their defaults (mask 124), as Section(title, id) gave
            )
        )
        pagesContent.add {
            PeopleList(
                peopleInSections,
                onItemClick = { person -> openPerson(person, coroutineScope, viewModel, navController) },
                onCallClick = {},
                onItemMenuClick = { person -> showPersonActions(person, coroutineScope, viewModel, navController) },
                showSectionName = true,
                hideDates = true,
                onAddClick = { navController.openNewPersonScreen(section.id) }
            )
        }
    }
}
