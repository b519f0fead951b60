package automation.ui

import android.app.Activity
import android.content.Context
import app.main.MainViewModel
import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity
import com.PelvoVia.General.Providers.PhoneContactRepository
import app.data.ContactActionValues
import app.core.OrderOperations
import app.preferences.WorkScheduler
import net.pelrelin.vp.presentations.ui.order.OrderActivity

// The MainViewModel calls of NavigationActions that reach the recorder's exceptions and sync workers and the object
// screen; the rest are MainViewModel's own (its "nav" block).

/** The number goes into the recorder's exceptions, through its editor (as the records list's "add in exceptions"). */
fun MainViewModel.showContactDialog(context: Activity, name: String, phoneNumber: String = "") =
    ExceptionEditActivity.startForNewException(context, name, phoneNumber, 1)

/** The number is taken out of the recorder's exceptions; true when it was there. */
fun MainViewModel.isPhoneSubscribed(number: String): Boolean = PhoneContactRepository.deleteById(appContext,
    ContactActionValues.getIdClosing(PhoneContactRepository.queryByPhone(appContext, number), true, true)) > 0

// The record sync workers take the records not yet synced.
fun MainViewModel.syncToCloud(context: Context, songIds: List<Int>) { WorkScheduler.INSTANCE.scheduleGoogleDriveSync(context, true) }
fun MainViewModel.applyStorageRules(context: Context, songIds: List<Int>) { WorkScheduler.INSTANCE.scheduleSpRecordSync(true, true) }
fun MainViewModel.syncWithPelrelin(context: Context, songIds: List<Int>) { WorkScheduler.INSTANCE.schedulePelreLinSync(context, true, true) }

/** A new object with a new customer (status NewLead), opened in its screen once stored. */
fun MainViewModel.recordLaunch(activity: Activity) = OrderOperations.INSTANCE.createOrderAndOpen(orderSource) { _, orderId ->
    OrderActivity.Companion(null).startForOrder(activity, orderId)
}
