/*
 * Renders a card's items as a multi-page PDF commercial offer and hands the file to the share
 * flow. buildPdf gathers the app label, icon and date, creates the output file, then draws a
 * header block on the first page, a bordered item table and an optional total block. Whenever the
 * base renderer's page-break check fires, it finishes the page and calls startInvoicePage. The
 * page counter, the vertical cursor and the current canvas live in Ref holders shared with the
 * static helpers, so a helper that starts a page or draws a row also moves that shared state.
 * Every page gets the app header and a footer through drawPageSummary, and drawTableRow wraps each
 * cell to its column and returns the y where the next row starts.
 */
package pdfexport;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.util.Log;

import app.purchase.IntentHelpersKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.NoteKt;
import net.pelrelin.pelrelin_features.client.CardItemApi;
import net.pelrelin.pelrelin_features.client.PeopleApi;

import app.res.ArrayRes;
import app.res.ColorRes;
import app.res.StringRes;

import app.filenames.FileSharer;
import app.filenames.UiUtils;

/**
 * Specialises the base page renderer for ExportDocumentData; page size, date and styles come from
 * that base.
 */
public final class InvoicePdfExporter extends PdfPageRenderer<ExportDocumentData> {
    private final String tag;

    /**
     * The context is passed straight to the base renderer, which supplies getContext for
     * resources, package info and the activity used for sharing.
     */
    public InvoicePdfExporter(Context activity) {
        super(activity);
        this.tag = "ExportPDF";
    }

    /**
     * Draws the footer for one page; the running total is passed only when the document asks for
     * it, otherwise null so no total is shown.
     */
    // ExportDocumentData names its note card, its formatter currencyFormatter, the total switch paramBlockTotal, and
    // the seller's fields sellerTitleField, sellerAddress, sellerPhoneNumberOrTitle, sellerTitleOrEmail.
    private final void drawPageSummary(Canvas canvas, int pageNumber, Paint usualText, ExportDocumentData value, Paint currentPaint, int colorPrimary) {
        // The total is recomputed from all of the card's items on each call, so every page's
        // footer shows the whole card's total, not a sum for that page.
        PdfPageRenderer.drawFooter$default(this, canvas, getPageHeight(), getPageWidth(), pageNumber, usualText, value.getCurrencyFormatter(), currentPaint, value.getParamBlockTotal() ? Double.valueOf(NoteKt.calcTotalAmountCardItems(value.getCard().getCardItems())) : null, colorPrimary, false, 512, null);
    }

