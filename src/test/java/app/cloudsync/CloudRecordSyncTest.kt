package app.cloudsync

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.ContextMenu
import android.widget.AdapterView
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.callrecords.list.CallRecordsFragment
import app.control.PelvoViaApp
import app.data.CallRecordValues
import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Providers.FileRecordRepository
import com.PelvoVia.General.Providers.RecordLinkRepository
import com.google.gson.JsonParser
import io.ceilings.R
import java.io.File
import java.util.concurrent.Executors
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.client.ApiHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import start.HubTestKit.post

/** R5: "sync with PelreLin" on a record of Program 2's launcher list schedules the cloud upload worker
 *  (CloudRecordSync), which sends the record to the signed-in account on the CRM stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvoViaApp::class)
class CloudRecordSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()

    @After
    fun tearDown() {
        stopKoin() // PelvoViaApp starts Koin once per process
        WorkManagerImpl.setDelegate(null)
        server.close()
    }

    @Test
    fun contextMenuSyncUploadsTheRecordToTheCloud() {
        ReflectionHelpers.setField(ApiHelper, "api", null) // a fresh hub client for this test's stand-in
        // WorkManager as androidx.startup sets it up from the merged manifest (not merged under Robolectric).
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
        val network = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val online = ShadowNetworkCapabilities.newInstance() // on Wi-Fi, online
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        post("api/account/register", """{"email":"ann@shop.example","password":"secret-42"}""")
        val token = JsonParser.parseString(post("api/account/authenticate", """{"email":"ann@shop.example","password":"secret-42"}"""))
            .asJsonObject["access_token"].asString
        app.settings.AppSettings(context).saveAccessToken(token) // signed in to PelreLin
        app.settings2.AppSettings(context).generalSettings.setAutoSyncPelreLin(true)
        val file = File(context.filesDir, "call.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues("call.mp3", file.path, 0, "Anna",
            "+15550101", 1, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""))

        val activity = Robolectric.buildActivity(MainFreeActivity::class.java).setup().get()
        var list: ListView? = null
        for (i in 0 until 100) {
            if (list != null && (list.adapter as HeaderViewListAdapter).wrappedAdapter.count >= 1) break
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); list = activity.findViewById(R.id.crfm_lv_Data)
        }
        val row = (list!!.adapter as HeaderViewListAdapter).headersCount
        val info = AdapterView.AdapterContextMenuInfo(list.getChildAt(row), row, list.adapter.getItemId(row))
        activity.supportFragmentManager.fragments.filterIsInstance<CallRecordsFragment>()
            .filter { it.elapsedSeconds == activity.currentTab }
            .forEach { it.onContextItemSelected(object : RoboMenuItem(R.id.sync_pelrelin) { override fun getMenuInfo() = info }) }
        val work = { WorkManager.getInstance(context).getWorkInfosByTag("sync_call_rec").get() }
        for (i in 0 until 250) {
            if (work()[0].state.isFinished) break
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work()[0].state)
        val kept = server.audioFiles("ann@shop.example").single()
        // The record now carries the guid the cloud gave it (the next pass leaves it out).
        assertEquals(1, RecordLinkRepository.queryFiltered(context, "IdCloudFile = '${kept["guid"].asString}'", null).count)
        assertEquals("+15550101", kept["contactPhone"].asString)
        assertEquals("\u0001\u0002\u0003", kept["audioFile"].asString)
    }
}
