/*
 * Holds an instance's id, optional parent id, entity, optional timestamps and attributes; only
 * entity has no default value at construction.
 */
package net.pelrelin.pelrelin_features.client

import net.pelrelin.pelrelin_features.client.models.features.AttributeApi

import java.util.Date

data class InstanceDto(
    var id: String = "",
    var parentId: String? = null,
    var entity: CustomEntityDto,
    var created: Date? = null,
    var lastUpdated: Date? = null,
    var attributes: List<AttributeApi> = ArrayList()
)
