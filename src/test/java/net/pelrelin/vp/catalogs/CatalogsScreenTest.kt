package net.pelrelin.vp.catalogs

import android.app.Application
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import app.R
import app.core.AppExecutors
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.presentations.ui.catalogs.CatalogsActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start

/** V10 catalogs: the catalogs screen's download action writes the stored price files into the app's files. */
@RunWith(RobolectricTestRunner::class)
// its own sandbox, so the AppDatabase singleton it builds reaches no other test
@Config(application = Application::class, instrumentedPackages = ["net.pelrelin.vp.catalogs"])
class CatalogsScreenTest {

    @After
    fun tearDown() { stopKoin() }

    /** From Program 1's start: the home menu's catalogs row opens this screen, whose download fetches the price files
     *  from the account's "prices" folder in Storage. */
    @Test
    @Config(application = BasicApp::class)
    fun downloadFromTheHomeMenu() {
        Program1Start.home().use { home ->
            Program1Start.tapRow(home.get(), R.string.menu_catalogs)
            val activity = Program1Start.next(CatalogsActivity::class.java).get()
            val stored = java.io.File(activity.cacheDir, "stored.pdf").apply { writeText("dealers' prices") }
            val prices = FirebaseStorage.getInstance().reference.child(FirebaseAuth.getInstance().currentUser?.uid ?: "").child("prices")
            prices.child("Прайс дилерам.pdf").putFile(Uri.fromFile(stored))
            shadowOf(activity).clickMenuItem(R.id.action_download_prices)
            Program1Start.idle()
            // The operator's price, missing from Storage, leaves no empty file behind.
            assertEquals(1, activity.filesDir.list { _, name -> name.endsWith(".pdf") }!!.size)
            assertEquals("dealers' prices", java.io.File(activity.filesDir, "Прайс дилерам.pdf").readText())
        }
    }
}
