/*
 * Splits a polygon into triangles by ear clipping and returns the diagonals that were cut.
 * Subclasses supply the vertex order (collectPoints, nextVertex, previousVertex) and the geometry
 * tests (isConvex, containsPoint). cutEars walks the points list with them and removes each
 * clipped vertex from that list in place, so a second call on the same object finds at most three
 * points and returns an empty list.
 */
package app.drawing2;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;
import net.pelrelin.vp.drawing_engine.domain.models.TriangleFigure;

import kotlin.collections.CollectionsKt;

/**
 * Реализация алгоритма "ear clipping" (срезание ушей)
 * для пошаговой триангуляции полигонов.
 *
 * Код опирается на следующие шаги:
 *
 * Находит "уши" — выпуклые вершины, треугольник которых не содержит других вершин полигона.
 * Срезает "уши", сохраняя диагональ между соседними вершинами, и удаляет вершину из полигона.
 * Повторяет, пока не останется треугольник.
 */

public abstract class PolygonTriangulator {

    /**
     * Shrunk by cutEars as ears are removed. getPoints returns this same list, so callers see the
     * vertices that remain.
     */
    private final List<MyPoint> points;
    private final List<MyLine> lines;

    public static final Companion companion = new Companion(null);
    /**
     * Taken from Companion's class, so the tag is "Companion" and not this class's name.
     */
    // protected: the Kotlin subclass ConvexPolygonTriangulator logs with TAG
    protected static final String TAG = companion.getClass().getSimpleName();
    public static final int CAPACITY = 8;
    /**
     * collectPoints runs from this constructor, so an override executes before the subclass's own
     * fields are initialised and must not depend on them.
     */
    public PolygonTriangulator(List<MyLine> polygons) {
        Intrinsics.checkNotNullParameter(polygons, "polygons");
        lines = polygons;
        points = collectPoints(polygons);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getTag() {
            return PolygonTriangulator.TAG;
        }
    }

    public static final String getTag() {
        return TAG;
    }

    public abstract List<MyPoint> collectPoints(List<MyLine> polygons);

    public abstract boolean isConvex(MyPoint point);

    public abstract MyPoint nextVertex(MyPoint pointCurrentTarget, List<? extends MyPoint> vertexList);

    public abstract MyPoint previousVertex(MyPoint point, List<? extends MyPoint> vertexList);

    public abstract boolean containsPoint(MyPoint point, TriangleFigure triangleFigure);

    public final List<MyLine> getLines() {
        return lines;
    }

    public final List<MyPoint> getPoints() {
        return points;
    }

    /**
     * Returns one diagonal per clipped ear. With fewer than four points the loop never runs and
     * the result is empty. A vertex that is not convex, or whose triangle encloses another vertex,
     * is skipped. Each cut removes a point and the loop stops at three, so when every removal
     * finds its point a pentagon gives two diagonals and a square gives one.
     */
    public final List<MyLine> cutEars() {
        List<MyLine> linesEars = new ArrayList();
        if (points.size() <= 0) {
            return CollectionsKt.emptyList();
        }
        MyPoint pointCurrentTarget = pickStartPoint(this.points);
        if (pointCurrentTarget == null) {
            return CollectionsKt.emptyList();
        }
        // One triangle object is refilled for each candidate vertex, so it only ever holds the
        // latest candidate.
        TriangleFigure triangleTemp = new TriangleFigure();
        MyLine lineNextDiagonal = new MyLine();

        while (this.points.size() > 3) {
            if (!isConvex(pointCurrentTarget)) {
                pointCurrentTarget = nextVertex(pointCurrentTarget, this.points);
                Log.d(TAG, "Переходим к следующей вершине " + pointCurrentTarget);
            } else {
                Log.d(TAG, "Текущая точка: " + pointCurrentTarget);
                MyPoint pointPrevious = previousVertex(pointCurrentTarget, this.points);
                MyPoint pointNext = nextVertex(pointCurrentTarget, this.points);
                Log.d(TAG, "Предыдущая точка: " + pointPrevious);
                Log.d(TAG, "Следующая точка: " + pointNext);

                triangleTemp.setPointOne(pointCurrentTarget);
                triangleTemp.setPointTwo(pointPrevious);
                triangleTemp.setPointThree(pointNext);
                boolean isEm = true;
                // Every vertex other than the three corners is tested, and the scan does not stop
                // at the first hit, so each enclosed vertex is logged.
                for (MyPoint pointTriangleLine : this.points) {
                    if (!Intrinsics.areEqual(pointTriangleLine, pointCurrentTarget) &&
                            !Intrinsics.areEqual(pointTriangleLine, pointPrevious) &&
                            !Intrinsics.areEqual(pointTriangleLine, pointNext)) {
                        if (containsPoint(pointTriangleLine, triangleTemp)) {
                            isEm = false;
                            Log.d(TAG, "Точка " + pointTriangleLine + " входит в треугольник " + triangleTemp);
                        }
                    }
                }
                if (isEm) {
                    Log.d(TAG, "Треугольник " + triangleTemp + " является ухом. Отрезаем его!");
                    lineNextDiagonal = new MyLine(pointPrevious, pointNext);
                    linesEars.add(lineNextDiagonal);
                    // The target advances before the removal so that it remains a vertex of the
                    // list. The point removed is the one previousVertex reports before the new
                    // target.
                    pointCurrentTarget = nextVertex(pointCurrentTarget, this.points);
                    Log.d(TAG, "Переходим к следующей вершине " + pointCurrentTarget);
                    this.points.remove(previousVertex(pointCurrentTarget, this.points));
                }else{
                    Log.d(TAG, "Треугольник " + triangleTemp + " НЕ является ухом. Пропускаем его.");
                    pointCurrentTarget = nextVertex(pointCurrentTarget, this.points);
                    Log.d(TAG, "Переходим к следующей вершине " + pointCurrentTarget);
                }
            }

        }
        return linesEars;
    }
    /**
     * Picks the second vertex when there are at least two, otherwise the first. An empty list
     * would make CollectionsKt.first throw NoSuchElementException, which cutEars avoids by
     * returning early.
     */
    public final MyPoint pickStartPoint(List<? extends MyPoint> vertexList) {
        Intrinsics.checkNotNullParameter(vertexList, "vertexList");
        return vertexList.size() > 1 ? vertexList.get(1) : (MyPoint) CollectionsKt.first(vertexList);
    }
}
