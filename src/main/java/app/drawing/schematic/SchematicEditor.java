/*
 * Drives a schematic plan editor by pairing a domain repository with a drawer. The repository
 * holds the diagonal lines, the selected contour lines, all points and the per-layer point and
 * element maps. The drawer owns touch handling, the open and closed state, and rendering. Touch
 * input goes down, move and up to the drawer, which gets the repository for the later steps so it
 * can change the stored geometry. connectLines and buildRectangle fill the contour and mark it
 * closed, and reset and deleteMeasurement reopen it. calculateArea then chooses a square,
 * rectangle, shoelace or triangulation formula from the shape checks and the measuring flags.
 */
package app.drawing.schematic;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;
import app.drawing.canvas.SchematicDrawer;
import app.drawing.events.MeasurementFragment;
import app.drawing2.LineCalculator;
import app.drawing2.TriangulationHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;
import net.pelrelin.vp.drawing_engine.domain.models.TriangleFigure;

public final class SchematicEditor {

    /**
     * Not reassigned after construction; every getter and every geometry change in this class
     * reads and writes through this repository.
     */
    @NonNull
    private app.domain.schematic.SchematicEditor repository;
    @NonNull
    private final SchematicDrawer<Canvas> drawer;
    /**
     * Editor-level measuring switch, false until setEnabled(true); canMeasure needs both this and
     * the drawer's measure flag, so calculateArea never reaches polygonArea while it is false.
     */
    private boolean enabled;


    public SchematicEditor(@NonNull app.domain.schematic.SchematicEditor repositoryDomain, @NonNull SchematicDrawer<Canvas> drawer) {
        Intrinsics.checkNotNullParameter(repositoryDomain, "repositoryDomain");
        Intrinsics.checkNotNullParameter(drawer, "drawer");
        this.repository = repositoryDomain;
        this.drawer = drawer;
    }

    /**
     * Area of the contour split into triangles by the diagonals; returns 0 when the drawer reports
     * the lines incomplete or when a triangle has a non-positive area, and calculateArea turns
     * that 0 into -1.
     */
    private final float sumTriangleAreas() {

        List<TriangleFigure> scaledTriangles = new ArrayList<>();


        if (!hasValidLines()) return 0f;
        // Kør triangulering
        List<TriangleFigure> triangles = triangulate(this.getLines(), getStoredLines(), repository.getAllPoints());

        scaledTriangles.addAll(CollectionsKt.toList(triangles));


        // Summer trekanternes arealer; et ikke-positivt areal nulstiller summen
        float totalArea = 0f;
        for (TriangleFigure triangle : scaledTriangles) {
            // For example, triangle areas 12.5 and 7.5 give 20.0, while 12.5, 0 and 7.5 return 0
            // as soon as the 0 is reached.
            float area = triangle.calculateAreaTriangle();
            if (area > 0) {
                totalArea += area;
            } else {
                return 0f;
            }
        }

        return totalArea;

    }


    /**
     * Shoelace area of the contour: takes the start point of each selected line in order, drops
     * repeated points while keeping the first occurrence, then sums cross products around the
     * closed ring.
     */
    private final float polygonArea() {
        List<MyPoint> points = new ArrayList<>();
        Set<MyPoint> uniquePoints = new LinkedHashSet<>();

        for (MyLine line : repository.getSelectedLines()) {
            uniquePoints.add(line.getStart());
        }

        points.addAll(CollectionsKt.toList(uniquePoints));

        float scale = drawer.getLineLengthScale();

        float area = 0f;
        int count = points.size();
        // Worked example: corners (0,0), (10,0), (10,10), (0,10) give terms 0, 100, 100 and 0, so
        // 200 / 2 = 100 square pixels, and with a scale of 2 the result is 100 / 2 / 2 = 25.
        for (int i = 0; i < count; i++) {
            float x1 = points.get(i).getX();
            float y1 = points.get(i).getY();
            // The last point pairs with the first, which closes the ring; with a single point the
            // only term is x*y - x*y = 0.
            float x2 = points.get(i == points.size() - 1 ? 0 : i + 1).getX();
            float y2 = points.get(i == points.size() - 1 ? 0 : i + 1).getY();
            area = area + x1 * y2 - x2 * y1;
        }

        area /= 2;


        // The scale divides twice because area grows with the square of length, and the absolute
        // value removes the sign that depends on whether the points run clockwise.
        float realArea = Math.abs(area / scale / scale);

        return realArea;

    }


