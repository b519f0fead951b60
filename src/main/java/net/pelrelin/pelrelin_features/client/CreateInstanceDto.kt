/*
 * Groups an instance's ids with its attribute values; every property has a default, and each
 * object gets its own new list.
 */
package net.pelrelin.pelrelin_features.client

data class CreateInstanceDto(
    var id: String = "",
    var entityId: String = "",
    var parentId: String? = null,
    var createInstanceValues: List<CreateInstanceValue> = mutableListOf()
)
