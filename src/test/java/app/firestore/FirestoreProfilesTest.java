package app.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.viewmodel2.ManufacturerListViewModel;

import java.util.List;

import net.pelrelin.vp.db.entity.ManufacturerModel;
import net.pelrelin.vp.domain.model.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * V7: a manufacturer's profile uploaded to Firestore "profiles" (stubs/firebase keeps it in memory) through
 * FirestoreProfiles is browsed in the manufacturers list, with its address joined; a dealer's profile is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirestoreProfilesTest {

    @Test
    public void uploadedManufacturerIsListed() {
        FirestoreProfiles profiles = new FirestoreProfiles();
        Profile maker = new Profile();
        maker.setUId("maker-1");
        maker.setName("Maker");
        maker.setTypeProfile(1);
        maker.setCity("Riga");
        maker.setStreet("Brivibas");
        profiles.uploadProfile(maker, null);
        Profile dealer = new Profile();
        dealer.setUId("dealer-1");
        dealer.setName("Dealer");
        profiles.uploadProfile(dealer, null);

        ManufacturerListViewModel viewModel = new ManufacturerListViewModel(RuntimeEnvironment.getApplication());
        viewModel.getLiveData().observeForever(list -> { });
        shadowOf(Looper.getMainLooper()).idle();

        List<? extends ManufacturerModel> listed = viewModel.getLiveData().getValue();
        // The store outlives a test (as the server would), so other tests' profiles may be listed too.
        ManufacturerModel listedMaker = null;
        for (ManufacturerModel m : listed) {
            assertNotEquals("Dealer", m.getName());
            if ("Maker".equals(m.getName())) listedMaker = m;
        }
        assertEquals("Riga, Brivibas", listedMaker.getFullAddress());
    }
}
