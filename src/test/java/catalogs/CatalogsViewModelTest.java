package catalogs;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import app.core.AppExecutors;

import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.nio.file.Files;

import net.pelrelin.vp.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * V10: the catalogs menu action lays the manufacturer's price PDFs in filesDir, where the list opens them from, and
 * fetches them from the user's "prices" folder in Firebase Storage (stubs/firebase keeps it in memory).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogsViewModelTest {

    @Test
    public void pricePdfsAreFetchedFromTheStoragePricesFolderIntoFilesDir() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CatalogsViewModel viewModel = new CatalogsViewModel.ViewModelFactory(AppDatabase.getInstance(app, new AppExecutors()))
                .create(CatalogsViewModel.class);
        File stored = new File(app.getCacheDir(), "stored.pdf");
        Files.write(stored.toPath(), new byte[] {1, 2, 3});
        // no user is signed in, so the uid segment is empty
        FirebaseStorage.getInstance().getReference().child("").child("prices").child("Прайс дилерам.pdf").putFile(Uri.fromFile(stored));

        viewModel.downloadPrices(app.getFilesDir());
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(app.getFilesDir(), "Прайс дилерам.pdf").toPath()));
    }
}
