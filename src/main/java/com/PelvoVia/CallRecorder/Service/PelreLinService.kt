/*
 * Android service that hands its lifecycle to a processing object created in onCreate and exposes
 * itself to binding clients through a RecorderBinder. Start commands and teardown go to that
 * object, and the RecorderController queries are answered by casting it to CallRecorderProcessing,
 * so they depend on onCreate having run.
 */
package com.PelvoVia.CallRecorder.Service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.pelrelin.service.CallRecorderService as CallRecorderProcessing // the call processing's file and class name
import app.pelrelin.service.RecorderBinder
import app.pelrelin.service.RecorderController
import app.pelrelin.service.RecorderListener
import app.notification.ContextRecordingNotificationBuilder
import app.preferences.WorkScheduler
import app.service.RecorderProcessingBase

class PelreLinService : Service(), RecorderController {
    private val binder = RecorderBinder(this)

    /**
     * Set in onCreate; Android calls onCreate before onStartCommand and onBind, so reads from
     * those paths find it set.
     */
    lateinit var processing: RecorderProcessingBase

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The processing object's return value decides how the system treats the service if it is
        // killed.
        return processing.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        processing = CallRecorderProcessing(this)
        // Below API 33 the service enters the foreground with notification id 1 before processing
        // starts; on newer versions this call is skipped here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            startForeground(1, ContextRecordingNotificationBuilder(applicationContext, "", -1, false, false, 0, false, false, false).notification) // its public getter
        processing.onCreate()
    }

    override fun onDestroy() {
        // Processing is torn down first, then the licence check is scheduled, and the framework's
        // onDestroy runs last.
        processing.onDestroy()
        WorkScheduler.INSTANCE.scheduleLicenseCheck(this,true) // WorkScheduler is a Java singleton
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Returning false means onRebind is not called when clients bind again later.
        return false
    }

    /**
     * Each controller call casts processing and would throw ClassCastException if it held another
     * RecorderProcessingBase; onCreate always assigns a CallRecorderProcessing.
     */
    override fun addListener(listener: RecorderListener) {
        (processing as CallRecorderProcessing).addListener(listener)
    }

    override fun getRecordId(): Int = (processing as CallRecorderProcessing).recordId

    /**
     * The duration is widened to Long to match the RecorderController return type.
     */
    override fun getRecordDuration(): Long = (processing as CallRecorderProcessing).recordDuration.toLong() // CallRecorderService's getRecordDuration

    override fun removeListener(listener: RecorderListener) {
        (processing as CallRecorderProcessing).removeListener(listener)
    }
}
