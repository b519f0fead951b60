/*
 * Mutable catalog record whose fields all have defaults, with createdDate set to the moment of
 * construction.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

data class CatalogEntity(
        var id: Int = 0,
        var companyId: Int = 0,
        var name: String = "",
        var description: String = "",
        var createdDate: Date = Date(),
        var filePathLocal: String = "",
        var filePathRemote: String = ""
)
