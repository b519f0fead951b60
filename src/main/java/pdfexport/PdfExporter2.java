/*
 * Builds a paginated PDF estimate for one order and hands the written file to a share action.
 * exportDocument drives the whole run: it names and creates the file, draws text pages of
 * measurements with their estimate tables and totals, then adds one drawing page per measurement.
 * newPage opens each page and can draw the customer and seller block, and drawTable draws one
 * wrapped table row. Page number, y cursor and current canvas sit in Ref holders, so every break
 * point moves the same layout state. A plain-text copy of the content is built alongside, and only
 * its line count is read back.
 */
package pdfexport;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.util.Log;

import dates.DateFormatter;

import export.CeilingsProjectExportParams;
import export.ExportData;

import app.filenames.FileNameUtils2;
import app.filenames.FileSharer;
import app.filenames.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.modification.ModificationResources;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.MeasurementItemKt;
import net.pelrelin.vp.model.view.OrderView;

import app.time.NumberFormatKt;

import app.res.ArrayRes;
import app.res.ColorRes;
import app.res.StringRes;

import app.purchase.AddressFormatter;
import app.purchase.IntentHelpersKt;

/**
 * Gets page size, styles, context, the export date, header, footer, wrapped-row drawing and the
 * page-break test from PdfPageRenderer; this class only lays out the content.
 */
public final class PdfExporter2 extends PdfPageRenderer<ExportData> {
    private final String tag;

    public PdfExporter2(Context context) {
        super(context);
        this.tag = "ExportPDF";
    }

