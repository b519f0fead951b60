/*
 * Holds one cached profile record as a mutable data class in which every field has a default, so
 * it can be built empty and filled later.
 */
package net.pelrelin.vp.db.entity.cache

import java.util.Date

/**
 * createdDate defaults to the current time at construction, so two otherwise-default instances can
 * be unequal.
 */
data class ProfileEntity (
    var id: Long = 0,
    var uId: String = "",
    var typeProfile: Int = 0,
    var name: String = "",
    var fullName: String = "",
    var company: String = "",
    var number: String = "",
    var mail: String = "",
    var city: String = "",
    var street: String = "",
    var house: String = "",
    var room: String = "",
    var level: String = "",
    var comment: String = "",
    var adsTitle: String = "",
    var adsBody: String = "",
    var fullAddress: String = "",
    var createdDate: Date = Date()
)
