/*
 * Holds a section's id and title with nullable entity and folder ids.
 */
package net.pelrelin.pelrelin_features.client

data class SectionDto (var id:String = "",
                  var title:String = "",
                  var entityId: String?,
                  var folderId: String?)
