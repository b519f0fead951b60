/*
 * Tests that exporting through ExportDispatcher writes a PDF to the cache folder and shares it.
 * Each export builds a PdfDocument whose native methods PdfEngineStandIn replaces: pages are drawn
 * on bitmap canvases, finished pages are counted, and the "written" file holds only "pages N".
 * sharedPdf takes the share chooser the export started, checks the shared file's name, and returns
 * that text, so each test asserts a page count. One test checks the toast shown when the XML file
 * cannot be written. FileProvider's root cache is cleared before and after each test.
 */
package pdfexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.export.ExportDispatcher;
import app.export.format.ExportFormat;
import export.CeilingsProjectExportParams;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * V8: an object's calculation is laid out as a PDF in the cache folder (a text page, a page per drawing) and shared, through
 * ExportDispatcher as the object screens call it; a note is shared as an invoice PDF. Robolectric has no native PDF
 * engine, so PdfDocument's pages are drawn on bitmap canvases here and writeTo records the page count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PdfExporterTest.PdfEngineStandIn.class)
public class PdfExporterTest {

    /**
     * Robolectric makes one shadow per PdfDocument, so each document counts its own pages.
     */
    @Implements(PdfDocument.class)
    public static class PdfEngineStandIn {
        /**
         * Counts finishPage calls on this document only; a page that was started but never
         * finished is not counted, and writeTo reports this number.
         */
        private int pages;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // A real ARGB bitmap of the page's width and height gives the exporter's drawing calls
            // somewhere to land.
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            // Page has no public constructor, so it is built by reflection around that canvas and
            // the page info the exporter passed.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class, from(Canvas.class, canvas),
                    from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            // Each finished page adds one.
            pages++;
        }

        @Implementation
        protected void writeTo(OutputStream out) throws java.io.IOException {
            // With two finished pages the file's bytes are exactly "pages 2" in UTF-8, which the
            // tests compare as a string.
            out.write(("pages " + pages).getBytes("UTF-8"));
        }

        /**
         * Nothing native was allocated, so closing has nothing to release.
         */
        @Implementation
        protected void close() {
        }
    }

    /** FileProvider keeps each authority's roots for the process; each test has its own data folder. */
    @Before
    @After
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void calculationIsWrittenAsPdfAndShared() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderView order = new OrderView();
        order.setGId("g-7");
        order.setCity("Riga");
        order.setCustomerName("Anna");
        order.setArea(1250.0);
        MeasurementItem kitchen = new MeasurementItem();
        kitchen.setId(3);
        kitchen.setName("Kitchen");
        kitchen.setArea(1250);
        EstimateEntity film = new EstimateEntity(1, 3, "Film", 0, 0, 9.0, 5.0, null);
        // A fractional count goes through the calculation text.
        film.setCount(12.5);

        // the calculation: one text page, then one page for the measurement's drawing
        assertEquals("pages 2", export(activity, ExportDispatcher.DocumentType.CEILINGS_CALCULATE, order, kitchen, film));

        // A note is exported as an invoice with US currency formatting, and the shared file's name
        // must contain the note's title.
        Note card = new Note();
        card.setTitle("Card");
        new InvoicePdfExporter(activity).exportInvoice(new ExportDocumentData("Seller", "", "", "", "", "", card, true,
                NumberFormat.getCurrencyInstance(Locale.US)));
        // sharedPdf consumes each started activity in turn, so this reads the invoice's chooser,
        // not the calculation's.
        assertEquals("pages 1", sharedPdf(activity, "Card"));
    }

    @Test
    public void longCalculationKeepsItsLastLinesOnAPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderView order = new OrderView();
        order.setCity("Riga");
        MeasurementItem hall = new MeasurementItem();
        hall.setId(4);
        hall.setName("Hall");
        ArrayList<EstimateEntity> lines = new ArrayList<>();
        // Creates 159 positions numbered 1 to 159, all built with the same second argument and
        // unit values.
        for (int i = 1; i <= 159; i++) lines.add(new EstimateEntity(i, 4, "Line " + i, 0, 0, 1.0, 1.0, null));

        // 159 positions make a text of 199 lines: five pages of 49 lines, then the drawing's page
        assertEquals("pages 6", export(activity, ExportDispatcher.DocumentType.CEILINGS_CALCULATE, order, hall, lines));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy graphics mode lays every line out unwrapped
    public void commentWithLongLinesTakesTheTextPagesItsWrappedLinesNeed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderView order = new OrderView();
        order.setCity("Riga");
        // Twelve lines of 420 characters each, since the 21-character phrase is repeated 20 times,
        // are joined by newlines.
        order.setDescription(String.join("\n", Collections.nCopies(12, "A long comment line. ".repeat(20))));

        // under 49 lines of text, but each comment line wraps to several lines of the page's width: two text pages
        ExportDispatcher.INSTANCE.exportOrder(activity, ExportFormat.Pdf, ExportDispatcher.DocumentType.CEILINGS_CALCULATE, order,
                null, Collections.emptyList(), Collections.emptyList(), NumberFormat.getCurrencyInstance(Locale.US),
                new CeilingsProjectExportParams(), false);
        // The file name holds the order's city, as in the other calculation exports.
        assertEquals("pages 2", sharedPdf(activity, "Riga"));
    }

    @Test
    public void xmlThatCannotBeWrittenShowsTheFailureToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderView order = new OrderView();
        order.setId(9);
        // A folder in the place of the order's XML file makes the write fail.
        assertTrue(new File(activity.getFilesDir(), "order_9.xml").mkdirs());
        ExportDispatcher.INSTANCE.exportOrder(activity, ExportFormat.XML, ExportDispatcher.DocumentType.CEILINGS_CALCULATE, order,
                null, Collections.emptyList(), Collections.emptyList(), NumberFormat.getCurrencyInstance(Locale.US),
                new CeilingsProjectExportParams(), false);
        // The exact toast text is compared, so changing the message breaks this test.
        assertEquals("Failed to generate XML", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Wraps the single line in a one-element list for the list overload.
     */
    private static String export(Activity activity, ExportDispatcher.DocumentType type, OrderView order, MeasurementItem item,
                                 EstimateEntity line) throws Exception {
        return export(activity, type, order, item, Collections.singletonList(line));
    }

    private static String export(Activity activity, ExportDispatcher.DocumentType type, OrderView order, MeasurementItem item,
                                 java.util.List<EstimateEntity> lines) throws Exception {
        // The measurement always goes in as a one-element list; the other arguments match the ones
        // the other tests pass.
        ExportDispatcher.INSTANCE.exportOrder(activity, ExportFormat.Pdf, type, order, null, Collections.singletonList(item),
                lines, NumberFormat.getCurrencyInstance(Locale.US), new CeilingsProjectExportParams(), false);
        // Every order passed to this helper has the city "Riga", which the shared file name must
        // contain.
        return sharedPdf(activity, "Riga");
    }

    private static String sharedPdf(Activity activity, String namePart) throws Exception {
        // The started activity is the chooser, and the send intent it wraps carries the shared
        // URIs.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Only the first URI is checked, and its last path segment is taken as a file name
        // directly inside the cache folder.
        String name = uris.get(0).getLastPathSegment();
        // The name is the failure message, so a wrong name shows up in the test report.
        assertTrue(name, name.contains(namePart) && name.endsWith(".pdf"));
        return new String(Files.readAllBytes(new File(activity.getCacheDir(), name).toPath()), "UTF-8");
    }
}
