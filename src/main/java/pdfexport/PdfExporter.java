/*
 * Builds a PDF for one order and hands it to the share flow. export first assembles a file name
 * from the app label, the address or order name, an optional first-measurement name and the
 * current date. It then builds one plain-text summary: dealer info, client, dates, each
 * measurement with its matching estimate lines, and an optional totals block. That text is cut
 * into laid-out lines and printed 49 lines per page. One more page per measurement follows, with
 * its title and, when available, its drawing. A single pageNumber counter runs across both page
 * kinds so footers continue, and the finished file in the cache dir is shared through the current
 * Activity.
 */
package pdfexport;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.res.ArrayRes;
import app.res.StringRes;

import app.filenames.FileNameUtils2;
import app.filenames.FileSharer;
import app.filenames.UiUtils;

import app.modification.ModificationResources;

import export.CeilingsProjectExportParams;
import export.ExportData;

import dates.DateFormatter;

import app.purchase.AddressFormatter;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.MeasurementItemKt;
import net.pelrelin.vp.model.view.OrderView;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class PdfExporter {
    private final Context context;
    private final String tag;

    public PdfExporter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tag = "ExportPDF";
    }

    /**
     * Steps must run in this order: text pages are started and finished before the drawing pages,
     * and the document is written before it is closed. isCharger only affects the file name.
     */
    public final void export(ExportData exportData, OrderView orderView, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, CeilingsProjectExportParams exportParams, boolean isCharger) {
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        Intrinsics.checkNotNullParameter(orderView, "orderView");
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        Intrinsics.checkNotNullParameter(estimates, "estimates");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");
        Intrinsics.checkNotNullParameter(exportParams, "exportParams");
        try {
            // The trimmed address wins in the file name; when it is blank the localized order name
            // is used instead.
            String addressStr = StringsKt.trim(AddressFormatter.instance.format(this.context, orderView.getCity(), orderView.getStreet(), orderView.getEntrance(), orderView.getHouse(), orderView.getApartment(), orderView.getStorey(), false)).toString();
            ModificationResources resources = ModificationResources.INSTANCE; // the singleton is INSTANCE
            // The string resource is chosen by the current project and formatted with the order's
            // gId.
            String orderName = this.context.getString(resources.getNameRes(resources.getProject()), orderView.getGId());
            Intrinsics.checkNotNullExpressionValue(orderName, "getString(...)");
            // For a charger export with measurements this yields " - " plus the first
            // measurement's name, e.g. " - Kitchen"; otherwise it is empty.
            String positionStr = (isCharger && !measurements.isEmpty()) ? " - " + ((MeasurementItem) CollectionsKt.first(measurements)).getName() : "";
            String positionStrName = this.context.getString(StringRes.export_file_label);
            Intrinsics.checkNotNullExpressionValue(positionStrName, "getString(...)");
            String positionName = this.context.getString(StringRes.export_file_suffix);
            Intrinsics.checkNotNullExpressionValue(positionName, "getString(...)");
            Date date = new Date(System.currentTimeMillis());
            String dateAsString = (new SimpleDateFormat("dd_MM_yyyy")).format(date);
            PackageManager pm = this.context.getPackageManager();
            String text;
            // Falls back to the app_name string when the package lookup throws, so the file name
            // always starts with some app label.
            try {
                ApplicationInfo application = pm.getApplicationInfo(this.context.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(application, "getApplicationInfo(...)");
                text = pm.getApplicationLabel(application).toString();
            } catch (Exception ex) {
                ex.printStackTrace();
                text = this.context.getString(StringRes.app_name);
                Intrinsics.checkNotNull(text);
            }
            // Parts are joined with " - " and then sanitized; getCacheFile appends ".pdf", so the
            // date part uses underscores rather than slashes.
            String fileName = text + " - " + (StringsKt.isBlank(addressStr) ? orderName : addressStr) + positionStr + " - " + positionStrName  + " - " + positionName + " - " + dateAsString;
            File file2 = this.getCacheFile(FileNameUtils2.instance.sanitize(fileName));
            file2.createNewFile();
            // FileOutputStream truncates a file left over from an earlier export with the same
            // name, so createNewFile returning false does no harm.
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            PdfDocument pdfDocument = new PdfDocument();
            String htmlInfo = "";
            htmlInfo = htmlInfo + "Коммерческое предложение от\n\n";
            htmlInfo = htmlInfo + exportData.getDealerOrderId() + "\n";
            htmlInfo = htmlInfo + "Исполнитель: " + exportData.getDealerTitle() + "\n";
            htmlInfo = htmlInfo + "Адрес: " + exportData.getDealerAddress() + "\n";
            htmlInfo = htmlInfo + "Телефон: " + exportData.getDealerPhoneNumber() + "\n";
            htmlInfo = htmlInfo + "Email: " + exportData.getDealerEmail() + "\n\n";
            htmlInfo = htmlInfo + "Клиент\n";
            htmlInfo = htmlInfo + orderView.getCustomerName() + "\n";
            htmlInfo = htmlInfo + "Адрес: " + addressStr + "\n";
            htmlInfo = htmlInfo + "Телефон: " + orderView.getCustomerNumber() + "\n\n";
            htmlInfo = htmlInfo + "Дата замера: ";
            Date measureDate = orderView.getMeasurementDate();
            // Missing dates print as an empty value after the label rather than being left out.
            // formatDate with its default third argument (mask 4), as dates.DateFormatter.formatDate(context, date).
            String measureDateStr = measureDate != null ? DateFormatter.formatDate(this.context, measureDate) : null;
            htmlInfo = htmlInfo + (measureDateStr != null ? measureDateStr : "") + '\n';
            htmlInfo = htmlInfo + "Дата монтажа: ";
            Date mountDate = orderView.getInstallationDate();
            String mountDateStr = mountDate != null ? DateFormatter.formatDate(this.context, mountDate) : null;
            htmlInfo = htmlInfo + (mountDateStr != null ? mountDateStr : "") + "\n\n";
            htmlInfo = htmlInfo + "Комментарий: ";
            String description = orderView.getDescription();
            htmlInfo = htmlInfo + (description != null ? description : "") + "\n\n";
            // The count printed here is the full measurements size, including measurements that
            // have no estimate lines.
            htmlInfo = htmlInfo + "Расчеты (" + measurements.size() + " шт.):\n\n";
            int measurementNumber = 0;
            Iterator<MeasurementItem> measurementIterator = measurements.iterator();

            while(measurementIterator.hasNext()) {
                MeasurementItem cm = measurementIterator.next();
                // measurementNumber is post-incremented, so the printed numbers are 1-based: the
                // first measurement prints "1.". The negative check catches index wraparound past
                // Integer.MAX_VALUE.
                int i = measurementNumber++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                String measurementName = cm.getName();
                // A null or blank measurement name prints as the default_measurement_name string.
                htmlInfo = htmlInfo + measurementNumber + ". " + (measurementName != null && !StringsKt.isBlank(measurementName) ? cm.getName() : this.context.getString(StringRes.default_measurement_name)) + "\n\n";
                htmlInfo = htmlInfo + "Комментарий: " + cm.getComment() + "\n\n";
                htmlInfo = htmlInfo + "Параметры помещения:\n\n";
                htmlInfo = htmlInfo + "Площадь: " + MeasurementItemKt.areaToCentimeter(cm) + " кв.м., ";
                htmlInfo = htmlInfo + "Периметр: " + MeasurementItemKt.perimeterToCentimeter(cm) + " м.\n\n";
                htmlInfo = htmlInfo + "Стоимость: " + currencyFormatter.format(cm.getTotal()) + "\n\n";
                htmlInfo = htmlInfo + "Позиции:\n";
                if (estimates != null) {
                    List<EstimateEntity> filteredList = new ArrayList<>();
                    for (EstimateEntity element : estimates) {
                        // Estimates are matched to this measurement by id. An estimate whose
                        // measurementId matches no measurement is never printed.
                        if (element.getMeasurementId() == cm.getId()) {
                            filteredList.add(element);
                        }
                    }

                    int positionNumber = 0;
                    Iterator<EstimateEntity> positionIterator = filteredList.iterator();

                    while(positionIterator.hasNext()) {
                        EstimateEntity pm1 = positionIterator.next();
                        // positionNumber is 1-based like measurementNumber, giving sub-numbers
                        // such as "1.2.".
                        int en = positionNumber++;
                        if (en < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        // whole quantities are printed without a fractional part
                        boolean isWholeCount = pm1.getCount() == Math.floor(pm1.getCount());
                        // For example, count 2.0 prints "2" and 2.5 prints "2.5". The int cast is
                        // only taken when the value has no fractional part.
                        String quantityForPrint = isWholeCount ? String.valueOf((int)pm1.getCount()) : String.valueOf(pm1.getCount());
                        String[] unitsArray = this.context.getResources().getStringArray(ArrayRes.units);
                        Intrinsics.checkNotNullExpressionValue(unitsArray, "getStringArray(...)");
                        // getUnit() indexes the units array directly; a unit outside its range
                        // throws ArrayIndexOutOfBoundsException, which the IOException handler
                        // does not catch.
                        String pricePerUnitForPrint = this.context.getString(StringRes.price_per_unit, currencyFormatter.format(pm1.getValue()), unitsArray[pm1.getUnit()]);
                        Intrinsics.checkNotNullExpressionValue(pricePerUnitForPrint, "getString(...)");
                        // The line total is value times count, formatted with the same
                        // currencyFormatter as the unit price.
                        htmlInfo = htmlInfo + measurementNumber + '.' + positionNumber + ". " + pm1.getName() + ", " + pricePerUnitForPrint + ", " + quantityForPrint + " " + unitsArray[pm1.getUnit()] + ", " + currencyFormatter.format(pm1.getValue() * pm1.getCount()) + '\n';
                    }
                }

                htmlInfo = htmlInfo + "\n";
            }

            // The totals use the order-level area, perimeter and amount rather than summing the
            // measurements printed above.
            if (exportParams.getTotalBlockEnabled()) {
                htmlInfo = htmlInfo + "---\n";
                htmlInfo = htmlInfo + "\n";
                htmlInfo = htmlInfo + "Итого:\n\n";
                htmlInfo = htmlInfo + "Площадь: " + FileSharer.formatNumber(orderView.getArea()) + " кв.м., ";
                htmlInfo = htmlInfo + "Периметр: " + FileSharer.formatNumber(orderView.getPerimeter()) + " м.\n\n";
                htmlInfo = htmlInfo + "Общая стоимость: " + currencyFormatter.format(orderView.getAmount());
                htmlInfo = htmlInfo + "\n";
            }

            String pageContent = "" + htmlInfo;
            // The text is split into the lines it is laid out in on a page (its own lines, wrapped
            // at the pages' layout width and paint) so it can be cut into fixed-size page chunks.
            StaticLayout contentLayout = new StaticLayout(pageContent, new TextPaint(), 595 - 100, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            List<String> lines = new ArrayList<>();
            for (int lineIndex = 0; lineIndex < contentLayout.getLineCount(); lineIndex++) {
                // Each laid-out line is cut from its start to its end offset with the trailing
                // newline dropped, so empty source lines survive as "" and keep their vertical
                // space.
                lines.add(StringsKt.removeSuffix(pageContent.substring(contentLayout.getLineStart(lineIndex), contentLayout.getLineEnd(lineIndex)), "\n"));
            }
            // 49 lines fit on a page. For 100 lines, 99 / 49 = 2, giving pages 0 to 2 with 49, 49
            // and 2 lines. For 0 lines, Java's truncating division also gives 0, so one empty page
            // is still drawn.
            int lastPageIndex = (lines.size() - 1) / 49;
            int pageNumber = 0;
            if (lastPageIndex >= 0) {
                int pageIndex = 0;
                while(true) {
                    // currentIndex is the 0-based chunk index; pageIndex, now incremented, is the
                    // 1-based number handed to the PageInfo builder.
                    int currentIndex = pageIndex++;
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, pageIndex).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
                    Paint paint = new Paint();
                    TextPaint textPaint = new TextPaint();
                    int startIndex = currentIndex * 49;
                    // The chunk covers currentIndex*49 up to pageIndex*49, clamped to the list
                    // size so the last page takes only the remainder.
                    int endIndex = pageIndex * 49;
                    if (endIndex > lines.size()) {
                        endIndex = lines.size();
                    }

                    // A limit of -1 joins every line, so the "..." truncation marker is never
                    // used.
                    String pageLines = CollectionsKt.joinToString((Iterable) lines.subList(startIndex, endIndex), "\n", "", "", -1, "...", null);
                    // When the canvas is as wide as the 595-point page, this width is the same 495
                    // used for measuring, so each chunk wraps exactly as it was counted.
                    StaticLayout staticLayout = new StaticLayout(pageLines, textPaint, canvas.getWidth() - 100, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                    // save and restore keep the 20,30 translation from shifting the footer that is
                    // drawn next.
                    canvas.save();
                    canvas.translate(20.0F, 30.0F);
                    staticLayout.draw(canvas);
                    canvas.restore();
                    paint.setTextSize(14.0F);
                    paint.setTypeface(Typeface.DEFAULT);
                    // pageNumber is shared with the per-measurement pages below, so their footers
                    // continue from the last text page.
                    pageNumber++;
                    String pageText = "стр. " + pageNumber;
                    // The footer sits at a fixed x of 280 and y of 820, just above the bottom of
                    // the 842-point page.
                    canvas.drawText(pageText, 280.0F, 820.0F, paint);
                    pdfDocument.finishPage(page);
                    // The loop ends only after the chunk at lastPageIndex has been finished.
                    if (currentIndex == lastPageIndex) {
                        break;
                    }
                }
            }

            // Second pass: each measurement gets its own page, in the same order as the summary.
            int itemNumber = 0;
            Iterator<MeasurementItem> itemIterator = measurements.iterator();

            while(itemIterator.hasNext()) {
                MeasurementItem cm2 = itemIterator.next();
                int itemIndex = itemNumber++;
                if (itemIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                PdfDocument.PageInfo.Builder pgi = new PdfDocument.PageInfo.Builder(595, 842, itemIndex + lastPageIndex);
                PdfDocument.Page page = pdfDocument.startPage(pgi.create());
                Canvas canvas = page.getCanvas();
                Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
                Paint paint = new Paint();
                paint.setTextSize(18.0F);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                String itemName = cm2.getName();
                // itemNumber has already been incremented, so the title number matches the 1-based
                // number used in the text summary.
                String title = itemNumber + ". " + (itemName == null || StringsKt.isBlank(itemName) ? this.context.getString(StringRes.default_measurement_name) : cm2.getName());
                canvas.drawText(title, 20.0F, 30.0F, paint);
                File filesDir = this.context.getFilesDir();
                // The drawing is read from <filesDir>/<id>.jpg. decodeFile returns null for a
                // missing or unreadable file, and the page then carries only the title and footer.
                Bitmap bitmap = BitmapFactory.decodeFile((filesDir != null ? filesDir.getAbsolutePath() : null) + '/' + cm2.getId() + ".jpg");
                if (bitmap != null) {
                    Collection<MyLine> shapes = (Collection) cm2.getShapes();
                    // the drawing is only added when the measurement has shapes
                    if (shapes != null && !shapes.isEmpty()) {
                        // The bitmap is scaled through FileSharer.scaleBitmap with 485 and drawn
                        // at 75,50, below the title.
                        canvas.drawBitmap(FileSharer.scaleBitmap(bitmap, 485), 75.0F, 50.0F, paint);
                    }
                }

                // The paint is reset from the bold 18-point title style to the footer style before
                // the page number is drawn.
                paint.setTextSize(14.0F);
                paint.setTypeface(Typeface.DEFAULT);
                pageNumber++;
                String text2 = "стр. " + pageNumber;
                canvas.drawText(text2, 280.0F, 820.0F, paint);
                pdfDocument.finishPage(page);
            }

            // The finally block closes the document and the stream even when writing fails; that
            // IOException then reaches the outer handler, and nothing is shared.
            try {
                pdfDocument.writeTo(fileOutputStream);
            } finally {
                pdfDocument.close();
                fileOutputStream.close();
            }
            // The context must resolve to an Activity; if it does not, checkNotNull throws, and
            // that exception is not the IOException caught below.
            Activity activity = UiUtils.getActivity(this.context);
            Intrinsics.checkNotNull(activity);
            FileSharer.shareFiles(activity, CollectionsKt.listOf(file2.getAbsolutePath()));
        } catch (IOException e) {
            // Failures to create or write the file are logged at info level under the tag "error",
            // and export returns without sharing.
            Log.i("error", e.getLocalizedMessage());
        }

    }

    /**
     * Resolves <cacheDir>/<fileName>.pdf. For example, "Report" maps to "<cache path>/Report.pdf";
     * a null cache dir turns the prefix into the text "null".
     */
    public final File getCacheFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File cacheDir = this.context.getCacheDir();
        return new File((cacheDir != null ? cacheDir.getAbsolutePath() : null) + '/' + fileName + ".pdf");
    }
}
