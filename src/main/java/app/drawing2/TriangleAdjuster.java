/*
 * Reshapes triangulated regions of the schematic. adjustTriangles triangulates the editor's lines,
 * gives up if any triangle is invalid, and starts from the first triangle. adjustTriangle moves
 * that triangle's third vertex to the point findClosestPoint gives for the lengths of its two
 * other sides. It then repeats on each triangle that shares a side and is still in
 * clearedTriangles, the shared list of triangles not yet handled. Lines meeting each moved point
 * are passed to moveEndpointTo, and angles are reassigned once at the end.
 */
package app.drawing2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.drawing.LineShape;
import app.domain.schematic.SchematicEditor;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;
import net.pelrelin.vp.drawing_engine.domain.models.TriangleFigure;

import kotlin.collections.CollectionsKt;

/**
 Этот класс обеспечивает корректировку треугольных фигур в пределах схемы.
 Он находит линии треугольников, которых нет в схеме, согласует углы и выравнивает длины,
 чтобы удерживать правильность конфигурации треугольника.
 */

public final class TriangleAdjuster extends LineModifier {
    private final boolean strict;
    private final boolean forced;
    public TriangleAdjuster(LineShape outChannel, SchematicEditor domainRepository, int lineIndex, boolean strict, boolean forced, float scale) {
        super(outChannel, domainRepository, lineIndex, scale);
        Intrinsics.checkNotNullParameter(outChannel, "outChannel");
        Intrinsics.checkNotNullParameter(domainRepository, "domainRepository");
        this.strict = strict;
        this.forced = forced;
    }

    // первая сторона треугольника, которой нет среди отрезков схемы
    private final MyLine findOverlappingLine(int index, TriangleFigure figure) {
        // Returns null when all three sides already exist in the editor; adjustTriangle then skips
        // the reshaping and only walks the shared sides.
        for (MyLine line : figure.buildLines()) {
            int indexSegment = getDomainRepository().indexOfSegment(line.getStart(), line.getStop());
            if (indexSegment <= -1)
                return line;
        }
        return null;
    }


    /**
     * Reuses the line that findLine reports between the two points, or else takes one from
     * createLine.
     */
    public final MyLine lineBetween(MyPoint point1, MyPoint point2) {
        Intrinsics.checkNotNullParameter(point1, "point1");
        Intrinsics.checkNotNullParameter(point2, "point2");
        MyLine startLine = getDomainRepository().findLine(point1, point2);
        if (startLine == null) {
            startLine = getDomainRepository().createLine(point1, point2);
        }
        return startLine;
    }

    public void adjustTriangles() {
        List<TriangleFigure> triangles;

        triangles = TriangulationHelper.INSTANCE.triangulate(getDomainRepository().getLines(), getDomainRepository().getSelectedLines(), getDomainRepository().getAllPoints());
        List<TriangleFigure> clearedTriangles = new ArrayList();
        Iterable triangleIterable = (Iterable) triangles;
        Collection invalidTriangles = new ArrayList();
        for (Object element : triangleIterable) {
            if (!((TriangleFigure) element).isValidateTriangle()) {
                invalidTriangles.add(element);
            }
        }
        // при наличии некорректного треугольника ничего не меняем
        if (!((List) invalidTriangles).isEmpty()) {
            return;
        }

        // clearedTriangles starts as a copy of all triangles and is consumed by adjustTriangle as
        // triangles are handled.
        clearedTriangles.addAll((Collection) triangles);
        int i = 0;
        for (Object triangleFigure : (Iterable) triangles) {
            int nextIndex = i + 1;
            // This check fires only if the counter overflows past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TriangleFigure triangleFigure2 = (TriangleFigure) triangleFigure;
            MyLine myLine = findOverlappingLine(i, triangleFigure2);
            // Only the triangle at index 0 starts an adjustment, with isOverlapping true. Others
            // are reached only through shared sides, so a triangle not linked to the first one
            // that way stays as it is.
            if (i <= 0) {
                adjustTriangle(myLine, triangleFigure2, clearedTriangles, true);
            }
            i = nextIndex;
        }
        AngleAssigner.instance.assignAngles(getDomainRepository());

    }

