/*
 * Renders the app's task list screen with Jetpack Compose. BuildTasksScreen reads the list flags,
 * the open folder and the search query from MainViewModel, then gets tasks from PrepareData and
 * notes from prepareNotes, and builds one pager tab per matching section. BuildTasksListDefault
 * puts an app bar over either a single list or a horizontal pager: the pager's first tab holds the
 * main list and its last tab adds a section. BuildTasksList merges tasks and notes into one
 * LazyColumn of TaskRow and NoteRow entries, or shows an empty view. PopupMenuButton and
 * onPopupMenuItemClick share StatusResources' popular items, and each item's count picks which
 * flag a tap toggles.
 */
package app.tasks2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import java.text.NumberFormat
import java.util.Date
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.ui.components.BackButtonStyle
import app.ui.components.buildCards
import app.ui.components.buildComments
import app.ui.components.buildDesignAppBar
import app.ui.components.buildLabels
// The people badge as app.components holds it.
import app.components.ContactsBadge as buildPeople
import app.ui.components.buildContentWithHorizontalPager
import app.ui.components.buildEmptyView
import app.sensors.SensorsHelper
import app.tasks.TaskOrganizer
import app.folders2.FolderTitlesKt.buildFolderTitleFromId as buildFolderTitle
import app.navigation.StatusResources
import app.model.CallLogFilterState
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.compose.base.PickerMode
import app.notes.NoteRow
import app.notes.PrepareData as prepareNotes
import app.R
import app.order.CardSorter
import theme.AppColors
import theme.Style
// The theme's subtitle colour (secondaryTextColor, as the notes' dates) and app.theme's folder colour.
import app.ui.theme.secondaryTextColor
import app.ui.theme.PositiveColor
import app.theme.folderTextColor
import androidx.compose.runtime.currentComposer
import app.time.formatDateLabel
import app.time.DateExtensionsKt.formatDurationInt
import app.main.MainViewModel
import androidx.compose.material.icons.outlined.CheckBox
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank
import androidx.compose.material.icons.outlined.RadioButtonChecked
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.AllInbox
import androidx.compose.material.icons.rounded.Splitscreen

/**
 * Copies tasks and then notes into a new list and hands it to CardSorter.moveDeadlineToFront
 * before drawing, so the rows follow whatever order that call leaves, not the argument order.
 * Because the list is a fresh ArrayList, anything that call changes never reaches the callers'
 * tasks or notes. If both inputs are empty, it shows the empty view, whose action calls
 * onNewTaskClick. The optional header becomes a sticky header that stays pinned while the list
 * scrolls. bottomPadding is read as dp and pads only the end of the content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BuildTasksList(
    tasks: List<Task>,
    notes: List<Note>,
    compactList: Boolean = false,
    reverseLayout: Boolean = false,
    showAsCards: Boolean = false,
    bottomPadding: Double = 0.0,
    currencyFormatter: NumberFormat,
    header: (@Composable () -> Unit)? = null,
    onClick: (Task) -> Unit,
    onClickNote: (Note) -> Unit,
    onCheck: (Task) -> Unit,
    onCheckNote: (Note) -> Unit,
    onLongClick: (Task) -> Unit,
    onLongClickNote: (Note) -> Unit,
    onNewTaskClick: () -> Unit
) {
    // Adding both lists to a MutableList<BaseCard> compiles only because Task and Note are both
    // BaseCard subtypes; the when-like checks below sort them back out by type.
    val items: MutableList<BaseCard> = ArrayList()
    items.addAll(tasks)
    items.addAll(notes)
    CardSorter.INSTANCE.moveDeadlineToFront(items)

    // One task and no notes still takes this branch and draws a single row; only zero tasks and
    // zero notes together reach the empty view.
    if (items.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier
                .padding(vertical = 0.dp)
                .then(if (!compactList) Modifier.fillMaxHeight() else Modifier),
            contentPadding = PaddingValues(bottom = bottomPadding.dp),
            reverseLayout = reverseLayout
        ) {
            // stickyHeader is the experimental foundation API that the function's OptIn covers.
            if (header != null) {
                stickyHeader { header() }
            }
            // Each card gets its own item slot with no key, so Compose matches slots by position
            // when the list changes.
            for (item in items) {
                item {
                    if (item is Task) {
                        TaskRow(
                            task = item,
                            isCard = showAsCards,
                            currencyFormatter = currencyFormatter,
                            onClick = onClick,
                            onCheck = onCheck,
                            onLongClick = onLongClick
                        )
                    } else if (item is Note) {
                        // Any card that is neither a Task nor a Note still takes an item slot but
                        // draws nothing.
                        // NotesScreen's NoteRow (no card variant).
                        NoteRow(item, onClickNote, onCheckNote, onLongClickNote)
                    }
                }
            }
        }
    } else {
        // The components' empty view (icon, title, text, action).
        buildEmptyView(
            Icons.Outlined.CheckBox,
            stringResource(R.string.no_tasks_title),
            stringResource(R.string.no_tasks_text),
            onNewTaskClick
        )
    }
}

/**
 * Wraps the task list in a Scaffold whose top bar is the design app bar with the search field. In
 * listMode it shows one list with an optional add button. Otherwise it shows a pager built from
 * sections and sectionContents, which must be the same length and order, because entry i of one is
 * the title for entry i of the other. The caller's two lists are copied before the extra first and
 * last tabs are inserted.
 */
