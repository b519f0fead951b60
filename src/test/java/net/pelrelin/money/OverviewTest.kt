/*
 * Seeds an in-memory database with one USD account, an expense category named Food and a 30.0
 * Lunch expense dated now, then opens the reports tab of the money MainActivity and reads what its
 * OverviewFragment shows. The first test polls until both of the fragment's RecyclerViews mention
 * Food and 30. The second inserts a 45.0 Dinner while the tab is shown, waits for Food's card to
 * read 75 (30 + 45), taps the card and checks that the editor's config carries the Expense type.
 * lists and texts walk the view tree depth first, and await idles the main looper and retries for
 * about 5 seconds.
 */
package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.databinding.CardItemBinding
import app.finance2.AccountEntity
import app.finance2.CategoryEntity
import app.finance2.CurrencyEntity
import app.finance2.TransactionEntity
import app.finance2.TransactionType
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date
import kotlinx.coroutines.runBlocking
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.overview.OverviewFragment
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * M5 (overview): the reports tab of the money MainActivity shows the period's category totals and its recent operations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class OverviewTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    /**
     * The account id is kept from setUp so the second test can add an operation to the same
     * account.
     */
    private var cash = 0L
    /**
     * The category id is kept so that Dinner lands in Food, whose card total then grows from 30 to
     * 75.
     */
    private var food = 0L
    private val now = Date() // before the tab opens: its period ends at its opening

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // insertAll returns the new row ids; [0] is the currency's id, which the account then
        // refers to.
        val currency = database.currencyDao().insertAll(listOf(CurrencyEntity(0, "", "USD", 840, 2, "US Dollar")))[0]
        cash = database.accountDao().insertAll(listOf(
            AccountEntity(0, "", "Cash", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 100.0)))[0]
        // The insert is a suspend call, so runBlocking waits for it and returns the new id. Food's
        // type, Expense, is what the editor's config is checked against later.
        food = runBlocking { database.categoryDao().insert(CategoryEntity().apply { name = "Food"; type = TransactionType.Expense.ordinal }) }
        database.operationDao().insertAll(listOf(
            TransactionEntity(0, "", "Lunch", "", cash, food, null, TransactionType.Expense.ordinal, 0, now, now, now, 30.0, 30.0, 30.0)))
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun overviewShowsCategoryTotalsAndRecentOperations() {
        val activity = Program1Start.money().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_reports
        var categories = ""
        var operations = ""
        // The reports tab fills in later, so each round idles the looper and reads both lists
        // again, for up to 100 rounds of 50 ms.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val overview = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .firstOrNull { it is OverviewFragment }?.view
            if (overview != null) {
                // Its two lists: the categories (first) and the operations.
                val lists = lists(overview)
                categories = texts(lists[0])
                operations = texts(lists[1])
                // These are substring checks, so "30" also matches longer texts that contain it.
                // Both lists must hold both texts before the test passes.
                if ("Food" in categories && "30" in categories && "Food" in operations && "30" in operations) return
            }
            Thread.sleep(50)
        }
        // The failure message carries the last texts read, showing what the tab held when time ran
        // out.
        throw AssertionError("overview shows categories [$categories], operations [$operations]")
    }

    /** The list follows an operation added while it is shown (its category rows beside its section rows), and Food's
     *  card opens the editor as an expense. */
    @Test
    fun listFollowsAChangeAndACardOpensTheEditorAsItsType() {
        val activity = Program1Start.money().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_reports
        // Waits until the category list shows Food, so its rows exist before the new operation is
        // inserted.
        val cards = await { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .firstOrNull { it is OverviewFragment }?.view?.let { lists(it)[0] }?.takeIf { "Food" in texts(it) } }
        // The insert goes straight to the DAO on the test thread while the tab is shown; the list
        // must pick up the change by itself.
        database.operationDao().insertAll(listOf(
            TransactionEntity(0, "", "Dinner", "", cash, food, null, TransactionType.Expense.ordinal, 0, now, now, now, 45.0, 45.0, 45.0)))
        // 75 is 30 + 45, so the card matches only once its total includes Dinner.
        val card = await { (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { "Food" in texts(it) && "75" in texts(it) } }
        // The click goes to the binding's cardView, the view that opens the editor, rather than to
        // the row's root.
        DataBindingUtil.getBinding<CardItemBinding>(card)!!.cardView.performClick()
        // The editor opens as the card's type (TransactionEditDialogFragment's factory type).
        val editor = await { activity.supportFragmentManager.findFragmentByTag("new_operations") }
        // The editor's arguments hold a Config parcelable under "ARG_CONFIG". Its categoriesType
        // must be Expense.ordinal, the type Food was given in setUp.
        assertEquals(TransactionType.Expense.ordinal, editor.requireArguments().getParcelable<TransactionEditDialogFragment.Config>("ARG_CONFIG")!!.categoriesType)
    }

    private fun <T> await(read: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    /**
     * Parents come before their children, so the list follows the layout's tree order, and index 0
     * is the first RecyclerView found.
     */
    private fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A TextView gives its text, a ViewGroup joins its children's texts with spaces, and any other
     * view gives an empty string.
     */
    private fun texts(view: View): String = (view as? TextView)?.text?.toString()
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) } } ?: ""
}