    /**
     * A null startLine skips straight to the shared-side walk. isOverlapping is true only for the
     * top-level call, so only that call rebuilds startLine through modifyLine.
     */
    public final void adjustTriangle(MyLine startLine, TriangleFigure triangleFigure, List<TriangleFigure> clearedTriangles, boolean isOverlapping) {
        Intrinsics.checkNotNullParameter(triangleFigure, "triangle");
        Intrinsics.checkNotNullParameter(clearedTriangles, "clearedTriangles");


        if (startLine != null) {
            MyPoint stopingPointStartLine = startLine.getStop();
            float backX = stopingPointStartLine.getX();
            float backY = stopingPointStartLine.getY();
            List<MyLine> attachedLine1 = getDomainRepository().getLinesAtPoint(stopingPointStartLine);
            // modifyLine is given the line's own stored length.
            if (isOverlapping) {
                modifyLine(startLine, startLine.getLength());
            }

            for (MyLine item : attachedLine1) {
                LineAdjuster.INSTANCE.moveEndpointTo(item, backX, backY, stopingPointStartLine, false, getScale());
            }

            // buildLinesWithStart puts startLine's side first. Its start stays fixed and its stop
            // is the second anchor, while the next two lines supply side1 and side2.
            List<MyLine> lines = triangleFigure.buildLinesWithStart(startLine);
            MyPoint startNotMovingPoint = ((MyLine) CollectionsKt.first(lines)).getStart();
            MyPoint edgeMovingPoint = ((MyLine) CollectionsKt.first(lines)).getStop();
            // вершина треугольника, не лежащая на первой линии
            Iterator<MyPoint> iterator = triangleFigure.buildPoints().iterator();
            MyPoint edgeMovingPointChange;
            // Throws NoSuchElementException if every vertex equals an endpoint of the first side,
            // for example when two corners are the same point.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                edgeMovingPointChange = iterator.next();
            } while (Intrinsics.areEqual(((MyLine) CollectionsKt.first(lines)).getStart(), edgeMovingPointChange)
                    || Intrinsics.areEqual(((MyLine) CollectionsKt.first(lines)).getStop(), edgeMovingPointChange));
            int side1 = lines.get(1).getLength();
            int side2 = lines.get(2).getLength();

            float edgeMoveXBack = edgeMovingPointChange.getX();
            float edgeMoveYBack = edgeMovingPointChange.getY();
            // The vertex's coordinates and the lines meeting it are read before it moves, so
            // moveEndpointTo receives the old position together with the moved point.
            List<MyLine> attachedLine2 = getDomainRepository().getLinesAtPoint(edgeMovingPointChange);

            // A null result means no position satisfies both lengths; the vertex then stays
            // unchanged.
            MyPoint newPoint2 = LineCalculator.instance.findClosestPoint(startNotMovingPoint, edgeMovingPoint , edgeMovingPointChange, side1, side2, getScale());
            if (newPoint2 != null) {
                // snapPoint is looked up while the vertex is still at its old place; both points
                // then take the new coordinates.
                MyPoint snapPointmyPoint = getDomainRepository().snapPoint(edgeMovingPointChange);
                edgeMovingPointChange.set(newPoint2.getX(), newPoint2.getY());
                if (snapPointmyPoint != null) {
                    snapPointmyPoint.set(newPoint2.getX(), newPoint2.getY());
                }

                for (MyLine item : attachedLine2) {
                    LineAdjuster.INSTANCE.moveEndpointTo(item, edgeMoveXBack, edgeMoveYBack, edgeMovingPointChange, false, getScale());
                }
                clearedTriangles.remove(triangleFigure);
            }
            // A triangle left unchanged leaves clearedTriangles as well, so the walk through
            // shared sides does not come back to it.
            clearedTriangles.remove(triangleFigure);

        }
        int index = 0;
        // Each side is tried in turn. An adjacent triangle still in clearedTriangles is adjusted
        // from the editor's line for that side, with isOverlapping false so that line is not
        // rebuilt.
        for (Object element : triangleFigure.buildLines()) {
            MyLine line = (MyLine) element;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TriangleFigure adjacentTriangle = TriangulationHelper.INSTANCE.findTriangleWithSide(clearedTriangles, line);
            if (adjacentTriangle != null) {
                MyLine sideStartLineChange = lineBetween(line.getStart(), line.getStop());
                adjustTriangle(sideStartLineChange, adjacentTriangle, clearedTriangles, false);
            }
            index = nextIndex;
        }
    }
}