@Composable
fun BuildTasksListDefault(
    tasks: List<Task>,
    notes: List<Note> = ArrayList(),
    listMode: Boolean = false,
    sections: MutableList<Section> = ArrayList(),
    sectionContents: MutableList<@Composable () -> Unit> = ArrayList(),
    title: String = "",
    onBackClick: () -> Unit = {},
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    showActionButton: Boolean = false,
    onTitleClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    onAddSectionClick: () -> Unit = {},
    compactList: Boolean = false,
    reverseLayout: Boolean = false,
    showAsCards: Boolean = false,
    bottomPadding: Double = 0.0,
    onSectionMenuClick: (CallLogFilterState, Section) -> Unit = { _, _ -> },
    onClick: (Task) -> Unit = {},
    onCheck: (Task) -> Unit = {},
    onLongClick: (Task) -> Unit = {},
    onNewTaskClick: () -> Unit = {},
    onClickNote: (Note) -> Unit = {},
    onCheckNote: (Note) -> Unit = {},
    onLongClickNote: (Note) -> Unit = {},
    searchText: String = "",
    currencyFormatter: NumberFormat,
    onSearch: (String, Boolean) -> Unit = { _, _ -> }
) {
    Scaffold(
        topBar = {
            // The app bar takes searchQuery and has no title tap.
            buildDesignAppBar(
                style,
                title,
                onBackClick,
                actions,
                searchQuery = searchText,
                onSearch = onSearch,
                elevation = 0.dp
            )
        }
    ) {
        // listMode skips the pager entirely, so any sections the caller passed are ignored here.
        if (listMode) {
            BuildTasksListWithActionButton(
                showActionButton = showActionButton,
                onNewTaskClick = onNewTaskClick,
                tasks = tasks,
                notes = notes,
                compactList = compactList,
                reverseLayout = reverseLayout,
                showAsCards = showAsCards,
                bottomPadding = bottomPadding,
                currencyFormatter = currencyFormatter,
                onClick = onClick,
                onCheck = onCheck,
                onLongClick = onLongClick,
                onClickNote = onClickNote,
                onCheckNote = onCheckNote,
                onLongClickNote = onLongClickNote
            )
        } else {
            // The first tab holds all tasks, the last one adds a new section.
            val sections = sections.toMutableList()
            // Copying both lists keeps the caller's ArrayLists free of the two added tabs; without
            // the copies, every recomposition would insert another first tab and another add tab
            // into them.
            val sectionContents = sectionContents.toMutableList()
            // The first tab's title is the label followed by the task count only; notes drawn in
            // that tab are not counted. For example, 3 tasks and 2 notes give the label plus " 3".
            sections.add(0, Section(stringResource(R.string.tasks) + " " + tasks.size, "", null, null, false, null, null, 110, null)) // isEditable = false: pageContextMenuEnable off
            // Inserted at index 0 so it stays paired with the title inserted at index 0 just
            // above.
            sectionContents.add(0) {
                BuildTasksListWithActionButton(
                    showActionButton = showActionButton,
                    onNewTaskClick = onNewTaskClick,
                    tasks = tasks,
                    notes = notes,
                    compactList = compactList,
                    reverseLayout = reverseLayout,
                    showAsCards = showAsCards,
                    bottomPadding = bottomPadding,
                    currencyFormatter = currencyFormatter,
                    onClick = onClick,
                    onCheck = onCheck,
                    onLongClick = onLongClick,
                    onClickNote = onClickNote,
                    onCheckNote = onCheckNote,
                    onLongClickNote = onLongClickNote
                )
            }
            // The add tab is appended after all section tabs and pairs with the button below,
            // which calls onAddSectionClick.
            sections.add(Section(stringResource(R.string.add_section), "", null, null, false, null, null, 110, null))
            sectionContents.add {
                IconButton(onClick = onAddSectionClick) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
            // The pager calls onSectionMenuClick with the chosen menu entry and the Section of the
            // current tab.
            buildContentWithHorizontalPager(sections, sectionContents, onMenuClick = onSectionMenuClick)
        }
    }
}

/**
 * Adds an optional floating add button around the list and centres the list in a full-size column.
 * The sticky header passed to BuildTasksList shows the sum of the tasks' budgets, formatted with
 * currencyFormatter; notes are not part of the sum. Every call in this file leaves showBudgetTotal
 * at its default of true, so the total always shows. For example, budgets 12.5 and 7.5 show
 * currencyFormatter.format(20.0).
 */
@Composable
private fun BuildTasksListWithActionButton(
    showActionButton: Boolean,
    onNewTaskClick: () -> Unit,
    tasks: List<Task>,
    notes: List<Note>,
    compactList: Boolean,
    reverseLayout: Boolean,
    showAsCards: Boolean,
    showBudgetTotal: Boolean = true,
    bottomPadding: Double,
    currencyFormatter: NumberFormat,
    onClick: (Task) -> Unit,
    onCheck: (Task) -> Unit,
    onLongClick: (Task) -> Unit,
    onClickNote: (Note) -> Unit,
    onCheckNote: (Note) -> Unit,
    onLongClickNote: (Note) -> Unit
) {
    Scaffold(
        floatingActionButton = {
            if (showActionButton) {
                FloatingActionButton(
                    onClick = onNewTaskClick,
                    backgroundColor = AppColors.fabBackground,
                    contentColor = Color.Red,
                    elevation = FloatingActionButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 6.dp
                    )
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    ) {
        // Center arrangement only has a visible effect when the content is shorter than the
        // column, as with the empty view or a compact list that does not fill the height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The arguments are positional, so they must keep BuildTasksList's parameter order
            // exactly; the header lambda sits in the eighth place, between currencyFormatter and
            // onClick.
            BuildTasksList(
                tasks,
                notes,
                compactList,
                reverseLayout,
                showAsCards,
                bottomPadding,
                currencyFormatter,
                {
                    if (showBudgetTotal) {
                        // sumOf over an empty tasks list gives 0.0, so a list holding only notes
                        // still shows a formatted zero. With no notes either, the empty view
                        // replaces the list and no header is drawn.
                        Text(text = currencyFormatter.format(tasks.sumOf { it.budget }))
                    }
                },
                onClick,
                onClickNote,
                onCheck,
                onCheckNote,
                onLongClick,
                onLongClickNote,
                onNewTaskClick
            )
        }
    }
}

/**
 * Reads all display state from viewModel on each composition and passes it to
 * BuildTasksListDefault. The order of the steps matters: section tabs are built from the full
 * tasks and notes before the folder filter narrows the main list to items without a section. As a
 * result, inside a folder a sectioned item appears only in its tab. Outside a folder the main list
 * is not narrowed, so with tabs built a sectioned item appears in both places. Tabs are only shown
 * when listMode is false. Both task and note taps, checks and long presses are routed to
 * NavigationRoutes, Navigator or viewModel.
 */
@Composable
fun BuildTasksScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    onBackClick: () -> Unit = {},
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    showActionButton: Boolean = false,
    showSectionsAsCards: Boolean = true,
    onTitleClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // The title is built from the current folder id and name together with the task and note
    // counts; R.string.tasks_title is passed along with them.
    val folderTitle = buildFolderTitle(
        context,
        viewModel.menuState.currentFolderId.value,
        viewModel.menuState.currentFolderName.value,
        viewModel.taskListState.taskCount.value,
        viewModel.taskListState.noteCount.value,
        R.string.tasks_title
    )
    val sectionsEnabled = viewModel.taskListState.sectionsEnabled
    val notesEnabled = viewModel.taskListState.notesEnabled
    // PrepareData applies the completed filter, the completed grouping and the search query, in
    // that order.
    var tasks = PrepareData(viewModel)
    // When notes are switched off the list is empty, so no note rows and no note counts appear
    // anywhere below.
    var notes: List<Note> = if (notesEnabled) prepareNotes(viewModel) else ArrayList()
    val reverseLayout = viewModel.taskListState.reverseOrder.value
    val compactList = viewModel.taskListState.compactList.value
    // Uses 36 dp of end padding in the normal list and 0 in the compact list.
    var bottomPadding = 36.0
    if (compactList) {
        bottomPadding = 0.0
    }

    val sections: MutableList<Section> = ArrayList()
    val sectionContents: MutableList<@Composable () -> Unit> = ArrayList()
    // Tabs are built when section tabs are switched on or a folder is open, but they only reach
    // the screen when listMode below is false.
    if (viewModel.taskListState.sectionTabsEnabled || viewModel.menuState.currentFolderId.value.isNotEmpty()) {
        // observeAsState subscribes this composable to the sections LiveData, so a change there
        // recomposes the screen. Until the first value arrives it is null and no tabs are added.
        // The filter keeps task sections, plus note sections when notes are on, whose folderId
        // equals the current folder id.
        val folderSections = viewModel.sections.observeAsState().value?.filter { section ->
            isTaskSection(section, notesEnabled) && section.folderId == viewModel.menuState.currentFolderId.value
        }
        if (folderSections != null) {
            for (section in folderSections) {
                // Items are matched to a tab only by sectionId equal to the section's id; an item
                // whose sectionId matches no shown section lands in no tab.
                val sectionTasks = tasks.filter { it.sectionId == section.id }
                val sectionNotes = notes.filter { it.sectionId == section.id }
                // The tab title is the section title plus the combined task and note count; for
                // example, 3 tasks and 2 notes give the title followed by " 5". The section id is
                // kept so menu actions receive the right section.
                sections.add(Section(section.title + " " + (sectionTasks.size + sectionNotes.size), section.id, null, null, false, null, null, 124, null))
                // The lambda captures section, sectionTasks and sectionNotes from this pass of the
                // loop, so each tab draws its own data.
                sectionContents.add {
                    Scaffold(
                        floatingActionButton = {
                            if (showActionButton) {
                                // The tab's add button makes the same call as the empty-view
                                // action below, except that it passes section.id in the sixth
                                // argument where that action passes null.
                                FloatingActionButton(onClick = {
                                    NavigationRoutes.navigateToTaskEasyEditScreenNewTask(navController, null, viewModel.menuState.currentFolderId.value, null, null, section.id, context, PickerMode.View)
                                }) {
                                    Icon(Icons.Default.Add, contentDescription = null)
                                }
                            }
                        }
                    ) {
                        BuildTasksList(
                            tasks = sectionTasks,
                            notes = sectionNotes,
                            compactList = compactList,
                            reverseLayout = reverseLayout,
                            showAsCards = showSectionsAsCards,
                            bottomPadding = bottomPadding,
                            currencyFormatter = viewModel.formatSettings.currencyFormatter!!,
                            onClick = { NavigationRoutes.navigateToTaskEditScreen(navController, it.id) },
                            onClickNote = { Navigator.INSTANCE.navigateToNoteEdit(navController, it.guid) },
                            onCheck = {
                                viewModel.switchTaskDone(it.id, !it.completed)
                                SensorsHelper.vibrateOnComplete(context)
                            },
                            onCheckNote = {},
                            onLongClick = { NavigationRoutes.navigateToTaskActionsMenu(navController, it.id) },
                            onLongClickNote = { Navigator.INSTANCE.navigateToNoteActionsMenu(navController, it.guid) },
                            onNewTaskClick = {
                                NavigationRoutes.navigateToTaskEasyEditScreenNewTask(navController, null, viewModel.menuState.currentFolderId.value, null, null, null, context, PickerMode.View)
                            }
                        )
                    }
                }
            }
        }
    }

    // Inside a folder, only items without a section stay in the main list.
    if (viewModel.menuState.currentFolderId.value.isNotEmpty()) {
        // This runs after the tab loop above, which needed the unfiltered lists; moving it earlier
        // would leave every section tab empty. isNullOrBlank treats null, empty and
        // whitespace-only ids alike.
        tasks = tasks.filter { it.sectionId.isNullOrBlank() }
    }
    if (viewModel.menuState.currentFolderId.value.isNotEmpty()) {
        notes = notes.filter { it.sectionId.isNullOrBlank() }
    }

    // True only with sections off and no folder open. Any open folder forces the pager, and with
    // no matching sections that pager holds just the main tab and the add tab.
    val listMode = !sectionsEnabled && viewModel.menuState.currentFolderId.value.isEmpty()
    val showAsCards = viewModel.taskListState.cardView.value
    val searchText = viewModel.menuState.searchQuery.value
    // The formatter is nullable and is forced with !! both here and in the tab lists, so it must
    // be set before this screen composes or a NullPointerException is thrown.
    val currencyFormatter = viewModel.formatSettings.currencyFormatter

    BuildTasksListDefault(
        tasks = tasks,
        notes = notes,
        listMode = listMode,
        sections = sections,
        sectionContents = sectionContents,
        title = folderTitle,
        onBackClick = onBackClick,
        style = style,
        showActionButton = showActionButton,
        onTitleClick = onTitleClick,
        actions = { PopupMenuButton(viewModel) },
        onAddSectionClick = {
            NavigationRoutes.navigateToSectionEditScreen(navController, "", "entity_task", viewModel.menuState.currentFolderId.value)
        },
        compactList = compactList,
        reverseLayout = reverseLayout,
        showAsCards = showAsCards,
        bottomPadding = bottomPadding,
        onSectionMenuClick = { menuItem, section ->
            when (menuItem.count) {
                // The menu entry's count picks the action: 1 opens the section editor, 2 deletes
                // the section, and any other count does nothing.
                1 -> NavigationRoutes.navigateToSectionEditScreen(navController, section.id, null, null)
                2 -> viewModel.deleteSection(section.id)
            }
        },
        onClick = { NavigationRoutes.navigateToTaskEditScreen(navController, it.id) },
        onCheck = {
            viewModel.switchTaskDone(it.id, !it.completed)
            SensorsHelper.vibrateOnComplete(context)
        },
        onLongClick = { NavigationRoutes.navigateToTaskActionsMenu(navController, it.id) },
        onNewTaskClick = {
            NavigationRoutes.navigateToTaskEasyEditScreenNewTask(navController, null, viewModel.menuState.currentFolderId.value, null, null, null, context, PickerMode.View)
        },
        onClickNote = { Navigator.INSTANCE.navigateToNoteEdit(navController, it.guid) },
        onCheckNote = {},
        onLongClickNote = { Navigator.INSTANCE.navigateToNoteActionsMenu(navController, it.guid) },
        searchText = searchText,
        currencyFormatter = currencyFormatter!!,
        onSearch = { searchRequest, submitted ->
            viewModel.menuState.searchQuery.value = searchRequest
            if (submitted || searchRequest.trim().isEmpty()) {
                // The query is stored on every change, but search() runs only on submit or when
                // the trimmed query becomes empty. For example, typing "ab" stores it without
                // searching, while clearing the field to spaces runs a search.
                viewModel.search()
            }
        }
    )
}

/**
 * Draws a refresh button, an overflow button and a DropdownMenu that lists StatusResources'
 * popular items. expanded is remembered local state: the overflow button toggles it, and picking
 * an item or dismissing the menu closes it. The items are shared objects whose title and icon are
 * set here before the menu is drawn, and a tap passes the same object to onPopupMenuItemClick.
 */
@Composable
private fun PopupMenuButton(viewModel: MainViewModel) {
    var expanded by remember { mutableStateOf(false) }
    val listFlags = viewModel.taskListState

    // The shared menu items are rewritten on every recomposition, so each title and icon follows
    // the current toggle state. The ids are 1 completed visibility, 2 grouping, 3 sections, 4 card
    // view, 5 reverse order and 6 compact list.
    // StatusResources' popular items, numbered 1 to 6 by count (id), titled by text.
    for (menuItem in StatusResources.INSTANCE.popularItems) {
        // Only ids 1 and 2 swap their title with the state. Ids 4, 5 and 6 keep a fixed title and
        // show their state through a checked or empty checkbox icon, and id 3 gets a title only.
        if (menuItem.count == 1) {
            menuItem.text = if (listFlags.showCompleted.value) {
                stringResource(R.string.hide_completed)
            } else {
                stringResource(R.string.show_completed)
            }
        }
        if (menuItem.count == 2) {
            menuItem.text = if (listFlags.groupByCompleted.value) {
                stringResource(R.string.ungroup_completed)
            } else {
                stringResource(R.string.group_completed)
            }
            // The grouping icon shows AllInbox while grouped and Splitscreen while not.
            menuItem.icon = if (listFlags.groupByCompleted.value) {
                Icons.Rounded.AllInbox
            } else {
                Icons.Rounded.Splitscreen
            }
        }
        if (menuItem.count == 4) {
            menuItem.text = stringResource(R.string.card_view)
            menuItem.icon = if (listFlags.cardView.value) {
                Icons.Outlined.CheckBox
            } else {
                Icons.Outlined.CheckBoxOutlineBlank
            }
        }
        if (menuItem.count == 3) {
            menuItem.text = stringResource(R.string.sections)
        }
        if (menuItem.count == 5) {
            menuItem.text = stringResource(R.string.reverse_order)
            menuItem.icon = if (listFlags.reverseOrder.value) {
                Icons.Outlined.CheckBox
            } else {
                Icons.Outlined.CheckBoxOutlineBlank
            }
        }
        if (menuItem.count == 6) {
            menuItem.text = stringResource(R.string.compact_list)
            menuItem.icon = if (listFlags.compactList.value) {
                Icons.Outlined.CheckBox
            } else {
                Icons.Outlined.CheckBoxOutlineBlank
            }
        }
    }

    // The refresh button calls viewModel.refreshTasks directly, outside the menu.
    IconButton(onClick = { viewModel.refreshTasks() }) {
        Icon(Icons.Default.Refresh, contentDescription = null)
    }
    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
    ) {
        for (menuItem in StatusResources.INSTANCE.popularItems) {
            // Handles the tap first and then closes the menu, so the toggled state is already set
            // when the screen recomposes.
            DropdownMenuItem(onClick = {
                onPopupMenuItemClick(viewModel, menuItem)
                expanded = false
            }) {
                // Items with no icon show their text alone.
                menuItem.icon?.let { Icon(it, contentDescription = null) }
                Text(menuItem.text)
            }
        }
    }
}

