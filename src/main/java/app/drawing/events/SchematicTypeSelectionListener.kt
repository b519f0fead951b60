package app.drawing.events

import app.ui2.MenuBottomSheet
import app.viewmodel2.MenuViewModel2
import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType

@Suppress("MISSING_DEPENDENCY_IN_OPERATION_FUN", "RemoveSingleExpressionStringTemplate")
class SchematicTypeSelectionListener(
    private val fragment: MeasurementFragment,
) : MenuBottomSheet.ItemSelectionListener {

    override fun onItemSelected(itemId: Int) {
        // Every selection flips elementMode, so picking twice in a row returns it to its previous
        // value.
        fragment.drawer.elementMode = !fragment.drawer.elementMode
        val type = when (itemId) {
            MenuViewModel2.pointItemId -> SchematicElementType.POINT
            MenuViewModel2.lightPointItemId -> SchematicElementType.LIGHT_POINT
            MenuViewModel2.lineItemId -> SchematicElementType.LINE
            MenuViewModel2.lightLineItemId -> SchematicElementType.LIGHT_LINE
            MenuViewModel2.ceilingCorniceItemId -> SchematicElementType.CEILING_CORNICE
            else -> SchematicElementType.POINT
        }
        fragment.drawer.elementType = type
        // Redraws only after the mode and type are both updated.
        fragment.refreshDrawing()
    }

}