    /**
     * Product of the lengths of the first two selected lines, which needs at least two lines or
     * get throws; the product is computed in int and only then converted, e.g. 300 and 200 give
     * 60000.0.
     */
    private final float rectangleArea(List<MyLine> connectLines) {
        MyLine line = connectLines.get(0);
        MyLine secondLine = connectLines.get(1);
        int lineLength = line.getLength();
        int secondLineLength = secondLine.getLength();
        float realArea = lineLength * secondLineLength;

        return realArea;

    }

    /**
     * Length of the first line squared in int arithmetic, e.g. 250 gives 62500; an empty list
     * makes get(0) throw.
     */
    private final float squareArea(List<MyLine> connectLines) {

        MyLine line = connectLines.get(0);
        int lineLength = line.getLength();
        return lineLength * lineLength;

    }

    /**
     * The triangulation itself is done by TriangulationHelper, which receives the diagonals, the
     * contour lines and every stored point.
     */
    private final List<TriangleFigure> triangulate(List<MyLine> lines,
                                                   List<MyLine> linesForTriangulation,
                                                   List<? extends MyPoint> points) {
        return TriangulationHelper.INSTANCE.triangulate(lines, linesForTriangulation, points);
    }


    public final boolean isDrawn() {
        return drawer.isOpen();
    }

    /**
     * Both diagonal getters ask the drawer to pick a line using the repository: the previous one
     * here and the next one in getSecondDiagonal.
     */
    public final MyLine getFirstDiagonal() {
        return drawer.selectPreviousLine(repository);
    }

    public final MyLine getSecondDiagonal() {
        return drawer.selectNextLine(repository);
    }

    public final void addDiagonal(@NonNull MyLine diagonal) {
        Intrinsics.checkNotNullParameter(diagonal, "diagonal");
        // Goes through the repository's deselectLine; neither the drawer nor the closed state is
        // touched.
        this.repository.deselectLine(diagonal);

    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void addLines(@NonNull List<MyLine> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.repository.setLines(data);
    }

    /**
     * Joins the given lines into a ring in list order: each line's stop becomes the next line's
     * start and the last wraps to the first, e.g. A, B, C give A.stop = B.start, B.stop = C.start,
     * C.stop = A.start. The line objects in data are changed in place.
     */
    public final void connectLines(@NonNull List<MyLine> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        int index = 0;
        for (Object item : data) {
            int nextIndex = index + 1;
            // index turns negative only after int overflow, and the guard throws in that case
            // instead of wrapping.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            MyLine line = (MyLine) item;
            MyLine nextLine = data.get(index == CollectionsKt.getLastIndex(data) ? 0 : index + 1);
            line.setStop(nextLine.getStart());
            index = nextIndex;
        }
        // Stored only after every stop is set, so the repository receives a fully linked contour;
        // an empty list is still stored and the drawer is still marked closed.
        this.repository.setSelectedLines(data);


        this.drawer.setClosed(true);

    }

    public final void savePoints(@NonNull Map<Integer, List<MyPoint>> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.repository.setPointMap(data);
    }

    public final void saveElements(@NonNull Map<Integer, List<LineSchematicElement>> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.repository.setElementMap(data);
    }

    public final void setDrawing(boolean drawing) {
        this.drawer.setEnabled(drawing);
    }

    /**
     * Touch down passes only the coordinates and listener to the drawer, while moveDrag and
     * attachTo also pass the repository.
     */
    public final void startDrag(float x, float y, @NonNull MeasurementFragment.SchematicCallbackImpl listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.drawer.onActionDown(x, y, listener);
    }

    public final void moveDrag(float x, float y, @NonNull MeasurementFragment.SchematicCallbackImpl listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.drawer.onActionMove(x, y, this.repository, listener);
    }

    /**
     * Ends the drag by forwarding the up action to the drawer with the repository and the view.
     */
    public final void attachTo(@NonNull View view, MeasurementFragment.SchematicCallbacks callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.drawer.onActionUp(this.repository, view, callback);
    }

    /**
     * Clears the repository's selection and the drawer's state, then marks the contour open again.
     */
    public final void reset() {
        this.repository.clearSelection();
        this.drawer.reset();
        this.drawer.setClosed(false);
    }

    /**
     * The callback fires only when the drawer reports the polygon closed and a callback was given;
     * with a null callback the commit still happens.
     */
    public final boolean tryCommit(@Nullable MeasurementFragment.SchematicCallbacks callback) {
        boolean committed = this.drawer.closePolygon(this.repository);
        if (committed && callback != null) {
            callback.onFinishDrawing();
        }
        return committed;
    }

    /**
     * Answers from LineCalculator's opposite-equal-lengths check, so the result concerns side
     * lengths rather than whether the lines are joined.
     */
    public final boolean isClosedPolygon(@NonNull List<MyLine> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        return LineCalculator.instance.hasOppositeEqualLengthsList(lines);
    }

    /**
     * Answers from LineCalculator's square check; calculateArea tests this first, so lines that
     * pass both checks are treated as a square.
     */
    public final boolean isConvexShape(@NonNull List<MyLine> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        return LineCalculator.instance.isSquareList(lines);
    }

    public final void draw(@NonNull Canvas canvas, @NonNull View view, MyLine me) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(view, "view");
        // The background is drawn first so the schematic renders on top of it.
        // (it asked hasBackground() and drew it here; BaseDrawer.draw draws the background itself, so twice would
        // apply the pan and zoom twice)
        this.drawer.draw(this.repository, canvas, view, me);
    }

