/*
 * Renders the notes screen with Compose. The route registration builds BuildNotesScreen. That
 * screen filters the view model's notes by a completion flag and the search text. It then lays
 * them out as pages in a sectioned list or as one flat list. The pages are an optional calls page,
 * one page per folder section, a total page and an add-note page. Their headers and bodies go into
 * two lists that are kept index for index and rebuilt on each pass of the Scaffold content. Notes
 * draw through NotesList as cards or compact rows, and a tap opens the editor route by guid. The
 * top-bar overflow menu shows StatusResources' popularItems. The item with count 1 flips the
 * persisted completed-notes flag, mirrors it into menuState and reloads.
 */
package app.notes

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.branding.AppResources
import app.callrecords.list.CallRecordsList
import app.ui.components.BackButtonStyle
// app.components' names as app.ui.components holds them (joined by the imports below).
import app.ui.components.buildComments as CommentsBadge
import app.components.ContactsBadge
import app.ui.components.buildLabels as LabelsRow
import app.ui.components.buildContentWithHorizontalPager as SectionedList
import app.ui.components.buildTasks as TasksBadge
import app.ui.components.buildDesignAppBar as TopBar
import app.ui.components.buildEmptyView
import app.filenames.UiUtils
import app.folders2.FolderTitlesKt.buildFolderTitleFromId as buildScreenTitle
import app.main.MainViewModel
import app.model.CallLogFilterState
import app.navigation.StatusResources
import app.res.FontRes
import app.res.StringRes
import app.status.statusColor
import app.tasks.NoteFilter
import theme.AppColors
import app.theme.DeadlineStyles
import app.theme.commentTextColor
import app.theme.folderTextColor
import app.ui.theme.secondaryTextColor
import app.time.formatDateLabel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.NoteKt
import net.pelrelin.pelrelin_features.client.models.sections.Section
import java.text.NumberFormat
import java.util.Date

/**
 * Builds the notes the screen shows from viewModel.notes in two passes: a completion filter that
 * depends on menuState.isHidden, then a text filter on the search query. BuildNotesScreen calls it
 * on every composition, so it reads menuState again on each pass.
 */
@Composable
fun PrepareData(viewModel: MainViewModel): MutableList<Note> {
    var data: MutableList<Note> = ArrayList()
    // When isHidden is false, NoteFilter.filterByCompleted(notes, false) supplies the list. When
    // it is true, viewModel.notes is used as it is, with no completion filter. The cast matches
    // the declared MutableList return type.
    if(!viewModel.menuState.isHidden.value){
        data = NoteFilter.instance.filterByCompleted(viewModel.notes, false) as MutableList<Note>
    }else{
        data = viewModel.notes
    }
    // The query is trimmed before both the blank test and the match. So "  buy " searches for
    // "buy", and a query of only spaces leaves the list unfiltered.
    if (!viewModel.menuState.searchQuery.value.trim().isBlank()) {
        // filter builds a new list, so a search never removes notes from viewModel.notes itself.
        data = data.filter { it.containsText(viewModel.menuState.searchQuery.value.trim()) } as MutableList<Note>
    }
    // No notes or no matches give an empty list, which NotesList turns into its empty view.
    return data
}

/**
 * Draws one line with the note's deadline label. Precondition: note.deadlineDate and activity must
 * be non-null, because both are read with !!. NoteRow and NoteRowCard call it only when
 * deadlineDate is set.
 */
@Composable
private fun BuildDeadlineDate(note: Note, activity: Activity?) {
    Text(
        modifier = Modifier.padding(top = 4.dp),
        text = formatDateLabel(note.deadlineDate!!, activity!!),
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Start,
        fontSize = 12.sp,
        textDecoration = if (note.completed) TextDecoration.LineThrough else TextDecoration.None,
        color = if (note.completed) {
            // A completed note's deadline is dimmed to half alpha and struck through, so no
            // urgency color applies to it.
            secondaryTextColor().copy(alpha = 0.5f)
        } else {
            // Open notes take their color from DeadlineStyles.deadlineColor. It gets the deadline,
            // the current time and secondaryTextColor as the fallback color.
            DeadlineStyles.deadlineColor(note.deadlineDate!!, Date(System.currentTimeMillis()), secondaryTextColor())
        },
        maxLines = 1
    )
}

