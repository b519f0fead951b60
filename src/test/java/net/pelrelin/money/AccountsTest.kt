package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.billing.BillingController
import app.billing.SyncServiceImpl
import app.budget2.AccountsUseCase
import app.budget2.BudgetQueries
import app.budget2.CategoriesUseCase
import app.budget2.GetBudgetItemsUseCaseHolder
import app.budget2.ObjectFilter
import app.finance2.AccountEntity
import app.finance2.CurrencyEntity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import data.prefs.AppPreferences
import java.lang.reflect.Proxy
import java.util.Date
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.account.AccountEditActivity
import net.pelrelin.money.presentation.ui.account.AccountEditFragment
import net.pelrelin.money.presentation.ui.account.AccountsFragment
import net.pelrelin.money.presentation.ui.account.AccountsViewModel
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * M3: the money MainActivity opens on its accounts screen, which lists each account with its balance; an account's
 * action sheet marks it favourite and sets its balance; the sort dialog groups the accounts by currency; the "add
 * account" menu item opens AccountEditActivity, whose saved account is listed the next time the screen opens.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so every account row is laid out.
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class AccountsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val currency = database.currencyDao().insertAll(listOf(CurrencyEntity(0, "", "USD", 840, 2, "US Dollar")))[0]
        database.accountDao().insertAll(listOf(AccountEntity(0, "", "Cash", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 100.0)))
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun accountsScreenShowsBalances() {
        val activity = Program1Start.money().get()
        val row = awaitRow(activity, "Cash")
        assertEquals("USD", row.second.findViewById<TextView>(R.id.currency_text)!!.text.toString())
        assertEquals(100.0, parseAmount(row.first), 0.001)

        // A tap opens the account's action sheet; its star makes the account the favourite.
        row.second.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("account_actions")!!
        sheet.requireView().findViewById<View>(R.id.favoriteButton)!!.performClick()
        for (i in 0 until 100) if (database.accountDao().getAll().first { it.name == "Cash" }.favorited) break else Thread.sleep(50)
        assertTrue(database.accountDao().getAll().first { it.name == "Cash" }.favorited)

        // Its balance button sets the current balance (kept as the start balance that gives it).
        sheet.requireView().findViewById<View>(R.id.balanceButton)!!.performClick()
        val amount = ShadowDialog.getLatestDialog() as MaterialDialog
        amount.getInputField().setText("80")
        amount.getActionButton(WhichButton.POSITIVE).performClick()
        awaitRow(activity, "Cash", 80.0)

        // The sort menu item's dialog: its last entry groups the accounts by currency.
        shadowOf(activity).clickMenuItem(R.id.action_additional)
        val modes = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        modes.measure(0, 0); modes.layout(0, 0, 1080, 1920)
        modes.getChildAt(modes.childCount - 1).performClick()
        assertEquals(AccountsViewModel.SortMode.SORT_BY_CURRENCY.code, org.koin.core.context.GlobalContext.get().get<AppPreferences>().accountSort)

        shadowOf(activity).clickMenuItem(R.id.action_add_account)
        val edit = Robolectric.buildActivity(AccountEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(AccountEditFragment.NAME_ID)!!.setText("Wallet")
        edit.findViewById<EditText>(AccountEditFragment.BALANCE_ID)!!.setText("250")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // the currencies load
        edit.findViewById<View>(AccountEditFragment.SAVE_ID)!!.performClick()
        assertTrue(edit.isFinishing)
        awaitRow(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "Wallet", 250.0)
    }

    @Test
    fun editRowOfTheActionSheetOpensTheEditor() {
        val activity = Program1Start.money().get()
        awaitRow(activity, "Cash").second.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet's rows: income, expense, edit.
        val sheet = activity.supportFragmentManager.findFragmentByTag("account_actions")!!
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.list)!!
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(2).performClick()
        assertEquals(AccountEditActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}

/** The beans of app.di's module that the money screens get (the module itself is not in the build yet). */
fun startMoneyKoin(app: Application, database: AppDatabase) {
    val prefs = AppPreferences(app)
    val beans = module {
            single { database }
            single { prefs }
            single<BillingController> { SyncServiceImpl(app, prefs) }
            // The accounts and transactions queries are app.di's own; the others are not read on these screens.
            single<BudgetQueries> {
                GetBudgetItemsUseCaseHolder(unused(), unused(), unused(), unused(), AccountsUseCase(database), CategoriesUseCase(database), unused())
            }
            single<ObjectFilter> { unused() }
        }
    // Under Program 1's BasicApp, whose start set Koin up, these beans stand in for its own.
    if (org.koin.core.context.GlobalContext.getOrNull() != null) org.koin.core.context.loadKoinModules(beans) else startKoin { modules(beans) }
}

inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
    throw UnsupportedOperationException("${T::class.java.simpleName}.${m.name} is not on this path")
} as T

/** Waits for the accounts list to show [name]; returns its balance text and row. */
fun awaitRow(activity: MainActivity, name: String, balance: Double? = null): Pair<String, android.view.View> {
    for (i in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it is AccountsFragment }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.accounts_list)!!
        for (c in 0 until list.childCount) {
            val row = list.getChildAt(c)
            val text = row.findViewById<TextView>(R.id.account_name)?.text?.toString()
            val shown = row.findViewById<TextView>(R.id.account_balance)?.text?.toString()
            if (text == name && shown != null && (balance == null || parseAmount(shown) == balance)) return shown to row
        }
        Thread.sleep(50)
    }
    throw AssertionError("account $name${balance?.let { " with $it" } ?: ""} not shown")
}

fun parseAmount(text: String): Double = text.filter { it.isDigit() || it == '.' || it == '-' }.toDouble()
