/*
 * Builds the comment UI: one composable edits a single comment, one draws a list row, and one
 * combines a reversed list with an editor pinned below it. The editor does not persist anything.
 * The Send button passes the edited object to onChange, and the Delete button passes it to
 * onSubmit, so callers choose what each action does. The private helpers turn those callbacks into
 * insert, update or remove calls on MainViewModel for notes, contacts or tasks. The bottom-sheet
 * route reads its id, entityId and typeEntity arguments, builds or loads a draft, shows the editor
 * with focus requested, and pops the back stack after any action.
 */
package app.compose.people

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import app.compose.base.buildBaseList
import app.main.MainViewModel
import app.time.toDisplayString
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateApi
import theme.AppColors
import app.ui.theme.secondaryTextColor
import java.util.Date
import java.util.UUID
import androidx.navigation.NavHostController

@Composable
fun BuildCommentEditSection(
        createCommentApi: CreateCommentApi?,
        autoFocusEnabled: Boolean = false,
        autoFocusCursor: Boolean = false,
        onChange: (CreateCommentApi) -> Unit = { createApi: CreateCommentApi -> },
        onSubmit: (CreateCommentApi) -> Unit = { createApi: CreateCommentApi -> }
) {
    // Remembered so the same requester stays attached to the TextField across recompositions,
    // letting the focus effect below reach it.
    val focusRequester = remember { FocusRequester() }
    // Keyed on the comment id, so the text resets to the new body only when the id changes.
    // Switching from one new draft (id null) to another keeps the key null and leaves the text as
    // it was, which is why the Send handler clears it explicitly.
    var commentText by
            remember(createCommentApi?.id) {
                mutableStateOf(
                        createCommentApi?.body.orEmpty()
                )
            }
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom
    ) {
        Divider(thickness = 0.5.dp)
        Row(
                modifier = Modifier.fillMaxWidth().padding(end = 3.dp),
                verticalAlignment = Alignment.Bottom
        ) {
            // Only a comment that already exists can be deleted
            if (!createCommentApi?.id.isNullOrBlank()) {
                // Passes the current object, not the typed text, so unsaved edits in the field are
                // not part of what onSubmit receives.
                IconButton(
                        onClick = { createCommentApi?.let { onSubmit(it) } },
                        modifier = Modifier.padding(start = 0.dp, bottom = 6.dp)
                ) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            }
            // The weight of 1 lets the field take all the width the optional Delete and Send
            // buttons leave over.
            TextField(
                    value = commentText,
                    onValueChange = { commentText = it },
                    modifier =
                            Modifier
                                    .focusRequester(focusRequester)
                                    .padding(start = 0.dp, end = 4.dp)
                                    .weight(1f),
                    textStyle = TextStyle(fontSize = 16.sp),
                    placeholder = { Text(text = "Comment") },
                    leadingIcon =
                            if (autoFocusCursor) ({
                                // The Edit icon appears only when autoFocusCursor is true; with
                                // the default false there is no leading icon.
                                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                            }) else null,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    maxLines = 15,
                    colors =
                            TextFieldDefaults.textFieldColors(
                                    textColor = AppColors.text(),
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                    disabledIndicatorColor = Color.Transparent,
                                    errorIndicatorColor = Color.Transparent
                            )
            )
            // Whitespace-only input such as "   " trims to empty, so the Send button is hidden;
            // any other text is saved untrimmed.
            if (commentText.trim().isNotEmpty()) {
                IconButton(
                        onClick = {
                            createCommentApi?.apply {
                                // The comment object is changed in place. A draft with a null or
                                // blank id also gets a creation time of now, while an existing
                                // comment keeps its own creation time and only its body changes.
                                if (id.isNullOrBlank()) {
                                    created = Date()
                                    body = commentText
                                } else {
                                    body = commentText
                                }
                                // onChange sees the updated object before the field is cleared.
                                // With a null createCommentApi the whole block is skipped, and the
                                // text stays as typed.
                                onChange(this)
                                commentText = ""
                            }
                        },
                        modifier = Modifier.padding(start = 0.dp, bottom = 6.dp)
                ) {
                    Icon(imageVector = Icons.Default.Send, contentDescription = null)
                }
            }
        }
    }
    // Keyed on Unit, so focus is requested once when the editor first enters composition; turning
    // autoFocusEnabled on later does not request it again.
    LaunchedEffect(Unit) { if (autoFocusEnabled) focusRequester.requestFocus() }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun BuildCommentRow(
        item: CommentApi,
        onCommentClick: (CommentApi) -> Unit = { commentViewModel ->
            Unit
        },
        onCommentLongClick: (CommentApi) -> Unit = { commentViewModel ->
            Unit
        }
) {
    // Both locals are read here because they can only be read during composition, not inside the
    // click lambdas or a non-composable call.
    val hapticFeedback = LocalHapticFeedback.current
    val context = LocalContext.current
    // combinedClickable splits tap and long press: a long press first gives haptic feedback and
    // then hands the item to onCommentLongClick.
    ListItem(
            modifier =
                    Modifier.fillMaxWidth()
                            .padding(start = 2.dp)
                            .combinedClickable(
                                    onLongClick = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                        onCommentLongClick(item)
                                    },
                                    onClick = { onCommentClick(item) }
                            )
    ) {
        Column(
                modifier =
                        Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.End
        ) {
            // A null body shows as empty text, and long bodies stop at 10 lines with an ellipsis.
            Text(
                    item.body ?: "",
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 10
            )
            // A missing creation time leaves an empty, single-line, right-aligned caption under
            // the body.
            Text(
                    text = item.created?.toDisplayString(context, true) ?: "",
                    modifier = Modifier.fillMaxWidth().padding(top = 0.dp),
                    color = secondaryTextColor(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
            )
        }
    }
}

