/*
 * Uploads call recordings that have no cloud file id yet and writes the id the server returns back
 * onto each recording's link row. execute runs syncNow, which walks a cursor of pending rows,
 * builds one CreateAudioFileRequest per existing file, sends it with up to three tries, and stores
 * the returned guid. canRun decides from settings, the access token and network state whether a
 * pass may start. totalCount and processedCount are volatile progress fields written during the
 * walk, and a change broadcast follows each uploaded or failed record and the end of the pass.
 */
package app.cloudsync

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.CallLog
import android.telephony.TelephonyManager
import android.util.Log
import app.data.CallRecordValues
import app.data.ContentValuesHelper
import app.flow.FlagState
import app.flow.GuardedAction
// app.network.ApiResult was retrofit2's Response (what ApiHelper.createAudioFile returns) under another name.
import retrofit2.Response as ApiResult
import app.preferences.CallRecordingUtils
import app.recorder.RecorderPaths
import app.settings2.AppSettings
import com.PelvoVia.General.Providers.RecordLinkRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import javax.net.ssl.SSLException
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateAudioFileRequest
import net.pelrelin.pelrelin_features.client.CreateAudioFileResponse

class CloudRecordSync(
    private val context: Context,
    private val auth: Auth,
    private val settings: AppSettings,
    private val paramSync: FlagState
) : GuardedAction() {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    @Volatile
    private var totalCount = 0
    @Volatile
    private var processedCount = 0

    /**
     * Incoming maps to 1 and outgoing to 2. Every other CallLog type maps to 3, so MISSED_TYPE
     * gives 3.
     */
    private fun mapCallType(callType: Int): Int {
        return when (callType) {
            CallLog.Calls.INCOMING_TYPE -> 1
            CallLog.Calls.OUTGOING_TYPE -> 2
            else -> 3
        }
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    private fun getPhoneNumber(): String? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return null
    }

    /**
     * The broadcast carries only the custom action and no extras, so receivers must re-read the
     * records themselves.
     */
    private fun notifyRecordsChanged() {
        val i = Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS")
        context.sendBroadcast(i)
    }

    private fun syncNow() {
        uploadPendingFiles()
    }

    private fun uploadPendingFiles() {
        getPhoneNumber()

        var cursor: Cursor? = null
        try {
            // Pending rows are those whose IdCloudFile is the empty string, and a successful
            // upload below fills that column so the row drops out of later queries.
            cursor = RecordLinkRepository.queryFiltered(context, "IdCloudFile = ''", null)

            // totalCount is reset on every pass, but processedCount is never reset in this class,
            // so it keeps growing across passes.
            totalCount = cursor.count

            while (cursor.moveToNext()) {
                // The count rises before the file check, so rows skipped for a missing file still
                // count as processed.
                processedCount++

                val path = CallRecordValues.getPathFile(cursor)
                val fl = File(path)
                // A missing file is skipped without an update, so its row stays pending and comes
                // back on every later pass.
                if (!fl.exists()) continue

                val callType = CallRecordValues.getCallType(cursor)
                val userId = settings.getPhoneNumber() // the user's own number, as AppSettings keeps it
                val phone = CallRecordValues.getPhoneSubscr(cursor)
                val subscrName = CallRecordValues.getNameSubscr(cursor)
                val type = mapCallType(callType)
                val fileName = File(path).name
                val size = File(path).length().toInt()
                // For an integer value this division truncates, so 65500 becomes 65.
                val duration = (CallRecordValues.getDurationRec(cursor) / 1000)
                // The stored text must match RecorderPaths.dateTimeFormat. A ParseException is not
                // caught here, so it ends the whole pass, and the finally block still closes the
                // cursor.
                val df = SimpleDateFormat(RecorderPaths.dateTimeFormat).parse(CallRecordValues.getDateTimeRec(cursor))
                val additional = CallRecordValues.getComment(cursor)

                // Named as CreateAudioFileRequest declares its fields (the call used other names).
                val request = CreateAudioFileRequest(
                    contactPhone = phone,
                    contactName = subscrName,
                    userPhone = userId,
                    userName = userId,
                    callDirection = type,
                    fileName = fileName,
                    fileSize = size,
                    duration = duration,
                    dateTime = df,
                    comment = additional,
                    pathFile = path
                )

                var result: ApiResult<CreateAudioFileResponse>? = null

                // There are three tries, i = 0, 1 and 2. Only the four network exceptions below
                // lead to a retry. Any call that returns a response ends the loop, including an
                // HTTP error response.
                for (i in 0..2) {
                    try {
                        Log.d("SyncSpRecordIService", "Try sendRequest: $i")

                        result = ApiHelper.createAudioFile(
                            false,
                            auth.pelreLinUser.accessToken,
                            request
                        ) { response: CreateAudioFileResponse ->
                            Log.e("SyncSpRecordIService", response.toString())
                        }
                        break


                    } catch (e: SocketTimeoutException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    } catch (e: SSLException) {
                        crashlytics.log("Try sendRequest: $i")
                        crashlytics.log("result $result")
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    } catch (e: UnknownHostException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    } catch (e: SocketException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    }
                }

                // Every attempt failed: stop syncing the remaining records
                if (result == null) break

                var uploaded = false

                // A usable id needs a successful response whose body has a non-empty guid. A null
                // guid and an empty guid are both treated as no id.
                if (result.isSuccessful()) {
                    val fileId = result.body()?.guid

                    val effectiveFileId = if (fileId.isNullOrEmpty()) "" else fileId
                    if (effectiveFileId != "") {
                        Log.d("SyncSpRecordIService", "Uploaded file: $path")

                        val id = result.body()!!.guid!!

                        val values = ContentValues()
                        // The guid is trimmed and stored on the row that matches this record's id,
                        // which marks the record as synced.
                        ContentValuesHelper.putTrimmedString(values, "IdCloudFile", id)

                        RecordLinkRepository.updateByRecordId(context, values, CallRecordValues.getId(cursor))

                        Log.d("SyncSpRecordIService", "Updated id file: $id")

                        uploaded = true
                    }
                }

                // This covers an HTTP error, a missing body and a missing guid. The row keeps its
                // empty IdCloudFile, so it is retried on the next pass.
                if (!uploaded) {
                    crashlytics.recordException(Exception("${result.body()}"))
                    Log.d("SyncSpRecordIService", "Error uploading file: $path")
                }

                Log.d("SyncSpRecordIService", "Result: ${result.body()}")

                // Records skipped by the missing-file check send no broadcast, since continue
                // jumps past this line.
                notifyRecordsChanged()
            }

            // This also runs for an empty cursor and after the break when all tries failed, so
            // listeners always hear about the end of a pass that ends normally.
            notifyRecordsChanged()

        } finally {
            cursor?.close()
        }
    }

    override fun canRun(): Boolean {
        // Order matters: sync must be on, a token present and a network active before any Wi-Fi
        // rule is checked.
        // AppSettings keeps these two as isAutoSyncPelreLin / isSyncPelreLinOnlyWiFi (read here under other names).
        if (!settings.generalSettings.isAutoSyncPelreLin()) return false


        if (auth.pelreLinUser.accessToken.isEmpty()) return false

        if (!CallRecordingUtils.isActiveNetworkConnected(context)) return false
        // An enabled paramSync bypasses the Wi-Fi-only rule. For example, with sync on, a token
        // present, a network active, paramSync disabled and Wi-Fi-only on, the result is whatever
        // isNetworkConnected returns.
        if (paramSync.getEnabled()) return true
        if (!settings.generalSettings.isSyncPelreLinOnlyWiFi()) return true
        return CallRecordingUtils.isNetworkConnected(context)
    }

    /**
     * This always returns true, so only canRun limits when execute may run.
     */
    override fun isAllowed(): Boolean = true

    override fun execute() {
        syncNow()
    }
}
