/*
 * Builds a people screen with two pages, device contacts and the people held in MainViewModel, and
 * registers it as a navigation destination. The route composable reads viewMode and forEntityType,
 * asks for contact permission and hands both values to BuildPeopleScreenDefault. That function
 * supplies fresh page lists and a menu handler to BuildPeopleScreen. BuildPeopleScreen filters
 * both lists by the shared uiState.searchText and rebuilds the parallel sections and
 * sectionContents lists, so entry i of each belongs together, then gives them to a horizontal
 * pager. Each page is drawn by PeopleScreen as cards of PeopleRow, which PersonRowInternal lays
 * out, and the search bar writes the query back through applySearchQuery.
 */
package app.compose.people

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.compose.base.PickerMode
import app.main.MainViewModel
import app.model.CallLogFilterState
import app.navigation.openNewPersonScreen
import app.navigation2.NavigationRoutes // openPersonScreen/NavActions.openPersonDetails/openEntityDetailsScreen: its person_edit_screen (the only person route) and entity_details_screen
import app.res.FontRes
import app.res.StringRes
import app.ui.components.BackButtonStyle
import app.ui.components.buildCards
import app.ui.components.buildComments
import app.ui.components.buildContentWithHorizontalPager
import app.ui.components.buildDesignAppBar
import app.ui.components.buildEmptyView
import app.ui.components.buildLabels
import app.ui.components.buildTasks
import app.ui.compose.BuildNewSectionForPeople
import app.ui.compose.FillPeopleSection
import theme.AppColors
import app.ui.theme.AppTypography
import app.ui.theme.secondary
import app.filenames.FileSharer // its openPhoneNumber is the dialer opener (called here as callPhone)
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * Composes the searchable two-page people view. The caller owns sections and sectionContents, and
 * both are emptied and refilled on every composition of the Scaffold content. A list passed in
 * therefore ends up holding only this screen's pages. The tap behaviour of the recent list depends
 * on mode and forEntityType.
 */