    // Applies the default factor (1.0) and unit flag (true) for arguments marked in the mask
    public static void buildRectangle$default(SchematicEditor editor, int cmWidth, int cmHeight, float factor, boolean isCm, int mask, Object marker) {
        // For example, mask 4 replaces any passed factor with 1.0 but keeps isCm, and mask 12
        // replaces both; other bits are ignored.
        editor.buildRectangle(cmWidth, cmHeight, (mask & 4) != 0 ? 1.0f : factor, (mask & 8) != 0 ? true : isCm);
    }

    /**
     * Builds an axis-aligned rectangle from a fixed corner at (300, 500): cmHeight sets the
     * horizontal side and cmWidth the vertical side, each multiplied by factor into pixels. With
     * isCm the lines keep the centimetre values as lengths, otherwise the truncated pixel sizes.
     */
    public final void buildRectangle(int cmWidth, int cmHeight, float factor, boolean isCm) {
        float pixelWidth = (float) cmWidth * factor;
        float pixelHeight = (float) cmHeight * factor;

        MyPoint p1 = new MyPoint(300.0f, 500.0f, true); // the default-argument form (mask 4: rightAngle left at its default)
        // Example: cmWidth 200, cmHeight 300 and factor 0.5 give pixel sizes 100 and 150, so p2 =
        // (450, 500), p3 = (450, 600) and p4 = (300, 600).
        MyPoint p2 = new MyPoint(p1.getX() + pixelHeight, 500.0f, true);
        MyPoint p3 = new MyPoint(p2.getX(), p2.getY() + pixelWidth, true);
        MyPoint p4 = new MyPoint(p1.getX(), p1.getY() + pixelWidth, true);

        // The four lines run p4 to p1 to p2 to p3 and back to p4, so each stop is the next line's
        // start, the same linking that connectLines produces.
        MyLine l1 = new MyLine();
        l1.setStart(p4);
        l1.setStop(p1);
        l1.setLength(isCm ? cmWidth : (int) pixelWidth);

        MyLine l2 = new MyLine();
        l2.setStart(p1);
        l2.setStop(p2);
        l2.setLength(isCm ? cmHeight : (int) pixelHeight);

        MyLine l3 = new MyLine();
        l3.setStart(p2);
        l3.setStop(p3);
        l3.setLength(isCm ? cmWidth : (int) pixelWidth);

        MyLine l4 = new MyLine();
        l4.setStart(p3);
        l4.setStop(p4);
        l4.setLength(isCm ? cmHeight : (int) pixelHeight);

        // Corners go to the repository in the same order as the line starts, and all corners and
        // lines are passed before the drawer is marked closed.
        this.repository.selectPoint(p4);
        this.repository.selectPoint(p1);
        this.repository.selectPoint(p2);
        this.repository.selectPoint(p3);

        this.repository.removeLine(l1);

        this.repository.removeLine(l2);
        this.repository.removeLine(l3);
        this.repository.removeLine(l4);
        this.drawer.setClosed(true);

    }


