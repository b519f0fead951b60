/*
 * Turns a string into an okhttp request body of type text/plain, encoded as UTF-8.
 */
package network

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A plain-text multipart part. */
object TextRequestBody {
    fun from(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
}
