/*
 * A shared no-op select callback for estimate rows; `invoke` ignores the entity.
 */
package app.ceilings

import net.pelrelin.vp.db.entity.EstimateEntity

internal class NoopEstimateHandler : (EstimateEntity) -> Unit {
    override fun invoke(entity: EstimateEntity) {
    }

    companion object {
        val instance: NoopEstimateHandler = NoopEstimateHandler()
    }
}
