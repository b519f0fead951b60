/*
 * Refits a chain of connected lines after the current line changes. processLines finds the current
 * line's index and the types of it and the next two lines, then takes one of three paths. A last
 * line is reshaped alone. A line followed by a length-locked line is resized and joined to it.
 * Otherwise moveLineChain reshapes it and alignLinePair pulls the following pair into place,
 * walking further down while the crossing direction flips. After each move, the lines that met the
 * moved stop are handed to LineAdjuster.moveEndpointTo, and angles are reassigned across the
 * editor at the end.
 */
package app.drawing2;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.drawing.LineShape;
import app.domain.schematic.SchematicEditor;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import kotlin.collections.CollectionsKt;

/**
 Этот класс управляет корректировкой линейных сегментов в рамках сегментированной конфигурации.
 Обеспечивает выравнивание линий по горизонтали и вертикали, отслеживает направление пересечения
 и регулирует длину линий.
 */
public final class LineConstrainer extends LineModifier {

    /**
     * Passed as the forced argument of every moveEndpointTo call in this class, where attached
     * lines follow a moved point.
     */
    private final boolean forced;
    private final boolean strict;

    public LineConstrainer(LineShape outChannel, SchematicEditor domainRepository, int lineIndex, boolean strict, boolean forced, float scale) {
        super(outChannel, domainRepository, lineIndex, scale);
        Intrinsics.checkNotNullParameter(outChannel, "outChannel");
        Intrinsics.checkNotNullParameter(domainRepository, "domainRepository");
        this.strict = strict;
        this.forced = forced;
    }

    public final LineCalculator.LineType getLineType(MyLine line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return LineCalculator.instance.getLineType(line);
    }

    /**
     * Fits line1 to line's stop, then line2 to line1. line1 is realigned only when its type is not
     * RANDOM and line2's length is not locked; otherwise only line1's start moves onto line's
     * stop. When line2 is also not RANDOM, the crossing direction of line1 and line2 is compared
     * before and after the move. A change makes line2 realign and repeats the step on the lines
     * after it, so the walk stops at the first pair whose direction holds, or when fewer than two
     * lines follow.
     */
    private void alignLinePair(MyLine line, MyLine line1, MyLine line2, MyPoint tailBack, float tailXBack, float tailYBack, List<MyLine> attachedLines, LineCalculator.LineType lineType1, LineCalculator.LineType lineType2) {
        int dir2 = LineCalculator.instance.getCrossDirection(line1.getStart(), line1.getStop(), line2.getStart(), line2.getStop(), false); // false: the default of getCrossDirection$default
        if ((lineType1 != LineCalculator.LineType.RANDOM) && !line2.getLockLength()) {
            // The stop's coordinates and the lines meeting it are read before moveLineTo changes
            // anything, and are then passed to moveEndpointTo together with the point itself.
            MyPoint stopingPointLine1 = line1.getStop();
            float backX = stopingPointLine1.getX();
            float backY = stopingPointLine1.getY();
            List<MyLine> attachedLine1 = getDomainRepository().getLinesAtPoint(stopingPointLine1);
            // For example, with line's stop at (40, 25), a horizontal line1 is set to Y = 25 and a
            // vertical one to X = 40.
            moveLineTo(line1, line.getStop(), lineType1);
            for (MyLine item : attachedLine1) {
                LineAdjuster.INSTANCE.moveEndpointTo(item, backX, backY, stopingPointLine1, forced, getScale());
            }
            if (lineType2 != LineCalculator.LineType.RANDOM) {
                line2.getRealLengthFromCoordinate();
                // line2 is joined to line1's new stop before the direction is measured again, so
                // the comparison sees the shifted geometry.
                moveStart(line2, line1.getStop());
                int newDir = LineCalculator.instance.getCrossDirection(line1.getStart(), line1.getStop(), line2.getStart(), line2.getStop(), false); // false: the default of getCrossDirection$default
                // направление пересечения изменилось: выравниваем следующую пару линий
                if (dir2 != newDir) {
                    // The next pair is looked up by line2's position in the editor. At the end of
                    // the chain, index + 1 or index + 2 gives null, and that line's type defaults
                    // to RANDOM.
                    int index = getDomainRepository().indexOfLine(line2);
                    MyLine line11 = getDomainRepository().getLineAt(index + 1);
                    MyLine line22 = getDomainRepository().getLineAt(index + 2);
                    MyLine line3 = line2;
                    LineCalculator.LineType lineType11 = line11 != null ? getLineType(line11) : LineCalculator.LineType.RANDOM;
                    LineCalculator.LineType lineType22 = line22 != null ? getLineType(line22) : LineCalculator.LineType.RANDOM;
                    float tailXLine1 = line3.getStop().getX();
                    float tailYLine1 = line3.getStop().getY();
                    List<MyLine> attachedLine2 = getDomainRepository().getLinesAtPoint(line3.getStop());
                    alignLine(line3, lineType2);
                    for (MyLine item : attachedLine2) {
                        LineAdjuster.INSTANCE.moveEndpointTo(item, tailXLine1, tailYLine1, line3.getStop(), forced, getScale());
                    }
                    if (line11 != null && line22 != null) {
                        // line2 becomes the reference line. Each level starts two positions
                        // further down the chain, so the depth is bounded by the number of lines
                        // after the current one.
                        alignLinePair(line3, line11, line22, stopingPointLine1, backX, backY, attachedLine1, lineType11, lineType22);
                    }
                }
            } else {
                moveStart(line2, line1.getStop());
            }
        } else {
            moveStart(line1, line.getStop());
        }
    }

