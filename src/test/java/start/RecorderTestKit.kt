package start

import android.content.ContentUris
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.MenuItem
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
import app.settings2.AppSettings
import billing.SubscriptionState
import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Providers.FileRecordRepository
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.ceilings.R
import java.io.File
import java.util.concurrent.Executors
import org.koin.core.context.GlobalContext.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/** Program 2's (the call recorder's, under PelvoViaApp) shared test steps: a call record stored the recorder's way,
 *  WorkManager and an online Wi-Fi network as a device has them, the launcher's record list and a row's menu, an
 *  unsigned purchase handed to the launcher and the licence state a verified one leaves (the billing stand-in itself
 *  never reports one). */
object RecorderTestKit {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** FileProvider keeps each authority's roots for the process; each test has its own data folder. */
    @JvmStatic
    fun forgetFileProviderRoots() =
        ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()

    /** A call record of [phone] (incoming: [type] 1, outgoing: 2) whose audio file [name] in [dir] holds 1, 2, 3; its id. */
    @JvmStatic @JvmOverloads
    fun record(name: String, phone: String, type: Int = 1, dir: File = context.filesDir): Int {
        val file = File(dir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        return ContentUris.parseId(FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues(name, file.path,
            file.length(), "Anna", phone, type, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""))).toInt()
    }

    /** WorkManager as androidx.startup sets it up from the merged manifest (not merged under Robolectric), on Wi-Fi online. */
    @JvmStatic
    fun workOnline() {
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
        val network = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
    }

    /** The state of the work tagged [tag] once it finished (or after 10 s). */
    @JvmStatic
    fun finished(tag: String): WorkInfo.State {
        fun state() = WorkManager.getInstance(context).getWorkInfosByTag(tag).get().first().state
        for (i in 0 until 500) {
            if (state().isFinished) break
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        return state()
    }

    /** A test's end: PelvoViaApp starts Koin once per process; the test's WorkManager goes. */
    @JvmStatic
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** The launcher started; PelvoViaApp keeps its settings once per process, so an earlier test's are this test's first. */
    @JvmStatic
    fun launcher(): MainFreeActivity {
        ReflectionHelpers.setStaticField(PelvoViaApp::class.java, "preferences", AppSettings(context))
        return Robolectric.buildActivity(MainFreeActivity::class.java).setup().get()
    }

    /** The record list of the tab shown. */
    @JvmStatic
    fun list(activity: MainFreeActivity): ListView? = activity.supportFragmentManager.fragments.filterIsInstance<CallRecordsFragment>()
        .firstOrNull { it.elapsedSeconds == activity.currentTab }?.view?.findViewById(R.id.crfm_lv_Data)

    /** The rows the tab shown lists, once they are [expected] (or after 2 s). */
    @JvmStatic
    fun rows(activity: MainFreeActivity, expected: Int): Int {
        var count = -1
        for (i in 0 until 100) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            count = list(activity)?.let { (it.adapter as HeaderViewListAdapter).wrappedAdapter.count } ?: -1
            if (count == expected) break
        }
        return count
    }

    /** Long-presses the row of record [id] on the tab shown: the items of the row menu it shows. */
    @JvmStatic
    fun rowMenuItems(activity: MainFreeActivity, id: Int): ListView {
        val list = list(activity)!!
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        (list.firstVisiblePosition..list.lastVisiblePosition).filter { list.getItemIdAtPosition(it) == id.toLong() }
            .forEach { list.getChildAt(it - list.firstVisiblePosition).performLongClick() }
        return ShadowAlertDialog.getLatestAlertDialog().listView
    }

    /** Long-presses the row of record [id] on the tab shown and picks [itemId] in the row menu it shows. */
    @JvmStatic
    fun rowMenu(activity: MainFreeActivity, id: Int, itemId: Int) {
        val items = rowMenuItems(activity, id)
        shadowOf(items).performItemClick((0 until items.adapter.count).single { (items.adapter.getItem(it) as MenuItem).itemId == itemId })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A purchase without Play's signature reported to a screen's billing listener (the launcher's, the offer screen's). */
    @JvmStatic
    fun unsignedPurchase(listener: PurchasesUpdatedListener) {
        val ok = BillingResult::class.java.getDeclaredConstructor(Int::class.java, String::class.java).apply { isAccessible = true }.newInstance(0, "")
        listener.onPurchasesUpdated(ok, listOf(Purchase("""{"productId":"premium","purchaseState":0,"acknowledged":true}""", "")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The licence entry that a verified purchase leaves (PelvoViaApp's, as SubscriptionState writes Play's owned product),
     *  set once the launcher's billing has rebuilt the entries from Play's empty answer: only a test's own call makes the
     *  user paid. */
    @JvmStatic
    fun paid() = PelvoViaApp.addLogEntry(SubscriptionState.lifetimeBase())
}
