/*
 * Checks whether an attribute's id occurs in a shared attribute list.
 */
package app.compose.people

import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi

class MatchAttributeById(
    private val attributes: Ref.ObjectRef<List<AttributeApi>>,
) : (AttributeApi) -> Boolean {
    override fun invoke(it: AttributeApi): Boolean {
        // The list is reread on each call, so a replaced list is seen; an empty list returns
        // false.
        for (item in attributes.element) {
            if (it.id == item.id) {
                return true
            }
        }
        return false
    }
}
