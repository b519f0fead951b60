package app.di

import android.app.Application
import androidx.room.Room
import app.budget2.BudgetQueries
import app.domain.category.CategoryRepository
import app.domain.category.OverviewRepository
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** V1/M2: BasicApp's release Koin module (AppModules.getModule()) builds what the money screens get from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // The "vp" AppDatabase comes from app.di2's shared module in BasicApp; an in-memory one stands in for it here.
        startKoin {
            androidContext(app)
            modules(AppModules.getModule(), module { single { database } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun releaseModuleBuildsTheMoneyDefinitions() {
        val koin = GlobalContext.get()
        // BudgetQueries gathers the seven budget queries, each built by its own factory over the repositories.
        val queries = koin.get<BudgetQueries>()
        assertSame(queries, koin.get<BudgetQueries>())
        assertNotNull(koin.get<MoneyDatabase>())
        assertNotNull(koin.get<OverviewRepository>().data.value)
        // The category repository reads the categories table of the database the module was given: empty here.
        assertEquals(0, koin.get<CategoryRepository>().findByFilter(null).size)
    }
}
