/*
 * Uploads call recordings that have no cloud file id yet to a remote API, one row at a time, and
 * saves the id the server returns on each row. onHandleIntent chooses the action and may insert id
 * rows first. uploadPendingFiles then checks the token and network, starts the progress
 * notification and walks the pending rows, building a Data request for each and retrying network
 * failures up to three times. The static running and stopRequested flags are shared with callers:
 * onCreate and onDestroy set running and broadcast the change, and requestStop ends the loop
 * before the next row. The loop writes the progress counters, and progressUpdater reads them to
 * redraw the notification every second until running turns false.
 */
package com.PelvoVia.General.Service.deprecated

import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.ApiResult
import com.PelvoVia.General.Providers.RecordLinkRepository
import com.PelvoVia.General.Receiver.CloudReceiver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.data.CallRecordValues
import app.data.CloudFileIdValues
import app.data.ContentValuesHelper
import app.filenames.PendingIntentFlags
import io.ceilings.R
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import net.pelrelin.sprecord.ApiHelper
import net.pelrelin.sprecord.Data
import net.pelrelin.sprecord.RequestResponse
import app.settings2.AppSettings
import tasks.DelayedTaskScheduler
import app.preferences.CallRecordingUtils
import app.preferences.NotificationChannels

/**
 * As an IntentService it handles each queued intent in turn on one worker thread, so two upload
 * passes of this service never overlap.
 */
class SyncSpRecordIService : IntentService("SyncSpRecordIService") {
    /**
     * The same id is used for startForeground, notify and cancel, so each redraw replaces one
     * notification.
     */
    private val notificationId = 9
    private val appName = "PelreLin"

    private lateinit var settings: AppSettings
    private lateinit var userToken: String

    /**
     * Counts rows visited, including rows skipped for a missing file. It is volatile because
     * progressUpdater reads it while the loop writes it.
     */
    @Volatile
    private var uploadedCount = 0

    @Volatile
    private var totalCount = 0
    private var contentText: String = ""
    /**
     * Assigned only in buildNotification. progressUpdater dereferences it, so updates must be
     * scheduled after a build, as startSyncForeground does.
     */
    private lateinit var mBuilder: NotificationCompat.Builder
    private var notificationManager: NotificationManager? = null
    private val handler = DelayedTaskScheduler()
    private val subText: String = ""
    private var countFormat: String = ""
    private val crashlytics = FirebaseCrashlytics.getInstance()

    companion object {
        private const val actionUpload = "com.PelvoVia.General.Service.action.UPLOAD"
        private const val actionAddIds = "com.PelvoVia.General.Service.action.ADD_IDS"
        private const val extraIds = "com.PelvoVia.General.Service.extra.IDS"
        private const val extraForcedUpload = "FORCED_UPLOAD"

        // Kept in the companion, so it is visible through isRunning without a reference to the
        // service instance.
        @Volatile
        private var running = false

        @Volatile
        private var stopRequested = false

        // Only sets the flag. The upload loop checks it before each row, so the row in progress
        // still finishes.
        fun requestStop() {
            stopRequested = true
        }

        fun isRunning(): Boolean = running
    }

