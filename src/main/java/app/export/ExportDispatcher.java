/*
 * Turns an order into a document in one of several formats and either shares or saves it.
 * exportOrder first fills an ExportData header with the dealer's name, mail, phone and formatted
 * address from the Profile, plus the order's global id. It then passes that header, the order, its
 * measurements and its estimates to one exporter chosen by ExportFormat, and for PDF also by
 * DocumentType. XML is written by OrderXmlExporter and offered through a share chooser here; the
 * other formats hand the whole job to their own exporter classes. One instance is shared through
 * INSTANCE.
 */
package app.export;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.export.format.ExportFormat;
import export.CeilingsProjectExportParams;
import export.ExportData;
import app.export2.TxtExporter;
import app.purchase.AddressFormatter;

import java.text.NumberFormat;
import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.Profile;
import net.pelrelin.vp.model.view.OrderView;

import pdfexport.PdfExporter;
import pdfexport.PdfExporter2;

public final class ExportDispatcher {
    /**
     * The constructor is private, so this is the only instance and callers reach exportOrder
     * through it.
     */
    public static final ExportDispatcher INSTANCE = new ExportDispatcher();

    /**
     * Used only for PDF output: CEILINGS_CALCULATE goes to PdfExporter and
     * BUSINESS_PROPOSAL_GENERALE to PdfExporter2; the other formats ignore it.
     */
    public enum DocumentType {
        CEILINGS_CALCULATE,
        BUSINESS_PROPOSAL_GENERALE
    }

    private ExportDispatcher() {
    }

    // Uses default export params when bit 8 of the mask is set.
    public static void exportOrder$default(ExportDispatcher exportDispatcher, Activity activity, ExportFormat exportFormat, DocumentType documentType, OrderView orderView, Profile profile, List list, List list2, NumberFormat numberFormat, CeilingsProjectExportParams ceilingsProjectExportParams, boolean totalBlockEnabled, int mask, Object marker) {
        // 256 is 1 << 8. Other bits of the mask and the marker argument aren't read here, and the
        // caller's params pass through unchanged when the bit is clear.
        if ((mask & 256) != 0) {
            ceilingsProjectExportParams = new CeilingsProjectExportParams(false, false, false, false, false, false, false, false, false, 511, null);
        }
        exportDispatcher.exportOrder(activity, exportFormat, documentType, orderView, profile, list, list2, numberFormat, ceilingsProjectExportParams, totalBlockEnabled);
    }

    /**
     * Writes the order to an XML file and offers its URI to other apps as text/xml. When the
     * writer returns null, a short toast is shown and nothing is shared.
     */
    private final void shareXml(Context context, ExportData exportData, OrderView orderView, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, boolean totalBlockEnabled) {
        OrderXmlExporter.Companion companion = OrderXmlExporter.Companion;
        Uri xmlUri = companion.exportXml(context, exportData, orderView, measurements, estimates, currencyFormatter, totalBlockEnabled);
        if (xmlUri != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/xml");
            sendIntent.putExtra(Intent.EXTRA_STREAM, xmlUri);
            // The flag grants the receiving app read access to the content URI; without it the
            // target can't open the file.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // createChooser makes the system show the app picker every time rather than reusing a
            // remembered default.
            context.startActivity(Intent.createChooser(sendIntent, "Share XML"));
            return;
        }
        Toast.makeText(context, "Failed to generate XML", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns as soon as the chosen exporter call finishes. exportParams must be non-null for XML,
     * Txt, Mail and JPG, because those branches read getTotalBlockEnabled from it. The two PDF
     * branches use the totalBlockEnabled argument instead, and Txt receives both values.
     */
    public final void exportOrder(Activity context, ExportFormat typeExport, DocumentType typeDocument, OrderView order, Profile profile, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, CeilingsProjectExportParams exportParams, boolean totalBlockEnabled) {
        ExportData exportData = new ExportData(null, null, null, null, null, null, null, null, 255, null);
        // str stays empty unless the profile has a phone number, mirroring the name and mail
        // fallbacks above.
        String str = "";
        String name;
        // A null profile or a null field becomes an empty string, so every dealer field set on
        // ExportData is non-null.
        if (profile == null || (name = profile.getName()) == null) {
            name = "";
        }
        exportData.setDealerTitle(name);
        String mail;
        if (profile == null || (mail = profile.getMail()) == null) {
            mail = "";
        }
        exportData.setDealerEmail(mail);
        String number;
        if (profile != null && (number = profile.getNumber()) != null) {
            str = number;
        }
        exportData.setDealerPhoneNumber(str);
        AddressFormatter addressFormatter = AddressFormatter.instance;
        // With no profile every address part is null. The fourth part is always passed as null and
        // the last flag as true.
        exportData.setDealerAddress(addressFormatter.format(context, profile != null ? profile.getCity() : null, profile != null ? profile.getStreet() : null, null, profile != null ? profile.getHouse() : null, profile != null ? profile.getRoom() : null, profile != null ? profile.getLevel() : null, true));
        // The order's global id, not its numeric id, becomes the dealer order id shown in exports.
        exportData.setDealerOrderId(order.getGId());
        switch (typeExport) {
            case Pdf:
                switch (typeDocument) {
                    case CEILINGS_CALCULATE:
                        new PdfExporter(context).export(exportData, order, measurements, estimates, currencyFormatter, exportParams, totalBlockEnabled);
                        return;
                    case BUSINESS_PROPOSAL_GENERALE:
                        PdfExporter2.exportDocument$default(new PdfExporter2(context), exportData, order, measurements, estimates, currencyFormatter, exportParams, totalBlockEnabled, false, 128, null);
                        return;
                    default:
                        return;
                }
            case XML:
                shareXml(context, exportData, order, measurements, estimates, currencyFormatter, exportParams.getTotalBlockEnabled());
                return;
            case Txt:
                TxtExporter exporter = new TxtExporter(context, exportData, order, measurements, estimates, currencyFormatter, exportParams.getTotalBlockEnabled(), totalBlockEnabled);
                exporter.export(exportData);
                return;
            case Mail:
                MailExporter mailExporter = new MailExporter(context);
                mailExporter.exportMail(exportData, order, measurements, estimates, currencyFormatter, exportParams.getTotalBlockEnabled());
                return;
            case JPG:
                JpgExporter exporter2 = new JpgExporter(context);
                exporter2.shareJpgs(exportData, order, measurements, estimates, currencyFormatter, exportParams.getTotalBlockEnabled());
                return;
            default:
                new MailExporter(context);
                return;
        }
    }
}
