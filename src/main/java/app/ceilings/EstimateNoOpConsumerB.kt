/*
 * Takes an EstimateEntity and returns Unit without reading or changing it.
 */
package app.ceilings

import net.pelrelin.vp.db.entity.EstimateEntity

private object EstimateNoOpConsumerB : (EstimateEntity) -> Unit {
    override operator fun invoke(it: EstimateEntity) = Unit
}