/**
 * Returns the tasks to show. It drops completed tasks when showCompleted is off, puts open tasks
 * before completed ones when grouping is on, and keeps only tasks whose containsText matches the
 * trimmed query when a query is set. groupBy keeps each group's original order, so grouping is a
 * stable partition: [A done, B open, C done] becomes [B, A, C].
 */
@Composable
private fun PrepareData(viewModel: MainViewModel): List<Task> {
    var count = 0
    var result: List<Task> = ArrayList()
    // With showCompleted off, TaskOrganizer's filterByCompleted supplies the list with false as
    // its flag, and the result is cast to MutableList.
    val tasks: List<Task> = if (!viewModel.taskListState.showCompleted.value) {
        TaskOrganizer.instance.filterByCompleted(viewModel.tasks, false) as MutableList<Task>
    } else {
        viewModel.tasks
    }

    if (viewModel.taskListState.groupByCompleted.value) {
        val ordered = ArrayList<Task>()
        val grouped = tasks.groupBy { it.completed }
        // Each group is added only when present, because groupBy creates no key for a completion
        // state that no task has.
        if (grouped[false] != null) {
            ordered.addAll(grouped[false]!!)
            count = grouped[false]!!.size
        }
        if (grouped[true] != null) {
            ordered.addAll(grouped[true]!!)
            count = grouped[true]!!.size
        }
        result = ordered
    } else {
        count = tasks.size
        result = tasks
    }

    // The query is trimmed, so one made only of spaces counts as no query. filter keeps order, so
    // the grouping done above survives the search.
    if (!viewModel.menuState.searchQuery.value.trim().isBlank()) {
        result = result.filter {
            it.containsText(viewModel.menuState.searchQuery.value.trim())
        } as MutableList<Task>
        count = tasks.size
    }
    return result
}

