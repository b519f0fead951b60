/*
 * Carries an attribute's id, key, title, description and the entities using it.
 */
package net.pelrelin.pelrelin_features.client

data class CreateAttributeDto(var id: String, var key: String, var title: String, var description: String,
                              var usedInEntities: List<String>)
