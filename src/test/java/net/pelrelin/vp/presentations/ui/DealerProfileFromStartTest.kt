package net.pelrelin.vp.presentations.ui

import androidx.databinding.DataBindingUtil
import app.databinding.ProfileFormBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.profile.ProfileActivity
import net.pelrelin.vp.presentations.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import res.R

/** V11 from Program 1's start: the bottom navigation's provider tab opens the dealer's own profile; its name, saved,
 *  is the signed-in user's document in Firestore "profiles". */
@RunWith(RobolectricTestRunner::class)
// its own sandbox, so the signed-in user and the profile it stores reach no other test
@Config(application = BasicApp::class, instrumentedPackages = ["net.pelrelin.vp.presentations.ui.profile"])
class DealerProfileFromStartTest {
    @After
    fun tearDown() { stopKoin() } // BasicApp starts Koin once per process

    @Test
    fun ownProfileIsSaved() {
        FirebaseAuth.getInstance().updateCurrentUser(object : FirebaseUser() {
            override fun getUid() = "dealer-7"
            override fun getEmail() = "dealer@shop.example"
            override fun getDisplayName() = "Dealer"
            override fun isAnonymous() = false
            override fun getMetadata() = null
        })
        val home = Program1Start.home().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_provider
        val screen = Program1Start.next(ProfileActivity::class.java).get()
        val form = DataBindingUtil.getBinding<ProfileFormBinding>(screen.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG)!!.requireView())!!
        form.noteInput.setText("Potolki Dealer") // the form's name field
        form.saveButton.performClick()
        Program1Start.idle()
        val saved = FirebaseFirestore.getInstance().collection("profiles").document("dealer-7").get()
        Program1Start.idle()
        assertEquals("Potolki Dealer", saved.result.getString("name"))
        assertEquals(0L, saved.result.getLong("typeProfile")) // the spinner's first type: listed among the dealers
    }
}
