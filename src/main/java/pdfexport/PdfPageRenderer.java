package pdfexport;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import format.DateFormatter;
import app.res.ColorRes;
import app.purchase.ResExtensions;
import androidx.core.graphics.drawable.DrawableKt;

/**
 * Общие настройки для отрисовки pdf документа
 */
public abstract class PdfPageRenderer<T> {

    private final Context context;
    /**
     * 595 x 842 is A4 in PostScript points. All fixed offsets below assume this size.
     */
    private final int pageWidth = 595;
    private final int pageHeight = 842;
    private final PageStyles styles;
    private Date date;

    public PdfPageRenderer(Context context) {
        this.context = context;

        // The creation date is captured once per renderer, so every footer shows the same date
        // unless setDate replaces it.
        this.date = new Date(System.currentTimeMillis());
        this.styles = new PageStyles(context);
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Built once per renderer, so both paints take their colors from resources at construction
     * time.
     */
    public static final class PageStyles {
        private final boolean visible = true;
        private final Paint titlePaint;
        private final int accentColor;
        private final Paint footerPaint;

        public PageStyles(Context context) {
            this.accentColor = ResExtensions.getColorCompat(context, ColorRes.accent);
            Paint paint = new Paint();
            paint.setTextSize(20.0F);
            paint.setFakeBoldText(false);
            paint.setColor(this.accentColor);
            this.titlePaint = paint;

            paint = new Paint();
            paint.setTextSize(10.0F);
            paint.setFakeBoldText(false);
            paint.setColor(ResExtensions.getColorCompat(context, ColorRes.secondaryText));
            this.footerPaint = paint;
        }

        public final Paint getTitlePaint() {
            return this.titlePaint;
        }

        public final int getAccentColor() {
            return this.accentColor;
        }

        public final Paint getFooterPaint() {
            return this.footerPaint;
        }
    }

    /**
     * Вернуть ширину листа
     */
    public final int getPageWidth() {
        return pageWidth;
    }

    /**
     * Вернуть высоту листа
     */
    public final int getPageHeight() {
        return pageHeight;
    }

    /**
     * Вернуть pdf файл в каталоге кэша.
     *
     * @param fileName с каким названием сохранить файл
     * @return объект файла
     */
    public final File createPdfFile(String fileName) {
        // The file is only described here, not created on disk. Its path is the cache directory
        // plus the name and ".pdf".
        File cacheDir = context.getCacheDir();
        return new File((cacheDir != null ? cacheDir.getAbsolutePath() : null) + '/' + fileName + ".pdf");
    }

    /**
     * Draws wrapped text from x = 50 and returns the y where the next row should start. Empty text
     * draws nothing and returns top unchanged.
     */
    public final float drawRow(String text, float top, float right,
                               Canvas canvas, Paint paint, Paint paintTable,
                               boolean showRect) {
        // Keeps 50 on each side. With right = 595, tableWidth is 495, text wraps at 480, and the
        // frame spans x 40 to 535.
        float tableWidth = right - (2 * 50);
        float lineWidth = tableWidth - 15;
        List<String> lineList = new ArrayList<>();
        int lineIndex;
        // Each pass removes the prefix that breakText says fits. If lineWidth cannot hold even one
        // character, the index is 0 and the text never shrinks, so right must leave room for a
        // glyph beyond 115.
        while (!text.isEmpty()) {
            lineIndex = paint.breakText(text, true, lineWidth, null);
            lineList.add(text.substring(0, lineIndex));
            text = text.substring(lineIndex);
        }

        // Row height reserves textSize + 15 per line, while lines advance by only textSize + 5.
        // With textSize 10 and 3 lines, the height is 75 and the baselines sit at top + 20, 35 and
        // 50, leaving space below the text.
        float size = lineList.size() * (paint.getTextSize() + 15);
        float rowHeight = 0;
        if (size > 0) {
            rowHeight = size;
        }
        float y = top + 20;
        for (String line : lineList) {
            canvas.drawText(line, 50, y, paint);
            y += (paint.getTextSize() + 5);
        }

        if (showRect) {
            paintTable.setStyle(Paint.Style.STROKE);
            // Uses the same height as the return value, so stacked framed rows touch without
            // overlapping.
            canvas.drawRect((float) 40, top, tableWidth + 40, top + size, paintTable);
        }

        return top + rowHeight;
    }

    // Kotlin's default-argument forms that the exporters call: mask 64 leaves showRect at false (the exporters pass
    // their text paint as paintTable, which a frame would switch to STROKE), mask 2 leaves boxPdf at 0.
    public static float drawRow$default(PdfPageRenderer<?> renderer, String text, float top, float right, Canvas canvas,
                                        Paint paint, Paint paintTable, boolean showRect, int mask, Object marker) {
        return renderer.drawRow(text, top, right, canvas, paint, paintTable, (mask & 64) == 0 && showRect);
    }

    // mask 512 leaves showDate at false: the validity note under the date belongs to the proposal, which passes it.
    public static void drawFooter$default(PdfPageRenderer<?> renderer, Canvas canvas, int y, int x, int pageNumber, Paint paint,
                                          NumberFormat currencyFormatter, Paint titlePaint, Double wholeSum, int colorLine,
                                          boolean showDate, int mask, Object marker) {
        renderer.drawFooter(canvas, y, x, pageNumber, paint, currencyFormatter, titlePaint, wholeSum, colorLine, (mask & 512) == 0 && showDate);
    }

    public static boolean conditionForCreateNewPage$default(PdfPageRenderer<?> renderer, float size, float boxPdf, int mask, Object marker) {
        return renderer.conditionForCreateNewPage(size, (mask & 2) != 0 ? 0.0F : boxPdf);
    }

    /**
     * Проверяет зависимость новой отрисовки
     *
     * @param size   размер строки которую необходимо отрисовать
     * @param boxPdf максимальный размер pdf документа в выбранной ориентации
     * @return нужно ли начать новую страницу?
     */
    protected final boolean conditionForCreateNewPage(float size, float boxPdf) {
        // 800 leaves the bottom of the 842-high page free for the footer, whose line sits 50 above
        // the y passed to drawFooter.
        return size + boxPdf > 800.0F;
    }

    /**
     * Отрисовка номера страницы внизу листа
     *
     * @param pageNumber       - номер страницы
     * @param allPagesNumber   - всего страниц, по умолчанию не указываем
     * @param paint            параметры для стиля отрисовки
     * @param alignHorizontal  выравнивание горизонтальное
     */
    public final void drawBottomPage(Canvas canvas, int pageNumber,
                               Integer allPagesNumber, Paint paint,
                               Alignment alignHorizontal) {

        float fromLeftTextStart;
        // Only LEFT and CENTER are handled. Any other alignment throws.
        switch (alignHorizontal) {
            case LEFT:
                fromLeftTextStart = 50;
                break;
            case CENTER:
                fromLeftTextStart = 280;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (allPagesNumber != null) {
            // Baseline 820 (pageHeight - 22). The total-sum text in drawFooter shares this
            // baseline.
            canvas.drawText(pageNumber + " / " + allPagesNumber, fromLeftTextStart,
                    pageHeight - 22, paint);
        } else {
            canvas.drawText("\u0441\u0442\u0440. " + pageNumber, fromLeftTextStart, pageHeight - 22, paint);
        }
    }

    /**
     * Отрисовка нижней части листа, здесь предполагается линия, пагинация + итоговая сумма
     *
     * @param canvas           страница для заполнения, можно узнать отношения размерности
     * @param y                нижняя граница страницы
     * @param x                ширина страницы
     * @param pageNumber       - номер страницы
     * @param paint            параметры для стиля отрисовки
     * @param currencyFormatter формат цены
     * @param showDate         показать внизу дату создания документа
     * @param titlePaint       Шрифт для отрисовки итоговой суммы
     * @param wholeSum         итоговая сумма
     * @param colorLine        цвет линии
     */
    public final void drawFooter(Canvas canvas, final int y, final int x, int pageNumber,
                                 Paint paint, NumberFormat currencyFormatter,
                                 Paint titlePaint, Double wholeSum, int colorLine, boolean showDate) {

        // The vertical position of the separator line, 50 above y.
        final int lineY = y - 50;
        if (showDate) {
            String string = "\u0414\u0430\u0442\u0430 \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u044f \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430 - "
                    + DateFormatter.format(context, date,
                    true,
                    false,
                    true,
                    false)
                    + " \u0426\u0435\u043d\u044b \u0430\u043a\u0442\u0443\u0430\u043b\u044c\u043d\u044b 7 \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u043d\u044b\u0445 \u0434\u043d\u0435\u0439";

            // Right-aligned at 45 from the right edge, just above the separator line.
            // TextDrawUtils holds its singleton as instance.
            TextDrawUtils.instance.drawTextRight(canvas, string,
                    (x - 45), (y - 60), styles.getFooterPaint());
        }

        final Paint p = new Paint();
        p.setStrokeWidth(0.5f);
        p.setColor(colorLine);
        canvas.drawLine(0, lineY, x, lineY, p);

        // The footer always passes no total, so pages show only their own number.
        drawBottomPage(canvas, pageNumber, null, paint,
                Alignment.LEFT);

        // Without a sum, only the line, the page number and the optional date are drawn.
        if (wholeSum != null) {
            double sum = wholeSum;
            float offsetXFromRight = x - 45;
            String stringSum = "\u0418\u0442\u043e\u0433\u043e: " + currencyFormatter.format(sum);

            TextDrawUtils.instance.drawTextRight(canvas, stringSum,
                    offsetXFromRight, (pageHeight - 22), titlePaint);
        }

    }

    /**
     * Отрисовка header страницы. Здесь - логотип приложения и название приложения
     *
     * @param canvas           страница для заполнения, можно узнать отношения размерности
     * @param x                ширина страницы, до которой рисуется линия
     * @param appName          имя приложения
     * @param titlePaint       Шрифт для отрисовки названия приложения
     * @param logo             логотип приложения
     * @param colorLine        цвет линии
     */
    public final void drawAppHeader(Canvas canvas, int y, int x, String appName,
                                    Paint titlePaint, Drawable logo, int colorLine) {

        if (logo != null) {
            // The logo is scaled to 32 x 32 and placed at (50, 8), so the name starts at x 98, to
            // the right of it.
            Bitmap imgBitmap = DrawableKt.toBitmap(logo, 32, 32, null);
            canvas.drawBitmap(imgBitmap, 50, 8, titlePaint);
        }

        // The caller's paint is recolored only for the name and then restored, so it is unchanged
        // after the call.
        int oldColor = titlePaint.getColor();
        titlePaint.setColor(ResExtensions.getColorCompat(context, ColorRes.accent));
        canvas.drawText(appName, 98, 30, titlePaint);
        titlePaint.setColor(oldColor);

        final Paint p = new Paint();
        p.setStrokeWidth(0.5f);
        p.setColor(colorLine);
        // The header separator at y = 50 marks where page content may start.
        canvas.drawLine(0, 50, x, 50, p);
    }

    protected final Date getDate() {
        return date;
    }

    protected final void setDate(Date date) {
        this.date = date;
    }

    protected final PageStyles getStyles() {
        return styles;
    }

}
