package net.pelrelin.sprecord

import android.content.Context
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SPRecord client that the record upload calls (SyncSpRecordIService, SyncSpRecordWorker).
 * sendRequest sends one record with its audio file through IApi.sendRecord3 to ConstKt's API_URL and returns the
 * server's answer; the user is the account token and the partner the app name that goes as source.
 * The system property sprecord.api.url, when set, points it at another server (stubs/sprecord-server in tests).
 */
object ApiHelper {
    private val api: IApi
        get() = Retrofit.Builder().baseUrl(System.getProperty("sprecord.api.url") ?: ConstKt.getAPI_URL())
            .addConverterFactory(GsonConverterFactory.create()).build().create(IApi::class.java)

    @JvmStatic
    fun sendRequest(context: Context, data: Data, debug: Boolean): Response<RequestResponse> {
        val text = "text/plain".toMediaType()
        fun part(value: String) = value.toRequestBody(text)
        val file = File(data.filePath)
        val filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("audio/*".toMediaType()))
        return api.sendRecord3(
            part(data.source), part(data.userToken), part(data.source), part(data.channel), part(data.start),
            part(data.duration), part(data.call_dir), part(data.phonefrom), part(data.phoneto), part(data.namefrom),
            part(data.nameto), part(data.note), filePart
        ).execute()
    }
}
