@file:JvmName("MenuComponentsKt")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package app.menu5

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.data.Track
import app.folders.BuildFoldersMenu
import app.main.MainViewModel
import app.ui.components.divider
import app.model.CallLogItem
import app.res.StringRes
import app.sheet.headerSheet
import app.sheet.headerSheetV1
import app.ui.components.emptyDivider
import app.ui.components.emptyView
import app.ui.compose.MainActionsView
import app.filenames.getActivity
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.extensions.toMenuItemForNote
import net.pelrelin.pelrelin_features.client.extensions.toMenuItemForTask
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import org.koin.androidx.compose.getViewModel

// BuildBottomSheet and the main screen's sheets (call record, data actions, feedback, history, main actions); no host
// adds them.
@Composable
fun BuildBottomSheet(
    viewModel: MainViewModel = getViewModel(),
    header: (@Composable () -> Unit)? = null,
    body: @Composable () -> Unit,
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    extras: MutableMap<String, String> = mutableMapOf(),
    showHeader: Boolean = true,
    showDivider: Boolean = false,
) {

    val context = LocalContext.current
    val activity = context.getActivity()

    // bar occupies full width
    Surface(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showHeader) {
                headerSheet()
            } else {
                emptyDivider(height = 10.dp)
            }

            if (header != null) {
                header.invoke()
                divider()
            }

            if (showDivider) {
                emptyDivider(height = 8.dp)
            }

            // content here
            body.invoke()

            // Rendered last, after the body, as in BuildActionsMenu.
            headerSheetV1()
        }
    }
}

// The sheets are named add*Menu, as the hosts (and MainNavGraphBuilder) call them.
fun NavGraphBuilder.addCallRecordActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("callrecord_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id")?.toLong() ?: -1L
        // Until callRecords has a value, or when the id is not found, a default Track is shown and
        // its menu items are built from it.
        val callRecord = viewModel.callRecords.observeAsState().value
            ?.firstOrNull { it.id == id } ?: Track()
        val menuItems = viewModel.getCallRecordMenuItems(callRecord)
        BuildActionsMenu(
            viewModel,
            { CallRecordActionsContent(callRecord, viewModel, navController).RenderContent() },
            menuItems,
            scope,
            modalBottomSheetState,
            navController
        )
    }
}

fun NavGraphBuilder.addDataActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("data_actions_menu") {
        // Unlike the main menu, the feedback switches here are always on and the wide menu layout
        // is turned off.
        MainActionsView(
            viewModel,
            scope,
            modalBottomSheetState,
            navController,
            // MainActionsView takes no dataActions/elementsToWideMenu/enableFeedback* switches: its defaults
        )
    }
}

fun NavGraphBuilder.addFeedbackMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("feedback_menu") {
        // The items come from this view model, but BuildActionsMenu is called without it, so its
        // default view model handles clicks, the status and the empty view.
        val menuItems = viewModel.feedbackMenuItems
        // the menu itself uses its default view model
        BuildActionsMenu(
            content = { FeedbackMenuContent(viewModel).RenderContent() },
            menuItems = menuItems,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController
        )
    }
}

fun NavGraphBuilder.addHistoryActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("history_actions_menu/{id}") { backStackEntry ->
        val activity = LocalContext.current.getActivity()
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // An unknown id yields a default CallLogItem, whose menu items are still built and shown.
        // The call log the view model lists is contacts; its logId is a Long
        val callLogItem = viewModel.contacts.firstOrNull { it.logId.toString() == id } ?: CallLogItem()
        val menuItems = viewModel.getHistoryMenuItems(callLogItem)
        BuildActionsMenu(
            viewModel,
            { HistoryActionsContent(callLogItem, scope, activity, viewModel, navController).content() },
            menuItems,
            scope,
            modalBottomSheetState,
            navController
        )
    }
}

fun NavGraphBuilder.addMainActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("main_actions_menu") {
        MainActionsView(
            viewModel,
            scope,
            modalBottomSheetState,
            navController,
            // MainActionsView takes no dataActions/enableFeedback* switches: its defaults
        )
    }
}
