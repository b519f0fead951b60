package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel5.FilterViewModel
import androidx.room.Room
import app.databinding.PagerBindingBase
import app.finance2.AccountEntity
import app.finance2.CategoryEntity
import app.finance2.CurrencyEntity
import app.finance2.TransactionEntity
import app.finance2.TransactionType
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import net.pelrelin.money.presentation.ui.history.TransactionsSwipeFragment
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * M4: the history tab of the money MainActivity lists the operations of the filter (expenses at first, then transfers,
 * then all types through the app bar's type button); tapping an operation opens it in the transaction editor; the app
 * bar's accounts button narrows the list to one account's operations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class HistoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val currency = database.currencyDao().insertAll(listOf(CurrencyEntity(0, "", "USD", 840, 2, "US Dollar")))[0]
        val (cash, card) = database.accountDao().insertAll(listOf(
            AccountEntity(0, "", "Cash", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 100.0),
            AccountEntity(0, "", "Card", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 0.0)))
        val food = runBlocking { database.categoryDao().insert(CategoryEntity().apply { name = "Food" }) }
        val now = Date()
        database.operationDao().insertAll(listOf(
            TransactionEntity(0, "", "Lunch", "", card, food, null, TransactionType.Expense.ordinal, 0, now, now, now, 30.0, 30.0, 30.0),
            TransactionEntity(0, "", "Move", "", cash, null, card, TransactionType.Transfer.ordinal, 0, now, now, now, 20.0, 20.0, 20.0)))
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun historyFiltersByTypeAndOpensAnItem() {
        val activity = Program1Start.money().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_history
        // The filter starts on expenses.
        awaitRows(activity, 1, "Food", "30")

        ViewModelProvider(activity)[FilterViewModel::class.java].setTypeOperations(TransactionType.Transfer, true)
        awaitRows(activity, 1, "20")
        // The app bar's type button (cardFourth) steps from transfers to all types.
        activity.findViewById<android.view.View>(R.id.cardFourth)!!.performClick()
        val all = awaitRows(activity, 2, "30", "20")

        all[0].second.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("new_operations") is TransactionEditDialogFragment)

        // The app bar's accounts button (cardFirst): Card alone (the second account) keeps its own operation, the lunch.
        activity.findViewById<android.view.View>(R.id.cardFirst)!!.performClick()
        val accounts = ShadowDialog.getLatestDialog() as MaterialDialog
        accounts.getRecyclerView().apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(1).performClick()
        accounts.getActionButton(WhichButton.POSITIVE).performClick()
        awaitRows(activity, 1, "30")
    }

    @Test
    fun periodConfirmedInTheDatePickerStaysTheFiltersPeriod() {
        westOfUtc {
            val activity = Program1Start.money().get()
            val filter = ViewModelProvider(activity)[FilterViewModel::class.java]
            // A period of last year: March 10 to March 20.
            val year = Calendar.getInstance()[Calendar.YEAR] - 1
            filter.setStartPeriod(GregorianCalendar(year, Calendar.MARCH, 10).time)
            filter.setEndPeriod(GregorianCalendar(year, Calendar.MARCH, 20, 23, 59, 59).time, true)
            shadowOf(Looper.getMainLooper()).idle()

            // The app bar's period button (cardSecond) opens the picker on that period; confirmed as it is, it stays.
            activity.findViewById<android.view.View>(R.id.cardSecond)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = activity.supportFragmentManager.findFragmentByTag("date_picker") as MaterialDatePicker<*>
            picker.requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val period = filter.getFilterLiveData().value!!
            assertEquals(GregorianCalendar(year, Calendar.MARCH, 10).time, period.startPeriod)
            assertEquals(GregorianCalendar(year, Calendar.MARCH, 20, 23, 59, 59).apply { set(Calendar.MILLISECOND, 999) }.time, period.endPeriod)
        }
    }

    /** West of UTC, the period confirmed in the history tab's date picker starts on the first picked day. */
    @Test
    fun pickedPeriodStartsOnThePickedDay() {
        westOfUtc {
            val activity = Program1Start.money().get()
            activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_history
            shadowOf(Looper.getMainLooper()).idle()
            val swipe = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is TransactionsSwipeFragment }
            DataBindingUtil.getBinding<PagerBindingBase>(swipe.requireView())!!.secondButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The picker opens on the current month's first day to today and hands them back as UTC midnights.
            val picker = activity.supportFragmentManager.findFragmentByTag("date_picker") as MaterialDatePicker<*>
            picker.requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
            assertEquals(first.time, ViewModelProvider(activity)[FilterViewModel::class.java].getFilterLiveData().value!!.startPeriod)
        }
    }

    /** Runs [steps] west of UTC, where the picker's UTC midnights are the evening of the day before. */
    private fun westOfUtc(steps: () -> Unit) {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            steps()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Waits for the history list to show [count] operations whose texts hold [texts]; returns their texts and rows. */
    private fun awaitRows(activity: MainActivity, count: Int, vararg texts: String): List<Pair<String, android.view.View>> {
        var shown = emptyList<Pair<String, android.view.View>>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val history = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.firstOrNull { it is HistoryFragment }
            val list = history?.view?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull() }
            if (list != null) {
                // The operations' rows (not the day headers): all their texts, joined.
                shown = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.paymentTitle) != null }
                    .map { row -> views(row).filterIsInstance<TextView>().joinToString(" ") { it.text } to row }
                if (shown.size == count && texts.all { t -> shown.any { t in it.first } }) return shown
            }
            Thread.sleep(50)
        }
        throw AssertionError("history shows ${shown.map { it.first }}, not $count operations with ${texts.toList()}")
    }
}
