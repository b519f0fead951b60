/*
 * Fills an app bar's action row with an optional delete icon button and then the popup menu
 * button. The class is itself the composable row-content lambda, so invoke passes the RowScope
 * straight to buildAppBar. The delete button's click runs a DeleteMeasurementAction built from the
 * same constructor values.
 */
package objectedit

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import screenhost.ScreenHost

internal class AppBarContent(
    private val showDelete: Boolean,
    private val viewModel: MainViewModel?,
    private val screenHost: ScreenHost?,
    private val measurements: List<MeasurementItem>,
    private val context: Context,
    private val view: OrderView,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        buildAppBar(scope)
    }

    @Composable
    fun buildAppBar(scope: RowScope) {
        if (showDelete) {
            IconButton(
                onClick = DeleteMeasurementAction(screenHost, measurements, context, viewModel, view),
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null,
                )
            }
        }
        // The menu button is added every time, after the delete button when that is shown.
        // viewModel must be non-null here, because the !! throws otherwise.
        popupMenuButton(viewModel!!)
    }
}