    /**
     * This is the list deleteMeasurement treats as diagonals, while getStoredLines holds the
     * contour lines.
     */
    @NonNull
    public final List<MyLine> getLines() {
        return this.repository.getLines();
    }

    @NonNull
    public final List<MyLine> getStoredLines() {
        return this.repository.getSelectedLines();
    }

    @NonNull
    public final List<MyPoint> getPoints() {
        return this.repository.getAllPoints();
    }

    @NonNull
    public final Map<Integer, List<LineSchematicElement>> getSchematicElements() {
        return this.repository.getElementsByLayer();
    }

    @NonNull
    public final Map<Integer, List<MyPoint>> getPointsMap() {
        return this.repository.getPointMap();
    }

    /**
     * Picks a formula from the contour lines and the diagonal count, checking in this order: the
     * square check, then the opposite-sides check with no diagonals, then measuring mode, then
     * triangulation; -1 means no formula applied.
     */
    public final float calculateArea() {
        float area;

        int connectLines = getStoredLines().size();
        int lines = getLines().size();
        if (isConvexShape(getStoredLines())) {
            area = squareArea(getStoredLines());
        } else if (isClosedPolygon(getStoredLines()) && lines <= 0) {
            if (canMeasure()) {
                area = polygonArea();
            } else {
                area = rectangleArea(getStoredLines());
            }
        } else if (canMeasure()) {
            area = polygonArea();
        } else if (lines == connectLines - 3) {
            area = sumTriangleAreas();
            // The 0 that sumTriangleAreas returns for incomplete lines or a bad triangle becomes
            // the same -1 as an unsupported shape.
            if (!(area > 0)) {
                area = -1f;
            }
        } else {
            area = -1f;
        }

        return area;
    }


    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Both switches are needed: the drawer's measuring flag and this editor's own enabled field.
     */
    public final boolean canMeasure() {
        return drawer.isMeasureEnabled() && this.enabled;
    }

    /**
     * Sums the int lengths of the contour lines; an empty contour gives 0.
     */
    public final int totalLength() {
        int total = 0;
        for (MyLine line : getStoredLines()) {
            total += line.getLength();
        }
        return total;
    }

    /**
     * Reads the drawer's isEnabled, the counterpart of the setEnabled call in setDrawing, not this
     * editor's enabled field.
     */
    public final boolean isCalibrated() {
        return this.drawer.isEnabled();
    }

    /**
     * The drawer judges completeness from both the diagonals and the contour lines;
     * sumTriangleAreas and hasChanges depend on this answer.
     */
    public final boolean hasValidLines() {
        return drawer.isComplete(this.getLines(), getStoredLines());

    }

    /** The plan is closed (the fragment's hints and triangle adjustment ask it). */
    public final boolean isShapeClosed() {
        return drawer.isClosed();
    }

    /** Lines still without a length count as changes to recalculate. */
    public final boolean hasChanges() {
        return !hasValidLines();
    }

    /** Deletes the selected line: a diagonal, else a contour line, which opens the plan again. */
    public final void deleteMeasurement(@NonNull MyLine line) {
        // Works on a copy so the repository's list changes only through setLines; remove drops
        // only the first equal line.
        List<MyLine> diagonals = new ArrayList<>(getLines());
        // Membership is decided by equality, so any line not found among the diagonals takes the
        // contour branch.
        if (diagonals.remove(line)) {
            repository.setLines(diagonals);
        } else {
            repository.addLine(line); // addLine takes a contour line away, as BaseDrawer's undo calls it
            drawer.setClosed(false);
        }
    }
}