    /**
     * Does all the work in one pass: name the file, create it, draw the pages, write them, then
     * share. Only IOException is caught; a runtime failure while drawing or sharing propagates to
     * the caller. If the write fails, nothing is shared.
     */
    private final void buildPdf(ExportDocumentData value) {
        try {
            // Mask 1 makes start 0, so the title is cut to its first 50 characters; a 20-character
            // title is kept whole.
            String title = TextDrawUtils.substringOrDefault$default(TextDrawUtils.instance, value.getCard().getTitle(), 0, 50, 1, null);
            String fileLabel = getContext().getString(StringRes.export_file_label);
            Intrinsics.checkNotNullExpressionValue(fileLabel, "getString(...)");
            String fileCaption = getContext().getString(StringRes.export_file_caption);
            Intrinsics.checkNotNullExpressionValue(fileCaption, "getString(...)");
            // The date is stored in the base renderer first and then read back, so the file name
            // uses the same instant that the renderer holds.
            setDate(new Date(System.currentTimeMillis()));
            String date = new SimpleDateFormat("dd_MM_yyyy").format(getDate());
            PackageManager packageManager = getContext().getPackageManager();
            String appName;
            // The installed app label is preferred; on any failure the app_name string resource is
            // used instead.
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                appName = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (Exception e) {
                e.printStackTrace();
                appName = getContext().getString(StringRes.app_name);
                Intrinsics.checkNotNull(appName);
            }
            Drawable appIcon;
            // A missing icon is not fatal: null is passed on to drawAppHeader.
            try {
                appIcon = packageManager.getApplicationIcon(getContext().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                appIcon = null;
            }
            // The blank test is on an empty literal, so it is true and the shortened title fills
            // the second slot. The name joins app name, title, file label, caption and the
            // dd_MM_yyyy date with " - ".
            File pdfFile = createPdfFile(appName + " - " + (StringsKt.isBlank("") ? title : "") + " - " + fileLabel + " - " + fileCaption + " - " + date);
            // createNewFile returning false for an existing file is ignored; the FileOutputStream
            // below truncates and overwrites it.
            pdfFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(pdfFile);
            PdfDocument pdfDocument = new PdfDocument();
            // Only the first contact is printed; with no contacts this is null and the client name
            // and phone print as empty.
            PeopleApi client = (PeopleApi) CollectionsKt.firstOrNull(value.getCard().getContacts());
            Paint textPaint = new Paint();
            // Primary colour drives the cell borders and the header and footer helpers; the border
            // paint is also passed to the title rows as their second paint.
            int colorPrimary = IntentHelpersKt.getColorCompat(getContext(), ColorRes.colorPrimary);
            Paint borderPaint = new Paint();
            borderPaint.setStrokeWidth(0.5f);
            borderPaint.setColor(colorPrimary);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            int accentColor = getStyles().getAccentColor(); // PageStyles: accentColor and titlePaint
            Paint centerPaint = getStyles().getTitlePaint();
            Paint accentBigPaint = new Paint();
            accentBigPaint.setTextSize(16.0f);
            accentBigPaint.setFakeBoldText(false);
            accentBigPaint.setColor(accentColor);
            Paint totalPaint = new Paint();
            totalPaint.setTextSize(16.0f);
            totalPaint.setFakeBoldText(false);
            totalPaint.setColor(Color.BLACK);
            Paint footerPaint = new Paint();
            footerPaint.setTextSize(16.0f);
            footerPaint.setFakeBoldText(false);
            footerPaint.setColor(Color.BLACK);
            Paint headlinePaint = new Paint();
            headlinePaint.setTextSize(14.0f);
            headlinePaint.setFakeBoldText(false);
            headlinePaint.setColor(Color.BLACK);
            Paint appNamePaint = new Paint();
            appNamePaint.setTextSize(14.0f);
            appNamePaint.setFakeBoldText(false);
            appNamePaint.setColor(accentColor);
            Paint tableHeaderPaint = new Paint();
            tableHeaderPaint.setTextSize(12.0f);
            tableHeaderPaint.setFakeBoldText(true);
            tableHeaderPaint.setColor(Color.BLACK);
            Paint boldAccentPaint = new Paint();
            boldAccentPaint.setTextSize(12.0f);
            boldAccentPaint.setFakeBoldText(true);
            boldAccentPaint.setColor(accentColor);
            // Four columns at x 50 span 200+100+100+100 = 500 points, ending at x 550;
            // drawTableRow needs at least as many widths as cells.
            List<Float> columnWidths = CollectionsKt.listOf(Float.valueOf(200.0f), Float.valueOf(100.0f), Float.valueOf(100.0f), Float.valueOf(100.0f));
            // pageNo is the PdfDocument page number that startInvoicePage advances; pageNumber
            // below is a separate count that feeds the footer.
            Ref.IntRef pageNo = new Ref.IntRef();
            pageNo.element = 1;
            // 80 is the top y used on every page after the first; the first page computes its own
            // start below the header block.
            Ref.FloatRef startY = new Ref.FloatRef();
            startY.element = 80.0f;
            Ref.FloatRef currentY = new Ref.FloatRef();
            currentY.element = startY.element;
            // Only the first page passes true, which draws the offer heading, client, comment and
            // seller block and sets currentY just below it.
            PdfDocument.Page page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, true);
            Ref.ObjectRef<Canvas> currentCanvas = new Ref.ObjectRef<>();
            Canvas canvas = page.getCanvas();
            currentCanvas.element = canvas;
            // Checks the first page's canvas once; later canvases are assigned without this check.
            Intrinsics.checkNotNullExpressionValue(canvas, "element");
            drawAppHeader(canvas, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
            drawPageSummary(currentCanvas.element, 1, textPaint, value, footerPaint, colorPrimary);
            int pageNumber = 1;
            // The break check runs twice before the table, first with a 130-point argument and
            // then with the base default. A new page resets currentY to 80, so the table header
            // does not start too low.
            if (conditionForCreateNewPage(currentY.element, 130.0f)) {
                pdfDocument.finishPage(page);
                pageNumber++;
                page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, false);
                currentCanvas.element = page.getCanvas();
                drawAppHeader(currentCanvas.element, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
                drawPageSummary(currentCanvas.element, pageNumber, textPaint, value, footerPaint, colorPrimary);
            }
            if (PdfPageRenderer.conditionForCreateNewPage$default(this, currentY.element, 0.0f, 2, null)) {
                pdfDocument.finishPage(page);
                pageNumber++;
                page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, false);
                currentCanvas.element = page.getCanvas();
                drawAppHeader(currentCanvas.element, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
                drawPageSummary(currentCanvas.element, pageNumber, textPaint, value, footerPaint, colorPrimary);
            }
            // Header row in bold with full-height borders; its returned bottom becomes the cursor
            // for the first item.
            currentY.element = drawTableRow(columnWidths, currentCanvas, borderPaint, new String[]{"Товары/Услуги", "Цена за ед.", "Количество", "Сумма"}, currentY.element, tableHeaderPaint, true);
            Iterator iterator = value.getCard().getCardItems().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // The counter is guarded against int overflow before use. It is bumped before
                // drawing, so items are numbered from 1: "1. Title".
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                CardItemApi item = (CardItemApi) next;
                // whole-number check on the count; its result is not used
                Double count = item.getCount();
                Double countValue = item.getCount();
                if (Intrinsics.areEqual(count, Math.floor(countValue != null ? countValue.doubleValue() : 0.0))) {
                    Double wholeCount = item.getCount();
                    if (wholeCount != null) {
                        wholeCount.doubleValue();
                    }
                } else {
                    item.getCount();
                }
                // The item's unit index picks a name from the units array. A null unit falls back
                // to index 0, and an index past the array end throws
                // ArrayIndexOutOfBoundsException, which the IOException handler does not catch.
                String[] units = getContext().getResources().getStringArray(ArrayRes.units);
                Intrinsics.checkNotNullExpressionValue(units, "getStringArray(...)");
                Context context = getContext();
                int priceFormat = StringRes.price_per_unit;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = value.getCurrencyFormatter().format(item.getPrice());
                Integer unit = item.getUnit();
                formatArgs[1] = units[unit != null ? unit.intValue() : 0];
                // Fills the price_per_unit format with the formatted price and the unit name.
                String priceText = context.getString(priceFormat, formatArgs);
                Intrinsics.checkNotNullExpressionValue(priceText, "getString(...)");
                // The break is checked before each row is drawn; when it fires, the row goes on
                // the new page at y 80.
                if (PdfPageRenderer.conditionForCreateNewPage$default(this, currentY.element, 0.0f, 2, null)) {
                    pdfDocument.finishPage(page);
                    pageNumber++;
                    page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, false);
                    currentCanvas.element = page.getCanvas();
                    drawAppHeader(currentCanvas.element, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
                    drawPageSummary(currentCanvas.element, pageNumber, textPaint, value, footerPaint, colorPrimary);
                }
                index = nextIndex;
                Double price = item.getPrice();
                Double itemCount = item.getCount();
                // Cell values: numbered title, unit price, raw count and line amount, with a null
                // price or count treated as 0. For example price 150.0 and count 2.0 give 300.0,
                // and the count cell shows "2.0", or "null" for a null count.
                currentY.element = drawTableRow(columnWidths, currentCanvas, borderPaint, new String[]{index + ". " + item.getTitle(), priceText, String.valueOf(item.getCount()), value.getCurrencyFormatter().format((price != null ? price.doubleValue() : 0.0) * (itemCount != null ? itemCount.doubleValue() : 0.0))}, currentY.element, textPaint, true);
            }
            // Checks again after the last item so the total row has room.
            if (PdfPageRenderer.conditionForCreateNewPage$default(this, currentY.element, 0.0f, 2, null)) {
                pdfDocument.finishPage(page);
                pageNumber++;
                page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, false);
                currentCanvas.element = page.getCanvas();
                drawAppHeader(currentCanvas.element, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
                drawPageSummary(currentCanvas.element, pageNumber, textPaint, value, footerPaint, colorPrimary);
            }
            // The total row is drawn without shared borders, so each box is only as tall as its
            // own text and the empty middle cells get zero-height boxes. The 60 added leaves a gap
            // before the optional summary lines.
            currentY.element = drawTableRow(columnWidths, currentCanvas, borderPaint, new String[]{"Итого", "", "", value.getCurrencyFormatter().format(NoteKt.calcTotalAmountCardItems(value.getCard().getCardItems()))}, currentY.element, tableHeaderPaint, false) + 60;
            // The same flag that adds the total to each footer also adds the two summary lines
            // below the table.
            if (value.getParamBlockTotal()) {
                if (PdfPageRenderer.conditionForCreateNewPage$default(this, currentY.element, 0.0f, 2, null)) {
                    pdfDocument.finishPage(page);
                    pageNumber++;
                    page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, false);
                    currentCanvas.element = page.getCanvas();
                    drawAppHeader(currentCanvas.element, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
                    drawPageSummary(currentCanvas.element, pageNumber, textPaint, value, footerPaint, colorPrimary);
                }
                currentCanvas.element.drawText("Итого:", 50.0f, currentY.element, totalPaint);
                // The label and the full-cost line sit 30 points apart at x 50.
                currentY.element += 30.0f;
                if (PdfPageRenderer.conditionForCreateNewPage$default(this, currentY.element, 0.0f, 2, null)) {
                    pdfDocument.finishPage(page);
                    pageNumber++;
                    page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, false);
                    currentCanvas.element = page.getCanvas();
                    drawAppHeader(currentCanvas.element, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
                    drawPageSummary(currentCanvas.element, pageNumber, textPaint, value, footerPaint, colorPrimary);
                }
                if (PdfPageRenderer.conditionForCreateNewPage$default(this, currentY.element, 0.0f, 2, null)) {
                    pdfDocument.finishPage(page);
                    page = startInvoicePage(this, pageNo, pdfDocument, headlinePaint, textPaint, true, "", title, centerPaint, borderPaint, client, value, currentY, startY, false);
                    currentCanvas.element = page.getCanvas();
                    drawAppHeader(currentCanvas.element, getPageHeight(), getPageWidth(), appName, appNamePaint, appIcon, colorPrimary);
                    drawPageSummary(currentCanvas.element, pageNumber + 1, textPaint, value, footerPaint, colorPrimary);
                }
                currentCanvas.element.drawText("Общая стоимость: " + value.getCurrencyFormatter().format(NoteKt.calcTotalAmountCardItems(value.getCard().getCardItems())), 50.0f, currentY.element, totalPaint);
            }
            // The page still open must be finished before writeTo.
            pdfDocument.finishPage(page);
            // The finally block closes the document and the stream even when writing fails; the
            // IOException then reaches the outer handler.
            try {
                pdfDocument.writeTo(outputStream);
            } finally {
                pdfDocument.close();
                outputStream.close();
            }
            // Sharing needs an Activity behind the context; without one the null check throws
            // NullPointerException.
            Activity activity = UiUtils.getActivity(getContext());
            Intrinsics.checkNotNull(activity);
            FileSharer.shareFiles(activity, CollectionsKt.listOf(pdfFile.getAbsolutePath()));
        } catch (IOException e) {
            Log.i("error", e.getLocalizedMessage());
        }
    }

