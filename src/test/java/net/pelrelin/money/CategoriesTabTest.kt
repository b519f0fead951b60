/*
 * Seeds an in-memory database with one account, an expense category Food and a 30 expense in it.
 * It opens the money MainActivity through Program1Start, switches to the Categories tab and polls
 * until the tab shows Food with 30. It then drives the category sheet: it fills in the name and
 * budget, taps the first icon in the icon picker, opens the colour picker, saves, and polls the
 * database for the new row. Koin holds startMoneyKoin's beans plus a ParamsFilter for the sheet,
 * and tearDown stops Koin and closes the database.
 */
package net.pelrelin.money

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.finance2.AccountEntity
import app.finance2.CategoryEntity
import app.finance2.CurrencyEntity
import app.finance2.TransactionEntity
import app.finance2.TransactionType
import app.budget2.CategoryEditUseCase
import app.budget2.ParamsFilter
import app.budget3.CategoryRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date
import kotlinx.coroutines.runBlocking
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.CategoriesFragment
import net.pelrelin.money.presentation.ui.categories.CategoryEditSheet
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * M6 (categories tab): the Categories tab of the money MainActivity lists the categories with the period's spending on each,
 * and its add action opens the category sheet, which saves a new category with its monthly budget amount and the icon
 * picked in its icon picker; its colour picker opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class CategoriesTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val currency = database.currencyDao().insertAll(listOf(CurrencyEntity(0, "", "USD", 840, 2, "US Dollar")))[0]
        val cash = database.accountDao().insertAll(listOf(
            AccountEntity(0, "", "Cash", 0, currency, "", true, false, false, Date(0), Date(0), 0, 0, 100.0)))[0]
        // The insert runs inside runBlocking, so its result exists before the transaction below
        // uses it as its category.
        val food = runBlocking { database.categoryDao().insert(CategoryEntity().apply { name = "Food"; type = TransactionType.Expense.ordinal }) }
        val now = Date()
        database.operationDao().insertAll(listOf(
            TransactionEntity(0, "", "Lunch", "", cash, food, null, TransactionType.Expense.ordinal, 0, now, now, now, 30.0, 30.0, 30.0)))
        // BasicApp already has Koin running, so startMoneyKoin loads its beans into it, and the
        // ParamsFilter module is then added on top.
        startMoneyKoin(app, database)
        // the category sheet's use case, as app.di binds it
        loadKoinModules(module { single<ParamsFilter> { CategoryEditUseCase(CategoryRepository(database)) } })
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun categoriesTabListsSpendingAndAddsACategoryWithItsBudget() {
        val activity = Program1Start.money().get()
        // Setting selectedItemId acts like a tap on the Categories tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_categories
        var shown = ""
        var categories: CategoriesFragment? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            categories = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .firstOrNull { it is CategoriesFragment } as CategoriesFragment?
            shown = categories?.view?.let { texts(it) } ?: ""
            // This is a substring check, so formatted amounts such as 30.00 still match.
            if ("Food" in shown && "30" in shown) break
            Thread.sleep(50)
        }
        // The loop can also end by running out of rounds, so the condition is checked again here.
        if (!("Food" in shown && "30" in shown)) throw AssertionError("categories tab shows [$shown]")

        // Its add action opens the category sheet: name and monthly budget amount.
        categories!!.onOptionsItemSelected(RoboMenuItem(R.id.addCategory))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is looked up by its tag only after idling has committed its transaction;
        // getBinding gives direct access to its inputs.
        val form = CategoryEditSheet.getBinding(activity.supportFragmentManager.findFragmentByTag("category_edit") as CategoryEditSheet)
        form.nameInput.setText("Rent")
        form.amountInput.setText("500")
        // Its icon picker lists the icons, and the one tapped is the category's; its colour picker opens.
        form.detailsContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val icons = activity.supportFragmentManager.findFragmentByTag("icon_color_picker_fragment")!!.requireView() as RecyclerView
        // Measuring and laying out at exactly 1000 by 1000 px makes the RecyclerView create its
        // rows, so getChildAt(0) is not null.
        icons.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        icons.layout(0, 0, 1000, 1000)
        icons.getChildAt(0).performClick()
        // The tapped icon's name, read back from the sheet's model, is what the saved row must
        // carry.
        val icon = form.model!!.iconName!!
        form.separator.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The save is checked in the database: up to 100 rounds of 50 ms look for Rent with amount
        // 500.0 and that icon.
        form.actionButton.performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (database.categoryDao().getAll().any { it.name == "Rent" && it.amount == 500.0 && it.iconName == icon }) return
            Thread.sleep(50)
        }
        throw AssertionError("categories saved: ${database.categoryDao().getAll().map { it.name + "=" + it.amount }}")
    }

    /**
     * Depth-first join, with spaces, of every TextView's text under the view; other leaves add
     * empty strings.
     */
    private fun texts(view: View): String = (view as? TextView)?.text?.toString()
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) } } ?: ""
}