    private fun broadcastSyncStateChanged() {
        val intent = Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC_SPRECORD")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun broadcastRecordsChanged() {
        sendBroadcast(Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"))
    }

    /**
     * Below API 33 the notification is made foreground. On newer versions it is only built so that
     * mBuilder exists, and progressUpdater posts it through notify.
     */
    private fun startSyncForeground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(notificationId, buildNotification(true))
        } else {
            buildNotification(true)
        }
        scheduleProgressUpdates()
    }

    private fun scheduleProgressUpdates() {
        // Removing any pending run first keeps a repeated call from starting a second update loop.
        handler.remove(progressUpdater)
        handler.schedule(progressUpdater, 100L)
    }

    private fun uploadPendingFiles(forced: Boolean) {
        if (!canUpload(forced)) return
        startSyncForeground()

        val deviceIdentifier = getDeviceIdentifier()
        // Only rows whose IdCloudFile is the empty string count as pending. Rows that already hold
        // a server id are not returned.
        val cursor = RecordLinkRepository.queryFiltered(applicationContext, "IdCloudFile = ''", null)
        try {
            uploadedCount = 0
            // The total is fixed when the query runs, so the notification shows progress against
            // the starting row count.
            totalCount = cursor.count
            while (cursor.moveToNext() && !stopRequested) {
                // The counter advances before the file check, so with 10 rows and 2 missing files
                // the counter still ends at 10 of 10.
                uploadedCount++
                val filePath = CallRecordValues.getPathFile(cursor)
                if (!File(filePath).exists()) continue

                val callTypeValue = CallRecordValues.getCallType(cursor)
                val recorderPhone = settings.SpRecordSettings().subscriberPhone
                // The duration is divided by 1000 and truncated, so 65400 becomes "65". If the
                // subscriber phone is null, the !! throws and ends the run, and finally still
                // closes the cursor.
                val request = Data(
                    userToken,
                    appName,
                    deviceIdentifier ?: "",
                    CallRecordValues.getDateTime(cursor),
                    (CallRecordValues.getDurationRec(cursor) / 1000).toString(),
                    callTypeName(callTypeValue),
                    selectOutgoingValue(CallRecordValues.getPhoneSubscr(cursor), recorderPhone!!, callTypeValue),
                    selectIncomingValue(CallRecordValues.getPhoneSubscr(cursor), recorderPhone, callTypeValue),
                    selectOutgoingValue(CallRecordValues.getNameSubscr(cursor), recorderPhone, callTypeValue),
                    selectIncomingValue(CallRecordValues.getNameSubscr(cursor), recorderPhone, callTypeValue),
                    CallRecordValues.getComment(cursor),
                    filePath
                )

                var result: ApiResult<RequestResponse>? = null
                var attempt = 0
                // A successful call breaks out at once. Each caught network exception adds one
                // attempt, and continue jumps to the while check, so the API is called at most 3
                // times. Any other exception leaves the method.
                do {
                    try {
                        Log.d("SyncSpRecordIService", "Try sendRequest: $attempt")
                        result = ApiHelper.sendRequest(applicationContext, request, false)
                        break
                    } catch (e: SocketTimeoutException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                        attempt++
                        continue
                    } catch (e: SSLException) {
                        val message = "Try sendRequest: $attempt"
                        crashlytics.log(message)
                        crashlytics.log("result ${result?.toString()}")
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                        attempt++
                        continue
                    } catch (e: UnknownHostException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                        attempt++
                        continue
                    } catch (e: SocketException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                        attempt++
                        continue
                    }
                } while (attempt < 3)
                // No result after all attempts: stop the whole sync run
                if (result == null) break

                val response = result.value()
                var uploaded = false
                // A result counts only if it reports success and carries a non-null value.
                if (response != null && result.isSuccess) {
                    // Only a positive server id counts as an upload. A missing id, or one that
                    // does not parse as an integer, gives -1, and the row stays pending.
                    val id = response.data?.id?.toIntOrNull() ?: -1
                    if (id > 0) {
                        Log.d("SyncSpRecordIService", "Uploaded file: $filePath")
                        val updateValues = android.content.ContentValues()
                        // The returned id is stored trimmed on the row, which keeps it out of the
                        // next pending query.
                        ContentValuesHelper.putTrimmedString(
                            updateValues,
                            "IdCloudFile",
                            result.value()!!.data!!.id
                        )
                        RecordLinkRepository.updateByRecordId(
                            applicationContext,
                            updateValues,
                            CallRecordValues.getId(cursor)
                        )
                        Log.d(
                            "SyncSpRecordIService",
                            "Updated id file: ${result.value()!!.data!!.id}"
                        )
                        uploaded = true
                    }
                }

                // A failed row keeps its empty id, so a later run picks it up again.
                if (!uploaded) {
                    crashlytics.recordException(Exception("${result.value()}"))
                    Log.d("SyncSpRecordIService", "Error uploading file: $filePath")
                }
                Log.d("SyncSpRecordIService", "Result: ${result.value()}")
                // Sent after every processed row so that record lists refresh during a long run.
                broadcastRecordsChanged()
            }
            // Sent once more after the loop, even when there were no pending rows.
            broadcastRecordsChanged()
        } finally {
            // Runs on normal end, on break, on stop and on exceptions that are not caught.
            cursor.close()
        }
    }

    /**
     * Type 1 is sent as "in" and type 2 as "out". Every other value becomes "unk".
     */
    private fun callTypeName(callType: Int): String = when (callType) {
        1 -> "in"
        2 -> "out"
        else -> "unk"
    }

    /**
     * For type 1 the row's own value fills the outgoing field, and for type 2 the subscriber phone
     * fills it. For example, an incoming call from 555 sets outgoing to 555 and incoming to the
     * subscriber phone. Other types give "".
     */
    private fun selectOutgoingValue(value: String, subscriberPhone: String, callType: Int): String =
        when (callType) {
            1 -> value
            2 -> subscriberPhone
            else -> ""
        }

    /**
     * Mirrors selectOutgoingValue. The name fields also go through these helpers, so the
     * subscriber phone fills the opposite name field.
     */
    private fun selectIncomingValue(value: String, subscriberPhone: String, callType: Int): String =
        when (callType) {
            1 -> subscriberPhone
            2 -> value
            else -> ""
        }

    private fun applyIdUpdates(ids: IntArray) {
        // Builds one entry per id through createCloudFileIdValues with a null second argument. An
        // empty array skips the insert.
        val values = Array(ids.size) { index -> CloudFileIdValues.createCloudFileIdValues(ids[index], null) }
        if (values.isNotEmpty()) {
            RecordLinkRepository.insertAll(applicationContext, values)
        }
    }

    private fun getDeviceIdentifier(): String? {
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Without the needed permission the read throws SecurityException, and the request then
        // carries an empty identifier.
        var deviceId = try {
            telephonyManager.deviceId
        } catch (e: SecurityException) {
            return null
        }
        // On API 26 and later, a null deviceId falls back to imei and then to meid, in that order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (deviceId == null) {
                deviceId = telephonyManager.imei
            }
            if (deviceId == null) {
                deviceId = telephonyManager.meid
            }
        }
        return deviceId
    }

    /**
     * The checks run in this order: an empty token or no active network always refuses, even when
     * the upload is forced. Forced skips only the Wi-Fi-only setting. When that setting is off, an
     * active network is enough.
     */
    private fun canUpload(forced: Boolean): Boolean {
        if (userToken.isEmpty()) return false
        if (!CallRecordingUtils.isActiveNetworkConnected(applicationContext)) return false
        if (forced) return true
        val onlyWifi = settings.generalSettings.syncSpRecordOnlyWiFi
        return !onlyWifi || CallRecordingUtils.isNetworkConnected(applicationContext)
    }

    override fun onCreate() {
        // running is set and broadcast before any setup, so listeners see the service as running
        // while it initialises.
        running = true
        broadcastSyncStateChanged()
        // Clearing the flag here keeps a stop requested during an earlier run from cancelling this
        // one.
        stopRequested = false
        super.onCreate()
        settings = AppSettings(applicationContext)
        userToken = settings.SpRecordSettings().userTokenSpRecord
        notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        countFormat = getString(R.string.notify_msg_DataSyncCloudCount)
    }

    override fun onDestroy() {
        // Both flags are reset before the broadcast, so listeners and isRunning report the service
        // as stopped.
        stopRequested = false
        running = false
        broadcastSyncStateChanged()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        // Intents without the extra are not forced and obey the Wi-Fi-only setting.
        val forced = intent.getBooleanExtra(extraForcedUpload, false)
        if (action == actionUpload) {
            uploadPendingFiles(forced)
        } else if (action == actionAddIds) {
            // A missing id extra is treated as an empty array, so the upload pass still runs.
            applyIdUpdates(intent.getIntArrayExtra(extraIds) ?: IntArray(0))
            uploadPendingFiles(forced)
        }
    }

    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            // After onDestroy clears running, the next tick unschedules itself and removes the
            // notification.
            if (!isRunning()) {
                handler.remove(this)
                val mgr = notificationManager
                mgr?.cancel(notificationId)
                return
            }

            if (TextUtils.isEmpty(subText)) {
                mBuilder.setContentTitle(contentText)
            } else {
                mBuilder.setContentTitle(subText)
            }

            // While rows exist, the text shows countFormat filled with the two counters, for
            // example 3 and 10. The bar is set indeterminate, so the computed percent is not drawn
            // as a fill.
            if (totalCount > 0) {
                mBuilder
                    .setContentText(String.format(countFormat, uploadedCount, totalCount))
                    .setProgress(100, CallRecordingUtils.getPercent(totalCount, uploadedCount), true)
            } else {
                mBuilder.setContentText(null).setProgress(100, 0, true)
            }

            val mgr = notificationManager
            mgr?.notify(notificationId, mBuilder.build())

            // Reschedules itself every second. The only exit is the running check above.
            handler.schedule(this, 1_000L)
        }
    }

    private fun buildNotification(indeterminate: Boolean): Notification {
        val notificationChannelId = NotificationChannels.getChannelId(applicationContext)
        // Replaces the shared builder on each call, so later progress updates work on this
        // instance.
        mBuilder =
            NotificationCompat.Builder(applicationContext, notificationChannelId)
        val pm = packageManager
        val intentMain = pm.getLaunchIntentForPackage(packageName)
        intentMain?.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        val intentStopSync = Intent(applicationContext, CloudReceiver::class.java)
        intentStopSync.action = "ACTION_SYNC_SERVICE_INTERRUPTED_SP_RECORD"
        // The stop button broadcasts to CloudReceiver with its own action. FLAG_CANCEL_CURRENT
        // replaces any earlier stop PendingIntent.
        val pIntentStopSync = PendingIntent.getBroadcast(
            applicationContext,
            0,
            intentStopSync,
            PendingIntentFlags.flags(PendingIntent.FLAG_CANCEL_CURRENT)
        )
        // Tapping the notification opens the app's launch activity with FLAG_ACTIVITY_SINGLE_TOP.
        val pIntentActivity = PendingIntent.getActivity(
            /* context = */ applicationContext,
            /* requestCode = */ 0,
            /* intent = */ intentMain,
            /* flags = */ PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val stopSyncIcon = R.drawable.ic_notification_stop
        mBuilder.addAction(
            stopSyncIcon,
            getString(R.string.notify_btn_label_StopSync),
            pIntentStopSync
        )
        mBuilder.setColor(applicationContext.resources.getColor(R.color.clr_primary))
        mBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                applicationContext.resources,
                R.drawable.io_ceilings
            )
        )
            .setSmallIcon(R.drawable.ic_icon_synchronization)
            .setContentTitle(contentText)
            .setContentIntent(pIntentActivity)

        // The notification starts with no text and zero progress, and progressUpdater fills both
        // in once it runs.
        mBuilder
            .setContentText(null)
            .setProgress(100, 0, indeterminate)

        return mBuilder.build()
    }
}
