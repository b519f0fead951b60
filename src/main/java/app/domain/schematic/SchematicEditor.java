package app.domain.schematic;

import java.util.List;
import java.util.Map;

import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

/**
 * Interface for managing schematic elements such as lines, elements, and points.
 * This includes functionalities for adding, removing, selecting, and manipulating schematic components.
 */
public interface SchematicEditor {

    /**
     * Sets the list of lines in the schematic editor.
     *
     * @param lines the list of lines to set.
     */
    void setLines(List<MyLine> lines);

    /**
     * Retrieves a map of elements grouped by an integer key.
     *
     * @return a map of integer keys to lists of elements.
     */
    Map<Integer, List<LineSchematicElement>> getElementsByLayer();

    /**
     * Retrieves a list of lines at a specified point.
     *
     * @param pt the point to check for lines.
     * @return the list of lines at the specified point.
     */
    List<MyLine> getLinesAtPoint(MyPoint pt);

    /**
     * Returns the index of the specified line.
     *
     * @param ln the line to find.
     * @return the index of the line.
     */
    int indexOfLine(MyLine ln);

    /**
     * Creates a new line between two points.
     *
     * @param start the starting point of the line.
     * @param end the ending point of the line.
     * @return the created line.
     */
    MyLine createLine(MyPoint start, MyPoint end);

    /**
     * Retrieves a line by its index.
     *
     * @param id the index of the line to retrieve.
     * @return the line at the specified index.
     */
    MyLine getLineAt(int id);

    /**
     * Returns the total number of lines.
     *
     * @return the number of lines.
     */
    int getLineCount();

    /**
     * Removes a point from the schematic.
     *
     * @param p the point to remove.
     */
    void removePoint(MyPoint p);

    /** Undoes the last corner point (BaseDrawer calls it when the last point is tapped again). */
    void removeLastPoint(MyPoint p);

    /**
     * Snaps a given point within the schematic.
     *
     * @param snapPoint the point to snap.
     * @return the snapped point.
     */
    MyPoint snapPoint(MyPoint snapPoint);

    /**
     * Retrieves the list of points in the schematic.
     *
     * @return the list of points.
     */
    List<MyPoint> getPoints();

    /**
     * Adds a point to the schematic.
     *
     * @param p the point to add.
     */
    void addPoint(MyPoint p);

    /**
     * Adds an element to the schematic.
     *
     * @param selectedSchematicElement the element to add.
     */
    void addElement(LineSchematicElement selectedSchematicElement);

    /**
     * Removes an element from the schematic.
     *
     * @param selectedSchematicElement the element to remove.
     */
    void removeElement(LineSchematicElement selectedSchematicElement);

    /**
     * Retrieves the lines connected to a specified point.
     *
     * @param rightPoint the point to check for connected lines.
     * @return the list of connected lines.
     */
    List<MyLine> getConnectedLines(MyPoint rightPoint);

    /**
     * Creates a new element between two points.
     *
     * @param point1 the starting point of the element.
     * @param point2 the ending point of the element.
     * @return the created element.
     */
    LineSchematicElement createElement(MyPoint point1, MyPoint point2);

    /**
     * Returns the total number of elements in the schematic.
     *
     * @return the number of elements.
     */
    int getElementCount();

    /**
     * Finds a line between two points.
     *
     * @param point1 the starting point of the line.
     * @param point2 the ending point of the line.
     * @return the found line.
     */
    MyLine findLine(MyPoint point1, MyPoint point2);

    /**
     * Returns the index of a line segment between two points.
     *
     * @param point1 the starting point of the segment.
     * @param point2 the ending point of the segment.
     * @return the index of the segment.
     */
    int indexOfSegment(MyPoint point1, MyPoint point2);

    /**
     * Retrieves all points in the schematic.
     *
     * @return the list of all points.
     */
    List<MyPoint> getAllPoints();

    /**
     * Selects a specified point in the schematic.
     *
     * @param selectedPoint the point to select.
     */
    void selectPoint(MyPoint selectedPoint);

    /**
     * Selects a specified line in the schematic.
     *
     * @param line the line to select.
     */
    void selectLine(MyLine line);

    /**
     * Returns the index of the currently selected point.
     *
     * @return the index of the selected point.
     */
    int getSelectedIndex();

    /**
     * Retrieves the currently selected point.
     *
     * @return the selected point.
     */
    MyPoint getSelectedPoint();

    /**
     * Retrieves the list of elements in the schematic.
     *
     * @return the list of elements.
     */
    List<LineSchematicElement> getElements();

    /**
     * Sets the map of elements grouped by an integer key.
     *
     * @param elementMap the map of elements to set.
     */
    void setElementMap(Map<Integer, List<LineSchematicElement>> elementMap);

    /**
     * Retrieves the currently selected lines.
     *
     * @return the list of selected lines.
     */
    List<MyLine> getSelectedLines();

    /**
     * Moves a specified point.
     *
     * @param dragEnd the point to move.
     */
    void movePoint(MyPoint dragEnd);

    /**
     * Removes a specified line from the schematic.
     *
     * @param ln the line to remove.
     */
    void removeLine(MyLine ln);

    /**
     * Adds a specified line to the schematic.
     *
     * @param ln the line to add.
     */
    void addLine(MyLine ln);

    /**
     * Retrieves a point at a specified index.
     *
     * @param id the index of the point to retrieve.
     * @return the point at the specified index.
     */
    MyPoint getPointAt(int id);

    /**
     * Retrieves the map of points grouped by an integer key.
     *
     * @return the map of points.
     */
    Map<Integer, List<MyPoint>> getPointMap();

    /**
     * Clears the current selection of points and lines in the schematic.
     */
    void clearSelection();

    /**
     * Sets the list of selected lines in the schematic editor.
     *
     * @param selectedLines the list of lines to set as selected.
     */
    void setSelectedLines(List<MyLine> selectedLines);

    /**
     * Defines the map of points grouped by an integer key.
     *
     * @param pointMap the map of points.
     */
    void setPointMap(Map<Integer, List<MyPoint>> pointMap);

    /**
     * Deselects a specified line in the schematic.
     *
     * @param myLineTemp the line to deselect.
     */
    void deselectLine(MyLine myLineTemp);

    /**
     * Retrieves the index of the currently selected line.
     *
     * @return the index of the selected line.
     */
    int getLineIndex();

    /**
     * Retrieves a line by its index.
     *
     * @param lineIndex the index of the line to retrieve.
     * @return the line at the specified index.
     */
    MyLine getLineByIndex(int lineIndex);

    /**
     * Retrieves the currently selected line.
     *
     * @return the selected line.
     */
    MyLine getSelectedLine();

    /**
     * Retrieves the last added point in the schematic.
     *
     * @return the last added point.
     */
    MyPoint getLastPoint();

    /**
     * Retrieves the current list of lines in the schematic.
     *
     * @return the list of lines.
     */
    List<MyLine> getLines();

    /**
     * Retrieves the total number of points in the schematic.
     *
     * @return the number of points.
     */
    int getPointCount();

    /**
     * Retrieves the total number of lines in the schematic.
     *
     * @return the total number of lines.
     */
    int getLineTotal();
}
