/*
 * A second estimate callback that discards the entity passed to it.
 */
package app.notes

import net.pelrelin.vp.db.entity.EstimateEntity

internal object EstimateNoOpB : (EstimateEntity) -> Unit {
    fun acceptLegacy(entity: EstimateEntity): Unit {
    }

    override fun invoke(p1: EstimateEntity): Unit = this.acceptLegacy(p1)

}
