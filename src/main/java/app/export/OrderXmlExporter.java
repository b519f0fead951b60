/*
 * Serializes an order, its measurements with their drawn lines, and its estimates into one XML
 * file, and returns a content URI that can be shared. exportXml drives an XmlSerializer through
 * nested start and end tags. It uses writeTag for each leaf value, so null values produce no
 * element, and formatDate for the two order dates. The file lives in the app's private files
 * directory and is exposed through FileProvider. An IOException anywhere in the write yields null
 * instead of a URI.
 */
package app.export;

import android.content.Context;
import android.net.Uri;
import android.util.Xml;

import androidx.core.content.FileProvider;

import export.ExportData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

import org.xmlpull.v1.XmlSerializer;

public final class OrderXmlExporter {
    public static final Companion Companion = new Companion();

    /**
     * Holds the XML helpers and keeps no state. Its private constructor leaves the static
     * Companion field as the only instance.
     */
    public static final class Companion {

        /**
         * Writes <tag>value</tag> with an empty namespace. When value is null it writes nothing,
         * so a missing field drops the element instead of leaving it empty. An empty string still
         * produces an empty element.
         */
        private final void writeTag(XmlSerializer serializer, String tag, String value) throws IOException {
            if (value != null) {
                serializer.startTag("", tag);
                serializer.text(value);
                serializer.endTag("", tag);
            }
        }

