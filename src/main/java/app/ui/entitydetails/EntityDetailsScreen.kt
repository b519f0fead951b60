// The Java callers (previews, EntitiesNavGraph) call this file's screens as EntityDetailsScreen.buildX.
@file:JvmName("EntityDetailsScreen")

package app.ui.entitydetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.TypeAttribute
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.compose.base.BaseCreateEditScreen
import app.compose.base.BaseRow
import app.compose.base.BaseScreen
import app.res.States
import theme.AppColors
// Separator, TabsPager and TopBar are app.ui.components' Separator (a gap of the given height), SectionTabs and topBar.
import androidx.compose.ui.graphics.Color
import app.ui.components.Separator
import app.ui.components.SectionTabs as TabsPager
import app.ui.components.topBar as TopBar

/**
 * Picks the screen title from the entity's gId: a blank gId (for example "" or "  ") shows the
 * new-entity string, and any other value shows the edit string. The editor below does the work;
 * this wrapper only supplies the title and the back action.
 */
@Composable
@JvmName("buildCustomEntityCreateEditScreen")
fun BuildCustomEntityCreateEditScreen(
    item: Entity,
    onSave: (Entity) -> Unit = {},
    onBack: () -> Unit = {},
    entities: Map<String, String>,
) = BaseCreateEditScreen(
    title = stringResource(if (item.gId.isBlank()) States.newEntity else States.editEntity),
    onBack = onBack,
) {
    BuildCustomEntityEditor(item, onSave, entities)
}

/**
 * Edits title, description and parentId in local state and writes them into item only when Save is
 * pressed. The fields are remembered without keys, so they are seeded from item on first
 * composition only. A different item passed later at the same place keeps the earlier text until
 * this composable leaves composition. A null title, description or parentId starts as an empty
 * string.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildCustomEntityEditor(
    item: Entity,
    onSave: (Entity) -> Unit = {},
    entities: Map<String, String>,
) {
    var title by remember { mutableStateOf(item.title ?: "") }
    var description by remember { mutableStateOf(item.description ?: "") }
    var parentId by remember { mutableStateOf(item.parentId ?: "") }

    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val expanded = remember { mutableStateOf(false) }
    // Both lists come from the same map, so index i in the ids list and index i in the titles list
    // describe the same entry. The dropdown relies on this to turn a clicked title back into its
    // id.
    val listEntitiesIds = entities.keys.toList()
    val listEntitiesTitle = entities.values.toList()
    // Gives -1 when there is no parent, and also when parentId is not one of the keys, because
    // indexOf returns -1 for a missing element. For example, with keys [a, b] and parentId "b" the
    // index is 1, and with parentId "" it is -1. In the -1 case the field shows the no-parent
    // label, while parentId keeps its value for saving.
    val selectedIndex = remember {
        mutableStateOf(if (parentId.isNotBlank()) listEntitiesIds.indexOf(parentId) else -1)
    }
    // The arrow points up while the menu is open and down while it is closed. It is recomputed on
    // each recomposition from expanded.
    val icon = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    // Whitespace-only titles count as empty here. This flag only controls focus: Save still stores
    // the untrimmed text, including an empty title.
    val isTitleEmpty = title.trim().isEmpty()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp, vertical = 16.dp)
                .verticalScroll(scrollState),
    ) {
        // Title
        ListItem(
            icon = { Icon(Icons.Filled.Edit, contentDescription = null) },
            text = {
                TextField(
                    value = title,
                    onValueChange = { title = it },
                    modifier =
                        if (isTitleEmpty) {
                            // The focus requester is attached only while the title is empty. The
                            // LaunchedEffect at the end of this function is guarded by the same
                            // condition, so focus is only requested while the requester is
                            // attached to this field.
                            Modifier.focusRequester(focusRequester).fillMaxWidth()
                        } else {
                            Modifier.fillMaxWidth()
                        },
                    label = { Text(stringResource(States.title)) },
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                )
            },
        )
        Separator(height = 8.dp)

        // Description
        ListItem(
            icon = { Icon(Icons.Filled.Info, contentDescription = null) },
            text = {
                TextField(
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier.fillMaxWidth().height(90.dp),
                    label = { Text(stringResource(States.description)) },
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                )
            },
        )
        Separator(height = 8.dp)

        // parentId
        Box {
            // The field is read-only and ignores typing, so the parent can only change through the
            // menu. Only the trailing arrow icon toggles expanded; tapping the text itself does
            // not open the menu.
            ListItem(
                icon = { Icon(Icons.Filled.List, contentDescription = null) },
                text = {
                    TextField(
                        value =
                            if (selectedIndex.value >= 0) {
                                // This only runs for an index of 0 or more, and every such index
                                // came from indexOf or forEachIndexed over the same map. That
                                // keeps it within the bounds of the titles list.
                                listEntitiesTitle[selectedIndex.value]
                            } else {
                                stringResource(States.noParent)
                            },
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth(),
                        readOnly = true,
                        label = { Text(stringResource(States.parent)) },
                        trailingIcon = {
                            Icon(
                                icon,
                                null,
                                Modifier.clickable { expanded.value = !expanded.value },
                            )
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        interactionSource = interactionSource,
                    )
                },
            )
            // The menu sits in the same Box as the list item, so it opens next to the field.
            // Tapping outside it runs onDismissRequest, which only closes the menu and leaves the
            // current selection as it was.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The menu offers only the map's entries and no item for clearing the parent. Once
                // a parent is picked, this editor cannot set parentId back to empty.
                listEntitiesTitle.forEachIndexed { index, s ->
                    DropdownMenuItem(
                        onClick = {
                            selectedIndex.value = index
                            expanded.value = false
                            parentId = listEntitiesIds[index]
                        },
                    ) {
                        // An entry whose title is exactly the empty string is still listed,
                        // labelled with only the suffix. It can still be clicked and selected like
                        // any other entry.
                        val suffix = if (s == "") " (Disabled)" else ""
                        Text(s + suffix)
                    }
                }
            }
        }
        Separator(height = 16.dp)
        // Copies the three local values into the same item object that was passed in, then hands
        // that object to onSave. The caller's Entity is therefore changed even if onSave ignores
        // its argument.
        Button(
            onClick = {
                item.title = title
                item.description = description
                item.parentId = parentId
                onSave(item)
            },
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                    .height(45.dp)
                    .fillMaxWidth(),
        ) {
            Text(stringResource(States.save))
        }
    }
    // The effect is keyed on Unit, so it runs once each time it enters composition. When the title
    // is cleared again after typing, the block re-enters composition and focus is requested again.
    if (isTitleEmpty) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Like the entity wrapper above, a blank gId selects the new-attribute title and any other gId
 * selects the edit title.
 */