/**
 * Draws the completion toggle as an icon button that calls onCheck with the task. A completed task
 * shows a filled radio icon, and an open task shows an empty one. The tint is chosen in order:
 * PositiveColor when completed; otherwise, when useDeadlineColor is on and a deadline exists, the
 * colour Style.buildColorNoteDateExpired derives from the deadline, the current time and the text
 * colour; otherwise the text colour. Every call in this file keeps useDeadlineColor at its default
 * of true.
 */
@Composable
private fun TaskCheckbox(
    onCheck: (Task) -> Unit,
    task: Task,
    useDeadlineColor: Boolean = true
) {
    IconButton(
        onClick = { onCheck(task) },
        modifier = Modifier.padding(start = 0.dp)
    ) {
        val icon = if (task.completed) Icons.Outlined.RadioButtonChecked else Icons.Outlined.RadioButtonUnchecked
        val tint = if (task.completed) {
            PositiveColor
        } else if (useDeadlineColor && task.deadlineDate != null) {
            // The base colour goes in as a Long built from the packed Color value, and the result
            // is turned back into a ULong so Color can rebuild it.
            Color(Style.INSTANCE.buildColorNoteDateExpired(
                task.deadlineDate!!,
                Date(System.currentTimeMillis()),
                AppColors.text().value.toLong(), currentComposer, 0
            ).toULong())
        } else {
            AppColors.text()
        }
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.padding(start = 0.dp),
            tint = tint
        )
    }
}