@Composable
fun BuildPeopleScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    sections: MutableList<Section> = mutableListOf(),
    sectionContents: MutableList<@Composable () -> Unit> = mutableListOf(),
    onBackClick: () -> Unit = {},
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    showAddButton: Boolean = false,
    onAppBarActionClick: () -> Unit = {},
    showPhone: Boolean = false,
    showEmail: Boolean = false,
    titleRes: Int? = null,
    showCheck: Boolean = false,
    mode: PickerMode = PickerMode.View,
    forEntityType: String? = null,
    onMenuClick: (actionBarMenuItem: CallLogFilterState, section: Section) -> Unit =
        { actionBarMenuItem, section -> },
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A query that is only whitespace counts as no query, so the whole recent list is shown.
    // The query is the hub's search state (uiState.searchText); the recent list is the server's people (people), the
    // full list the device contacts loadLocalContacts reads (localContacts), whose tap places a call.
    val peopleRaw = if (viewModel.uiState.searchText.value.trim().isBlank())
        viewModel.people
    else
        viewModel.people.filter { it.containsText(viewModel.uiState.searchText.value.trim()) }
    // When titleRes is null the bar title falls back to peopleTitle. textFill is also reused below
    // as the heading of the recent people page.
    val textFill = StringRes.peopleTitle
    val title = stringResource(titleRes ?: textFill)
    // The app bar's search box shows uiState.searchText and sends each submission to
    // applySearchQuery. Both filters in this function read the value stored there.
    Scaffold(
        topBar = {
            buildDesignAppBar(
                style, title, onBackClick, {},
                // The bar (app.ui.components) takes the query as searchQuery/onSearch; it has no check action
                // (showCheck/onAppBarActionClick, which no caller here sets), its actions slot is the {} above.
                showSearch = true,
                searchQuery = viewModel.uiState.searchText.value,
                onSearch = { searchRequest, force ->
                    applySearchQuery(viewModel, searchRequest, force)
                },
                elevation = 0.dp
            )
        },
        floatingActionButton = {
            if (showAddButton) {
                // Opens the new-person screen. The button exists only when showAddButton is true,
                // and the default wrapper passes false.
                FloatingActionButton(
                    onClick = {
                        navController.openNewPersonScreen()
                    },
                    backgroundColor = AppColors.fabBackground,
                    contentColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(0.dp, 6.dp)
                ) { Icon(Icons.Filled.Add, null) }
            }
        }
    ) {
        // The contacts page uses the same blank-query rule as peopleRaw. Because it is computed
        // inside the content lambda, it is evaluated again whenever that lambda recomposes.
        val peopleFiltered = if (viewModel.uiState.searchText.value.trim().isBlank())
            viewModel.localContacts
        else
            viewModel.localContacts.filter { it.containsText(viewModel.uiState.searchText.value.trim()) }
        // Clearing first stops repeated compositions from stacking duplicate pages into the
        // caller's lists.
        sections.clear();
        sectionContents.clear();
        // Page 0 is the contacts page. Its title is the peopleListTitle text, a space and the
        // filtered count, so 12 matching contacts append " 12".
        sections.add(
            0,
            Section(
                stringResource(StringRes.peopleListTitle) + " " + peopleFiltered.size,
                null,
                null,
                null,
                false,
                null,
                null, 2, null // Section's all-fields constructor is private; mask 2: the id null here (no id) is its default "" (id is non-null)
            )
        )
        // Page 1 is the recent people page, titled with the default screen title and its filtered
        // count. A query that keeps 3 of 40 people shows 3.
        sections.add(
            1,
            Section(
                stringResource(textFill) + " " + peopleRaw.size,
                null,
                null,
                null,
                false,
                null,
                null, 2, null // Section's all-fields constructor is private; mask 2: the id null here (no id) is its default "" (id is non-null)
            )
        )
        // This call and the next receive the lists with the two fixed pages already at indices 0
        // and 1.
        FillPeopleSection(
            viewModel,
            sections,
            sectionContents,
            navController
        )
        BuildNewSectionForPeople(sections, sectionContents, navController)
        // Inserting at index 0 and then at index 1, rather than appending, puts these two contents
        // ahead of anything the two calls above placed in sectionContents. Content i therefore
        // still matches sections[i].
        sectionContents.add(
            0
        ) {
            // Tapping a contact dials its number, and a contact with a null or blank number does
            // nothing on tap. Long press and check do nothing, and no add button is shown, though
            // an empty result still shows the empty view.
            PeopleScreen(
                items = peopleFiltered,
                onClick = { person ->
                    if (!person.phoneNumber.isNullOrBlank())
                        FileSharer.openPhoneNumber(context, person.phoneNumber!!)
                },
                onCheck = {}, onLongClick = {},
                showPhone = showPhone, showEmail = showEmail,
                showAddButton = false
            )
        }
        sectionContents.add(
            1
        ) {
            // For recent people, a tap depends on mode. A long press always loads the person's
            // details and opens the person edit screen, even in picker mode.
            PeopleScreen(
                items = peopleRaw,
                onClick = { person ->
                    scope.launch {
                        when (mode) {
                            PickerMode.Picker -> {
                                // In picker mode only forEntityType "entity_note" or "entity_task"
                                // picks the person. A null or any other value makes the tap do
                                // nothing.
                                if (forEntityType == "entity_note") {
                                    viewModel.pickPersonForNote(person, navController)
                                } else if (forEntityType == "entity_task") {
                                    viewModel.pickPersonForTask(person, navController)
                                }
                            }
                            PickerMode.View -> {
                                // Details are requested for person.id before the edit screen is
                                // opened for that same id, both inside the launched coroutine.
                                viewModel.loadPersonDetails(person.id)
                                NavigationRoutes.navigateToPersonEditScreen(navController, person.id, "", null, null, null)
                            }
                            else -> {}
                        }
                    }
                },
                onCheck = {},
                onLongClick = { person ->
                    scope.launch {
                        viewModel.loadPersonDetails(person.id)
                        NavigationRoutes.navigateToPersonEditScreen(navController, person.id, "", null, null, null)
                    }
                },
                showPhone = showPhone, showEmail = showEmail,
                onAddClick = {
                    navController.openNewPersonScreen()
                }
            )
        }
        // Hands the parallel section and content lists to the pager and passes onMenuClick through
        // for the pages' menus.
        buildContentWithHorizontalPager(
            sections,
            sectionContents,
            1,
            true,
            onMenuClick = onMenuClick
        )
    }
}


/**
 * Standard setup of the people view. It creates fresh page lists, shows phone and e-mail, hides
 * the floating add button, and uses a page menu whose item count selects the action.
 */
@Composable
fun BuildPeopleScreenDefault(
    viewModel: MainViewModel,
    navController: NavHostController,
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    onBack: () -> Unit = {},
    mode: PickerMode = PickerMode.View,
    forEntityType: String? = null,
) {
    // The lists are not remembered, so each composition of this function starts from new, empty
    // lists.
    val sections: MutableList<Section>
    val sectionContents: MutableList<@Composable () -> Unit>
    sections = mutableListOf()
    sectionContents = mutableListOf()
    BuildPeopleScreen(
        viewModel, navController,
        sections, sectionContents,
        style = style, onBackClick = onBack, showAddButton = false,
        showPhone = true, showEmail = true,
        titleRes = StringRes.peopleTitle,
        mode = mode, forEntityType = forEntityType,
        onMenuClick = { menuItem, page ->
            val idx = menuItem.getCount()
            if (idx == 1) {
                // A menu item whose getCount() is 1 opens the entity details screen for the page's
                // section id. A count of 2 deletes that section through the view model, and any
                // other count is ignored.
                NavigationRoutes.navigateToEntityDetailsScreen(navController, page.id)
            } else if (idx == 2) {
                viewModel.deleteSection(page.id)
            }
        }
    )
}