    /**
     * Starts the next PdfDocument page and sets tempY to where content should begin. With
     * setStartByY true, it draws the full header block and leaves tempY 40 points below the email
     * line. Otherwise it only resets tempY to startByY (80).
     */
    private static final PdfDocument.Page startInvoicePage(InvoicePdfExporter exporter, Ref.IntRef pageNo, PdfDocument pdfDocument, Paint usualText, Paint bigPaint, boolean withInfo, String year, String title, Paint textCenterCurrent, Paint textLeftCurrent, PeopleApi client, ExportDocumentData value, Ref.FloatRef tempY, Ref.FloatRef startByY, boolean setStartByY) {
        // Post-increment: the page gets the current pageNo value, starting at 1, and the counter
        // moves on for the next call.
        PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(exporter.getPageWidth(), exporter.getPageHeight(), pageNo.element++).create());
        if (setStartByY) {
            Canvas canvas = startPage.getCanvas();
            canvas.drawText("Коммерческое предложение", 50.0f, 90.0f, usualText);
            // This changes the caller's shared text paint. Table rows and footers drawn later with
            // that paint keep the 12-point size, because every call passes withInfo true.
            bigPaint.setTextSize(withInfo ? 12.0f : 14.0f);
            float gap = 15;
            float titleY = gap + 90.0f;
            float titleBottom;
            // Both branches draw one centred row at y 105; year replaces the title only when it is
            // not blank. The row's returned bottom positions the client block.
            if (StringsKt.isBlank(year)) {
                String text = String.valueOf(title);
                float pageWidth = exporter.getPageWidth();
                Intrinsics.checkNotNull(canvas);
                titleBottom = PdfPageRenderer.drawRow$default(exporter, text, titleY, pageWidth, canvas, textCenterCurrent, textLeftCurrent, false, 64, null);
            } else {
                String text = String.valueOf(year);
                float pageWidth = exporter.getPageWidth();
                Intrinsics.checkNotNull(canvas);
                titleBottom = PdfPageRenderer.drawRow$default(exporter, text, titleY, pageWidth, canvas, textCenterCurrent, textLeftCurrent, false, 64, null);
            }
            // Layout trace: if the title row ends at 125, the client line is at 140 and the phone
            // at 160. The comment starts at 170; if it ends at 190, the seller lines fall at 210,
            // 230, 250 and 270, and tempY becomes 310.
            float clientY = titleBottom + gap;
            StringBuilder sb = new StringBuilder().append("Клиент: ");
            String name = client != null ? client.getName() : null;
            if (name == null) {
                name = "";
            }
            canvas.drawText(sb.append(name).toString(), 50.0f, clientY, bigPaint);
            float lineStep = 20;
            float phoneY = clientY + lineStep;
            StringBuilder sb2 = new StringBuilder().append("Телефон: ");
            String phoneNumber = client != null ? client.getPhoneNumber() : null;
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            canvas.drawText(sb2.append(phoneNumber).toString(), 50.0f, phoneY, bigPaint);
            StringBuilder append = new StringBuilder().append("Комментарий: ");
            String commentPrivate = value.getCard().getCommentPrivate();
            if (commentPrivate == null) {
                commentPrivate = "";
            }
            // The comment goes through drawRow so long text can take more than one line; the
            // seller block starts 20 points below where it ends.
            float executorY = PdfPageRenderer.drawRow$default(exporter, append.append(commentPrivate).toString(), phoneY + 10, exporter.getPageWidth(), canvas, bigPaint, textLeftCurrent, false, 64, null) + lineStep;
            canvas.drawText("Исполнитель: " + value.getSellerTitleField(), 50.0f, executorY, bigPaint);
            float addressY = executorY + lineStep;
            canvas.drawText("Адрес: " + value.getSellerAddress(), 50.0f, addressY, bigPaint);
            float executorPhoneY = addressY + lineStep;
            canvas.drawText("Телефон: " + value.getSellerPhoneNumberOrTitle(), 50.0f, executorPhoneY, bigPaint);
            float emailY = executorPhoneY + lineStep;
            canvas.drawText("Email: " + value.getSellerTitleOrEmail(), 50.0f, emailY, bigPaint);
            tempY.element = emailY + 40;
        } else {
            tempY.element = startByY.element;
        }
        Intrinsics.checkNotNull(startPage);
        return startPage;
    }

    /**
     * Draws one table row starting at x 50 and returns top plus the tallest cell height. A cell's
     * height is its wrapped line count times (text size + 15): two lines at 12 points give 54.
     */
    private static final float drawTableRow(List<Float> columnWidths, Ref.ObjectRef<Canvas> currentCanvas, Paint defaultPaint, String[] values, float top, Paint textPaint, boolean drawBorder) {
        float rowHeight = 0.0f;
        float x = 50.0f;
        for (int column = 0; column < values.length; column++) {
            String text = values[column];
            float columnWidth = columnWidths.get(column).floatValue();
            // Text is wrapped 15 points narrower than the column, so 185 points for the first
            // column and 85 for the others.
            float textWidth = columnWidth - 15.0f;
            List<String> lines = new ArrayList<>();
            // split the cell text into lines that fit the column
            while (text.length() > 0) {
                // breakText returns how many leading characters fit the width; those are cut off
                // as one line and the rest is measured again. An empty cell gives no lines and
                // height 0.
                int breakText = textPaint.breakText(text, true, textWidth, null);
                lines.add(StringsKt.take(text, breakText));
                text = StringsKt.drop(text, breakText);
            }
            float height = lines.size() * (textPaint.getTextSize() + 15.0f);
            if (height > rowHeight) {
                rowHeight = height;
            }
            // The first baseline sits 20 points below the row top, each further line is 5 points
            // plus the text size lower, and text is inset 10 points from the column edge.
            float lineY = top + 10 + 10;
            for (String line : lines) {
                currentCanvas.element.drawText(line, x + 10, lineY, textPaint);
                lineY += textPaint.getTextSize() + 5;
            }
            float nextX = x + columnWidth;
            // With drawBorder the cell boxes are drawn after all cells, at the full row height;
            // without it each cell's box is only as tall as its own text.
            if (!drawBorder) {
                currentCanvas.element.drawRect(x, top, nextX, top + height, defaultPaint);
            }
            x = nextX;
        }
        // A second pass is needed because the full row height is known only after every cell has
        // been wrapped.
        if (drawBorder) {
            float borderX = 50.0f;
            for (int column = 0; column < values.length; column++) {
                float borderNextX = borderX + columnWidths.get(column).floatValue();
                currentCanvas.element.drawRect(borderX, top, borderNextX, top + rowHeight, defaultPaint);
                borderX = borderNextX;
            }
        }
        return top + rowHeight;
    }

    // PdfPageRenderer declares no export method to override.
    public void exportInvoice(ExportDocumentData value) {
        Intrinsics.checkNotNullParameter(value, "value");
        buildPdf(value);
    }
}
