package net.pelrelin.vp.manufacturers

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.ManufacturerItemBinding
import app.databinding.RecyclerListBinding
import com.google.firebase.firestore.FirebaseFirestore
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerListFragment
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturersActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** V7: the manufacturers screen lists the manufacturer profiles of Firestore "profiles", and a row's number is dialled. */
@RunWith(RobolectricTestRunner::class)
// its own sandbox, so the profile it puts into the in-memory Firestore reaches no other test
@Config(application = Application::class, instrumentedPackages = ["net.pelrelin.vp.manufacturers"])
class ManufacturersScreenTest {

    @Test
    fun manufacturerIsListedAndDialled() {
        FirebaseFirestore.getInstance().collection("profiles").document("m1")
            .set(mapOf("typeProfile" to 1, "name" to "Potolki Plus", "number" to "+70000000002"))
        val activity = Robolectric.buildActivity(ManufacturersActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentByTag(ManufacturerListFragment.getTag())!!
        val list = DataBindingUtil.getBinding<RecyclerListBinding>(fragment.requireView())!!.recycler
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = DataBindingUtil.getBinding<ManufacturerItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Potolki Plus", row.nameText.text.toString())
        row.selectButton.performClick()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+70000000002", dial.data.toString())
    }
}
