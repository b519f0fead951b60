/*
 * Builds a label picker: a header that opens an inline row for creating, renaming or deleting a
 * label, followed by one checkable row per label. LabelsMenuItems owns the UI state: the label
 * being edited, the typed name, whether the edit row is open, and a local list of selected ids. It
 * passes that state into BuildLabelsMenuHeader and resets it after each save or delete before
 * forwarding to its own callbacks. BuildLabelsMenuItems wraps the list in a scrollable column.
 * bottomSheetLabelsPickerMenu registers it as a bottom-sheet destination that reads the target
 * entity from route arguments, seeds the selection from that entity's labels, and routes toggles,
 * saves and deletes to MainViewModel.
 */
package app.labels.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Label
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.models.labels.Label
import app.main.MainViewModel
import app.navigation2.Navigator
import app.menu.menuItemRow
import app.menu.MenuListDivider
import app.ui.components.emptyDivider
import app.res.R
import theme.accentColor
import kotlinx.coroutines.CoroutineScope

/**
 * Stateless header: every value comes from the caller and every user action is reported through a
 * callback, so the caller decides what each click changes. The title shows the label count, with a
 * null list counted as 0. When checked is true, an edit row appears under the title row with
 * delete, name field and confirm buttons, and the name field takes focus.
 */
