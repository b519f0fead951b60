/*
 * Copies a Label into a new LabelDto. A null id, name, key or description becomes an empty string,
 * so the DTO carries no nulls in those four fields; usedInEntities is assigned as it stands.
 */
package net.pelrelin.pelrelin_features.client.extensions

import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.models.labels.Label

fun Label.toDto(): LabelDto {
    return LabelDto().apply {
        this.id = this@toDto.id ?: ""
        this.name = this@toDto.name ?: ""
        this.key = this@toDto.key ?: ""
        this.description = this@toDto.description ?: ""
        this.usedInEntities = this@toDto.usedInEntities
    }
}
