/*
 * Wraps a lazily built Retrofit client with Gson conversion for two remote calls, a license check
 * and a manufacturer list. Each public method builds its call, then either enqueues it and returns
 * null, sending the result to a lambda or a LiveData holder, or runs it on the calling thread and
 * returns the raw Response. Both methods share the one client cached in api.
 */
package net.pelrelin.vp.services.pelrelin

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import java.io.IOException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import net.pelrelin.vp.db.entity.ManufacturerModel

object ApiHelper {
    private val apiUri = API_URL

    /**
     * Cached client; it stays null until the first buildApi call and is reused after that.
     */
    private var api: IApi? = null

    /**
     * Builds the client on first use and returns the cached instance afterwards, so callers can
     * assert that it is non-null.
     */
    private fun buildApi(): IApi? {
        if (api == null) {
            api = Retrofit.Builder()
                .baseUrl(apiUri)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IApi::class.java)
        }
        return api
    }

    @Throws(IOException::class)
    fun getLicense(async: Boolean, emailProfile: String, productId: String, callback: (LicenseResponse) -> Unit):
            Response<LicenseResponse>? {
        val api = buildApi()!!
        val call = api.checkLicense("YOUR_API_TOKEN", emailProfile, productId)

        // Async mode returns null at once, and the result reaches callback later on Retrofit's
        // callback executor, which is the main thread on Android.
        if (async) {
            call.enqueue(object : Callback<LicenseResponse> {
                override fun onFailure(call: Call<LicenseResponse>?, t: Throwable) {
                    Log.i("LicenseSelf", call.toString())
                    call?.D() as Boolean
                }

                override fun onResponse(
                    call: Call<LicenseResponse>?,
                    response: Response<LicenseResponse>?
                ) {
                    Log.i("LicenseSelf", call.toString())
                    // The callback fires only when that check passes and a body is present, so
                    // error statuses without a body never reach it.
                    if (call?.D() as Boolean && response != null) {
                        response.body()?.let {
                            callback(it)
                        }
                    }
                    Log.i("LicenseSelf", JSONObject(Gson().toJson(response?.body())).toString())
                }

            })
            return null
        } else {
            // Sync mode blocks the calling thread and may throw IOException, so it must not run on
            // Android's main thread.
            return call.execute()
        }
    }

    @Throws(IOException::class)
    fun getManufacturers(async: Boolean, mObservable: MutableLiveData<List<ManufacturerModel>>):
            Response<List<Manufacturer>>? {
        val api = buildApi()!!
        val call = api.getManufacturers()

        if (async) {
            call.enqueue(object : Callback<List<Manufacturer>> {
                override fun onFailure(call: Call<List<Manufacturer>>?, t: Throwable) {
                    Log.i("onFailure", call.toString())
                    call?.D() as Boolean
                }

                override fun onResponse(
                    call: Call<List<Manufacturer>>?,
                    response: Response<List<Manufacturer>>?
                ) {
                    Log.i("onResponse", call.toString())
                    // Logs the first manufacturer, or "null" for an empty list or no body.
                    Log.i("onResponse", response?.body()?.firstOrNull().toString())

                    // Maps each API Manufacturer to a ManufacturerModel, replacing null fields
                    // with 0 or an empty string.
                    val manufacturerModels: MutableList<ManufacturerModel> = mutableListOf()
                    // A response without a body (an error status) leaves mObservable unchanged.
                    for (manufacturer in response?.body() ?: return) {
                        manufacturerModels.add(
                            ManufacturerModel().apply {
                                // A null id becomes 0, so several models can share id 0.
                                id = manufacturer.id?.toInt() ?: 0
                                gId = manufacturer.gId ?: ""
                                city = manufacturer.city ?: ""
                                name = manufacturer.name ?: ""
                                comment = manufacturer.comment ?: ""
                                fullAddress = manufacturer.fullAddress ?: ""
                                // fullName is copied from name, not from a separate field.
                                fullName = manufacturer.name ?: ""
                                number = manufacturer.phoneNumber  ?: ""
                            }
                        )
                    }

                    // An empty body list still reaches this call as an empty list.
                    mObservable.m(manufacturerModels)
                }

            })
            return null
        } else {
            // Blocks just like the synchronous license call.
            return call.execute()
        }
    }
}
