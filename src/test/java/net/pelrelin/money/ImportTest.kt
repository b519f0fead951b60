package net.pelrelin.money

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import java.io.ByteArrayInputStream
import net.pelrelin.money.presentation.ui.dataimport.ImportActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * M7 (restore): a database file shared to the money ImportActivity replaces the module's database file and says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        startMoneyKoin(app, database)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun sharedFileReplacesTheDatabase() {
        val backup = "SQLite format 3 backup".toByteArray()
        val uri = Uri.parse("content://shared/vp_backup.db")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(backup))
        val intent = Intent(app, ImportActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, uri)
        Robolectric.buildActivity(ImportActivity::class.java, intent).setup()
        val restored = app.getDatabasePath("vp")
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val toast = ShadowToast.getTextOfLatestToast()
            if (toast != null && "DbFileSize: ${backup.size}" in toast && restored.readBytes().contentEquals(backup)) return
            Thread.sleep(50)
        }
        throw AssertionError("db file ${restored.length()} bytes, toast [${ShadowToast.getTextOfLatestToast()}]")
    }
}
