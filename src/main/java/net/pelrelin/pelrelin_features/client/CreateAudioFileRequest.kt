/*
 * Holds the fields of one audio file entry; only dateTime lacks a default, so every construction
 * must supply it.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Omitted strings become empty, fileSize and duration become -1, and callDirection becomes 3.
 */
data class CreateAudioFileRequest(var contactPhone: String = "", var contactName: String = "",
                                  var userPhone: String = "", var userName: String = "",
                                  var callDirection: Int = 3, var fileName: String = "",
                                  var fileSize: Int = -1, var duration: Int = -1, var dateTime: Date,
                                  var favorite: Boolean = false, var isHide: Boolean = false,
                                  var softDeleted: Boolean = false, var comment: String = "",
                                  var pathFile: String = "")
