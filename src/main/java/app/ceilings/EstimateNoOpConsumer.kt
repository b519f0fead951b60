package app.ceilings

import net.pelrelin.vp.db.entity.EstimateEntity

/**
 * Implementation of [Function1] that does nothing.
 */
private object EstimateNoOpConsumer : (EstimateEntity) -> Unit {
    /**
     * Consumes the estimate entity without performing any action.
     * @param it The estimate entity that is ignored.
     */
    override operator fun invoke(it: EstimateEntity) = Unit
}
