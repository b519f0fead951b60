/*
 * Checks a license for an email profile and product through a lazily built Retrofit client. It
 * either blocks and returns the raw response, or enqueues the call and hands a successful body to
 * a callback.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiHelper {
    private var api: IApi? = null
    /**
     * A system property takes priority over ConstKt's value, and the result is read once when the
     * object initializes.
     */
    private val apiUri: String = System.getProperty("pelrelin.api.url") ?: ConstKt.getAPI_URL()

    private fun buildApi(): IApi? {
        // The client is built on the first call and the cached instance is reused after that.
        if (api == null)
            api = Retrofit.Builder()
                .baseUrl(apiUri)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IApi::class.java)
        return api
    }

    fun getLicense(async: Boolean, emailProfile: String, productId: String, callback: (lr: LicenseResponse) -> Unit): Response<LicenseResponse>? {
        val api = buildApi()!!
        val request = api.checkLicense(
            "YOUR_API_KEY",
            emailProfile,
            productId
        )
        // In async mode the method returns null at once, so the result reaches the caller only
        // through callback.
        if (async){
            request.enqueue(object : Callback<LicenseResponse> {
                override fun onResponse(
                    call: Call<LicenseResponse>?,
                    response: Response<LicenseResponse>?
                ) {
                    Log.i("LicenseSelf", call.toString())
                    val myAnswer =  response?.body()
                    // Callback fires only for an uncancelled call with HTTP 200 and a non-null
                    // body; other responses are only logged.
                    if (!(call?.isCanceled as Boolean) && response?.code() == 200 && myAnswer!=null) {
                        callback(myAnswer)
                    }

                }

                override fun onFailure(call: Call<LicenseResponse>?, t: Throwable?) {
                    Log.i("LicenseSelf", call.toString())
                    call?.isCanceled as Boolean
                }
            })
        } else {
            // Blocking path returns the response whatever its status, and callback is never
            // invoked.
            return request.execute()
        }

        return null
    }

}
