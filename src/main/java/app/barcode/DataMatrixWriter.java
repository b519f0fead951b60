/*
 * Encodes a string as a Data Matrix barcode. It validates the request, reads optional shape and
 * size hints, and turns the text into codewords. It then picks a symbol for their count, appends
 * error correction and lays the bits out with DefaultPlacement. Each data region is then wrapped
 * in solid and alternating border lines before the result is copied into the output matrix. The
 * requested width and height are only checked for being non-negative, and the returned matrix
 * takes the symbol's own size.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import datamatrix.CodewordEncoder;
import datamatrix.DefaultPlacement;
import datamatrix.FormatUtils;
import datamatrix.RecordImpl;
import datamatrix.States;

import grid.ByteGrid;

import java.util.Map;

import matrix.ColumnReader;

public final class DataMatrixWriter implements Writer {

    @Override
    public ColumnReader encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        } else {
            // These defaults stay when hints is null or lacks a key, and each hint value is cast
            // directly, so a value of the wrong type throws ClassCastException.
            RecordImpl shape = RecordImpl.FORCE_NONE;
            Dimension minSize = null;
            Dimension maxSize = null;
            if (hints != null) {
                RecordImpl requestedShape = (RecordImpl) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
                if (requestedShape != null) {
                    shape = requestedShape;
                }
                Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
                if (requestedMinSize == null) {
                    requestedMinSize = null;
                }
                Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
                if (requestedMaxSize != null) {
                    maxSize = requestedMaxSize;
                }
                minSize = requestedMinSize;
            }
            String codewords = CodewordEncoder.encode(contents, shape, minSize, maxSize);
            // The symbol is looked up from the codeword count under the same shape and size
            // constraints the encoder received.
            States symbolInfo = States.lookup(codewords.length(), shape, minSize, maxSize, true);
            // Error-correction codewords are appended before placement, and the placement grid
            // covers only the data area, without region borders.
            DefaultPlacement defaultPlacement = new DefaultPlacement(FormatUtils.addErrorCorrection(codewords, symbolInfo), symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
            defaultPlacement.place();
            return buildMatrix(defaultPlacement, symbolInfo);
        }
    }

    /**
     * Walks data rows top to bottom, inserting extra rows and columns at region edges. Example
     * with one 10x10 region: data row 0 goes to y=1 below a pattern row at y=0, and data row 9
     * goes to y=10 with a solid row at y=11. Within a row, data column 0 lands at x=1 after a
     * solid cell at x=0, and column 9 lands at x=10 with an alternating cell at x=11, giving a
     * 12x12 grid.
     */
    private static ColumnReader buildMatrix(DefaultPlacement placement, States symbolInfo) {
        int symbolDataWidth = symbolInfo.getSymbolDataWidth();
        int symbolDataHeight = symbolInfo.getSymbolDataHeight();
        ByteGrid matrixX = new ByteGrid(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int y = 0;
        for (int i = 0; i < symbolDataHeight; i++) {
            // Alternating pattern row at the top of each region
            if (i % symbolInfo.regionHeight == 0) {
                int x = 0;
                int j = 0;
                while (j < symbolInfo.getSymbolWidth()) {
                    matrixX.set(x, y, j % 2 == 0);
                    j++;
                    x++;
                }
                y++;
            }
            int x2 = 0;
            for (int j2 = 0; j2 < symbolDataWidth; j2++) {
                // Solid column on the left edge of each region
                if (j2 % symbolInfo.regionWidth == 0) {
                    matrixX.set(x2, y, true);
                    x2++;
                }
                matrixX.set(x2, y, placement.getBit(j2, i));
                int x3 = x2 + 1;
                // Alternating column on the right edge of each region
                if (j2 % symbolInfo.regionWidth == symbolInfo.regionWidth - 1) {
                    // Right-edge cells alternate by data row and are set on even rows.
                    matrixX.set(x3, y, i % 2 == 0);
                    x3++;
                }
                x2 = x3;
            }
            y++;
            // Solid row at the bottom of each region
            if (i % symbolInfo.regionHeight == symbolInfo.regionHeight - 1) {
                int x4 = 0;
                for (int j3 = 0; j3 < symbolInfo.getSymbolWidth(); j3++) {
                    matrixX.set(x4, y, true);
                    x4++;
                }
                y++;
            }
        }
        return toByteMatrix(matrixX);
    }

    /**
     * Copies every cell equal to 1 into a fresh ColumnReader of the same size; the outer loop
     * walks columns and the inner loop rows, with get and set both taking the column index first.
     */
    private static ColumnReader toByteMatrix(ByteGrid matrix) {
        int symbolWidth = matrix.getWidth();
        int symbolHeight = matrix.getHeight();
        ColumnReader matrixOut = new ColumnReader(symbolWidth, symbolHeight);
        matrixOut.clear();
        for (int y = 0; y < symbolWidth; y++) {
            for (int x = 0; x < symbolHeight; x++) {
                if (matrix.get(y, x) == 1) {
                    matrixOut.set(y, x);
                }
            }
        }
        return matrixOut;
    }
}
