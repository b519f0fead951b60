/*
 * Carries a label's identifiers, timestamps, and archived or soft-deleted flags as mutable values.
 */
package net.pelrelin.pelrelin_features.notes.models

import java.util.Date

/**
 * With no arguments, id is 0 and both dates take the construction time.
 */
data class LabelView(
    var id: Long = 0,
    var gId: String = "",
    var title: String = "",
    var createdDate: Date = Date(),
    var updatedDate: Date = Date(),
    var archived: Boolean = false,
    var softDeleted: Boolean = false
)