/**
 * Top-bar actions: a refresh button, an overflow button and a dropdown of StatusResources'
 * popularItems. The open flag lives in remembered local state, so it survives recomposition.
 */
@Composable
private fun PopupMenuButton(viewModel: MainViewModel) {
    var isPopupOpen by remember { mutableStateOf(false) }
    val menuState = viewModel.menuState
    // This rewrites the text of the shared popularItems entry with id 1 on every composition. The
    // label names what a tap does: isHidden holds AppSettings.notesCompleted (stored as
    // "showNotesCompleted"), so while it is true completed notes are shown and the item offers
    // Hide; while it is false PrepareData filters them out and the item offers Show.
    StatusResources.INSTANCE.popularItems.forEach { item ->
        // An item's number ("id" here) is its count (StatusResources numbers the items 1 to 6).
        if(item.count == 1) {
            // stringResource can only be read during composition, which is why the label is
            // written here and not in the click handler.
            if(menuState.isHidden.value){
                item.text = stringResource(StringRes.HIDE)
            }else{
                item.text = stringResource(StringRes.SHOW)
            }
        }
    }
    // Refresh reloads notes through the view model and leaves the menu state and search query as
    // they are.
    IconButton(onClick = {
        viewModel.reloadNotes()
    }) {
        Icon(Icons.Default.Refresh, contentDescription = null)
    }
    // The icon toggles the flag, so a second tap closes the menu, as a dismiss does.
    IconButton(onClick = { isPopupOpen = !isPopupOpen }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
    DropdownMenu(
        expanded = isPopupOpen,
        onDismissRequest = { isPopupOpen = false }
    ) {
        // Every item gets a row showing the text last written to it; for item 1 that is the label
        // set above in this same pass. A click closes the menu first, then passes the item to
        // handleMenuItemClick.
        StatusResources.INSTANCE.popularItems.forEach { item ->
            DropdownMenuItem(
                onClick = {
                    isPopupOpen = false
                    handleMenuItemClick(viewModel, item)
                }
            ) {
                Text(text = item.text)
            }
        }
    }
}

/**
 * Handles a menu choice from either the overflow menu or the sectioned list's menu callback. Only
 * the item with count 1 has an action; any other item is ignored. Example: with notesCompleted
 * false, a tap sets it to true and isHidden becomes true. The next PrepareData pass then keeps
 * completed notes.
 */
fun handleMenuItemClick(viewModel: MainViewModel, menuItem: CallLogFilterState) {
    val menuState = viewModel.menuState
    if(menuItem.count == 1) {
        // The persisted flag is flipped first and then mirrored into menuState, so the in-memory
        // state and the preference stay equal. The reload afterwards picks up the new value.
        // The flag is AppSettings' notesCompleted (the app's AppSettings, which Auth holds).
        viewModel.auth.prefs.notesCompleted = !viewModel.auth.prefs.notesCompleted
        menuState.isHidden.value = viewModel.auth.prefs.notesCompleted
        viewModel.reloadNotes()
    }
}

/**
 * Screen entry point: it builds the title and filters the notes. Inside the Scaffold content it
 * fills sections with page headers and composables with page bodies, index for index, and hands
 * both to BuildNotesListDefault. showSearch only decides whether nested lists show a floating add
 * button. showAdd adds the calls page, showFilter chooses which unsectioned notes appear, showMenu
 * shows budget totals, and format formats every amount.
 */
@Composable
fun BuildNotesScreen(viewModel: MainViewModel, navController: NavHostController, onBack: () -> Unit = {}, style: BackButtonStyle = BackButtonStyle.LargeSimple, showSearch: Boolean = false, showFilter: Boolean = viewModel.settings.hasCallRecording, showAdd: Boolean = false, showMenu: Boolean = true, format: NumberFormat = NumberFormat.getCurrencyInstance(), onMenu: () -> Unit = {}){
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val isGroupedView = viewModel.settings.isGroupedView
    // The title comes from buildScreenTitle, given the open folder's id and name, menuState's
    // selected and total counts, and the app-specific notes title.
    val title = buildScreenTitle(
        context,
        viewModel.menuState.currentFolderId.value,
        viewModel.menuState.currentFolderName.value,
        viewModel.menuState.selectedCount.value,
        viewModel.menuState.totalCount.value,
        AppResources.notesTitle(AppResources.currentApp())
    )
    // data is computed outside the Scaffold, so every page below splits the same filtered list.
    val data = PrepareData(viewModel)
    // The two lists are created on each composition of this function and filled inside the
    // Scaffold content. BuildNotesListDefault later inserts into them and appends to them.
    val sections = ArrayList<Section>()
    val composables = ArrayList<@Composable () -> Unit>()
    // Sections show when the setting is on, or whenever a folder is open, since an open folder's
    // id is non-empty.
    val showSections = viewModel.settings.showSections || viewModel.menuState.currentFolderId.value.isNotEmpty()
    // Search is always enabled in the top bar. Typing writes menuState.searchQuery, which
    // PrepareData and the calls filter read on the next composition. The actions slot hosts
    // PopupMenuButton.
    Scaffold(
        topBar = {
            TopBar(
                style = style,
                title = title,
                onNavigateBack = onBack,
                actions = { PopupMenuButton(viewModel) },
                showSearch = true,
                searchQuery = viewModel.menuState.searchQuery.value,
                onSearch = { text, _ -> viewModel.menuState.searchQuery.value = text },
                onClick = onMenu,
                elevation = 0.dp
            )
        }
    ) {
        // The sections LiveData is observed as state, and its value is null before the first
        // emission; while null, the per-section pages below are skipped. Only sections with
        // entityId "entity_note" whose folderId equals the open folder's id are kept.
        val folderSections = viewModel.sections.observeAsState().value?.filter {
            it.entityId == "entity_note" && it.folderId == viewModel.menuState.currentFolderId.value
        }
        // Clearing is needed because the Scaffold content can run again without the outer
        // function. The code below and BuildNotesListDefault only add to these lists, so without
        // it every page would be duplicated on each pass.
        sections.clear()
        composables.clear()
        // headerIndex is 1 only when showAdd is true and no folder is open. It puts a calls page
        // first and tells BuildNotesListDefault where the total page goes. Example: with folder
        // sections A and B and headerIndex 1, the order ends as Calls, Total, A, B, Add note; with
        // 0 it is Total, A, B, Add note.
        val headerIndex = if (showAdd && viewModel.menuState.currentFolderId.value.isBlank()) 1 else 0
        if (headerIndex != 0) {
            // The calls page applies the same trimmed search query to viewModel.contacts, and its
            // header shows the resulting count through CALLS_COUNT.
            val items = if (viewModel.menuState.searchQuery.value.trim().isBlank()) {
                viewModel.contacts // the call log, matched as CallLogItem.matchesSearch
            } else {
                viewModel.contacts.filter { it.matchesSearch(viewModel.menuState.searchQuery.value.trim()) }
            }
            sections.add(Section(stringResource(StringRes.CALLS_COUNT, items.size)))
            composables.add {
                // The lambda captures items, so the calls page shows the list filtered in this
                // pass.
                CallRecordsList(items, context, scope, viewModel, navController)
            }
        }
        if (showSections && folderSections != null) {
            for (section in folderSections) {
                // Each section page lists only notes whose sectionId equals that section's id. A
                // note with a blank sectionId goes to the unsectioned list instead.
                val sectionNotes = data.filter { it.sectionId == section.id }
                // The title is the section name plus its note count, for example "Work 3".
                // Section is Java: title and id, the rest at their defaults (mask 124).
                sections.add(Section(section.title + " " + sectionNotes.size, section.id, null, null, false, null, null, 124, null))
                composables.add {
                    // The page's add action opens the editor for a new note with the section's id
                    // as a query argument. showSearch decides whether that button is shown.
                    BuildNotesListWithActionButton(showSearch, navController, context, sectionNotes, showMenu, format) {
                        navController.navigate("note_edit_screen/-1?sectionId=${section.id}")
                    }
                }
            }
        }
        // showHeader is true when the view is not grouped and no folder is open. It makes
        // BuildNotesListDefault draw one flat list instead of the pages, and the pages assembled
        // above are then not drawn.
        val showHeader = !isGroupedView && viewModel.menuState.currentFolderId.value.isEmpty()
        // Notes without a section; folder membership decides depending on the filter and the open folder
        val unsectionedNotes = data.filter { note ->
            note.sectionId.isNullOrBlank() && if (showFilter && viewModel.menuState.currentFolderId.value.isBlank()) {
                // With showFilter on and no folder open, only notes outside every folder qualify.
                note.folderId.isNullOrBlank()
            } else {
                // Otherwise any note with a non-blank folderId qualifies, and the open folder's id
                // is not compared here. Example: with a folder open, an unsectioned note with
                // folderId "x" is kept and one with no folder is dropped.
                !note.folderId.isNullOrBlank()
            }
        }
        // Menu clicks from the sectioned list reach handleMenuItemClick, as the overflow menu's
        // do. Both the add-note page and the list's action button open the editor for a new note.
        BuildNotesListDefault(
            data = unsectionedNotes,
            showHeader = showHeader,
            headerIndex = headerIndex,
            navController = navController,
            showTitle = showSearch,
            sections = sections,
            stickyHeaders = composables,
            onNoteClick = { menuItem, _ -> handleMenuItemClick(viewModel, menuItem) },
            showMenu = showMenu,
            currencyFormatter = format,
            onNewNote = { navController.navigate("note_edit_screen/-1") }, // the editor's route is note_edit_screen/{guid or -1} (NoteEditScreen.kt)
            onCheck = { navController.navigate("note_edit_screen/-1") }
        )
    }
}

/**
 * When showHeader is true, it draws one list of data with its action button. Otherwise it inserts
 * a total page at headerIndex, appends an add-note page to the caller's sections and
 * stickyHeaders, and hands both to SectionedList. It changes the lists passed in, so a caller
 * composing it repeatedly must clear them first, as BuildNotesScreen does. Both lists must stay
 * the same length so header i pairs with page i.
 */
@Composable
fun BuildNotesListDefault(data: List<Note>, showHeader: Boolean = false, headerIndex: Int = 0, navController: NavHostController, showTitle: Boolean = true, sections: MutableList<Section> = mutableListOf(), stickyHeaders: MutableList<@Composable () -> Unit> = mutableListOf(), onNoteClick: (CallLogFilterState, Section) -> Unit = { _, _ -> }, showMenu: Boolean = true, currencyFormatter: NumberFormat, onNewNote: () -> Unit = {}, onCheck: () -> Unit = {}){
    val context = LocalContext.current
    if(showHeader) {
        BuildNotesListWithActionButton(showTitle, navController, context, data, showMenu, currencyFormatter, onCheck)
    }else{
        // collapsible = false: Section (Java) has no such name; its pageContextMenuEnable is off (mask 110 keeps it as passed).
        val totalSection = Section(stringResource(StringRes.TOTAL) + " " + data.size, "", null, null, false, null, null, 110, null)
        // Inserting at headerIndex rather than 0 keeps a calls page ahead of the total when
        // headerIndex is 1. The next line uses the same index in stickyHeaders, so headers and
        // bodies stay paired. The title is the TOTAL string, a space and data.size, which counts
        // only this list's notes.
        sections.add(headerIndex, totalSection)
        stickyHeaders.add(headerIndex) {
            BuildNotesListWithActionButton(showTitle, navController, context, data, showMenu, currencyFormatter, onCheck)
        }
        // The add-note page always comes last, after any section pages, and its body is a
        // full-width outlined button that calls onNewNote.
        sections.add(Section(stringResource(StringRes.ADD_NOTE), "", null, null, false, null, null, 110, null))
        stickyHeaders.add {
            OutlinedButton(
                onClick = onNewNote,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .defaultMinSize(minHeight = 50.dp)
                    .fillMaxWidth()
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        // SectionedList's menu clicks arrive as a CallLogFilterState and a Section and are passed
        // through unchanged as onNoteClick.
        SectionedList(sections, stickyHeaders, onMenuClick = onNoteClick)
    }
}

/**
 * Wraps NotesList in a Scaffold whose floating add button appears only when showButton is true.
 * onAction serves both that button and the empty view's action. NotesList's showTitle is left at
 * its default here, so notes always draw as cards, and without subtitles since showHeader is
 * false.
 */
@Composable
private fun BuildNotesListWithActionButton(showButton: Boolean, navController: NavHostController, context: Context, list: List<Note>, showMenu: Boolean = false, format: NumberFormat = NumberFormat.getCurrencyInstance(), onAction : () -> Unit = {}){
    Scaffold(
        floatingActionButton = {
            if(showButton) {
                // The button is flat at rest and rises to 6 dp while pressed.
                FloatingActionButton(
                    onClick = onAction,
                    backgroundColor = AppColors.fabBackground,
                    contentColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 6.dp)
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A tap opens the editor route with the note's guid. A long press goes to a
            // NoteLongPressAction built on this navController, and the check callback does
            // nothing.
            NotesList(
                data = list,
                showHeader = false,
                onClick = { navController.navigate("note_edit_screen/${it.guid}") }, // by guid, as the editor finds it
                onCheck = {},
                onLongClick = NoteLongPressAction(navController)::onNoteLongPress,
                onNewNoteClick = onAction,
                stickyHeader = {
                    if (showMenu) {
                        // The header shows the sum of every listed note's budget. For budgets 10.0
                        // and 5.5 it formats 15.5, such as "$15.50" under a US currency format.
                        // With showMenu false the header item is still added but draws nothing.
                        Text(text = format.format(list.sumOf { it.budget }))
                    }
                },
                currencyFormatter = format
            )
        }
    }
}

/**
 * Compact row: the folder name right-aligned above the title, then a subtitle of up to three lines
 * and the deadline when set. A long press first gives haptic feedback and then calls onLongClick;
 * a tap calls onClick with the same note.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun NoteRow(note: Note, onClick: (Note) -> Unit = {}, onCheck: (Note) -> Unit = {}, onLongClick: (Note) -> Unit){
    val context = LocalContext.current
    // The activity is nullable by its type, and BuildDeadlineDate reads it with !!.
    val activity: Activity? = UiUtils.getActivity(context)
    val haptic = LocalHapticFeedback.current
    ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(note)
                },
                onClick = { onClick(note) }
            ),
        text = {
            Column(modifier = Modifier.padding(top = 8.dp, bottom = 9.dp)) {
                // isNullOrEmpty guards the !! below, so a null or empty folder name draws nothing.
                if (!note.folderName.isNullOrEmpty()) {
                    Text(
                        text = note.folderName!!,
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .fillMaxWidth(),
                        color = folderTextColor(),
                        fontSize = 12.sp,
                        fontFamily = Font(FontRes.TITLE).toFontFamily(),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Text(
                    text = note.title,
                    fontFamily = Font(FontRes.TITLE).toFontFamily(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (note.subTitle.isNotEmpty()) {
                    Text(
                        text = note.subTitle,
                        modifier = Modifier.padding(top = 2.dp),
                        color = secondaryTextColor(),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                if (note.deadlineDate != null) {
                    BuildDeadlineDate(note, activity)
                }
            }
        }
    )
}

/**
 * Card form of a note: a deadline-colored border, an optional check icon, then a column of folder
 * name, title with amount, and optional details. Each detail is drawn only when its field is set.
 * Taps and long presses behave as in NoteRow.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteRowCard(note: Note, onClick: (Note) -> Unit = {}, onCheck: (Note) -> Unit = {}, currencyFormatter: NumberFormat, showSubTitle: Boolean = false, showCheckBox: Boolean = false, onLongClick: (Note) -> Unit){
    val context = LocalContext.current
    val activity: Activity? = UiUtils.getActivity(context)
    val haptic = LocalHapticFeedback.current
    // The border color comes from DeadlineStyles.deadlineColor with the deadline, which may be
    // null here, and cardBorder as the fallback color.
    Card(
        modifier = Modifier
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .clip(MaterialTheme.shapes.medium)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(note)
                },
                onClick = { onClick(note) }
            ),
        border = BorderStroke(
            1.dp,
            DeadlineStyles.deadlineColor(note.deadlineDate, Date(System.currentTimeMillis()), AppColors.cardBorder)
        ),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon only reflects note.completed.
            if (showCheckBox) {
                IconButton(onClick = {}, modifier = Modifier.padding(start = 0.dp)) {
                    Icon(
                        if (note.completed) Icons.Default.CheckBox else Icons.Default.CheckBoxOutlineBlank,
                        contentDescription = null
                    )
                }
            }
            Column(verticalArrangement = Arrangement.SpaceBetween) {
                if (!note.folderName.isNullOrEmpty()) {
                    Text(
                        text = note.folderName!!,
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .fillMaxWidth(),
                        color = folderTextColor(),
                        fontSize = 12.sp,
                        fontFamily = Font(FontRes.CAPTION).toFontFamily(),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title has weight 2 with fill, so the amount beside it keeps its natural
                    // width and the title is ellipsized first.
                    Text(
                        text = note.title,
                        modifier = Modifier.weight(2f, true),
                        color = if (note.completed) Color.DarkGray else MaterialTheme.colors.onSurface,
                        fontFamily = Font(FontRes.TITLE).toFontFamily(),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A budget of exactly 0.0 takes the amount from
                    // NoteKt.calcTotalAmountCardItems over cardItems; any other budget is shown as
                    // it is. Example: budget 0.0 shows the card-item total, and budget 12.5 shows
                    // 12.5 formatted.
                    val amount = currencyFormatter.format(
                        if (note.budget == 0.0) NoteKt.calcTotalAmountCardItems(note.cardItems) else note.budget
                    )
                    // A null status or paid becomes -1 or false before statusColor picks the
                    // amount's color.
                    Text(
                        text = amount,
                        modifier = Modifier.padding(start = 8.dp),
                        color = statusColor(note.status ?: -1, note.paid ?: false),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                }
                // Subtitles appear only when showSubTitle is passed, and are dimmed for completed
                // notes.
                if (showSubTitle && note.subTitle.isNotEmpty()) {
                    Text(
                        text = note.subTitle,
                        modifier = Modifier.padding(top = 2.dp),
                        color = if (note.completed) secondaryTextColor().copy(alpha = 0.5f) else secondaryTextColor(),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                // This text and the ones below it are skipped when the field is null or empty.
                if (note.customerEmail?.isNotEmpty() == true) {
                    Text(text = note.customerEmail ?: "", style = DeadlineStyles.emailTextStyle())
                }
                if (note.resourceId?.isNotEmpty() == true) {
                    Text(text = note.resourceId ?: "", fontSize = 14.sp)
                }
                if (note.sku?.isNotEmpty() == true) {
                    Text(text = note.sku ?: "", fontSize = 14.sp)
                }
                if (note.created != null) {
                    // Without an activity the created line is still drawn, but empty.
                    val createdText = activity?.let { a -> note.created?.let { formatDateLabel(it, a, true) } } ?: "" // formatDateLabel(date, context, showTime) as app.time holds it
                    Text(text = createdText, color = secondaryTextColor(), fontSize = 14.sp)
                }
                if (note.commentPrivate?.isNotEmpty() == true) {
                    Text(
                        text = note.commentPrivate!!,
                        modifier = Modifier.padding(top = 2.dp),
                        color = if (note.completed) secondaryTextColor().copy(alpha = 0.5f) else commentTextColor,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                if (!note.labels.isNullOrEmpty()) {
                    note.labels?.let {
                        LabelsRow(it, true)
                    }
                }
                // The badge row exists only when at least one of tasks, contacts or comments is
                // non-empty, so it adds no top padding otherwise. Each badge inside has its own
                // check.
                if (note.tasks.isNotEmpty() || note.contacts.isNotEmpty() || note.comments.isNotEmpty()) {
                    Row(
                        modifier = Modifier.padding(top = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (note.tasks.isNotEmpty()) {
                            TasksBadge(note.tasks)
                        }
                        if (note.contacts.isNotEmpty()) {
                            ContactsBadge(note.contacts)
                        }
                        if (note.comments.isNotEmpty()) {
                            CommentsBadge(note.comments)
                        }
                    }
                }
                if (note.deadlineDate != null) {
                    BuildDeadlineDate(note, activity)
                }
            }
        }
    }
}

/**
 * Shows data in a LazyColumn, or the app-specific empty view with onNewNoteClick as its action
 * when data is empty. showTitle picks NoteRowCard over NoteRow, and showHeader becomes the card's
 * showSubTitle; NoteRow does not use showHeader.
 */
@Composable
fun NotesList(data: List<Note>, showHeader: Boolean = false, showTitle: Boolean = true, onClick: (Note) -> Unit, onCheck: (Note) -> Unit,onLongClick: (Note) -> Unit, onNewNoteClick: () -> Unit, stickyHeader: (@Composable () -> Unit)? = null, currencyFormatter: NumberFormat){
    if (data.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 0.dp),
            contentPadding = PaddingValues(bottom = 20.dp)
        ) {
            if (stickyHeader != null) {
                // The header is added with item rather than stickyHeader, so it sits at index 0
                // ahead of the notes and scrolls away with them.
                item { stickyHeader() }
            }
            items(data) { note ->
                if (showTitle) {
                    NoteRowCard(
                        note = note,
                        onClick = onClick,
                        onCheck = onCheck,
                        currencyFormatter = currencyFormatter,
                        showSubTitle = showHeader,
                        onLongClick = onLongClick
                    )
                } else {
                    NoteRow(note = note, onClick = onClick, onCheck = onCheck, onLongClick = onLongClick)
                }
            }
        }
    }else{
        buildEmptyView(
            Icons.Filled.Notes,
            stringResource(AppResources.emptyNotesTitle(AppResources.currentApp())),
            stringResource(AppResources.emptyNotesText(AppResources.currentApp())),
            onNewNoteClick
        )
    }
}

/**
 * Registers the "notes_screen" route on the graph. The view model's currency formatter must be
 * set, since it is passed with !!. Back pops the back stack, and the top bar's onClick navigates
 * up. showSearch is true, so nested lists show their add buttons. showAdd stays false, so this
 * route never shows a calls page.
 */
fun NavGraphBuilder.buildGraphNotesScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
) {
    composable("notes_screen"){
        val format = viewModel.formatSettings.currencyFormatter
        BuildNotesScreen(
            viewModel = viewModel,
            navController = navController,
            onBack = { navController.popBackStack() },
            style = BackButtonStyle.SmallWithBackButton,
            showSearch = true,
            format = format!!,
            onMenu = { navController.navigateUp() }
        )
    }
}
