/*
 * Holds one company record: identifiers, a moderation flag, address and contact strings, and a
 * creation time.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

/**
 * Every field has a default, so an empty instance can be built; createdDate takes the construction
 * time and moderation starts true.
 */
data class CompanyEntity(
    var id: Int = 0,
    var gId: String = "",
    var name: String = "",
    var moderation: Boolean = true,

    var mail: String = "",
    var site: String = "",
    var city: String = "",
    var street: String = "",
    var house: String = "",
    var room: String = "",
    var level: String = "",
    var comment: String = "",
    var contactNumber: String = "",
    var contactEmail: String = "",

    var createdDate: Date = Date()
)