@Composable
@JvmName("buildAttributeCreateEditScreen")
fun BuildAttributeCreateEditScreen(
    item: Attribute,
    onSave: (Attribute) -> Unit = {},
    onBack: () -> Unit = {},
) = BaseCreateEditScreen(
    title = stringResource(if (item.gId.isBlank()) States.newAttribute else States.editAttribute),
    onBack = onBack,
) {
    BuildAttributeEditor(item, onSave)
}

/**
 * Does the same as the entity editor but without a parent picker. The description field grows from
 * a minimum height of 90 dp instead of a fixed 90 dp. Its IME action is None, so the keyboard
 * shows no Next action after it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildAttributeEditor(
    item: Attribute,
    onSave: (Attribute) -> Unit = {},
) {
    // Seeded once from item with no remember key. A null title or description becomes "".
    var title by remember { mutableStateOf(item.title ?: "") }
    var description by remember { mutableStateOf(item.description ?: "") }

    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    // As in the entity editor, this only decides whether the title field takes focus on entry.
    // Save stores whatever text is present.
    val isTitleEmpty = title.trim().isEmpty()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp, vertical = 16.dp)
                .verticalScroll(scrollState),
    ) {
        // Title
        ListItem(
            icon = { Icon(Icons.Filled.Edit, contentDescription = null) },
            text = {
                TextField(
                    value = title,
                    onValueChange = { title = it },
                    modifier =
                        if (isTitleEmpty) {
                            Modifier.focusRequester(focusRequester).fillMaxWidth()
                        } else {
                            Modifier.fillMaxWidth()
                        },
                    label = { Text(stringResource(States.title)) },
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                )
            },
        )
        Separator(height = 8.dp)
        // Description
        ListItem(
            icon = { Icon(Icons.Filled.Info, contentDescription = null) },
            text = {
                TextField(
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 90.dp),
                    label = { Text(stringResource(States.description)) },
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.None,
                        ),
                )
            },
        )
        Separator(height = 16.dp)
        // Changes the passed Attribute in place before calling onSave. Its value and type are left
        // untouched.
        Button(
            onClick = {
                item.title = title
                item.description = description
                onSave(item)
            },
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                    .height(45.dp)
                    .fillMaxWidth(),
        ) {
            Text(stringResource(States.save))
        }
    }
    // Runs after the composition that attached the focus requester to the title field. The
    // requester is therefore registered when requestFocus is called.
    if (isTitleEmpty) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Shows the entity's attributes in two tabs and uses the floating button for editing the entity
 * itself. The attributes list is handed unchanged to both tabs, so edits made in the preview tab
 * land on the same Attribute objects the editor tab shows.
 */