/**
 * Draws the same TaskRowInternal either inside a bordered, flat card with 8 dp side and 4 dp
 * vertical margins, or bare. Context and haptic feedback are read from composition locals here and
 * passed down. With trailingCheckbox false, which is the default and what BuildTasksList uses, the
 * checkbox sits in the leading icon slot; with true it moves to the trailing slot and the row
 * gains 6 dp of start padding.
 */
@Composable
fun TaskRow(
    task: Task,
    trailingCheckbox: Boolean = false,
    isCard: Boolean = false,
    currencyFormatter: NumberFormat,
    onClick: (Task) -> Unit = {},
    onCheck: (Task) -> Unit = {},
    onLongClick: (Task) -> Unit = {}
) {
    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current

    if (isCard) {
        Card(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, AppColors.cardBorder),
            elevation = 0.dp
        ) {
            TaskRowInternal(
                trailingCheckbox,
                onClick,
                task,
                hapticFeedback,
                onLongClick,
                onCheck,
                context,
                currencyFormatter
            )
        }
    } else {
        TaskRowInternal(
            trailingCheckbox,
            onClick,
            task,
            hapticFeedback,
            onLongClick,
            onCheck,
            context,
            currencyFormatter
        )
    }
}

/**
 * Makes the whole row clickable; a long press first triggers haptic feedback and then calls
 * onLongClick. The lines run from top to bottom: the name with budget and planned time at its
 * right, the folder name, the labels, a row of cards, contacts and comments, and the deadline
 * date. Each optional line is drawn only when its value is non-zero or non-empty. The caller's
 * modifier is appended after the click handling.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun TaskRowInternal(
    trailingCheckbox: Boolean,
    onClick: (Task) -> Unit,
    task: Task,
    hapticFeedback: HapticFeedback,
    onLongClick: (Task) -> Unit,
    onCheck: (Task) -> Unit,
    context: Context,
    currencyFormatter: NumberFormat,
    modifier: Modifier = Modifier
) {
    val rowModifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 45.dp)
        .padding(start = (if (trailingCheckbox) 6 else 0).dp)
        .combinedClickable(
            onLongClick = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongClick(task)
            },
            onClick = { onClick(task) }
        )
        .then(modifier)
    // In trailing mode leading is null, so ListItem draws no leading icon.
    val leading = if (!trailingCheckbox) buildLeadingView(onCheck, task) else null

    ListItem(
        modifier = rowModifier,
        icon = leading,
        trailing = {
            if (trailingCheckbox) {
                TaskCheckbox(onCheck, task)
            }
        },
        text = {
            Column(modifier = Modifier.padding(vertical = (if (trailingCheckbox) 8 else 5).dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name takes all width left after the amounts (weight 2 with fill), wraps
                    // to at most 4 lines and ends in an ellipsis. Completed tasks are dark gray
                    // and struck through.
                    Text(
                        text = task.name,
                        modifier = Modifier
                            .weight(2f, true)
                            .padding(top = 0.dp, bottom = 0.dp),
                        color = if (task.completed) Color.DarkGray else MaterialTheme.colors.onSurface,
                        textDecoration = if (task.completed) TextDecoration.LineThrough else TextDecoration.None,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4
                    )
                    Column(horizontalAlignment = Alignment.End) {
                        // A budget of exactly 0.0 hides the amount; any other value, negative ones
                        // included, is shown.
                        if (task.budget != 0.0) {
                            Text(
                                text = currencyFormatter.format(task.budget),
                                modifier = Modifier.padding(start = 8.dp),
                                color = secondaryTextColor(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraLight,
                                textAlign = TextAlign.End
                            )
                        }
                        // A planned time of 0 hides the duration.
                        if (task.timePlanned != 0) {
                            Text(
                                text = formatDurationInt(task.timePlanned, context, false, true),
                                modifier = Modifier.padding(start = 8.dp),
                                color = secondaryTextColor(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraLight,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
                if (!task.folderName.isNullOrEmpty()) {
                    Text(
                        text = task.folderName!!,
                        modifier = Modifier
                            .padding(top = 1.dp, bottom = 1.dp)
                            .fillMaxWidth(),
                        color = folderTextColor(),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.secondary_font)),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Labels are drawn only when the list is non-null and has entries.
                if (!task.labels.isNullOrEmpty()) {
                    task.labels?.let { buildLabels(it, true) }
                }
                // The row is laid out only when at least one of the three lists has entries, so an
                // empty row never adds its 2 dp top padding.
                if (task.cards.isNotEmpty() || task.contacts.isNotEmpty() || task.comments.isNotEmpty()) {
                    Row(
                        modifier = Modifier.padding(top = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (task.cards.isNotEmpty()) {
                            buildCards(task.cards)
                        }
                        if (task.contacts.isNotEmpty()) {
                            buildPeople(task.contacts)
                        }
                        if (task.comments.isNotEmpty()) {
                            buildComments(task.comments)
                        }
                    }
                }
                // A completed task's date uses the secondary text colour at half alpha. An open
                // task's date uses the same Style helper as the checkbox, but with the secondary
                // text colour as its base instead of the text colour.
                if (task.deadlineDate != null) {
                    Text(
                        text = formatDateLabel(task.deadlineDate!!, context),
                        modifier = Modifier.padding(top = 1.dp),
                        color = if (task.completed) {
                            secondaryTextColor().copy(alpha = 0.5f)
                        } else {
                            Color(Style.INSTANCE.buildColorNoteDateExpired(
                                task.deadlineDate!!,
                                Date(System.currentTimeMillis()),
                                secondaryTextColor().value.toLong(), currentComposer, 0
                            ).toULong())
                        },
                        fontSize = 12.sp,
                        textDecoration = if (task.completed) TextDecoration.LineThrough else TextDecoration.None,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    )
}

/**
 * Registers the "tasks_screen" route on the navigation graph. Its screen uses the small
 * back-button style and shows the add buttons; back pops the back stack, and navigateUp is passed
 * as onTitleClick.
 */