@Composable
internal fun BuildLabelsMenuHeader(
    labels: List<Label>?,
    label: Label? = null,
    searchText: String = "",
    checked: Boolean = false,
    onSearchChanged: (String) -> Unit = {},
    onCancelClick: () -> Unit = {},
    saveOrCreateLabel: (Label) -> Unit = {},
    deleteLabel: (Label?) -> Unit = {},
    onClickDone: () -> Unit = {},
    isLast: Boolean = false
) {
    // Remembered across recompositions so the same requester stays attached to the TextField and
    // can be used by the focus effect at the end.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow is shown only when isLast is true, and LabelsMenuItems passes
            // removeBottomDivider here, so only callers that set that flag get the arrow.
            if (isLast)
                IconButton(
                    onClick = {
                        onClickDone()
                    },
                    modifier = Modifier.padding(horizontal = 5.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            // The weight lets the title take the width left between the buttons and ellipsize on
            // one line; the 49dp start inset applies only when the back arrow is absent.
            Text(
                text = stringResource(R.string.labels_count, labels?.size ?: 0),
                modifier = Modifier
                    .padding(
                        start = (if (isLast) 0 else 49).dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 16.dp
                    )
                    .weight(1f, true),
                color = MaterialTheme.colors.primary,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.labels_header)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Toggles the edit row below
            IconButton(
                onClick = {
                    onCancelClick()
                },
                modifier = Modifier.padding(horizontal = 5.dp)
            ) {
                // Plus while the edit row is closed, close while it is open; both cases call
                // onCancelClick, and the caller decides which way to toggle.
                Icon(
                    imageVector = if (checked) Icons.Outlined.Close else Icons.Outlined.Add,
                    contentDescription = null,
                    tint = Color.Gray
                )
            }
        }
        if (checked) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Passes the label being edited, which is null when the row was opened with the
                // plus button rather than from a label's edit action.
                IconButton(
                    onClick = {
                        deleteLabel(label)
                    },
                    modifier = Modifier.padding(start = 5.dp)
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Delete,
                        contentDescription = null
                    )
                }
                // The field only displays searchText; each keystroke goes to onSearchChanged and
                // appears once the caller writes it back into its state.
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .weight(1f, true)
                        .padding(end = 4.dp),

                    value = searchText,
                    onValueChange = {
                        onSearchChanged(it)
                    },
                    placeholder = {
                        Text(text = stringResource(R.string.label_name_hint))
                    },
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    singleLine = true,
                    maxLines = 1,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent
                    )
                )
                // Whitespace-only input hides the confirm button, e.g. "  " trims to empty; the
                // name handed on is the untrimmed text, so " Work" keeps its leading space.
                if (searchText.trim().isNotEmpty()) {
                    IconButton(
                        onClick = {
                            // Edits the selected label or creates a new one with the typed name
                            val newLabel = label ?: Label()
                            newLabel.name = searchText
                            saveOrCreateLabel(newLabel)
                        },
                        modifier = Modifier.padding(end = 5.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Check,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
    if (checked) {
        // Keyed on Unit, the effect runs once each time it enters composition, that is each time
        // checked turns true, after the TextField holding the requester has been composed in the
        // same pass; closing the row removes the effect, so reopening requests focus again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Scrollable wrapper around LabelsMenuItems that forwards only the selection and the three
 * callbacks; the other options keep their defaults, so the header is shown, and since
 * removeBottomDivider stays false its back arrow never appears.
 */
@Composable
fun BuildLabelsMenuItems(
    labels: List<Label>,
    selectedLabels: List<String>? = null,
    onLabelClick: (String?) -> Unit = {},
    saveOrCreateLabel: (Label?) -> Unit = {},
    deleteLabel: (Label?) -> Unit = {}
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LabelsMenuItems(
            labels = labels,
            selectedLabels = selectedLabels,
            onLabelClick = onLabelClick,
            saveOrCreateLabel = saveOrCreateLabel,
            deleteLabel = deleteLabel
        )
    }
}

/**
 * Holds the editing state and the selection, then draws the optional divider, the header, the
 * header divider, the caller's content and one row per label, in that order. The header callbacks
 * clear labelState, textState and isCheckedMode before forwarding a save or delete, so the edit
 * row closes and its text empties after each action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LabelsMenuItems(
    labels: List<Label>,
    selectedLabels: List<String>? = null,
    showSearch: Boolean = true,
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    hasBackNavigation: Boolean = true,
    showTopDivider: Boolean = true,
    showHeaderDivider: Boolean = false,
    removeBottomDivider: Boolean = false,
    color: Color? = null,
    canDoIt: Boolean = true,
    onLabelClick: (String?) -> Unit = {},
    saveOrCreateLabel: (Label?) -> Unit = {},
    deleteLabel: (Label?) -> Unit = {},
    content: @Composable (() -> Unit)? = null
) {
    val context = LocalContext.current
    var labelState by remember { mutableStateOf<Label?>(null) }
    var textState by remember { mutableStateOf("") }
    var isCheckedMode by remember { mutableStateOf(false) }

    // Local copy of the selection, rebuilt only when selectedLabels changes by equality; list
    // equality compares contents, so a caller that passes a fresh list with the same ids on each
    // recomposition keeps the user's local toggles. Being a snapshot list, each add or remove
    // recomposes the rows that read it.
    val guids = remember(selectedLabels) {
        mutableStateListOf<String>().apply {
            if (selectedLabels != null) addAll(selectedLabels)
        }
    }

    // No divider is drawn when the list is empty or search is off; otherwise showTopDivider picks
    // the spaced divider over the list divider.
    if (labels.isNotEmpty() && showSearch) {
        if (showTopDivider)
            emptyDivider(horizontalSpacing = 8.dp)
        else
            MenuListDivider()
    }
    // With canDoIt false the header is hidden, so labels can still be toggled but not created,
    // renamed or deleted from here.
    if (canDoIt)
        BuildLabelsMenuHeader(
            labels = labels,
            label = labelState,
            searchText = textState,
            checked = isCheckedMode,
            onSearchChanged = {
                textState = it
            },
            onCancelClick = {
                if (isCheckedMode) {
                    // Closing also clears the edited label and the text, so the next open through
                    // the plus button starts as a create with an empty field.
                    labelState = null
                    isCheckedMode = false
                    textState = ""
                } else
                    isCheckedMode = true
            },
            saveOrCreateLabel = {
                labelState = null
                isCheckedMode = false
                textState = ""
                saveOrCreateLabel(it)
            },
            deleteLabel = {
                labelState = null
                isCheckedMode = false
                textState = ""
                deleteLabel(it)
            },
            onClickDone = {
                navController?.let { Navigator.navigateBack(it) }
            },
            isLast = removeBottomDivider
        )
    if (showHeaderDivider) {
        MenuListDivider()
    }
    // Caller content sits between the header and the label rows.
    content?.invoke()
    labels.forEach {
        val menuItem = it.toMenuItem()
        val id: Long = menuItem.id ?: 1L
        val title: String = menuItem.title.orEmpty()
        // Selection is matched on the menu item's guid against the local list.
        val isChecked = guids.contains(menuItem.guid)
        menuItemRow(
            item = menuItem,
            id = id,
            title = title,
            icon = Icons.Outlined.Label,
            isChecked = isChecked,
            checkIcon = if (guids.contains(menuItem.guid)) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank,
            checkIconTint = if (guids.contains(menuItem.guid)) accentColor() else null,
            clickLabel = {
                it.guid?.let { guid ->
                    if (guids.contains(guid))
                        // Toggling locally before calling onLabelClick updates the checkbox at
                        // once; an item whose guid is null changes nothing locally but still calls
                        // onLabelClick with null.
                        guids.remove(guid)
                    else
                        guids.add(guid)
                }
                onLabelClick(it.guid)
            },
            clickCheckBox = {
                it.guid?.let { guid ->
                    if (guids.contains(guid))
                        // The checkbox toggles exactly as a click on the row does.
                        guids.remove(guid)
                    else
                        guids.add(guid)
                }
                onLabelClick(it.guid)
            },
            clickLabelItem = {

            },
            editLabel = { item ->
                // Opens the edit row for the label behind this item
                item.guid?.let { guid ->
                    labelState = labels.first { label -> label.id == guid }
                    // Prefills the field with the label's current name, e.g. a label named Work
                    // opens the row showing Work, and confirming then renames that same Label
                    // object rather than a new one.
                    textState = labelState?.name.orEmpty()
                    isCheckedMode = true
                }
            }
        )
    }
}

/**
 * Registers the picker as a bottom-sheet route whose guid and typeEntity arguments name the entity
 * being labelled; contact guids are parsed as numbers for getPeople, while task and note guids are
 * passed on as strings.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
fun NavGraphBuilder.bottomSheetLabelsPickerMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    // Both arguments have defaults, so a route with neither means a contact with guid ""; that
    // fails toLongOrNull, which leaves selectedLabels null and nothing checked.
    bottomSheet(
        route = "labels_picker_menu/?guid={guid}&typeEntity={typeEntity}",
        arguments = listOf(
            navArgument("guid") { defaultValue = "" },
            navArgument("typeEntity") { defaultValue = "contact" }
        )
    ) { backStackEntry ->
        val guid = backStackEntry.arguments?.getString("guid") ?: ""
        // typeEntity chooses both how the starting selection is read and which entity a toggle
        // changes; an unrecognised type starts with nothing selected, and its toggles change
        // nothing.
        val typeEntity = backStackEntry.arguments?.getString("typeEntity")
        // Observed as state, so the sheet recomposes when the LiveData emits; before the first
        // value the list is empty and no label rows are drawn.
        val labels = viewModel.labels.observeAsState().value ?: ArrayList()
        // Ids of the labels already attached to the entity
        var selectedLabels: List<String>? = null
        // The view model finds them as getPeople/findTask/findNote.
        // Selected ids are taken from the entity's current labels, with a null label id mapped to
        // "".
        when (typeEntity) {
            "contact" -> selectedLabels = guid.toLongOrNull()?.let { viewModel.getPeople(it) }?.labels?.map {
                it.id.orEmpty()
            }?.toMutableList()
            "task" -> selectedLabels = viewModel.findTask(guid)?.labels?.map {
                it.id.orEmpty()
            }?.toMutableList()
            "note" -> selectedLabels = viewModel.findNote(guid)?.labels?.map {
                it.id.orEmpty()
            }?.toMutableList()
            else -> selectedLabels = ArrayList()
        }
        // Save and delete ignore a null label. A blank id goes to createLabel and any other id to
        // updateLabel, while delete is sent only for a non-blank id. Deleting from a row opened
        // with the plus button therefore does nothing here, though the edit row still closes.
        BuildLabelsMenuItems(
            labels = labels,
            selectedLabels = selectedLabels,
            onLabelClick = { labelId ->
                when (typeEntity) {
                    "contact" -> if (labelId != null) {
                        // Each click reloads the entity and the label by id and asks the entity to
                        // add or remove that label, matching the local toggle already shown in
                        // LabelsMenuItems.
                        val contact = viewModel.getPeople(guid.toLong())
                        val label = viewModel.getLabelModel(labelId)
                        contact!!.addOrDeleteLabel(label!!)
                    }
                    "task" -> if (labelId != null) {
                        val task = viewModel.findTask(guid)
                        val label = viewModel.getLabelModel(labelId)
                        task!!.addOrDeleteLabel(label!!)
                    }
                    "note" -> if (labelId != null) {
                        val note = viewModel.findNote(guid)
                        val label = viewModel.getLabelModel(labelId)
                        note!!.addOrDeleteLabel(label!!)
                    }
                }
            },
            saveOrCreateLabel = {
                if (it == null) return@BuildLabelsMenuItems
                if (it.id.isBlank())
                    viewModel.createLabel(it)
                else
                    viewModel.updateLabel(it)
            },
            deleteLabel = {
                if (it == null) return@BuildLabelsMenuItems
                if (it.id.isNotBlank())
                    viewModel.deleteLabel(it.id)
            }
        )
    }
}
