/*
 * A shared no-op long-press callback for estimate rows; `invoke` ignores the entity it receives.
 */
package app.ceilings

import net.pelrelin.vp.db.entity.EstimateEntity

internal class EstimateLongPressNoop : (EstimateEntity) -> Unit {
    override fun invoke(entity: EstimateEntity) {
    }

    companion object {
        val instance: EstimateLongPressNoop = EstimateLongPressNoop()
    }
}
