package net.pelrelin.vp.presentations.ui

import android.os.Looper
import app.databinding.ConstraintPanelBinding
import app.menu2.MenuListFragment
import com.google.firebase.FirebaseApp
import net.pelrelin.vp.BasicApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import policy.PolicyFragment
import res.R

/** Program 1 starts (BasicApp, launcher MainActivity): a first run shows the policy screen; accepting it shows the home menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class MainActivityStartTest {
    @After
    fun tearDown() { stopKoin() } // BasicApp starts Koin once per process

    @Test
    fun firstRunShowsThePolicyThenTheMenu() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // as the manifest's FirebaseInitProvider does at start
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val shown = { controller.get().supportFragmentManager.findFragmentById(R.id.content_frame) }
            val policy = shown()
            assertTrue("$policy", policy is PolicyFragment)
            ConstraintPanelBinding.bind(policy!!.requireView()).button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("${shown()}", shown() is MenuListFragment)
        }
    }
}
