/*
 * Exercises the More tab of the money MainActivity under BasicApp. The premium row must start
 * LicenseActivity, and the settings' account and backup rows must start the FirebaseUI sign-in.
 * Signed in, a backup upload must match the local "vp" database file byte for byte, and a restore
 * must write those bytes back. Two tests pass the in-memory database field to startMoneyKoin,
 * while the cloud test clears AppDatabase's static sInstance so the app opens its own "vp" file.
 * tearDown signs out, clears sInstance, stops Koin and closes the in-memory database, so neither a
 * signed-in user nor a cached database carries into the next test.
 */
package net.pelrelin.money

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.auth.SignInHelper
import app.finance2.CurrencyEntity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.FirebaseUserMetadata
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.concurrent.Executors
import net.pelrelin.money.presentation.ui.preferences.SettingsActivity
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.license.LicenseActivity
import net.pelrelin.money.presentation.ui.more.MoreFragment
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** M7 (more menu): the More tab of the money MainActivity lists the premium row while nothing is bought, and it opens the
 *  licence screen; its settings item leads to the sign-in and, signed in, to a cloud backup written and restored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class, qualifiers = "w411dp-h2000dp")
class MoreTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) // the restore closed this test's "vp"
        stopKoin()
        database.close()
    }

    @Test
    fun premiumRowOfTheMoreTabOpensTheLicenceScreen() {
        startMoneyKoin(app, database)
        val activity = Program1Start.money().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_more
        val title = app.getString(R.string.premium_item_title)
        // The tab's fragment and its list appear later, so each round idles the looper and
        // searches again. After 100 rounds of 50 ms the test fails.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val more = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .firstOrNull { it is MoreFragment }
            val list = (more?.view as? ViewGroup)?.let { rows(it) }
            // A row matches when the premium title appears anywhere in its joined texts, even
            // alongside other text.
            val row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { title in texts(it) } }
            if (row != null) {
                row.performClick()
                // nextStartedActivity takes the intent the click recorded. Only its component's
                // class name is compared; extras and flags are not.
                assertEquals(LicenseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                return
            }
            Thread.sleep(50)
        }
        throw AssertionError("the More tab shows no premium row")
    }

    @Test
    fun settingsOfTheMoreTabSignInAndBackUpToTheCloud() {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) // this test's own "vp" file
        val activity = Program1Start.money().get()
        val settings = settingsOfTheMoreTab(activity)
        val main = settings.supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat
        main.findPreference<Preference>("account")!!.performClick()
        // generateSequence calls nextStartedActivityForResult until it returns null, which ends
        // the sequence. first skips earlier launches with other request codes and throws if none
        // matches.
        val signIn = generateSequence { shadowOf(settings).nextStartedActivityForResult }.first { it.requestCode == SignInHelper.getSignInRequestCode() }
        assertEquals("com.firebase.ui.auth.KickoffActivity", signIn.intent.component!!.className)
        // The sign-in screen (FirebaseUI, a stand-in here) signs the user in and answers RESULT_OK.
        FirebaseAuth.getInstance().updateCurrentUser(object : FirebaseUser() {
            // The uid "u1" fixes the storage path read back below, user/u1/backup/vp_backup.db.
            override fun getUid() = "u1"; override fun getEmail() = "u1@example.com"; override fun getDisplayName() = "U One"
            override fun isAnonymous() = false; override fun getMetadata(): FirebaseUserMetadata? = null
        })
        // receiveResult delivers RESULT_OK for the same intent to the settings activity, as if the
        // sign-in screen had returned.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        main.findPreference<Preference>("BackupRestoreFragment")!!.performClick()
        Program1Start.idle()
        val backup = settings.supportFragmentManager.fragments.first { it is SettingsActivity.BackupRestoreFragment } as PreferenceFragmentCompat
        backup.findPreference<Preference>("create_backup")!!.performClick()
        // The backup counts as finished only once the latest toast is the backup_saved text.
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.backup_saved) }
        val vp = app.getDatabasePath("vp")
        val cloud = File.createTempFile("cloud", ".db")
        // Downloads the uploaded backup stored under the signed-in uid into a temp file, which
        // must equal the local vp file byte for byte.
        FirebaseStorage.getInstance().reference.child("user/u1/backup/vp_backup.db").getFile(cloud)
        assertArrayEquals(vp.readBytes(), cloud.readBytes())
        // A currency added after the backup is gone once the backup is restored, and the app starts again.
        Executors.newSingleThreadExecutor().submit { GlobalContext.get().get<AppDatabase>().currencyDao().insertAll(listOf(CurrencyEntity(0, "", "CHF", 756, 2, "Franc"))) }.get()
        repeat(10) { Program1Start.idle(); Thread.sleep(50) } // the screens' lists read the new row first
        backup.findPreference<Preference>("restore_from_backup")!!.performClick()
        // The restore counts as finished once the next started activity carries
        // FLAG_ACTIVITY_CLEAR_TASK. The flags default to 0 while no activity has started.
        await { ((shadowOf(settings).nextStartedActivity?.flags ?: 0) and Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 }
        // After the restore, vp must equal the downloaded backup again, which means the CHF row
        // added after the backup is gone.
        assertArrayEquals(cloud.readBytes(), vp.readBytes())
    }

    /** Signed out, the settings' backup screen opens, and its backup and restore rows start the sign-in. */
    @Test
    fun backupScreenSignedOutStartsTheSignIn() {
        startMoneyKoin(app, database)
        val activity = Program1Start.money().get()
        val settings = settingsOfTheMoreTab(activity)
        val main = settings.supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat
        main.findPreference<Preference>("BackupRestoreFragment")!!.performClick()
        Program1Start.idle()
        val backup = settings.supportFragmentManager.fragments.first { it is SettingsActivity.BackupRestoreFragment } as PreferenceFragmentCompat
        // Both rows are clicked while signed out, and each click must start its own sign-in
        // request with the sign-in request code.
        for (row in listOf("create_backup", "restore_from_backup")) {
            backup.findPreference<Preference>(row)!!.performClick()
            val signIn = generateSequence { shadowOf(settings).nextStartedActivityForResult }.first { it.requestCode == SignInHelper.getSignInRequestCode() }
            assertEquals("com.firebase.ui.auth.KickoffActivity", signIn.intent.component!!.className)
        }
    }

    /** The More tab's settings item opens the money settings. */
    private fun settingsOfTheMoreTab(activity: MainActivity): SettingsActivity {
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_more
        Program1Start.idle()
        // clickMenuItem fires the action_settings options item on the activity, and
        // Program1Start.next returns the SettingsActivity that it starts.
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        return Program1Start.next(SettingsActivity::class.java).get()
    }

    private fun await(done: () -> Boolean) {
        // Each of the 100 rounds idles first and then checks the condition, so work posted by the
        // last step runs before each check; the wait gives up after about 5 seconds.
        repeat(100) { Program1Start.idle(); if (done()) return; Thread.sleep(50) }
        throw AssertionError("not done")
    }

    /**
     * Searches depth first: the view itself if it is a RecyclerView, otherwise the first one found
     * among its children in order, or null.
     */
    private fun rows(view: ViewGroup): RecyclerView? = view as? RecyclerView
        ?: (0 until view.childCount).firstNotNullOfOrNull { (view.getChildAt(it) as? ViewGroup)?.let { g -> rows(g) } }

    /**
     * A TextView gives its text, a ViewGroup joins its children's texts with spaces, and any other
     * view gives an empty string.
     */
    private fun texts(view: View): String = (view as? TextView)?.text?.toString()
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) } } ?: ""
}
