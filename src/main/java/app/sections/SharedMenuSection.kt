package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.menu.MenuListDivider
import kotlinx.coroutines.CoroutineScope

/** The menu sheet's (app.menu BuildMainDynamicMenu) shared part: set off by a divider when rows
 *  stand above it ([hasItems]), its [content] shown while [expanded]. */
@Composable
fun SharedMenuSection(
    viewModel: MainViewModel, hasItems: Boolean, scope: CoroutineScope?, modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?, expanded: Boolean, content: @Composable () -> Unit,
) {
    Column {
        if (hasItems) MenuListDivider()
        if (expanded) content()
    }
}