/**
 * Shows the person's section name as one right-aligned, ellipsized line, and only when sectionId
 * is non-null and non-empty. If sectionName is null, an empty line is drawn. Without a sectionId
 * the function returns null and draws nothing.
 */
@Composable
fun BuildSection(person: PeopleApi): Unit? {
    return if (!person.sectionId.isNullOrEmpty()) {
        Text(
            text = person.sectionName ?: "",
            modifier = Modifier
                .padding(bottom = 2.dp)
                .fillMaxWidth(),
            color = secondary(),
            fontSize = 12.sp,
            fontFamily = Font(FontRes.sectionFont).toFontFamily(),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    } else null
}

/**
 * Draws one person either bare or inside a flat, outlined card with 8 dp side and 4 dp vertical
 * padding. The composition local itself, not its current value, is passed down and read inside
 * PersonRowInternal.
 */
@Composable
fun PeopleRow(
    person: PeopleApi, onClick: (p: PeopleApi) -> Unit = {},
    onCheck: (p: PeopleApi) -> Unit = {},
    highlightTitle: Boolean = false, asCard: Boolean = false,
    showPhone: Boolean = false, showEmail: Boolean = false,
    onLongClick: (p: PeopleApi) -> Unit,
) {
    val context = LocalContext
    // Read once here so both layouts give the same feedback instance to the row.
    val haptic = LocalHapticFeedback.current
    if (asCard) {
        Card(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, AppColors.cardBorder),
            elevation = 0.dp
        ) {
            PersonRowInternal(
                onClick, person, haptic, onLongClick, highlightTitle,
                showPhone, showEmail, context
            )
        }
    } else {
        PersonRowInternal(
            onClick, person, haptic, onLongClick, highlightTitle,
            showPhone, showEmail, context
        )
    }
}


/**
 * Shows a list of people as cards in a lazy column, or the empty-people view when items is empty.
 * The empty view always receives onAddClick, whether or not showAddButton is set, so a caller that
 * hides the button still decides the empty-state action.
 */
@Composable
fun PeopleScreen(
    items: List<PeopleApi>,
    showDivider: Boolean = false,
    onClick: (p: PeopleApi) -> Unit,
    onCheck: (p: PeopleApi) -> Unit,
    onLongClick: (p: PeopleApi) -> Unit,
    highlightTitle: Boolean = false,
    showPhone: Boolean = false, showEmail: Boolean = false,
    showAddButton: Boolean = true, onAddClick: () -> Unit = {},
) {
    if (items.isNotEmpty()) {
        Scaffold(
            floatingActionButton = {
                if (showAddButton) {
                    FloatingActionButton(
                        onClick = onAddClick,
                        backgroundColor = AppColors.fabBackground,
                        contentColor = Color.White,
                        elevation = FloatingActionButtonDefaults.elevation(0.dp, 6.dp)
                    ) { Icon(Icons.Filled.Add, null) }
                }
            }
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 0.dp),
                contentPadding = PaddingValues(bottom = 20.dp)
            )
            {
                // Rows here are always drawn as cards, and highlightTitle only picks the title
                // style.
                itemsIndexed(items) { index, person ->
                    PeopleRow(
                        person,
                        onClick = onClick, onCheck = onCheck,
                        highlightTitle = highlightTitle, asCard = true,
                        showPhone = showPhone, showEmail = showEmail,
                        onLongClick = onLongClick
                    )
                    // Dividers go only between rows. With 3 items, indices 0 and 1 get one and
                    // index 2, the lastIndex, does not.
                    if (showDivider && index < items.lastIndex) {
                        Divider(thickness = 0.5.dp)
                    }
                }
            }
        }
    } else {
        buildEmptyView(
            Icons.Filled.Person,
            stringResource(StringRes.emptyPeopleTitle),
            stringResource(StringRes.emptyPeopleHint),
            onAddClick
        )
    }
}


