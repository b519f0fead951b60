/*
 * Drives one category through create, edit and delete with a CategoryEditViewModel over a fresh
 * in-memory Room database, and checks each step by reading the category DAO directly. setUp builds
 * the database and hands it to startMoneyKoin, and tearDown stops Koin before closing the
 * database, so every test starts on an empty store. editor builds each view model in a
 * ViewModelStore of its own and observes its itemLiveData with the activity as owner. await idles
 * the main looper and polls until a read gives a non-null value, because the load, update and
 * removal finish later than the calls that start them.
 */
package net.pelrelin.money

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import app.budget2.CategoryEditUseCase
import app.budget3.CategoryRepository
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.CategoryEditViewModel
import net.pelrelin.vp.db.AppDatabase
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

/**
 * M6: a category with a monthly budget is created, renamed, given an icon and colour and archived, then deleted,
 * through the category editor's view model (made by its own Factory with the use case app.di binds, as
 * CategoryEditSheet makes it) beside the money MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the test's direct DAO reads, such as getById, run on the
        // test thread.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        // Koin is stopped so that the next test's startMoneyKoin can start a new context, since
        // Koin refuses a second start while one is running.
        stopKoin()
        database.close()
    }

    @Test
    fun categoryCreateEditArchiveDelete() {
        // setup() takes the activity through create, start and resume, so it is a started
        // LifecycleOwner whose observers receive values.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // A new category (id -1) starts from a blank entity.
        val created = editor(activity, -1)
        // The new entity is read without await, and item.id is checked right after insert, so the
        // test relies on insert writing the new id back onto this same object.
        val item = created.itemLiveData.value!!
        item.name = "Food"
        item.amount = 300.0
        created.insert(item)
        assertTrue(item.id > 0)
        assertEquals("Food", database.categoryDao().getById(item.id).name)

        val edited = editor(activity, item.id)
        // For an existing id the entity arrives later, so await polls until itemLiveData holds it.
        // The 300.0 amount must come back within 0.001.
        val loaded = await { edited.itemLiveData.value }
        assertEquals(300.0, loaded.amount, 0.001)
        loaded.name = "Groceries"
        loaded.isArchived = true
        loaded.iconName = "ic_food"
        loaded.iconColor = 0xFF00FF00
        edited.update(loaded)
        // takeIf gives null until every changed field is stored, so await keeps polling; after 100
        // rounds of 50 ms (about 5 s) it throws.
        await { database.categoryDao().getById(item.id).takeIf { it.name == "Groceries" && it.isArchived && it.iconName == "ic_food" && it.iconColor == 0xFF00FF00 } }

        edited.remove(item.id)
        await { database.categoryDao().getAll().takeIf { it.isEmpty() } }
    }

    private fun editor(activity: MainActivity, id: Long): CategoryEditViewModel {
        // The use case's repository wraps the same database the assertions read, so the view
        // model's writes reach that store.
        val factory = CategoryEditViewModel.Factory(id, database, CategoryEditUseCase(CategoryRepository(database)))
        // A new ViewModelStore on each call gives a fresh view model, so the editor for id -1 and
        // the editor for item.id are separate instances.
        val model = ViewModelProvider(ViewModelStore(), factory)[CategoryEditViewModel::class.java]
        // The empty observer makes itemLiveData active while the activity is started, so a source
        // that only loads while it is observed still delivers its value.
        model.itemLiveData.observe(activity) {}
        return model
    }

    private fun <T> await(read: () -> T?): T {
        // Each of the 100 rounds idles the main looper, tries the read, then sleeps 50 ms, so a
        // value that never arrives fails after about 5 seconds.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }
}
