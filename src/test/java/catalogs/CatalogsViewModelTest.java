package catalogs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.AppExecutors;

import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

import net.pelrelin.vp.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * V10: the catalogs menu action lays the manufacturer's price PDFs in filesDir, where the list opens them from, and
 * syncs them with the user's "prices" folder in Firebase Storage (stubs/firebase keeps it in memory).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogsViewModelTest {

    @Test
    public void pricePdfsAreLaidInFilesDirAndTheStoragePricesFolder() {
        Application app = RuntimeEnvironment.getApplication();
        CatalogsViewModel viewModel = new CatalogsViewModel.ViewModelFactory(AppDatabase.getInstance(app, new AppExecutors()))
                .create(CatalogsViewModel.class);

        viewModel.downloadPrices(app.getFilesDir());
        shadowOf(Looper.getMainLooper()).idle();

        File dealers = new File(app.getFilesDir(), "Прайс дилерам.pdf");
        assertTrue(dealers.exists());
        File copy = new File(app.getCacheDir(), "copy.pdf");
        // no user is signed in, so the uid segment is empty
        FirebaseStorage.getInstance().getReference().child("").child("prices").child("Прайс дилерам.pdf").getFile(copy);
        assertTrue(copy.exists());
    }
}
