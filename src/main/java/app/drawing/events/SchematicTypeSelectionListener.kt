/*
 * Turns a bottom-sheet menu selection into a schematic element type on the fragment's drawer. Each
 * selection switches element mode on, then sets the mapped type, then shows the drawer hint.
 */
package app.drawing.events

import app.ui2.MenuBottomSheet
import app.viewmodel2.MenuViewModel2
import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType

@Suppress("MISSING_DEPENDENCY_IN_OPERATION_FUN", "RemoveSingleExpressionStringTemplate")
class SchematicTypeSelectionListener(
    private val fragment: MeasurementFragment,
) : MenuBottomSheet.ItemSelectionListener {

    override fun onItemSelected(itemId: Int) {
        // Every selection turns elementMode on, so the chosen type can be placed
        // right away.
        fragment.drawer.setElementMode(true)
        // Item ids come from MenuViewModel2's companion getters. An id that matches none of the
        // five falls back to POINT, the same type as the first item.
        val type = when (itemId) {
            MenuViewModel2.Companion.getITEM_ID_1() -> SchematicElementType.POINT
            MenuViewModel2.Companion.getITEM_ID_2() -> SchematicElementType.LIGHT_POINT
            MenuViewModel2.Companion.getITEM_ID_3() -> SchematicElementType.LINE
            MenuViewModel2.Companion.getITEM_ID_4() -> SchematicElementType.LIGHT_LINE
            MenuViewModel2.Companion.getITEM_ID_5() -> SchematicElementType.CEILING_CORNICE
            else -> SchematicElementType.POINT
        }
        fragment.drawer.setElementType(type)
        fragment.showDrawerHint()
    }

}