        /**
         * Builds the whole document in one pass. The file is named order_<id>.xml, for example
         * order_17.xml for id 17, so exporting the same order again overwrites the earlier file.
         * Only IOException is caught; other exceptions from the serializer or FileProvider reach
         * the caller.
         */
        public final Uri exportXml(Context context, ExportData exportData, OrderView orderView, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, boolean totalBlockEnabled) {
            try {
                final XmlSerializer serializer = Xml.newSerializer();
                File file = new File(context.getFilesDir(), "order_" + orderView.getId() + ".xml");
                // try-with-resources closes the stream even if a serializer call throws partway
                // through.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                // setOutput must be called before startDocument. The same UTF-8 name is used for
                // the stream encoding and for the declaration, so the bytes match what the header
                // states.
                serializer.setOutput(fos, "UTF-8");
                serializer.startDocument("UTF-8", true);
                // Turns on indented output. This only adds whitespace between elements and doesn't
                // change their content.
                serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                // Layout: <order> holds <orderDetails>, then <measurements>, then <estimates>.
                // Every start tag below has a matching end tag in reverse order, and the
                // serializer rejects an endTag that doesn't match the open element.
                serializer.startTag("", "order");
                serializer.startTag("", "orderDetails");
                OrderXmlExporter.Companion.writeTag(serializer, "id", String.valueOf(orderView.getId()));
                OrderXmlExporter.Companion.writeTag(serializer, "gId", orderView.getGId());
                OrderXmlExporter.Companion.writeTag(serializer, "status", String.valueOf(orderView.getStatus()));
                OrderXmlExporter.Companion.writeTag(serializer, "customerId", orderView.getCustomerId());
                OrderXmlExporter.Companion.writeTag(serializer, "customerName", orderView.getCustomerName());
                OrderXmlExporter.Companion.writeTag(serializer, "customerNumber", orderView.getCustomerNumber());
                // Money values go through the caller's NumberFormat, so their symbols and
                // separators depend on that format and aren't plain numbers.
                OrderXmlExporter.Companion.writeTag(serializer, "amount", currencyFormatter.format(orderView.getAmount()));
                OrderXmlExporter.Companion.writeTag(serializer, "profit", currencyFormatter.format(orderView.getProfit()));
                // formatDate returns null for an absent date, so that element is left out.
                OrderXmlExporter.Companion.writeTag(serializer, "installationDate", OrderXmlExporter.Companion.formatDate(orderView.getInstallationDate()));
                OrderXmlExporter.Companion.writeTag(serializer, "measurementDate", OrderXmlExporter.Companion.formatDate(orderView.getMeasurementDate()));
                OrderXmlExporter.Companion.writeTag(serializer, "area", String.valueOf(orderView.getArea()));
                OrderXmlExporter.Companion.writeTag(serializer, "perimeter", String.valueOf(orderView.getPerimeter()));
                OrderXmlExporter.Companion.writeTag(serializer, "city", orderView.getCity());
                OrderXmlExporter.Companion.writeTag(serializer, "description", orderView.getDescription());
                OrderXmlExporter.Companion.writeTag(serializer, "street", orderView.getStreet());
                OrderXmlExporter.Companion.writeTag(serializer, "entrance", orderView.getEntrance());
                OrderXmlExporter.Companion.writeTag(serializer, "house", orderView.getHouse());
                OrderXmlExporter.Companion.writeTag(serializer, "apartment", orderView.getApartment());
                OrderXmlExporter.Companion.writeTag(serializer, "storey", orderView.getStorey());
                serializer.endTag("", "orderDetails");
                serializer.startTag("", "measurements");
                // Writes one <measurement> per item in list order; an empty list still yields an
                // empty <measurements> element.
                for (MeasurementItem measurement : measurements) {
                    serializer.startTag("", "measurement");
                    OrderXmlExporter.Companion.writeTag(serializer, "id", String.valueOf(measurement.getId()));
                    OrderXmlExporter.Companion.writeTag(serializer, "gId", measurement.getGId());
                    OrderXmlExporter.Companion.writeTag(serializer, "orderId", String.valueOf(measurement.getOrderId()));
                    OrderXmlExporter.Companion.writeTag(serializer, "name", measurement.getName());
                    OrderXmlExporter.Companion.writeTag(serializer, "wallType", String.valueOf(measurement.getWallType()));
                    OrderXmlExporter.Companion.writeTag(serializer, "comment", measurement.getComment());
                    OrderXmlExporter.Companion.writeTag(serializer, "total", String.valueOf(measurement.getTotal()));
                    OrderXmlExporter.Companion.writeTag(serializer, "area", String.valueOf(measurement.getArea()));
                    OrderXmlExporter.Companion.writeTag(serializer, "perimeter", String.valueOf(measurement.getPerimeter()));
                    OrderXmlExporter.Companion.writeTag(serializer, "simpleLength", String.valueOf(measurement.getSimpleLength()));
                    OrderXmlExporter.Companion.writeTag(serializer, "simpleWidth", String.valueOf(measurement.getSimpleWidth()));
                    OrderXmlExporter.Companion.writeTag(serializer, "customArea", String.valueOf(measurement.getCustomArea()));
                    OrderXmlExporter.Companion.writeTag(serializer, "customPerimeter", String.valueOf(measurement.getCustomPerimeter()));
                    OrderXmlExporter.Companion.writeTag(serializer, "adjustingScaleAlongFirstLength", String.valueOf(measurement.getAdjustingScaleAlongFirstLength()));
                    OrderXmlExporter.Companion.writeTag(serializer, "autoAdjustmentOfDrawingBySizeModeSupported", String.valueOf(measurement.getAutoAdjustmentOfDrawingBySizeModeSupported()));
                    OrderXmlExporter.Companion.writeTag(serializer, "autoBuildingByTriangles", String.valueOf(measurement.getAutoBuildingByTriangles()));
                    OrderXmlExporter.Companion.writeTag(serializer, "autoAdjustmentOfDrawingBySize", String.valueOf(measurement.getAutoAdjustmentOfDrawingBySize()));
                    OrderXmlExporter.Companion.writeTag(serializer, "calcAreaByPolygon", String.valueOf(measurement.getCalcAreaByPolygon()));
                    OrderXmlExporter.Companion.writeTag(serializer, "findDiagonalsAutomatically", String.valueOf(measurement.getFindDiagonalsAutomatically()));
                    OrderXmlExporter.Companion.writeTag(serializer, "autoCalcLineLength", String.valueOf(measurement.getAutoCalcLineLength()));
                    OrderXmlExporter.Companion.writeTag(serializer, "scaleRatio", String.valueOf(measurement.getScaleRatio()));
                    // <shapes> and <diagonals> are always written, even when their list is null or
                    // empty, so both containers exist for every measurement. Each line becomes
                    // start and end coordinates taken from getStart and getStop.
                    serializer.startTag("", "shapes");
                    List<MyLine> shapes = measurement.getShapes();
                    if (shapes != null) {
                        for (MyLine myLine : shapes) {
                            serializer.startTag("", "shape");
                            OrderXmlExporter.Companion.writeTag(serializer, "startX", String.valueOf(myLine.getStart().getX()));
                            OrderXmlExporter.Companion.writeTag(serializer, "startY", String.valueOf(myLine.getStart().getY()));
                            OrderXmlExporter.Companion.writeTag(serializer, "endX", String.valueOf(myLine.getStop().getX()));
                            OrderXmlExporter.Companion.writeTag(serializer, "endY", String.valueOf(myLine.getStop().getY()));
                            serializer.endTag("", "shape");
                        }
                    }
                    serializer.endTag("", "shapes");
                    serializer.startTag("", "diagonals");
                    List<MyLine> diagonals = measurement.getDiagonals();
                    if (diagonals != null) {
                        for (MyLine myLine2 : diagonals) {
                            serializer.startTag("", "diagonal");
                            OrderXmlExporter.Companion.writeTag(serializer, "startX", String.valueOf(myLine2.getStart().getX()));
                            OrderXmlExporter.Companion.writeTag(serializer, "startY", String.valueOf(myLine2.getStart().getY()));
                            OrderXmlExporter.Companion.writeTag(serializer, "endX", String.valueOf(myLine2.getStop().getX()));
                            OrderXmlExporter.Companion.writeTag(serializer, "endY", String.valueOf(myLine2.getStop().getY()));
                            serializer.endTag("", "diagonal");
                        }
                    }
                    serializer.endTag("", "diagonals");
                    serializer.endTag("", "measurement");
                }
                serializer.endTag("", "measurements");
                serializer.startTag("", "estimates");
                // Estimates sit flat under <estimates>. They are linked back to measurements only
                // through the measurementId value.
                for (EstimateEntity estimateEntity : estimates) {
                    serializer.startTag("", "estimate");
                    OrderXmlExporter.Companion.writeTag(serializer, "id", String.valueOf(estimateEntity.getId()));
                    OrderXmlExporter.Companion.writeTag(serializer, "measurementId", String.valueOf(estimateEntity.getMeasurementId()));
                    OrderXmlExporter.Companion.writeTag(serializer, "name", estimateEntity.getName());
                    OrderXmlExporter.Companion.writeTag(serializer, "unit", String.valueOf(estimateEntity.getUnit()));
                    OrderXmlExporter.Companion.writeTag(serializer, "calculation", String.valueOf(estimateEntity.getCalculation()));
                    OrderXmlExporter.Companion.writeTag(serializer, "value", String.valueOf(estimateEntity.getValue()));
                    OrderXmlExporter.Companion.writeTag(serializer, "count", String.valueOf(estimateEntity.getCount()));
                    serializer.endTag("", "estimate");
                }
                serializer.endTag("", "estimates");
                serializer.endTag("", "order");
                // endDocument closes any start tags still open and flushes output. The explicit
                // flush then pushes buffered text to the stream before the URI is built.
                serializer.endDocument();
                serializer.flush();
                fos.close();
                // The FileProvider authority is the package name. The manifest's provider must
                // declare that same authority and a path covering the files directory, or
                // getUriForFile throws instead of returning a URI.
                return FileProvider.getUriForFile(context, String.valueOf(context.getPackageName()), file);
                }
            } catch (IOException e) {
                // A failed write gives a null URI, so the caller shows its failure message
                // instead of sharing.
                return null;
            }
        }

        /**
         * Returns null for a null date so writeTag skips the element. Otherwise it formats as
         * yyyy-MM-dd with a new SimpleDateFormat on each call, using the device's default locale.
         */
        private final String formatDate(Date date) {
            if (date == null) {
                return null;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }

        private Companion() {
        }

        // Rethrows the original exception without declaring it on the caller.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
