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
import app.main.MainViewModel
import app.res.StringRes
import app.sheet.headerSheet
import app.sheet.headerSheetV1
import app.ui.components.emptyDivider
import app.ui.components.emptyView
import app.filenames.getActivity
import app.menu.MenuGroupTitle
import app.menu.MenuItemRow
import app.navigation.StatusResources
import app.ui.components.divider
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import org.koin.androidx.compose.getViewModel

// BuildActionsMenu and the entity sheets (EntitiesComposeActivity) moved here as is from MenuComponents.kt.
@Composable
fun BuildActionsMenu(
    viewModel: MainViewModel = getViewModel(),
    content: (@Composable () -> Unit)? = null,
    menuItems: List<MenuItem>,
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    extras: MutableMap<String, String> = mutableMapOf(),
    showHeader: Boolean = true,
    showDivider: Boolean = false,
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    // Read once per composition and kept by remember; later changes to the setting do not reach
    // already shown items until the menu leaves and re-enters composition.
    val status = remember { viewModel.appSettings.isActionsEnabled }

    // bar occupies full width
    Surface(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Without a header a 10 dp gap keeps the first row off the top edge.
            if (showHeader) {
                headerSheet()
            } else {
                emptyDivider(height = 10.dp)
            }

            // The divider belongs to the content and is drawn only when content is given.
            if (content != null) {
                content.invoke()
                divider()
            }

            // In divider mode rows use spacer gaps; this gap separates the header part from the
            // first row.
            if (showDivider) {
                emptyDivider(height = 8.dp)
            }

            // With no items the menu shows the empty view in place of rows, while the header,
            // optional content and the closing header stay.
            if (menuItems.isNotEmpty()) {
                menuItems.forEachIndexed { index, menuItem ->

                    val groupItem = menuItem.group
                    if (groupItem != null) {
                        // A separator goes before every group with a positive id except at the
                        // first row, so the list never starts with a separator. It is emitted for
                        // each item whose group qualifies, not only at group boundaries.
                        if (groupItem.id > 0 && index > 0) {
                            if (showDivider) {
                                emptyDivider(height = 12.dp)
                            } else {
                                divider()
                            }
                        }
                        // A group title appears only when its mobile UI flag is set and the title
                        // is non-empty, and like the separator it repeats for every item carrying
                        // that group.
                        if (groupItem.enabledMobileUi && !groupItem.title.isNullOrEmpty()) {
                            MenuGroupTitle(groupItem.title)
                        }
                    }

                    // items without their own icon get one by name
                    val icon = if (menuItem.mobileIcon == null) {
                        // A missing icon name is looked up as an empty name.
                        StatusResources.INSTANCE.iconForName(menuItem.mobileIconName ?: "")
                    } else {
                        menuItem.mobileIcon
                    }

                    // Menu.kt's MenuItemRow (a tap opens the item, the web button runs its
                    // link; the row has no divider mode); the two actions are classes, called through invoke.
                    MenuItemRow(
                        menuItem,
                        menuItem.id ?: 1L,
                        menuItem.title ?: "",
                        menuItem.subTitle ?: "",
                        icon = icon,
                        onClick = {
                            MenuItemOpenAction(
                                menuItem, activity, viewModel, scope, modalBottomSheetState, navController, extras, status
                            )(it)
                        },
                        onWebClick = {
                            MenuItemRunAction(
                                menuItem, activity
                            )()
                        }
                    )
                }
            } else emptyView(viewModel)
            // Rendered last in every case, after the rows or the empty view.
            headerSheetV1()
        }
    }
}

fun NavGraphBuilder.bottomSheetAttributeActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("attribute_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // An unknown or missing id yields a default Attribute, so the sheet still opens; the
        // extras then carry that default's gId.
        val attribute = viewModel.attributes.firstOrNull { it.gId == id } ?: Attribute()
        // Each item carries its guid and mobileTargetAction(pathToAction).
        val menuItems = listOf(
            MenuItem(
                guid = "delete",
                title = stringResource(StringRes.delete),
                mobileTargetAction = TargetAction(
                    pathToAction = "action_attribute_delete",
                    type = TargetType.RUN_ACTION.value
                )
            )
        )
        BuildActionsMenu(
            viewModel,
            { AttributeActionsContent(attribute, navController).RenderContent() },
            menuItems,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to attribute.gId)
        )
    }
}

fun NavGraphBuilder.bottomSheetCustomEntityActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("custom_entity_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // Until customEntities has a value, or when no entity matches, a default Entity is used.
        val entity = viewModel.entities.observeAsState().value
            ?.firstOrNull { it.gId == id } ?: Entity()
        // Each item carries its guid and mobileTargetAction(pathToAction).
        val menuItems = listOf(
            MenuItem(
                guid = "edit",
                title = stringResource(StringRes.edit),
                mobileTargetAction = TargetAction(
                    pathToAction = AvailableMobileComposeScreen.CUSTOM_ENTITY_EDIT_SCREEN.value,
                    type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                )
            ),
            MenuItem(
                guid = "delete",
                title = stringResource(StringRes.delete),
                mobileTargetAction = TargetAction(
                    pathToAction = "action_custom_entity_delete",
                    type = TargetType.RUN_ACTION.value
                )
            )
        )
        BuildActionsMenu(
            viewModel,
            { CustomEntityActionsContent(entity, navController).RenderContent() },
            menuItems,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to entity.gId)
        )
    }
}

fun NavGraphBuilder.bottomSheetInstanceActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("instance_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // An unknown id yields a default Instance; its gId is what the delete action receives.
        val instance = viewModel.instances.firstOrNull { it.gId == id } ?: Instance()
        // Each item carries its guid and mobileTargetAction(pathToAction).
        val menuItems = listOf(
            MenuItem(
                guid = "delete",
                title = stringResource(StringRes.delete),
                mobileTargetAction = TargetAction(
                    pathToAction = "action_instance_delete",
                    type = TargetType.RUN_ACTION.value
                )
            )
        )
        BuildActionsMenu(
            viewModel,
            { InstanceActionsContent(instance, navController).content() },
            menuItems,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to instance.gId)
        )
    }
}