    // Starts the next page; with cursorReset the header block is drawn and the cursor placed below it,
    // otherwise the cursor goes back to the start offset.
    private static final PdfDocument.Page newPage(PdfExporter2 pdfExporter2, Ref.IntRef pageNumber,
            PdfDocument pdfDocument, CeilingsProjectExportParams cnf, Paint tPaint, Paint mPaint, boolean isTable,
            Ref.ObjectRef<String> oAddress, String oname, Paint pBack1, Paint line1, OrderView order,
            List<MeasurementItem> data, ExportData exportData, Ref.FloatRef cursor, Ref.FloatRef start,
            boolean cursorReset) {
        // The page number is read and then incremented in the shared IntRef, so the first call
        // uses 1 and leaves 2 for the next page; every caller must pass the same holder.
        PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(pdfExporter2.getPageWidth(),
                pdfExporter2.getPageHeight(), pageNumber.element++).create());
        // exportDocument passes true only for the first text page, so the customer and seller
        // block appears once; continuation pages pass false and resume at the start offset.
        if (cursorReset) {
            Canvas canvas = page.getCanvas();
            // 90 is the baseline of the heading, and when customer data is off the calculations
            // line is drawn at this same y.
            float offset = 90.0f;
            if (cnf.getCustomerDataEnabled()) {
                canvas.drawText("Коммерческое предложение", 50.0f, 90.0f, tPaint);
                // The Paint given here belongs to the caller, so this size stays on it after the
                // call; exportDocument passes its body-text paint with isTable true, leaving that
                // paint at 12.
                mPaint.setTextSize(isTable ? 12.0f : 14.0f);
                float gap = 15;
                float rowTop = 90.0f + gap;
                float offsetText;
                // A blank trimmed address falls back to the project title, so the row under the
                // heading is never left out; drawRow returns the y below the wrapped text.
                if (StringsKt.isBlank(oAddress.element)) {
                    String rowText = String.valueOf(oname);
                    float width = pdfExporter2.getPageWidth();
                    Intrinsics.checkNotNull(canvas);
                    offsetText = PdfPageRenderer.drawRow$default(pdfExporter2, rowText, rowTop, width, canvas, pBack1,
                            line1, false, 64, null);
                } else {
                    String rowText = String.valueOf(oAddress.element);
                    float width = pdfExporter2.getPageWidth();
                    Intrinsics.checkNotNull(canvas);
                    offsetText = PdfPageRenderer.drawRow$default(pdfExporter2, rowText, rowTop, width, canvas, pBack1,
                            line1, false, 64, null);
                }
                // Each line is placed relative to the one above. For example, if the row ends at
                // 125, the customer name goes at 140, the phone at 160, the measurement date at
                // 190, the installation date at 210, and offset becomes 230.
                float customerTop = offsetText + gap;
                canvas.drawText("Клиент: " + order.getCustomerName(), 50.0f, customerTop, mPaint);
                float lineStep = 20;
                float phoneTop = customerTop + lineStep;
                canvas.drawText("Телефон: " + order.getCustomerNumber(), 50.0f, phoneTop, mPaint);
                float measurementTop = phoneTop + 30;
                StringBuilder append = new StringBuilder().append("Дата замера: ");
                Date measurementDate = order.getMeasurementDate();
                String measurementText;
                // A missing date, or a null result from the formatter, leaves the label with an
                // empty value.
                // format with its default third argument (mask 4) is dates.DateFormatter.format(context, date).
                if (measurementDate == null || (measurementText = DateFormatter.format(pdfExporter2.getContext(), measurementDate)) == null) {
                    measurementText = "";
                }
                canvas.drawText(append.append(measurementText).toString(), 50.0f, measurementTop, mPaint);
                float installationTop = measurementTop + lineStep;
                StringBuilder append2 = new StringBuilder().append("Дата монтажа: ");
                Date installationDate = order.getInstallationDate();
                String installationText;
                if (installationDate == null || (installationText = DateFormatter.format(pdfExporter2.getContext(), installationDate)) == null) {
                    installationText = "";
                }
                canvas.drawText(append2.append(installationText).toString(), 50.0f, installationTop, mPaint);
                offset = lineStep + installationTop;
            }
            // The count of calculations uses the y reached by the customer block, or 90 when that
            // block is off.
            if (cnf.getCalculationsEnabled()) {
                canvas.drawText("Расчеты: " + (data != null ? Integer.valueOf(data.size()) : null) + " шт.", 50.0f,
                        offset, mPaint);
            }
            // The comment row and the seller block start 10 below the count line, and drawRow
            // moves y past however many lines the comment wraps to.
            float y = offset + 10;
            if (cnf.getCommentsEnabled()) {
                String description = order.getDescription();
                String commentText = "Комментарий: " + (description == null ? "" : description);
                float width = pdfExporter2.getPageWidth();
                Intrinsics.checkNotNull(canvas);
                y = PdfPageRenderer.drawRow$default(pdfExporter2, commentText, y, width, canvas, mPaint, line1, false,
                        64, null);
            }
            // The four seller lines are 20 apart, and y ends on the email baseline so the cursor
            // below is placed from there.
            if (cnf.getSellerDataEnabled()) {
                float lineStep = 20;
                float sellerTop = y + lineStep;
                // ExportData holds the dealer's name as dealerTitle.
                canvas.drawText("Исполнитель: " + exportData.getDealerTitle(), 50.0f, sellerTop, mPaint);
                float addressTop = sellerTop + lineStep;
                canvas.drawText("Адрес: " + exportData.getDealerAddress(), 50.0f, addressTop, mPaint);
                float phoneTop = addressTop + lineStep;
                canvas.drawText("Телефон: " + exportData.getDealerPhoneNumber(), 50.0f, phoneTop, mPaint);
                y = phoneTop + lineStep;
                canvas.drawText("Email: " + exportData.getDealerEmail(), 50.0f, y, mPaint);
            }
            // The content cursor goes 40 below the last header line; with only calculations
            // enabled this gives 90 + 10 + 40 = 140.
            cursor.element = y + 40;
        } else {
            // Continuation pages start content at the start offset, which exportDocument sets to
            // 80.
            cursor.element = start.element;
        }
        Intrinsics.checkNotNull(page);
        return page;
    }

    /**
     * Fills in defaulted arguments: bit 128 of mask forces pageForContent to false, and every
     * other argument is passed through as given.
     */
    public static void exportDocument$default(PdfExporter2 pdfExporter2, ExportData exportData,
            OrderView orderView, List list, List list2, NumberFormat numberFormat,
            CeilingsProjectExportParams ceilingsProjectExportParams, boolean showMeasName, boolean pageForContent,
            int mask, Object marker) {
        if ((mask & 128) != 0) {
            pageForContent = false;
        }
        pdfExporter2.exportDocument(exportData, orderView, list, list2, numberFormat, ceilingsProjectExportParams,
                showMeasName, pageForContent);
    }

    // Draws one table row, wrapping each cell's text; returns the y below the row.
    private static final float drawTable(Ref.ObjectRef<Canvas> canvasRef, Paint borderPaint, String[] cells,
            float top, Paint textPaint, boolean stretchCells) {
        // Column widths depend on the cell count, and each set adds up to 500 so that, starting at
        // x 50, the table always ends at x 550. Four cells get 200, 100, 100 and 100.
        List columnWidths;
        int length = cells.length;
        if (length == 1) {
            columnWidths = CollectionsKt.listOf(Float.valueOf(500.0f));
        } else if (length == 2) {
            columnWidths = CollectionsKt.listOf(Float.valueOf(400.0f), Float.valueOf(100.0f));
        } else if (length == 3) {
            columnWidths = CollectionsKt.listOf(Float.valueOf(300.0f), Float.valueOf(100.0f), Float.valueOf(100.0f));
        } else {
            columnWidths = CollectionsKt.listOf(Float.valueOf(200.0f), Float.valueOf(100.0f), Float.valueOf(100.0f),
                    Float.valueOf(100.0f));
        }
        float rowHeight = 0.0f;
        float left = 50.0f;
        int column = 0;
        while (column < cells.length) {
            String str = cells[column];
            float columnWidth = ((Number) columnWidths.get(column)).floatValue();
            // 15 points of each column are kept as padding, so text wraps 15 before the column's
            // right border.
            float textWidth = columnWidth - 15.0f;
            List<String> lines = new ArrayList<>();
            int breakText;
            // breakText returns how many characters fit the width; that many are taken as one line
            // and dropped from the string until it is empty. An empty cell gives no lines and a
            // height of 0.
            for (; str.length() > 0; str = StringsKt.drop(str, breakText)) {
                breakText = textPaint.breakText(str, true, textWidth, null);
                lines.add(StringsKt.take(str, breakText));
            }
            // Height reserves textSize + 15 per line while lines are drawn textSize + 5 apart. For
            // 12-point text with two lines the cell is 54 tall, with baselines at top + 20 and top
            // + 37.
            float cellHeight = lines.size() * (textPaint.getTextSize() + 15.0f);
            // rowHeight is the tallest cell measured so far, so a cell boxed before a taller
            // neighbour is measured only gets the height reached up to its own turn.
            if (cellHeight > rowHeight) {
                rowHeight = cellHeight;
            }
            float textY = top + 20.0f;
            for (String line : lines) {
                canvasRef.element.drawText(line, 10.0f + left, textY, textPaint);
                textY += textPaint.getTextSize() + 5.0f;
            }
            Canvas canvas = canvasRef.element;
            float right = left + columnWidth;
            if (stretchCells) {
                cellHeight = rowHeight;
            }
            // Without stretching, each border is as tall as its own text; with stretching it takes
            // the running row height.
            canvas.drawRect(left, top, right, top + cellHeight, borderPaint);
            column++;
            left = right;
        }
        // The next row begins at the bottom of the tallest cell.
        return top + rowHeight;
    }

    static float drawTable$default(Ref.ObjectRef<Canvas> canvasRef, Paint borderPaint, String[] cells, float top,
            Paint textPaint, boolean stretchCells, int mask, Object marker) {
        // Bit 0x20 of mask forces stretchCells to true; every call in this file passes 32, so
        // those rows stretch.
        return drawTable(canvasRef, borderPaint, cells, top, textPaint, (mask & 0x20) != 0 ? true : stretchCells);
    }

    /**
     * Runs the whole export: file name, text pages, drawing pages, writing and sharing. With
     * pageForContent, each measurement after the first starts on a fresh page.
     */
    public final void exportDocument(ExportData exportData, OrderView orderView, List<MeasurementItem> measurements,
            List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter,
            CeilingsProjectExportParams exportParams, boolean showMeasName, boolean pageForContent) {
        try {
            Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
            // The address is built from the order's parts and trimmed, so an order with no address
            // parts gives a blank string that later falls back to the project title.
            objectRef.element = StringsKt.trim(AddressFormatter.INSTANCE.format(getContext(), orderView.getCity(),
                    orderView.getStreet(), orderView.getEntrance(), orderView.getHouse(), orderView.getApartment(),
                    orderView.getStorey(), false)).toString();
            Context context = getContext();
            ModificationResources resources = ModificationResources.INSTANCE;
            String projectTitle = context.getString(resources.getTitleRes(resources.getProject()) /* the project title is getTitleRes */,
                    orderView.getGId());
            String measurementName;
            // Only the first measurement's name is added to the file name, and only when
            // showMeasName is set and the list is not empty.
            if (showMeasName && !measurements.isEmpty()) {
                measurementName = " - " + CollectionsKt.first(measurements).getName();
            } else {
                measurementName = "";
            }
            String templateName = getContext().getString(StringRes.exportFileTitle);
            String typeName = getContext().getString(StringRes.exportFileSuffix);
            // The date pattern uses underscores, so the date part of the file name contains no
            // path separators.
            DateFormat format = new SimpleDateFormat("dd_MM_yyyy");
            setDate(new Date(System.currentTimeMillis())); // the renderer keeps the export date as date
            String formattedDate = format.format(getDate());
            PackageManager packageManager = getContext().getPackageManager();
            String name;
            // If the label lookup throws, the string resource is used as the application name
            // instead, so the header and the file name always have one.
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), 0);
                name = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (Exception e1) {
                e1.printStackTrace();
                name = getContext().getString(StringRes.appName);
                Intrinsics.checkNotNull(name);
            }
            Drawable icon;
            // A failed icon lookup leaves icon null, and the null is passed straight to
            // drawAppHeader on every page.
            try {
                icon = packageManager.getApplicationIcon(getContext().getPackageName());
            } catch (Exception e1) {
                e1.printStackTrace();
                icon = null;
            }
            // The name parts are joined with " - ": app name, address or project title, optional
            // measurement name, template title, type suffix, date. The whole name is sanitized
            // before the file is created.
            String dest = name + " - " + (StringsKt.isBlank(objectRef.element) ? projectTitle : objectRef.element)
                    + measurementName + " - " + templateName + " - " + typeName + " - " + formattedDate;
            File file2 = createPdfFile(FileNameUtils2.INSTANCE.sanitizeFileName(dest));
            file2.createNewFile();
            // FileOutputStream truncates an existing file of the same name, so a repeat export on
            // the same day overwrites the earlier one.
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            PdfDocument pdfDocument = new PdfDocument();
            // The finally block closes the stream and the document even when drawing fails, and
            // only a completed try reaches the share step.
            try {
            // Plain-text copy of the document; only its line count is used, for the drawing page numbers.
            String text = new StringBuilder().append("").append("Коммерческое предложение от\n\n").toString()
                    + exportData.getDealerTitle() + "\n";
            text += "Адрес: " + exportData.getDealerAddress() + "\n";
            text += "Телефон: " + exportData.getDealerPhoneNumber() + "\n";
            text += "Email: " + exportData.getDealerEmail() + "\n\n";
            text += "Клиент\n";
            text += orderView.getCustomerName() + "\n";
            text += "Адрес: " + objectRef.element + "\n";
            text += "Телефон: " + orderView.getCustomerNumber() + "\n\n";
            text += "Дата замера: ";
            Date measurementDate = orderView.getMeasurementDate();
            String measurementText;
            if (measurementDate == null || (measurementText = DateFormatter.format(getContext(), measurementDate)) == null) {
                measurementText = "";
            }
            text += measurementText + '\n';
            text += "Дата монтажа: ";
            Date installationDate = orderView.getInstallationDate();
            String installationText;
            if (installationDate == null || (installationText = DateFormatter.format(getContext(), installationDate)) == null) {
                installationText = "";
            }
            text += installationText + "\n\n";
            String description = orderView.getDescription();
            text += "Комментарий: " + (description == null ? "" : description) + "\n\n";
            text += "Расчеты (" + measurements.size() + " шт.):\n\n";
            Paint paint = new Paint();
            // The border paint is a thin rounded stroke in the table-border colour, and it is used
            // for every table cell and wrapped row.
            int borderColor = IntentHelpersKt.getColorCompat(getContext(), ColorRes.tableBorder);
            Paint paint2 = new Paint();
            paint2.setStrokeWidth(0.5f);
            paint2.setColor(borderColor);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeJoin(Paint.Join.ROUND);
            paint2.setStrokeCap(Paint.Cap.ROUND);
            // Accent paints mark titles: tPaint for measurement names and pPaint for the app name
            // in the header. The black 16-point paints are for totals and the footer sum, and the
            // bold 12-point ones for table headers and total rows.
            int accentColor = getStyles().getAccentColor();
            Paint pDefault = getStyles().getTitlePaint(); // PageStyles names this paint titlePaint
            Paint tPaint = new Paint();
            tPaint.setTextSize(16.0f);
            tPaint.setFakeBoldText(false);
            tPaint.setColor(accentColor);
            Paint tPaint2 = new Paint();
            tPaint2.setTextSize(16.0f);
            tPaint2.setFakeBoldText(false);
            tPaint2.setColor(Color.BLACK);
            Paint pTotal = new Paint();
            pTotal.setTextSize(16.0f);
            pTotal.setFakeBoldText(false);
            pTotal.setColor(Color.BLACK);
            Paint mPaint = new Paint();
            mPaint.setTextSize(14.0f);
            mPaint.setFakeBoldText(false);
            mPaint.setColor(Color.BLACK);
            Paint pPaint = new Paint();
            pPaint.setTextSize(14.0f);
            pPaint.setFakeBoldText(false);
            pPaint.setColor(accentColor);
            Paint mPaintT = new Paint();
            mPaintT.setTextSize(12.0f);
            mPaintT.setFakeBoldText(true);
            mPaintT.setColor(Color.BLACK);
            Paint pPaintT = new Paint();
            pPaintT.setTextSize(12.0f);
            pPaintT.setFakeBoldText(true);
            pPaintT.setColor(accentColor);
            CollectionsKt.listOf(Float.valueOf(200.0f), Float.valueOf(100.0f), Float.valueOf(100.0f),
                    Float.valueOf(100.0f));
            // The counter starts at 1 and is shared with newPage, which uses it as the PDF page
            // number of each text page.
            Ref.IntRef pageNumber = new Ref.IntRef();
            pageNumber.element = 1;
            // 80 is where content resumes on continuation pages, and 10 below it is the title
            // baseline on drawing pages.
            Ref.FloatRef startY = new Ref.FloatRef();
            startY.element = 80.0f;
            Ref.FloatRef cursorY = new Ref.FloatRef();
            cursorY.element = startY.element;
            // doPrice controls both the grand-total section and whether each footer shows the
            // order amount.
            boolean doPrice = exportParams.getTotalBlockEnabled() && exportParams.getCalculationsEnabled();
            int pageIndex;
            // With customer data, comments and calculations all off, no text page is made;
            // pageIndex stays 0, so the drawing pages' footers count from 1.
            if (!exportParams.getCustomerDataEnabled() && !exportParams.getCommentsEnabled()
                    && !exportParams.getCalculationsEnabled()) {
                pageIndex = 0;
            } else {
                // The first page draws the header block; mPaint goes in the heading slot and the
                // plain body paint in the detail slot, which newPage resizes.
                PdfDocument.Page page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true,
                        objectRef, projectTitle, pDefault, paint2, orderView, measurements, exportData, cursorY,
                        startY, true);
                Ref.ObjectRef<Canvas> canvasLink = new Ref.ObjectRef<>();
                Canvas firstCanvas = page.getCanvas();
                canvasLink.element = firstCanvas;
                // Every new page gets the app header and a footer carrying its running index and,
                // when doPrice, the order amount.
                drawAppHeader(firstCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon, borderColor);
                drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), 1, paint, currencyFormatter, pTotal,
                        doPrice ? Double.valueOf(orderView.getAmount()) : null, borderColor,
                        exportParams.getCalculationsEnabled());
                if (exportParams.getCalculationsEnabled()) {
                    Iterator<MeasurementItem> it = measurements.iterator();
                    int idx = 0;
                    pageIndex = 1;
                    while (it.hasNext()) {
                        MeasurementItem measurementItem = it.next();
                        int index = idx + 1;
                        // This guard trips only if the index counter overflowed int.
                        if (idx < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // In one-per-page mode the first measurement shares the header page and
                        // the rest each open a page. Otherwise a page is opened only when
                        // conditionForCreateNewPage(cursor, 130) returns true.
                        if (pageForContent) {
                            if (idx > 0) {
                                pdfDocument.finishPage(page);
                                page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true,
                                        objectRef, projectTitle, pDefault, paint2, orderView, measurements,
                                        exportData, cursorY, startY, false);
                                Canvas nextCanvas = page.getCanvas();
                                canvasLink.element = nextCanvas;
                                pageIndex++;
                                drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon,
                                        borderColor);
                                drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                        currencyFormatter, pTotal,
                                        doPrice ? Double.valueOf(orderView.getAmount()) : null, borderColor,
                                        exportParams.getCalculationsEnabled());
                            }
                        } else if (conditionForCreateNewPage(cursorY.element, 130.0f)) {
                            pdfDocument.finishPage(page);
                            page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true,
                                    objectRef, projectTitle, pDefault, paint2, orderView, measurements, exportData,
                                    cursorY, startY, false);
                            Canvas nextCanvas = page.getCanvas();
                            canvasLink.element = nextCanvas;
                            pageIndex++;
                            drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon,
                                    borderColor);
                            drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                    currencyFormatter, pTotal, doPrice ? Double.valueOf(orderView.getAmount()) : null,
                                    borderColor, exportParams.getCalculationsEnabled());
                        }
                        // A null or blank measurement name is replaced by the untitled-measurement
                        // string, both in the text copy and on the page.
                        String itemName = measurementItem.getName();
                        text = text + index + ". " + ((itemName == null || StringsKt.isBlank(itemName))
                                ? getContext().getString(StringRes.untitledMeasurement) : measurementItem.getName())
                                + "\n\n";
                        Canvas itemCanvas = canvasLink.element;
                        String name2 = measurementItem.getName();
                        itemCanvas.drawText(index + ". " + ((name2 == null || StringsKt.isBlank(name2))
                                ? getContext().getString(StringRes.untitledMeasurement) : measurementItem.getName()),
                                50.0f, cursorY.element, tPaint);
                        // The area and perimeter line goes 25 below the title baseline.
                        cursorY.element += (float) 25;
                        String comment = measurementItem.getComment();
                        if (comment == null) {
                            comment = "";
                        }
                        text = text + "Комментарий: " + comment + "\n\n" + "Параметры помещения:\n\n";
                        text = text + "Площадь: " + MeasurementItemKt.areaToCentimeter(measurementItem)
                                + " кв.м. / Периметр: " + MeasurementItemKt.perimeterToCentimeter(measurementItem)
                                + " м.\n\n";
                        canvasLink.element.drawText("Площадь: " + MeasurementItemKt.areaToCentimeter(measurementItem)
                                + " кв.м. / Периметр: " + MeasurementItemKt.perimeterToCentimeter(measurementItem)
                                + " м.", 50.0f, cursorY.element, paint);
                        // The measurement comment is drawn as a wrapped row from the current
                        // cursor only when comments are enabled, and drawRow's return value moves
                        // the cursor below it.
                        if (exportParams.getCommentsEnabled()) {
                            String comment1 = measurementItem.getComment();
                            if (comment1 == null) {
                                comment1 = "";
                            }
                            String commentText = "Комментарий: " + comment1;
                            float width = getPageWidth();
                            cursorY.element = PdfPageRenderer.drawRow$default(this, commentText, cursorY.element,
                                    width, canvasLink.element, paint, paint2, false, 64, null);
                        }
                        // A 10-point gap separates the details from the positions table.
                        cursorY.element += (float) 10;
                        text = text + "Стоимость: " + currencyFormatter.format(measurementItem.getTotal()) + "\n\n";
                        // positions starts as everything accumulated so far plus the list heading,
                        // so assigning it back to text later keeps the earlier content.
                        String positions = text + "Позиции:\n";
                        // Each break check here uses the renderer's default margin. When it fires,
                        // the page is finished and a continuation page starts at 80 with its own
                        // header and footer.
                        if (PdfPageRenderer.conditionForCreateNewPage$default(this, cursorY.element, 0.0f, 2, null)) {
                            pdfDocument.finishPage(page);
                            page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true,
                                    objectRef, projectTitle, pDefault, paint2, orderView, measurements, exportData,
                                    cursorY, startY, false);
                            Canvas nextCanvas = page.getCanvas();
                            canvasLink.element = nextCanvas;
                            pageIndex++;
                            drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon,
                                    borderColor);
                            drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                    currencyFormatter, pTotal, doPrice ? Double.valueOf(orderView.getAmount()) : null,
                                    borderColor, exportParams.getCalculationsEnabled());
                        }
                        // The header row holds the goods column plus one cell for each enabled
                        // option, giving one to four cells. For example, price and amount give
                        // three cells, 300, 100 and 100 wide.
                        List<String> title = CollectionsKt.mutableListOf("Товары/Услуги");
                        if (exportParams.getPricePerUnitEnabled()) {
                            title.add("Цена за ед.");
                        }
                        if (exportParams.getCountProductsEnabled()) {
                            title.add("Количество");
                        }
                        if (exportParams.getAmountProductsEnabled()) {
                            title.add("Сумма");
                        }
                        cursorY.element = drawTable$default(canvasLink, paint2, title.toArray(new String[0]),
                                cursorY.element, mPaintT, false, 32, null);
                        // Only estimates whose measurementId equals this item's id are listed. A
                        // null estimates list draws just the header row and the total row.
                        if (estimates != null) {
                            ArrayList<EstimateEntity> itemEstimates = new ArrayList<>();
                            for (EstimateEntity estimate : estimates) {
                                if (estimate.getMeasurementId() == measurementItem.getId()) {
                                    itemEstimates.add(estimate);
                                }
                            }
                            Iterator<EstimateEntity> estimateIterator = itemEstimates.iterator();
                            int estIdx = 0;
                            while (estimateIterator.hasNext()) {
                                EstimateEntity est = estimateIterator.next();
                                int nextEstIdx = estIdx + 1;
                                if (estIdx < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                // Whole counts lose their decimal part for the text copy: 3.0
                                // becomes "3", while 2.5 stays "2.5".
                                String countText = est.getCount() == Math.floor(est.getCount())
                                        ? String.valueOf((int) est.getCount()) : String.valueOf(est.getCount());
                                // The unit label comes from the measure-units array at the
                                // estimate's unit index, and priceText combines the formatted
                                // price with that label through a format resource.
                                String[] units = getContext().getResources().getStringArray(ArrayRes.measureUnits);
                                String priceText = getContext().getString(StringRes.pricePerUnitFormat,
                                        currencyFormatter.format(est.getValue()), units[est.getUnit()]);
                                // The break is checked before each row, so a long estimate list
                                // continues on new pages, although the header row is not repeated
                                // there.
                                if (PdfPageRenderer.conditionForCreateNewPage$default(this, cursorY.element, 0.0f, 2,
                                        null)) {
                                    pdfDocument.finishPage(page);
                                    page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true,
                                            objectRef, projectTitle, pDefault, paint2, orderView, measurements,
                                            exportData, cursorY, startY, false);
                                    Canvas nextCanvas = page.getCanvas();
                                    canvasLink.element = nextCanvas;
                                    pageIndex++;
                                    drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon,
                                            borderColor);
                                    drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                            currencyFormatter, pTotal,
                                            doPrice ? Double.valueOf(orderView.getAmount()) : null, borderColor,
                                            exportParams.getCalculationsEnabled());
                                }
                                estIdx = nextEstIdx;
                                // Rows are numbered measurement.position from 1, because estIdx is
                                // advanced before use; the third position of the second
                                // measurement reads "2.3. name".
                                List<String> row = CollectionsKt.mutableListOf(
                                        index + "." + estIdx + ". " + est.getName());
                                if (exportParams.getPricePerUnitEnabled()) {
                                    row.add(priceText);
                                }
                                if (exportParams.getCountProductsEnabled()) {
                                    // When the price column is shown, the unit already appears
                                    // there and the count cell holds just the number; otherwise
                                    // the unit is appended to the count.
                                    row.add(exportParams.getPricePerUnitEnabled()
                                            ? NumberFormatKt.formatNumberTrimmed(est.getCount())
                                            : NumberFormatKt.formatNumberTrimmed(est.getCount()) + " "
                                                    + units[est.getUnit()]);
                                }
                                if (exportParams.getAmountProductsEnabled()) {
                                    // The line amount is price times count, so 150 per unit at a
                                    // count of 2.5 gives 375 before formatting.
                                    String amountText = currencyFormatter.format(est.getValue() * est.getCount());
                                    row.add(amountText);
                                }
                                cursorY.element = drawTable$default(canvasLink, paint2, row.toArray(new String[0]),
                                        cursorY.element, paint, false, 32, null);
                                positions = positions + index + "." + estIdx + ". " + est.getName() + ", " + priceText
                                        + ", " + countText + " " + units[est.getUnit()] + ", "
                                        + currencyFormatter.format(est.getValue() * est.getCount()) + "\n";
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        if (PdfPageRenderer.conditionForCreateNewPage$default(this, cursorY.element, 0.0f, 2, null)) {
                            pdfDocument.finishPage(page);
                            page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true,
                                    objectRef, projectTitle, pDefault, paint2, orderView, measurements, exportData,
                                    cursorY, startY, false);
                            Canvas nextCanvas = page.getCanvas();
                            canvasLink.element = nextCanvas;
                            pageIndex++;
                            drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon,
                                    borderColor);
                            drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                    currencyFormatter, pTotal, doPrice ? Double.valueOf(orderView.getAmount()) : null,
                                    borderColor, exportParams.getCalculationsEnabled());
                        }
                        // Empty cells for the price and count columns shift the measurement total
                        // into the last column.
                        List<String> total = CollectionsKt.mutableListOf("Итого");
                        if (exportParams.getPricePerUnitEnabled()) {
                            total.add("");
                        }
                        if (exportParams.getCountProductsEnabled()) {
                            total.add("");
                        }
                        String itemTotal = currencyFormatter.format(measurementItem.getTotal());
                        total.add(itemTotal);
                        // The total row is drawn without stretching, and 60 points are left before
                        // the next measurement's title.
                        cursorY.element = drawTable(canvasLink, paint2, total.toArray(new String[0]),
                                cursorY.element, mPaintT, false) + 60;
                        text = positions + "\n";
                        idx = index;
                    }
                    Unit unit2 = Unit.INSTANCE;
                } else {
                    pageIndex = 1;
                }
                // The grand-total section is drawn only when doPrice is set, and it checks for a
                // page break before each of its three lines.
                if (doPrice) {
                    text = text + "---\n";
                    text += "\n";
                    text += "Итого:\n\n";
                    text += "Площадь: " + FileSharer.formatMeasure(orderView.getArea()) + " кв.м., Периметр: "
                            + FileSharer.formatMeasure(orderView.getPerimeter()) + " м.\n\n";
                    text += "Общая стоимость: " + currencyFormatter.format(orderView.getAmount());
                    text += "\n";
                    if (PdfPageRenderer.conditionForCreateNewPage$default(this, cursorY.element, 0.0f, 2, null)) {
                        pdfDocument.finishPage(page);
                        page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true, objectRef,
                                projectTitle, pDefault, paint2, orderView, measurements, exportData, cursorY, startY,
                                false);
                        Canvas nextCanvas = page.getCanvas();
                        canvasLink.element = nextCanvas;
                        pageIndex++;
                        drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon, borderColor);
                        drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                currencyFormatter, pTotal, doPrice ? Double.valueOf(orderView.getAmount()) : null,
                                borderColor, exportParams.getCalculationsEnabled());
                    }
                    canvasLink.element.drawText("Итого:", 50.0f, cursorY.element, tPaint2);
                    // The label is followed by 30 points of space, and the area line by 25, before
                    // the total amount.
                    cursorY.element += 30.0f;
                    if (PdfPageRenderer.conditionForCreateNewPage$default(this, cursorY.element, 0.0f, 2, null)) {
                        pdfDocument.finishPage(page);
                        page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true, objectRef,
                                projectTitle, pDefault, paint2, orderView, measurements, exportData, cursorY, startY,
                                false);
                        Canvas nextCanvas = page.getCanvas();
                        canvasLink.element = nextCanvas;
                        pageIndex++;
                        drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon, borderColor);
                        drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                currencyFormatter, pTotal, doPrice ? Double.valueOf(orderView.getAmount()) : null,
                                borderColor, exportParams.getCalculationsEnabled());
                    }
                    canvasLink.element.drawText("Площадь: " + FileSharer.formatMeasure(orderView.getArea())
                            + " кв.м. / Периметр: " + FileSharer.formatMeasure(orderView.getPerimeter()) + " м.",
                            50.0f, cursorY.element, tPaint2);
                    cursorY.element += 25.0f;
                    if (PdfPageRenderer.conditionForCreateNewPage$default(this, cursorY.element, 0.0f, 2, null)) {
                        pdfDocument.finishPage(page);
                        page = newPage(this, pageNumber, pdfDocument, exportParams, mPaint, paint, true, objectRef,
                                projectTitle, pDefault, paint2, orderView, measurements, exportData, cursorY, startY,
                                false);
                        Canvas nextCanvas = page.getCanvas();
                        canvasLink.element = nextCanvas;
                        pageIndex++;
                        drawAppHeader(nextCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon, borderColor);
                        drawFooter(canvasLink.element, getPageHeight(), getPageWidth(), pageIndex, paint,
                                currencyFormatter, pTotal, doPrice ? Double.valueOf(orderView.getAmount()) : null,
                                borderColor, exportParams.getCalculationsEnabled());
                    }
                    canvasLink.element.drawText("Общая стоимость: " + currencyFormatter.format(orderView.getAmount()),
                            50.0f, cursorY.element, tPaint2);
                }
                // The last text page must be finished here because PdfDocument allows only one
                // open page, and the drawing pages start next.
                pdfDocument.finishPage(page);
            }
            String fullText = "" + text;
            fullText.length();
            // The text copy's line count divided by 50 gives the base page number for the drawing
            // pages; 130 lines give 2, so the first drawing page is numbered 2.
            int drawingPageOffset = StringsKt.split(fullText, new String[]{"\n"}, false, 0).size() / 50;
            // One drawing page is added per measurement, whatever its estimates, whenever drawings
            // are enabled.
            if (exportParams.getDrawingsEnabled()) {
                Iterator<MeasurementItem> it3 = measurements.iterator();
                int drawIdx = 0;
                while (it3.hasNext()) {
                    MeasurementItem item = it3.next();
                    int number = drawIdx + 1;
                    if (drawIdx < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    PdfDocument.Page pdfPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(getPageWidth(),
                            getPageHeight(), drawIdx + drawingPageOffset).create());
                    Canvas pageCanvas = pdfPage.getCanvas();
                    StringBuilder text9 = new StringBuilder().append(number).append(". ");
                    String itemName2 = item.getName();
                    pageCanvas.drawText(text9.append((itemName2 == null || StringsKt.isBlank(itemName2))
                            ? getContext().getString(StringRes.untitledMeasurement) : item.getName()).toString(),
                            50.0f, startY.element + 10, tPaint);
                    File filesDir = getContext().getFilesDir();
                    // The image is read from the app's files directory as the measurement id plus
                    // ".jpg"; a missing or unreadable file decodes to null and the page then shows
                    // only its title.
                    Bitmap decodeFile = BitmapFactory.decodeFile(new StringBuilder()
                            .append(filesDir != null ? filesDir.getAbsolutePath() : null).append('/')
                            .append(item.getId()).append(".jpg").toString());
                    if (decodeFile != null) {
                        Collection<MyLine> shapes = item.getShapes();
                        // The image is drawn only for measurements with at least one shape. It is
                        // scaled to 250 less than the page width and centred horizontally at y
                        // 120.
                        if (!(shapes == null || shapes.isEmpty())) {
                            Bitmap sd = FileSharer.scaleBitmap(decodeFile, getPageWidth() - 250);
                            pageCanvas.drawBitmap(sd, (getPageWidth() - sd.getWidth()) / 2, 120.0f, paint);
                        }
                    }
                    // Footer numbering continues from the last text page, so the drawing pages
                    // follow the text pages in order.
                    pageIndex++;
                    drawAppHeader(pageCanvas, getPageHeight(), getPageWidth(), name, pPaint, icon, borderColor);
                    drawFooter(pageCanvas, getPageHeight(), getPageWidth(), pageIndex, paint, currencyFormatter,
                            pTotal, doPrice ? Double.valueOf(orderView.getAmount()) : null, borderColor,
                            exportParams.getCalculationsEnabled());
                    pdfDocument.finishPage(pdfPage);
                    drawIdx = number;
                }
            }
            // All pages are finished at this point, as writeTo needs.
            pdfDocument.writeTo(fileOutputStream);
            } finally {
                // The stream is closed before the document, so the file handle is released even if
                // closing the document throws.
                fileOutputStream.close();
                try {
                    pdfDocument.close();
                } catch (IllegalStateException e2) {
                    // A page left open by an earlier failure keeps the document from closing here.
                }
            }
            // Sharing needs an Activity resolved from the renderer's context; the file is shared
            // by its absolute path.
            Activity activity = UiUtils.getActivity(getContext());
            Intrinsics.checkNotNull(activity);
            FileSharer.shareFiles(activity, CollectionsKt.listOf(file2.getAbsolutePath()));
        } catch (IOException e) {
            Log.i("error", e.getLocalizedMessage());
        }
    }
}
