/*
 * A shared no-op click callback for estimate rows; `invoke` ignores the entity it receives.
 */
package app.ceilings

import net.pelrelin.vp.db.entity.EstimateEntity

internal class EstimateClickNoop : (EstimateEntity) -> Unit {
    override fun invoke(entity: EstimateEntity) {
    }

    companion object {
        val instance: EstimateClickNoop = EstimateClickNoop()
    }
}