@Composable
fun BuildCommentsList(
        entityId: Long? = null,
        entityGuid: String? = null,
        items: List<CommentApi>,
        onCommentClick: (CommentApi) -> Unit = { commentViewModel ->
            Unit
        },
        onCommentLongClick: (CommentApi) -> Unit = { commentViewModel ->
            Unit
        },
        onCommentDelete: (CommentApi) -> Unit = { commentViewModel ->
            Unit
        },
        onCommentNew: (CreateCommentApi) -> Unit = { createCommentApi: CreateCommentApi -> },
        onCommentSave: (CreateCommentApi) -> Unit = { createCommentApi: CreateCommentApi -> }
) {
    // The draft being edited is held here, without a remember key, and starts as a new comment
    // tied to the given entityId and entityGuid. A long press on a row replaces it, and each
    // editor action resets it to a fresh empty draft.
    var commentEditViewModel = remember { mutableStateOf(CreateCommentApi(id = null, entityId = entityId, entityGuid = entityGuid)) }
    Column(modifier = Modifier.fillMaxSize()) {
        // The list takes the space above the editor through weight 1 and asks buildBaseList for a
        // reversed layout without dividers.
        buildBaseList(
                items = items,
                modifier =
                        Modifier
                                .weight(1f)
                                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp),
                reverseLayout = true,
                showDivider = false
        ) {
            BuildCommentRow(
                    it,
                    onCommentClick,
                    {
                        // The tapped comment is changed in place so that its entityId matches this
                        // list before it is turned into the editable draft.
                        it.entityId = entityId
                        commentEditViewModel.value = it.toCreateApi()
                        onCommentLongClick(it)
                    }
            )
        }
        // Send goes to onCommentNew and Delete goes to onCommentSave. Both then put back an empty
        // draft, so the next Send starts a new comment.
        BuildCommentEditSection(
                commentEditViewModel.value,
                false,
                false,
                onChange = {
                    onCommentNew(it)
                    commentEditViewModel.value = CreateCommentApi(id = null, entityId = entityId, entityGuid = entityGuid)},
                onSubmit = {
                    onCommentSave(it)
                    commentEditViewModel.value = CreateCommentApi(id = null, entityId = entityId, entityGuid = entityGuid)}
        )
    }
}

/**
 * A null id removes nothing. The same pattern is used for contacts and tasks below.
 */
private fun deleteNoteComment(createCommentApi: CreateCommentApi, viewModel: MainViewModel) {
    createCommentApi.id?.let { viewModel.removeNoteComment(it) }
}

private fun deleteContactComment(createCommentApi: CreateCommentApi, viewModel: MainViewModel) {
    createCommentApi.id?.let { viewModel.removeContactComment(it) }
}

private fun deleteTaskComment(createCommentApi: CreateCommentApi, viewModel: MainViewModel) {
    createCommentApi.id?.let { viewModel.removeTaskComment(it) }
}

