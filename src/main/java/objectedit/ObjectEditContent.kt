/*
 * Renders the object edit screen by passing the current order view, the cached estimates and the
 * scaffold state to the shared estimates screen builder, with the back button disabled and the
 * screen enabled.
 */
package objectedit

import androidx.compose.runtime.Composable
import app.ceilings.buildEstimatesScreen
import app.main.MainViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ScaffoldState
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController

class ObjectEditContent(
    private val orderView: ObjectRef<OrderView>,
    private val estimates: List<EstimateEntity>,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val estimatesState: ScaffoldState,
    private val screenHost: NavHostController
) {
    @Composable
    fun renderContent() {
        // A plain ref is not observable Compose state, so this reads whatever OrderView it holds
        // at recomposition; a later reassignment shows only once something else recomposes.
        val view = orderView.element
        buildEstimatesScreen(
            screen = view,
            cachedEstimates = estimates,
            viewModel = viewModel,
            scope = scope,
            estimatesState = estimatesState,
            backButtonStyle = app.ui.components.BackButtonStyle.Disabled,
            screenHost = screenHost,
            enabled = true,
        )
    }
}
