/*
 * Builds a plain-text estimate for one order, writes it as UTF-8 to a .txt file in the activity's
 * cache directory, and passes that file's path to FileSharer.shareFiles. export checks its
 * argument for null and then calls writeFile, which works only from the fields set in the
 * constructor, not from that argument. The text comes from OfferTextBuilder. The file name joins
 * the app label, the order address (or the order title when the address is blank), an optional
 * first-measurement name, two string resources and today's date. Any failure while naming, writing
 * or sharing is printed and swallowed, so the caller gets no result or error.
 */
package app.export2;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import export.ExportData;
import app.filenames.FileNameUtils2;
import app.filenames.FileSharer;
import app.filenames.UiUtils;
import app.modification.ModificationResources;
import app.offer.OfferTextBuilder;
import app.purchase.AddressFormatter;
import app.res.StringRes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

public final class TxtExporter {
    private final Activity activity;
    private final NumberFormat currencyFormatter;
    private final List<EstimateEntity> estimates;
    private final ExportData exportData;
    private final String exportName;
    private final boolean includeDetails;
    private final boolean includeMeasurementName;
    private final List<MeasurementItem> measurements;
    private final OrderView order;

    /**
     * estimates is the only list not checked for null; it is stored through an unchecked cast and
     * handed unchanged to OfferTextBuilder.
     */
    public TxtExporter(Activity activity, ExportData exportData, OrderView order, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, boolean includeDetails, boolean includeMeasurementName) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");
        this.activity = activity;
        this.exportData = exportData;
        this.order = order;
        this.measurements = measurements;
        this.estimates = (List<EstimateEntity>) estimates;
        this.currencyFormatter = currencyFormatter;
        this.includeDetails = includeDetails;
        this.includeMeasurementName = includeMeasurementName;
        this.exportName = "ExportTxt";
    }

    /**
     * Appends ".txt" to the name and places the file directly in the cache directory: "Offer"
     * becomes "<cacheDir>/Offer.txt". writeFile passes a name that has already gone through
     * FileNameUtils2.toFileName.
     */
    public final File cacheFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File cacheDir = this.activity.getCacheDir();
        return new File((cacheDir != null ? cacheDir.getAbsolutePath() : null) + '/' + fileName + ".txt");
    }

    private final void writeFile() {
        // A read whose result is unused, of the one ExportData field without a getter.
        this.exportData.getBody();
        OfferTextBuilder offerTextBuilder = OfferTextBuilder.instance;
        Activity activity = this.activity;
        ExportData exportData = this.exportData;
        OrderView orderView = this.order;
        List<MeasurementItem> list = this.measurements;
        List<EstimateEntity> estimates = this.estimates;
        // buildEstimateText$default; the mask 128 keeps the builder's default for its last parameter
        String text = OfferTextBuilder.buildEstimateText$default(offerTextBuilder, activity, exportData, orderView, list, estimates, this.currencyFormatter, this.includeDetails, false, 128, null);
        // The final false is passed through to AddressFormatter.format. Trimming makes an address
        // of only spaces count as blank at the isBlank check below.
        CharSequence trimmedAddress = StringsKt.trim(AddressFormatter.instance.format(this.activity, this.order.getCity(), this.order.getStreet(), this.order.getEntrance(), this.order.getHouse(), this.order.getApartment(), this.order.getStorey(), false));
        String address = trimmedAddress.toString();
        ModificationResources modificationResources = ModificationResources.INSTANCE;
        // The title resource is picked by the current project and formatted with the order's gId;
        // it is used only as the fallback name when the address is blank.
        String orderTitle = this.activity.getString(modificationResources.getTitleRes(modificationResources.getProject()), this.order.getGId());
        Intrinsics.checkNotNullExpressionValue(orderTitle, "getString(...)");
        // Only the first measurement is named, and only when the flag is set and the list is
        // non-empty: a first measurement named "Kitchen" gives " - Kitchen", otherwise the suffix
        // is empty.
        String measurementSuffix = (!this.includeMeasurementName || this.measurements.isEmpty()) ? "" : " - " + CollectionsKt.first(this.measurements).getName();
        String exportTitle = this.activity.getString(StringRes.export_file_title);
        Intrinsics.checkNotNullExpressionValue(exportTitle, "getString(...)");
        String exportSubtitle = this.activity.getString(StringRes.export_file_subtitle);
        Intrinsics.checkNotNullExpressionValue(exportSubtitle, "getString(...)");
        // Day, month and four-digit year joined by underscores, in the device's default time zone,
        // so repeated exports on one day produce the same date part.
        String date = new SimpleDateFormat("dd_MM_yyyy").format(new Date(System.currentTimeMillis()));
        PackageManager packageManager = this.activity.getPackageManager();
        String appName;
        // Any exception while reading the installed label falls back to the app_name string
        // resource, so appName is never left unset.
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.activity.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
            appName = this.activity.getString(StringRes.app_name);
            Intrinsics.checkNotNull(appName);
        }
        if (StringsKt.isBlank(address)) {
            address = orderTitle;
        }
        try {
            // For example "MyApp - Main St 5 - Kitchen - Title - Subtitle - dd_MM_yyyy", before
            // toFileName turns it into a file name.
            String fileName = appName + " - " + address + measurementSuffix + " - " + exportTitle + " - " + exportSubtitle + " - " + date;
            FileNameUtils2 fileNameUtils2 = FileNameUtils2.instance;
            File cacheFile = cacheFile(fileNameUtils2.toFileName(fileName));
            // createNewFile returns false when the file already exists. The stream below then
            // truncates it, so an export with the same name on the same day replaces the earlier
            // file.
            cacheFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
            try {
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            Activity activity2 = UiUtils.getActivity(this.activity);
            // A null activity throws here, and the outer catch absorbs it, so nothing is shared.
            Intrinsics.checkNotNull(activity2);
            FileSharer.shareFiles(activity2, CollectionsKt.listOf(cacheFile.getAbsolutePath()));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Entry point: the whole export runs synchronously on the caller's thread.
     */
    public void export(ExportData value) {
        Intrinsics.checkNotNullParameter(value, "value");
        writeFile();
    }
}