private fun createNoteComment(createCommentApi: CreateCommentApi, viewModel: MainViewModel) {
    // A null or blank id marks a new comment: it gets a random UUID string before insertion, so
    // the stored copy has an id. Any other id is treated as an update.
    if (createCommentApi.id.isNullOrBlank()) {
        createCommentApi.id = UUID.randomUUID().toString()
        viewModel.insertNoteComment(createCommentApi)
    } else {
        viewModel.updateNoteComment(createCommentApi)
    }
}

private fun createContactComment(createCommentApi: CreateCommentApi, viewModel: MainViewModel) {
    if (createCommentApi.id.isNullOrBlank()) {
        createCommentApi.id = UUID.randomUUID().toString()
        viewModel.insertContactComment(createCommentApi)
    } else {
        viewModel.updateContactComment(createCommentApi)
    }
}

private fun createTaskComment(createCommentApi: CreateCommentApi, viewModel: MainViewModel) {
    if (createCommentApi.id.isNullOrBlank()) {
        createCommentApi.id = UUID.randomUUID().toString()
        viewModel.insertTaskComment(createCommentApi)
    } else {
        viewModel.updateTaskComment(createCommentApi)
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
fun NavGraphBuilder.bottomSheetCommentEditor(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController
) {
    bottomSheet(
        route = "comment_edit_screen/{id}?entityId={entityId}&typeEntity={typeEntity}"
    ) { backStackEntry ->
        // "-1" stands for a new comment without an id
        val id = backStackEntry.arguments?.getString("id").let { if (it?.trim() == "-1") null else it }
        // Both query arguments are optional in the route pattern, so either may be null.
        val entityId = backStackEntry.arguments?.getString("entityId")
        val typeEntity = backStackEntry.arguments?.getString("typeEntity")
        // The draft is remembered without a key, so it survives recomposition of the sheet content
        // and is built only once per entry.
        var createCommentApi = remember {
            mutableStateOf(
                CreateCommentApi(
                    id = id,
                    entityId = if (typeEntity == "entity_contact" && entityId != null) {
                        entityId.toLong()
                    } else {
                        null
                    },
                    entityGuid = if (typeEntity == "entity_note" || typeEntity == "entity_task") {
                        entityId
                    } else {
                        null
                    }
                )
            )
        }

        // Existing comments are looked up from the owning entity's comment list. For example,
        // typeEntity "entity_note" with entityId "abc" searches findNote("abc")'s comments for a
        // matching id.
        if (!id.isNullOrBlank() && !entityId.isNullOrBlank()) {
            val editItem = when (typeEntity) {
                "entity_contact" -> viewModel.getPeople(entityId.toLong())
               ?.comments?.find { it.id == id }
                "entity_note" -> viewModel.findNote(entityId)?.comments?.find { it.id == id }
                "entity_task" -> viewModel.findTask(entityId)?.comments?.find { it.id == id }
                else -> null
            }
            // This runs on every composition of the sheet, so a found comment replaces the
            // remembered draft each time. A comment that is not found leaves the draft as first
            // built.
            editItem?.let {
                createCommentApi.value = it.toCreateApi()
            }
        }

        // Focus is requested as soon as the sheet opens; autoFocusCursor keeps its default, so no
        // Edit icon is shown.
        BuildCommentEditSection(
            createCommentApi.value,
            true,
            onChange = {
                when (typeEntity) {
                    "entity_note" -> {
                        createNoteComment(it, viewModel)
                    }
                    "entity_contact" -> {
                        createContactComment(it, viewModel)
                    }
                    "entity_task" -> {
                        // A task draft made from the route has only entityGuid. The numeric task
                        // id is resolved before saving, and the !! throws if entityGuid is null.
                        if (it.entityId == null) {
                            it.entityId = viewModel.findTask(it.entityGuid!!)?.id
                        }
                        createTaskComment(it, viewModel)
                    }
                }
                navController.popBackStack()
            },
            onSubmit = {
                when (typeEntity) {
                    "entity_note" -> {
                        deleteNoteComment(it, viewModel)
                    }
                    "entity_contact" -> {
                        deleteContactComment(it, viewModel)
                    }
                    "entity_task" -> {
                        // As with Send, an unknown typeEntity removes nothing but still falls
                        // through to the pop below.
                        deleteTaskComment(it, viewModel)
                    }
                }
                navController.popBackStack()
            }
        )
    }
}
