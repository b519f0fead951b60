/*
 * Carries a file's metadata; every field except dateTime has a default, so callers must supply at
 * least dateTime.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

data class CreateFileRequest(
    var fileName: String = "",
    var fileSize: Int = -1,
    var dateTime: Date,
    var favorite: Boolean = false,
    var isHide: Boolean = false,
    var softDeleted: Boolean = false,
    var comment: String = "",
    var pathFile: String = ""
)
