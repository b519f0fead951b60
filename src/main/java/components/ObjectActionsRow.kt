package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.rounded.Send
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation2.Navigator
import net.pelrelin.vp.model.view.OrderView

/**
 * The object editor's action buttons (the Send and Menu icons of its lambdas): Send opens the
 * object's share menu, Menu its actions menu.
 */
@Composable
fun ObjectActionsRow(mainViewModel: MainViewModel, ceilingsObject: OrderView, navController: NavHostController) {
    Row {
        IconButton(onClick = { Navigator.INSTANCE.navigateToShareObjectActionsMenu(navController, ceilingsObject.gId, "", true) }) {
            Icon(Icons.Rounded.Send, contentDescription = "")
        }
        IconButton(onClick = { Navigator.INSTANCE.navigateToObjectActionsMenu(navController, ceilingsObject.gId) }) {
            Icon(Icons.Default.Menu, contentDescription = null)
        }
    }
}
