/*
 * Seeds an in-memory Room database with one account and one income transaction dated now, and
 * binds it through startMoneyKoin. It then navigates the money MainActivity to the report details
 * destination and polls the main looper until AnalyticsFragment's list shows its three cards.
 * setUp and tearDown limit the database and the Koin context to a single test. Card texts come
 * from two recursive helpers: one finds the first RecyclerView, and the other joins every TextView
 * under a view.
 */
package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.finance2.AccountEntity
import app.finance2.CurrencyEntity
import app.finance2.TransactionEntity
import app.finance2.TransactionType
import java.util.Date
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.analytics.AnalyticsFragment
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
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
 * M5 (analytics): the money MainActivity opens its report details; AnalyticsFragment shows the period's income,
 * expenses and monthly difference of the accounts, one card each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h2000dp")
class AnalyticsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val currency = database.currencyDao().insertAll(listOf(CurrencyEntity(0, "", "RUB", 643, 2, "Rouble")))[0]
        val cash = database.accountDao().insertAll(listOf(
            AccountEntity(0, "", "Cash", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 100.0)))[0]
        // The transaction is dated now, so it lies in the period the report covers, and the income
        // card is expected to contain its 3000.
        val now = Date()
        database.operationDao().insertAll(listOf(
            TransactionEntity(0, "", "Salary", "", cash, null, null, TransactionType.Income.ordinal, 0, now, now, now, 3000.0, 3000.0, 3000.0)))
        // Under the plain Application configured here no Koin is running, so startMoneyKoin starts
        // one.
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun reportDetailsShowIncomeExpensesAndDifference() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.navigation_report_details)
        var texts = emptyList<String>()
        // Up to 100 rounds of idling and 50 ms sleeps, about five seconds, give the report time to
        // load; the first round that matches returns.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = host.childFragmentManager.fragments.firstOrNull { it is AnalyticsFragment }?.view
                ?.let { findList(it) }
            texts = (0 until (list?.childCount ?: 0)).map { (list!!.getChildAt(it).findViewsText()) }
            // The match is loose: it checks the card order income, expenses, profit, and only a 3
            // from the salary, so grouping or decimals in the formatted amount still pass.
            if (texts.size == 3 && app.getString(R.string.income) in texts[0] && "3" in texts[0] &&
                app.getString(R.string.expenses) in texts[1] && app.getString(R.string.profit) in texts[2]) return
            Thread.sleep(50)
        }
        throw AssertionError("analytics shows $texts")
    }

    /**
     * Depth-first: returns the view itself if it is a RecyclerView, otherwise the first match
     * among its children, or null.
     */
    private fun findList(view: android.view.View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    private fun android.view.View.findViewsText(): String = (this as? TextView)?.text?.toString()
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { g.getChildAt(it).findViewsText() } } ?: ""
}