/**
 * Lays out one person as a list item. The item has a gray icon, then a column with the section
 * name, the name and, when present, the phone, e-mail, comment, creation date and labels, followed
 * by a row of card, task and comment summaries. Tap and long press cover the whole item, and a
 * long press performs the long-press haptic before calling onLongClick.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun PersonRowInternal(
    onClick: (p: PeopleApi) -> Unit,
    person: PeopleApi, haptic: HapticFeedback,
    onLongClick: (p: PeopleApi) -> Unit,
    highlightTitle: Boolean, showPhone: Boolean, showEmail: Boolean,
    context: ProvidableCompositionLocal<Context>
) {
    ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(person)
                },
                onClick = { onClick(person) }
            ),
        icon = {
            IconButton(
                onClick = {},
                modifier = Modifier.padding(start = 0.dp)
            ) {
                // Falls back to the outlined person icon when the person has none.
                Icon(
                    imageVector = person.icon ?: Icons.Outlined.Person,
                    contentDescription = "",
                    modifier = Modifier.padding(start = 0.dp),
                    tint = Color.Gray
                )
            }
        }
    ) {
        Column(
            modifier = Modifier
                .padding(top = 6.dp, bottom = 7.dp)
        ) {
            BuildSection(person)
            // A null or empty name shows the noName text. The name takes at most 4 lines, and
            // highlightTitle chooses between the two row title styles.
            Text(
                text = if (person.name.isNullOrEmpty())
                    stringResource(StringRes.noName) else person.name!!,
                modifier = Modifier.padding(top = 0.dp, bottom = 0.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = if (highlightTitle) AppTypography.rowTitle else AppTypography.rowTitleV2
            )
            // Phone and e-mail each need both their flag and a non-empty value. The comment
            // further down needs only a non-empty value.
            if (showPhone) {
                person.phoneNumber?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 2.dp),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4
                    )
                }
            }
            if (showEmail) {
                person.eMail?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 2.dp),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4
                    )
                }
            }
            person.comment?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 2.dp),
                    color = secondary(),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
            }
            // The date is formatted with the current context. If formatting yields null, the line
            // is drawn empty rather than left out.
            person.created?.let {
                Text(
                    text = app.time.formatDateLabel(it, context.current) ?: "", // the date label app.time holds for formatDate
                    modifier = Modifier.padding(top = 2.dp),
                    color = secondary(),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Labels are drawn only for a non-null, non-empty list.
            if (person.labels.isNullOrEmpty() == false)
                person.labels?.let {
                    buildLabels(
                        labels = it,
                        addPadding = true
                    )
                }
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cards may be null and are checked for that. Tasks and comments are used as
                // non-null collections and are hidden only when empty.
                if (person.cards.isNullOrEmpty() == false) buildCards(cards = person.cards!!)
                if (person.tasks.isNotEmpty()) buildTasks(tasks = person.tasks)
                if (person.comments.isNotEmpty()) buildComments(comments = person.comments)
            }
        }
    }
}

/**
 * Stores the trimmed query in the shared search state, then calls reloadNotes when force is set or
 * the trimmed query is empty. For example, "  ann " without force stores "ann" and skips the
 * reload, while "   " stores an empty query and reloads.
 */
private fun applySearchQuery(vm: MainViewModel, q: String, force: Boolean) {
    vm.uiState.searchText.value = q.trim()
    if (force || q.trim().isEmpty()) {
        vm.reloadNotes()
    }
}

/**
 * Registers the people destination. Both query arguments are optional and arrive as strings, and
 * forEntityType is passed through unchanged.
 */
fun NavGraphBuilder.buildGraphPeopleScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    activity: Activity
) {
    composable("people_screen?viewMode={viewMode}&forEntityType={forEntityType}") {
        // Contact permission is requested from the activity each time this destination's content
        // composes.
        viewModel.checkPermissions(
            activity, listOf(
                Manifest.permission.READ_CONTACTS,
            )
        )
        val viewModeString =
            it.arguments?.getString("viewMode")
        val forEntityType =
            it.arguments?.getString("forEntityType")
        // Only the exact string "Picker" selects picker mode. A missing value or any other value,
        // such as "picker", means view mode.
        val viewMode =
            if (viewModeString == "Picker")
                PickerMode.Picker
            else PickerMode.View
        // In picker mode a system back sets "backFromPicker" on the previous entry before the pop,
        // so the calling screen finds the flag when it returns to the top.
        BackHandler {
            if (viewMode == PickerMode.Picker) {
                navController.previousBackStackEntry
                    ?.savedStateHandle?.set("backFromPicker", true)
                Log.d(
                    "TaskEasyEditScreen",
                    "BackHandler, viewMode == ViewMode.Picker, backFromPicker=true"
                )
            }
            // The pop follows the flag write, so the previous entry still exists to receive the
            // flag. In view mode, back only pops.
            navController.popBackStack()
        }
        // The app bar's back button only pops, without setting backFromPicker.
        BuildPeopleScreenDefault(
            viewModel, navController, BackButtonStyle.SmallWithBackButton,
            onBack = {
                navController.popBackStack()
            },
            mode = viewMode, forEntityType = forEntityType
        )
    }
}
