/*
 * Uploads call records to SPRecord inside WorkManager, one row at a time. The settings give the
 * token, the Wi-Fi rule and the subscriber's own number. Rows with an empty IdCloudFile are read
 * from RecordLinkRepository. Each row becomes a Data request for ApiHelper, and an accepted id is
 * written back to that record. A thrown error ends the run with a retry.
 */
package com.PelvoVia.General.workers

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.CallRecordValues
import app.data.ContentValuesHelper
import app.preferences.CallRecordingUtils
import app.settings2.AppSettings
import com.PelvoVia.General.Providers.RecordLinkRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import net.pelrelin.sprecord.ApiHelper
import net.pelrelin.sprecord.Data

/**
 * The worker WorkScheduler.scheduleSpRecordSync enqueues (tag "syncSpRecord"), the WorkManager
 * form of SyncSpRecordIService's upload: every call record still without a cloud id whose file exists goes to
 * SPRecord; a positive server id is stored as its IdCloudFile. Same rules as the service: a token and a network are
 * needed, the Wi-Fi-only setting holds, the subscriber's own number goes on its side of the call.
 */
class SyncSpRecordWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    companion object {
        val keyOnlyUnsynced = "ONLY_UNSYNCED"
    }

    override fun doWork(): Result {
        val context = applicationContext
        val settings = AppSettings(context)
        val token = settings.generalSettings.getUserTokenSpRecord()
        // Missing token or network ends the work as success, not retry, so WorkManager does not
        // reschedule it.
        if (token.isEmpty() || !CallRecordingUtils.isActiveNetworkConnected(context)) return Result.success()
        if (settings.generalSettings.isSyncSpRecordOnlyWiFi() && !CallRecordingUtils.isNetworkConnected(context)) return Result.success()
        val ownPhone = settings.generalSettings.getUserPhoneNumberSpRecord()
        val cursor = RecordLinkRepository.queryFiltered(context, "IdCloudFile = ''", null)
        try {
            // isStopped is checked before each row, so cancelling the work stops it between
            // uploads, never mid-request.
            while (cursor.moveToNext() && !isStopped) {
                val filePath = CallRecordValues.getPathFile(cursor)
                if (!File(filePath).exists()) continue
                val type = CallRecordValues.getCallType(cursor)
                val phone = CallRecordValues.getPhoneSubscr(cursor)
                val name = CallRecordValues.getNameSubscr(cursor)
                // Type 1 puts the subscriber's phone and name on the first side and ownPhone on
                // the second; type 2 swaps them; any other type sends empty parties. The duration
                // is sent in whole seconds, for example 65400 ms becomes "65".
                val data = Data(
                    token, "PelreLin", "", CallRecordValues.getDateTimeRec(cursor),
                    (CallRecordValues.getDurationRec(cursor) / 1000).toString(),
                    when (type) { 1 -> "in"; 2 -> "out"; else -> "unk" },
                    when (type) { 1 -> phone; 2 -> ownPhone; else -> "" },
                    when (type) { 1 -> ownPhone; 2 -> phone; else -> "" },
                    when (type) { 1 -> name; 2 -> ownPhone; else -> "" },
                    when (type) { 1 -> ownPhone; 2 -> name; else -> "" },
                    CallRecordValues.getComment(cursor), filePath
                )
                // Any exception aborts the loop with a retry; rows updated before it keep their
                // ids, and finally still closes the cursor.
                val id = try {
                    ApiHelper.sendRequest(context, data, false).body()?.data?.id
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e("SyncSpRecordWorker", "", e)
                    return Result.retry()
                }
                // An id of " 42 " trims to 42 and is stored; a null, non-numeric or non-positive
                // id leaves the row unsynced for the next run.
                if ((id?.trim()?.toIntOrNull() ?: -1) > 0) {
                    val values = ContentValues()
                    ContentValuesHelper.putTrimmedString(values, "IdCloudFile", id)
                    RecordLinkRepository.updateByRecordId(context, values, CallRecordValues.getId(cursor))
                }
                // Sent for every uploaded row, whether or not an id was stored.
                context.sendBroadcast(Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"))
            }
        } finally {
            cursor.close()
        }
        return Result.success()
    }
}
