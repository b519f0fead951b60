package com.PelvoVia.General.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cloudsync.CloudRecordSync
import app.flow.FlagState
import app.settings2.AppSettings
import net.pelrelin.pelrelin_features.auth.Auth
import org.koin.core.context.GlobalContext

/**
 * The worker WorkScheduler.schedulePelreLinSync enqueues (tag "sync_call_rec"); it runs
 * app.cloudsync.CloudRecordSync, the upload of the call records without a cloud id to the PelreLin cloud, with the
 * signed-in Auth from Koin. CloudRecordSync keeps its own checks (auto sync on, a token, a network, Wi-Fi only).
 */
class DataSynu441PelreLinWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    companion object {
        val keyOnlyUnsynced = "ONLY_UNSYNCED"
    }

    override fun doWork(): Result {
        val auth = GlobalContext.get().get<Auth>()
        CloudRecordSync(applicationContext, auth, AppSettings(applicationContext), FlagState()).run()
        return Result.success()
    }
}
