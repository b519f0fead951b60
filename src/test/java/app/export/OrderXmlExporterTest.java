package app.export;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.core.AppExecutors;
import export.ExportData;

import java.io.File;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executors;

import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.model.OrderItem;
import net.pelrelin.vp.model.view.OrderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * V8: an object saved in "vp" is exported as XML (the XML path of ExportDispatcher). Application instead of
 * BasicApp: the export needs only the database and the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderXmlExporterTest {

    @Test
    public void savedObjectIsWrittenToAnXmlFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app, new AppExecutors());
        OrderEntity order = new OrderEntity();
        order.setGId("g-1");
        order.setName("Object");
        order.setCity("Riga");
        order.setStreet("Brivibas");
        CustomerEntity customer = new CustomerEntity();
        customer.setFullName("Anna");
        // Room refuses the main thread; the customer goes in first, as EstimateRepository.createOrder does.
        int id = Executors.newSingleThreadExecutor().submit(() -> {
            order.setCustomerId((int) db.customerDao().insert(customer));
            return (int) db.orderDao().insert(order);
        }).get();

        LiveData<OrderItem> item = db.orderDao().loadOrderItem(id);
        item.observeForever(value -> { });
        for (int i = 0; i < 500 && item.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        OrderView view = new OrderView().fromOrderItem(item.getValue(), null);

        Uri uri = OrderXmlExporter.Companion.exportXml(app, new ExportData(), view, Collections.emptyList(),
                Collections.emptyList(), NumberFormat.getCurrencyInstance(Locale.US), false);

        assertNotNull(uri);
        String xml = new String(Files.readAllBytes(new File(app.getFilesDir(), "order_" + id + ".xml").toPath()), "UTF-8");
        assertTrue(xml, xml.contains("<city>Riga</city>") && xml.contains("<customerName>Anna</customerName>"));
    }
}
