package net.pelrelin.money

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import app.budget2.BudgetQueries
import app.databinding.FormBinding
import app.filter.args.TransactionViewModel
import app.finance2.AccountEntity
import app.finance2.CategoryEntity
import app.finance2.CurrencyEntity
import app.finance2.TransactionType
import data.prefs.AppPreferences
import java.util.Date
import kotlinx.coroutines.runBlocking
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * M2: an expense is added, edited and deleted, and a transfer added, through the transaction editor's view model (made
 * by its own Factory, as TransactionEditDialogFragment makes it); the accounts screen of the money MainActivity shows
 * the balances follow.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so every account row is laid out.
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class TransactionsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private var accountId = 0L
    private var cardId = 0L
    private var categoryId = 0L

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val currency = database.currencyDao().insertAll(listOf(CurrencyEntity(0, "", "USD", 840, 2, "US Dollar")))[0]
        val ids = database.accountDao().insertAll(listOf(AccountEntity(0, "", "Cash", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 100.0),
            AccountEntity(0, "", "Card", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 0.0)))
        accountId = ids[0]
        cardId = ids[1]
        categoryId = runBlocking { database.categoryDao().insert(CategoryEntity().apply { name = "Food" }) }
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun expenseAddEditDeleteMovesTheBalance() {
        val activity = Program1Start.money().get()
        awaitRow(activity, "Cash", 100.0)

        // As the dialog does: the category goes in the factory's account slot, the account in its category slot.
        val editor = editor(activity, -1, categoryId, accountId)
        val item = editor.getTransactions().value!!
        item.total = 30.0
        val id = editor.insert(item)
        // The accounts screen sums what is dated up to its opening: it shows the new balance when opened again.
        awaitRow(open(), "Cash", 70.0)

        val edited = editor(activity, id, -1, -1)
        val loaded = await { edited.getTransactions().value }
        loaded.total = 45.0
        edited.update(loaded)
        awaitRow(open(), "Cash", 55.0)

        edited.remove(id)
        awaitRow(open(), "Cash", 100.0)

        // A transfer, as the dialog's transfer picker sets it (no category, the target account in parentId): it leaves
        // Cash and reaches Card. After saving, the editor holds a copy for the next entry (the dialog's repeat box).
        val transfer = editor(activity, -1, -1, accountId)
        transfer.insert(transfer.getTransactions().value!!.apply { kind = TransactionType.Transfer; accountId = null; parentId = cardId; total = 40.0 })
        assertEquals(cardId, transfer.getTransactions().value!!.parentId)
        awaitRow(open(), "Cash", 60.0)
        awaitRow(open(), "Card", 40.0)
    }

    /** The money MainActivity's add button opens the transaction editor, whose transfer chip makes it a transfer. */
    @Test
    fun transferChipSetsTheEditorsType() {
        val activity = Program1Start.money().get()
        activity.findViewById<android.view.View>(R.id.fab)!!.performClick()
        val dialog = await { activity.supportFragmentManager.findFragmentByTag("new_operations")?.view }
        val form = await { androidx.databinding.DataBindingUtil.getBinding<FormBinding>(dialog)?.takeIf { it.formData != null } }
        dialog.findViewById<android.view.View>(R.id.chip_transfer)!!.performClick()
        assertEquals(TransactionType.Transfer, form.formData!!.kind)
        // The binding's first and second chips are the income and expense chips, in that order.
        assertEquals(R.id.chip_income, form.chipOne.id)
        assertEquals(R.id.chip_expense, form.chipTwo.id)
    }

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun editor(activity: MainActivity, id: Long, first: Long, second: Long): TransactionViewModel {
        val koin = GlobalContext.get()
        val factory = TransactionViewModel.Factory(id, first, second, TransactionType.Expense, database,
            koin.get(BudgetQueries::class), koin.get(AppPreferences::class))
        val model = ViewModelProvider(ViewModelStore(), factory)[TransactionViewModel::class.java]
        model.getTransactions().observe(activity) {}
        return model
    }

    private fun <T> await(read: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing loaded")
    }
}
