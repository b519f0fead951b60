package net.pelrelin.vp

import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** Program 1's start: BasicApp fills its Dagger injectors and starts Koin, whose shared module (app.di2) opens "vp". */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class BasicAppTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startsDaggerAndKoin() {
        val app = RuntimeEnvironment.getApplication() as BasicApp
        assertNotNull(app.supportFragmentInjector)
        // The AppDatabase definition blocks until the data transfer is done: resolved off the main thread.
        val db = Executors.newSingleThreadExecutor()
            .submit<AppDatabase> { KoinJavaComponent.get(AppDatabase::class.java) }.get()
        assertEquals("vp", db.openHelper.databaseName)
    }
}