fun NavGraphBuilder.buildGraphTasksScreen(
    viewModel: MainViewModel,
    navController: NavHostController
) {
    composable("tasks_screen") {
        BuildTasksScreen(
            viewModel,
            navController,
            onBackClick = { navController.popBackStack() },
            style = BackButtonStyle.SmallWithBackButton,
            showActionButton = true,
            onTitleClick = { navController.navigateUp() }
        )
    }
}

/**
 * Returns the checkbox wrapped in a composable lambda, because ListItem's icon slot takes content
 * rather than an already drawn element.
 */
@Composable
private fun buildLeadingView(
    onCheck: (Task) -> Unit,
    task: Task
): @Composable () -> Unit {
    return {
        TaskCheckbox(onCheck, task)
    }
}

/**
 * With notes on, both task and note sections pass; otherwise only task sections pass. Any other
 * entityId never passes.
 */
private fun isTaskSection(section: Section, showNotesOption: Boolean): Boolean {
    return if (showNotesOption) {
        section.entityId == "entity_task" || section.entityId == "entity_note"
    } else {
        section.entityId == "entity_task"
    }
}

/**
 * For each handled id, flips the stored setting first and then copies the stored value into the
 * matching taskListState flag, so the screen state always equals what was saved. Ids 1 and 2 also
 * call viewModel.refreshTasks; 5 and 6 change only the flag. Id 4 flips the card view flag alone,
 * and id 3 or any other count does nothing.
 */
