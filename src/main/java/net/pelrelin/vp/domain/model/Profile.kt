/*
 * Holds profile fields as a mutable data class with defaults for every field; its id is an Int,
 * unlike ProfileEntity's Long.
 */
package net.pelrelin.vp.domain.model

data class Profile (
    var id: Int = 0,
    var uId: String = "",
    var name: String = "",
    var typeProfile: Int = 0,
    var company: String = "",
    var number: String = "",
    var mail: String = "",
    var city: String = "",
    var street: String = "",
    var house: String = "",
    var room: String = "",
    var level: String = "",
    var comment: String = ""
)
