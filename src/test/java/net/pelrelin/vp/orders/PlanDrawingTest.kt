package net.pelrelin.vp.orders

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.auth.AuthViewModel
import app.core.DataRepository
import app.core.OrderOperations
import app.drawing.events.MeasurementFragment
import app.license.AuthRepository
import app.license.AuthRepositoryImpl
import app.prefs.AppPreferences
import app.settings.AppSettings
import java.io.File
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** V4: a 400 x 300 room opened in the plan screen is drawn as a closed four-sided plan, saved as shapes and as a JPEG. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["net.pelrelin.vp.orders"])
class PlanDrawingTest {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun roomPlanIsDrawnAndSaved() {
        val app: Application = RuntimeEnvironment.getApplication()
        val repository = OrderData.repository()
        var order: String? = null
        OrderOperations.INSTANCE.createOrderAndOpen(repository) { _, orderId -> order = orderId }
        OrderData.await("the new order") { order != null }
        var room: String? = null
        OrderOperations.INSTANCE.saveMeasurement(repository, order, null, { room = it }, 400, 300, null, null, null, null, null, null)
        OrderData.await("the new measurement") { room != null }
        startKoin {
            androidContext(app)
            modules(module {
                single<DataRepository> { repository }
                single { AppPreferences(app) }
                single<AuthRepository> { AuthRepositoryImpl(app, get(), Auth(app, AppSettings(app))) }
                viewModel { AuthViewModel(app, get()) }
            })
        }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(res.R.style.AppTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, MeasurementFragment.newInstance(room!!, order!!, null)).commitNow()

        val db = AppDatabase.getInstance(app, null)
        OrderData.await("the saved plan") {
            OrderData.onDisk { db.measurementDao().loadMeasurementSync(room!!.toInt()) }.shapes?.size == 4
        }
        val saved = OrderData.onDisk { db.measurementDao().loadMeasurementSync(room!!.toInt()) }
        assertEquals(1400, saved.perimeter)
        assertTrue(File(app.filesDir, "$room.jpg").length() > 0)
    }
}