    /**
     * For a horizontal or vertical current line, modifyLineByType reshapes it, the lines at its
     * old stop follow, and alignLinePair fits the next two lines. For a RANDOM current line,
     * shapeTriangle re-forms it using line1's type, its length is reset, and line1's start and the
     * lines at line1's stop are brought along. line2 is not touched in that branch.
     */
    private void moveLineChain(LineCalculator.LineType lineChangedType, MyPoint oldTail, MyLine line, MyLine line1, MyLine line2, float endpointX, float endpointY, List<MyLine> linesAtTail, LineCalculator.LineType lineType1, LineCalculator.LineType lineType2) {
        if (lineChangedType != LineCalculator.LineType.RANDOM) {
            MyPoint stopingPointLine1 = line.getStop();
            float backX = stopingPointLine1.getX();
            float backY = stopingPointLine1.getY();
            List<MyLine> attachedLine1 = getDomainRepository().getLinesAtPoint(stopingPointLine1);
            modifyLineByType(line, getLineIndex(), lineChangedType);
            for (MyLine item : attachedLine1) {
                LineAdjuster.INSTANCE.moveEndpointTo(item, backX, backY, stopingPointLine1, forced, getScale());
            }
            alignLinePair(line, line1, line2, stopingPointLine1, backX, backY, attachedLine1, lineType1, lineType2);
        } else {
            boolean isNotRandom = lineType1 != LineCalculator.LineType.RANDOM;
            MyPoint stopingPointLine1 = line.getStop();
            float backX = stopingPointLine1.getX();
            float backY = stopingPointLine1.getY();
            List<MyLine> attachedLine = getDomainRepository().getLinesAtPoint(stopingPointLine1);
            MyLine line4 = line;
            // On ArithmeticException the error is logged and recorded in Crashlytics, and the
            // method returns before the length, attached lines or line1 are updated.
            try {
                LineAdjuster.INSTANCE.shapeTriangle(line4, getLineIndex(), getScale(), !isNotRandom, lineType1);
            } catch (ArithmeticException ex) {
                Log.e(getTag(), ex.getMessage(), ex);
                FirebaseCrashlytics.getInstance().recordException(ex);
                return;
            }
            setLineLength(line4, getLineIndex());
            for (MyLine item : attachedLine) {
                LineAdjuster.INSTANCE.moveEndpointTo(item, backX, backY, stopingPointLine1, forced, getScale());
            }
            if (isNotRandom) {
                MyLine line22 = line1;
                Intrinsics.checkNotNull(line22);
                MyLine line12 = line;
                moveStart(line22, line12.getStop());
            } else {
                MyLine line23 = line1;
                Intrinsics.checkNotNull(line23);
                moveStart(line23, line.getStop());
            }
            MyPoint stopingPointLine11 = line1.getStop();
            float backX2 = stopingPointLine11.getX();
            float backY2 = stopingPointLine11.getY();
            for (MyLine item2 : getDomainRepository().getLinesAtPoint(stopingPointLine11)) {
                LineAdjuster.INSTANCE.moveEndpointTo(item2, backX2, backY2, stopingPointLine11, forced, getScale());
            }
        }
    }

