/*
 * Base class for types that change a line's length. modifyLine chooses how to move the line's
 * endpoint by testing whether the line is nearly horizontal, nearly vertical or neither.
 * modifyLineByType takes that choice from the caller instead. Both then store the unscaled integer
 * length and lock it through setLineLength. Each instance keeps the shape's line as read at
 * construction, a current index, two line slots filled through setters, and a scale fixed for its
 * lifetime.
 */
package app.drawing2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.drawing.LineShape;
import app.domain.schematic.SchematicEditor;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

/**
 * Базовый класс для изменения длины линий с учётом масштаба.
 */
public abstract class LineModifier {
    /**
     * Starts at -1 in the constructor and changes only through setCurrentIndex.
     */
    private int currentIndex;
    private final LineShape outChannel;
    private final SchematicEditor domainRepository;
    /**
     * Both line slots stay null until setFirstLine or setSecondLine is called, so their getters
     * may return null.
     */
    private MyLine firstLine;
    private MyLine secondLine;
    private final int lineIndex;
    private final float scale;
    private final String tag;
    private MyLine currentLine;

    public LineModifier(LineShape outChannel,
                        SchematicEditor domainRepository,
                        int lineIndex,
                        float scale) {
        Intrinsics.checkNotNullParameter(outChannel, "outChannel");
        Intrinsics.checkNotNullParameter(domainRepository, "domainRepository");
        this.currentIndex = -1;
        // Read once here and never reassigned, so it keeps whatever getLine returned at
        // construction.
        this.currentLine = outChannel.getLine();
        this.tag = Reflection.getOrCreateKotlinClass(LineModifier.class).getSimpleName();
        this.outChannel = outChannel;
        this.domainRepository = domainRepository;

        this.lineIndex = lineIndex;

        this.scale = scale;
    }

    public void modifyLine(MyLine lineToModification, int newLength) {
        Intrinsics.checkNotNullParameter(lineToModification, "lineToModification");

        // Длина с учётом масштаба.
        float newLengthFloatVal = newLength * scale;

        LineCalculator lineCalculator = LineCalculator.instance;

        // Default mask 6 turns the tolerance on at 6, so the stop y may differ from the start y by
        // up to 3. A start y of 10 and a stop y of 13 count as horizontal, but 14 does not.
        // Horizontal is tested first, so a short line that fits both bands takes this branch.
        if (LineCalculator.isHorizontal$default(lineCalculator, lineToModification, false, 0, 6, null)) {
            // This call receives the scaled length; for example, newLength 50 with scale 2 gives
            // 100.
            LineAdjuster.INSTANCE.offsetStopX(lineToModification, newLengthFloatVal);

        } else if (LineCalculator.isVertical$default(lineCalculator, lineToModification, false, 0, 6, null)) {
            LineAdjuster.INSTANCE.offsetStopY(lineToModification, newLengthFloatVal);

        } else {
            // This call receives the unscaled length together with the scale, not
            // newLengthFloatVal.
            // Was moveEndpointTo(..., 24, null): the form of a shapeTriangle$default call, with its defaults
                LineAdjuster.INSTANCE.shapeTriangle(lineToModification, newLength, scale, false, LineCalculator.LineType.HORIZONAL);
        }

        // Сохраняем новую длину и фиксируем её.
        setLineLength(lineToModification, newLength);
    }

    /**
     * No tolerance test is made here: the caller's type alone picks the branch, even if it does
     * not match the line's real direction.
     */
    public void modifyLineByType(MyLine lineToModification,
                                 int newLength,
                                 LineCalculator.LineType typeLegeline) {

        Intrinsics.checkNotNullParameter(lineToModification, "lineToModification");
        // A null type is rejected here, before the switch could fail on it.
        Intrinsics.checkNotNullParameter(typeLegeline, "typeLine");

        // Длина с учётом масштаба.
        float newLengthFloatVal = newLength * scale;

        switch (typeLegeline) {
            case HORIZONAL:
                LineAdjuster.INSTANCE.offsetStopX(lineToModification, newLengthFloatVal);
                break;
            case VERTICAL:
                LineAdjuster.INSTANCE.offsetStopY(lineToModification, newLengthFloatVal);
                break;
            case RANDOM:
                // Was moveEndpointTo(..., 24, null): the form of a shapeTriangle$default call, with its defaults
                LineAdjuster.INSTANCE.shapeTriangle(lineToModification, newLength, scale, false, LineCalculator.LineType.HORIZONAL);
                break;
        }

        // Сохраняем новую длину и фиксируем её.
        setLineLength(lineToModification, newLength);
    }

    /**
     * Both modify methods call this after moving the endpoint. It stores the unscaled length,
     * while the coordinates were moved using the length times the scale.
     */
    public void setLineLength(MyLine line, int newLength) {
        Intrinsics.checkNotNullParameter(line, "lineToModification");
        line.setLength(newLength);
        line.setLockLength(true);
    }

    public final SchematicEditor getDomainRepository() {
        return this.domainRepository;
    }

    public final MyLine getCurrentLine() {
        return this.currentLine;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final MyLine getFirstLine() {
        return this.firstLine;
    }

    public final MyLine getSecondLine() {
        return this.secondLine;
    }

    public final int getLineIndex() {
        return this.lineIndex;
    }

    public final float getScale() {
        return this.scale;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    /**
     * The length is recomputed from the new coordinates rather than set. The lock flag is left as
     * it was.
     */
    public void moveStart(MyLine myLine, MyPoint myPoint) {
        Intrinsics.checkNotNullParameter(myLine, "line");
        Intrinsics.checkNotNullParameter(myPoint, "newPoint");
        myLine.setStart(myPoint);

        // Пересчитываем длину по координатам.
        myLine.calcLengthFromCoordinate(scale);
    }

    public final void setFirstLine(MyLine myLine) {
        this.firstLine = myLine;
    }

    public final void setSecondLine(MyLine myLine) {
        this.secondLine = myLine;
    }
}