fun onPopupMenuItemClick(viewModel: MainViewModel, menuItem: CallLogFilterState) {
    val listFlags = viewModel.taskListState
    // The flags are kept in Auth's AppSettings, under its task list keys.
    when (menuItem.count) {
        1 -> {
            // For example, tasksCompleted going from true to false sets showCompleted to false,
            // and PrepareData then drops completed tasks on the next composition.
            viewModel.auth.prefs.tasksCompleted = !viewModel.auth.prefs.tasksCompleted
            listFlags.showCompleted.value = viewModel.auth.prefs.tasksCompleted
            viewModel.refreshTasks()
        }

        2 -> {
            viewModel.auth.prefs.moveCompletedTasksToEndOfList = !viewModel.auth.prefs.moveCompletedTasksToEndOfList
            listFlags.groupByCompleted.value = viewModel.auth.prefs.moveCompletedTasksToEndOfList
            viewModel.refreshTasks()
        }

        4 -> {
            listFlags.cardView.value = !listFlags.cardView.value // no setting holds the card view
        }

        5 -> {
            viewModel.auth.prefs.inverseListTasks = !viewModel.auth.prefs.inverseListTasks
            listFlags.reverseOrder.value = viewModel.auth.prefs.inverseListTasks
        }

        6 -> {
            viewModel.auth.prefs.taskListVerticallyCentered = !viewModel.auth.prefs.taskListVerticallyCentered
            // With compactList on, BuildTasksScreen drops the bottom padding to 0 and
            // BuildTasksList stops stretching the list to full height.
            listFlags.compactList.value = viewModel.auth.prefs.taskListVerticallyCentered
        }
    }
}