@Composable
@JvmName("buildEntityDetailsScreen")
fun BuildEntityDetailsScreen(
    item: Entity,
    attributes: List<Attribute>,
    onBack: () -> Unit = {},
    onClickEntity: (Entity) -> Unit = {},
    onClickItem: (Attribute) -> Unit = {},
    onLongClickItem: (Attribute) -> Unit = {},
) {
    // The tab labels and the content lambdas are paired by position. Index 0 is the preview and
    // index 1 is the editor, so reordering one list without the other mismatches labels and pages.
    val items =
        listOf(
            Section(stringResource(States.preview)),
            Section(stringResource(States.editor)),
        )
    // The lambdas are built on each recomposition and capture the current item, attributes and
    // callbacks.
    val listContent: List<@Composable () -> Unit> =
        listOf(
            { BuildPreviewForm(attributes) },
            {
                BuildEditorForm(
                    item = item,
                    attributes = attributes,
                    onClickItem = onClickItem,
                    onLongClickItem = onLongClickItem,
                )
            },
        )

    // The Scaffold's content padding is ignored, so the tabs are laid out without the inset it
    // supplies for the top bar. The entity title is passed as the format argument of the details
    // string, with "" used when the title is null.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(States.entityDetails, item.title ?: ""),
                onBack = onBack,
                elevation = 0.dp,
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onClickEntity(item) },
                elevation =
                    FloatingActionButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 6.dp,
                    ),
                backgroundColor = Color(AppColors.getAccentColor().toULong()),
            ) {
                Icon(Icons.Filled.Edit, contentDescription = null)
            }
        },
    ) { _ ->
        Box(modifier = Modifier.fillMaxWidth()) {
            // Passes userScrollEnabled = false to the tabs. Whether swiping between pages is
            // allowed is left to TabsPager.
            TabsPager(items, listContent, userScrollEnabled = false)
        }
    }
}

/**
 * Lists the attributes as rows that forward clicks and long clicks to the caller. The rows do not
 * change the list themselves.
 */
@Composable
fun BuildEditorForm(
    item: Entity,
    attributes: List<Attribute>,
    onClickItem: (Attribute) -> Unit,
    onLongClickItem: (Attribute) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // BaseScreen calls content once per attribute and passes that attribute as it.
        BaseScreen(
            items = attributes,
            content = {
                BaseRow(
                    item = it,
                    onClick = onClickItem,
                    onLongClick = onLongClickItem,
                )
            },
        )
    }
}

/**
 * Shows one previewable row per attribute in a lazy list. The 20 dp bottom content padding keeps
 * the last field from ending flush against the bottom edge.
 */
@Composable
fun BuildPreviewForm(attributes: List<Attribute>) {
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxHeight().padding(vertical = 0.dp),
            contentPadding = PaddingValues(bottom = 20.dp),
        ) {
            // The items have no explicit key, so each row's remembered value follows its position
            // in the list. If the list is reordered, a row can keep text typed for another
            // attribute.
            itemsIndexed(attributes) { _, attribute ->
                BuildPreviewRow(attribute)
            }
        }
    }
}

/**
 * showDivider is accepted with a default of false but has no effect on what this row draws.
 */
@Composable
fun BuildPreviewRow(
    item: Attribute,
    showDivider: Boolean = false,
) {
    // Seeded once from item.value, with a null value shown as "". Later changes to item.value made
    // elsewhere do not update this field.
    var value by remember { mutableStateOf(item.value ?: "") }

    // Only string attributes can be previewed
    when (item.typeAttribute) {
        // Only STRING attributes draw anything, together with their own 8 dp gap above. Attributes
        // of any other type add neither a gap nor a field, so the list shows them as nothing at
        // all.
        TypeAttribute.STRING -> {
            Separator(height = 8.dp)

            // Each keystroke updates both the local state and item.value. The attribute object is
            // therefore changed while typing, with no save step, and the editor tab sees the same
            // change because it shares these objects.
            TextField(
                value = value,
                onValueChange = {
                    value = it
                    item.value = value
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                label = { Text(item.title) },
                keyboardOptions =
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
            )
        }
        // Other types draw no row.
        else -> {}
    }
}