    /**
     * Entry point. It reads the current line, stores its index in the editor, and stores the lines
     * at index + 1 and index + 2 as first and second line, with RANDOM as the type of any missing
     * line. No line is edited when there is no current line, or when indexOfSegment finds a
     * segment between the current line's endpoints.
     */
    public void processLines() {
        LineCalculator.LineType alignTypeLine = LineCalculator.LineType.RANDOM;
        MyPoint tailBack;
        MyLine cur = getCurrentLine();
        LineCalculator.LineType alignTypeConnectedLine = LineCalculator.LineType.RANDOM;
        tailBack = new MyPoint();
        List<MyLine> attachedLines;
        LineCalculator.LineType alignTypeLine2 = LineCalculator.LineType.RANDOM;
        attachedLines = CollectionsKt.emptyList();
        MyLine currentLine = getCurrentLine();
        boolean overlappingLine = false;
        if (currentLine != null) {
            if (getDomainRepository().indexOfSegment(currentLine.getStart(), currentLine.getStop()) > -1) {
                overlappingLine = true;
            }
            int newIndex = getDomainRepository().indexOfLine(currentLine);
            setCurrentIndex(newIndex);
            alignTypeLine2 = getLineType(currentLine);
            // The first and second lines are the two that follow the current index; a missing first
            // line leaves its type RANDOM.
            setFirstLine(getDomainRepository().getLineAt(getCurrentIndex() + 1));
            MyLine firstLine = getFirstLine();
            alignTypeLine = firstLine != null ? getLineType(firstLine) : LineCalculator.LineType.RANDOM;
        }
        // The second line is set only when a first line exists, so a missing first line leaves
        // whatever second line was stored before.
        if (getFirstLine() != null) {
            setSecondLine(getDomainRepository().getLineAt(getCurrentIndex() + 2));
            MyLine secondLine = getSecondLine();
            if (secondLine != null) {
                alignTypeConnectedLine = getLineType(secondLine);
            }
        }
        if (overlappingLine) return;
        if (cur != null && getFirstLine() == null) {
            // The last line has no following line to fit: it takes the new length by its type and
            // the lines meeting its stop follow it.
            MyPoint lastStop = cur.getStop();
            float lastX = lastStop.getX();
            float lastY = lastStop.getY();
            List<MyLine> attachedAtStop = getDomainRepository().getLinesAtPoint(lastStop);
            modifyLineByType(cur, getLineIndex(), alignTypeLine2);
            for (MyLine item : attachedAtStop) {
                LineAdjuster.INSTANCE.moveEndpointTo(item, lastX, lastY, lastStop, forced, getScale());
            }
            AngleAssigner.instance.assignAngles(getDomainRepository());
            return;
        }
        if (cur != null) {
            MyLine firstLine = getFirstLine();
            Intrinsics.checkNotNull(firstLine);
            // A locked next line cannot stretch, so the current line is resized instead. A failed
            // connectLines puts the old length back, and the current line ends locked in both
            // cases.
            if (firstLine.getLockLength()) {
                if (getFirstLine() != null) {
                    int oldLength = cur.getLength();
                    cur.setLength(getLineIndex());
                    MyPoint myPoit = cur.getStop();
                    float tailX = myPoit.getX();
                    float tailY = myPoit.getY();
                    List<MyLine> attachedLines2 = getDomainRepository().getLinesAtPoint(myPoit);
                    MyLine line = cur;
                    MyLine connectedLine = getFirstLine();
                    Intrinsics.checkNotNull(connectedLine);
                    if (!LineAdjuster.INSTANCE.connectLines(line, connectedLine, getScale())) {
                        cur.setLength(oldLength);
                    }
                    for (MyLine item : attachedLines2) {
                        MyLine conneLine = item;
                        LineAdjuster.INSTANCE.moveEndpointTo(conneLine, tailX, tailY, myPoit, forced, getScale());
                    }
                    cur.setLockLength(true);
                }
            } else {
                // Both following lines must exist here. When the current line is second to last,
                // checkNotNull on the second line throws.
                MyLine line1 = getFirstLine();
                Intrinsics.checkNotNull(line1);
                MyLine line2 = getSecondLine();
                Intrinsics.checkNotNull(line2);
                moveLineChain(alignTypeLine2, tailBack, cur, line1, line2, 0.0f, 0.0f, attachedLines, alignTypeLine, alignTypeConnectedLine);
            }
            AngleAssigner.instance.assignAngles(getDomainRepository());
        }
    }

    /**
     * Moves a line along one axis only. Horizontal lines take the target's Y through setLineY,
     * vertical lines take its X through setLineX, and any other type, RANDOM included, leaves the
     * line unchanged.
     */
    public final void moveLineTo(MyLine line, MyPoint newPoint, LineCalculator.LineType typeLine) {
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(newPoint, "newPoint");
        Intrinsics.checkNotNullParameter(typeLine, "typeLine");
        switch (typeLine) {
            case HORIZONAL: {
                LineAdjuster.INSTANCE.setLineY(line, newPoint.getY());
                break;
            }
            case VERTICAL: {
                LineAdjuster.INSTANCE.setLineX(line, newPoint.getX());
                break;
            }
        }
    }

    /**
     * Passes a horizontal line to extendStopX and a vertical one to extendStopY; any other type is
     * left unchanged.
     */
    public final void alignLine(MyLine line, LineCalculator.LineType typeLine) {
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(typeLine, "typeLine");
        switch (typeLine) {
            case HORIZONAL: {
                LineAdjuster.INSTANCE.extendStopX(line);
                return;
            }
            case VERTICAL: {
                LineAdjuster.INSTANCE.extendStopY(line);
                return;
            }
            default:
                return;
        }
    }
}
