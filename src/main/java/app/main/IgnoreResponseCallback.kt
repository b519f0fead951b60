/*
 * Singleton that accepts an OkHttp response body and does nothing with it.
 */
package app.main

import okhttp3.ResponseBody as Response

internal object IgnoreResponseCallback : (Response) -> Unit {
    override fun invoke(r: Response) {
    }
}
