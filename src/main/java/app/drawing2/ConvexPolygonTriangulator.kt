package app.drawing2

import android.util.Log

import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import net.pelrelin.vp.drawing_engine.domain.models.TriangleFigure

/**
 * Vertices are the starts of the polygon lines, so the lines must run in order, each stop being
 * the next line's start.
 */
class ConvexPolygonTriangulator(polygons: List<MyLine>) : PolygonTriangulator(polygons) {
    override fun collectPoints(polygons: List<MyLine>): List<MyPoint> {
        val points = polygons.mapTo(ArrayList()) { it.start }

        return points
    }

    /**
     * To check orientation point.
     *
     * @param vertex Point to check orientation
     *
     * @return true if the cross direction at the vertex is positive, otherwise false.
     */
    override fun isConvex(vertex: MyPoint): Boolean {
        // The results of the extra previous and next calls are discarded; only the direct
        // neighbours feed the cross direction.
        val twoPreviousPoint = previousVertex(vertex, points)
        previousVertex(twoPreviousPoint, points)
        val twoNextPoint = nextVertex(vertex, points)
        nextVertex(twoNextPoint, points)

        // Orientation of the whole polygon is passed so the sign of the cross direction means
        // convex for either winding.
        val isClockwise = PolygonGeometry.instance.isClockwise(lines)

        val crossDirection = LineCalculator.instance.getCrossDirection(twoPreviousPoint, vertex, vertex, twoNextPoint, isClockwise)

        Log.d(TAG, "Point ${vertex.label} orientation = $crossDirection")

        // Zero cross direction (collinear neighbours) counts as not convex.
        if (crossDirection == 0) {
            return false
        }

        return crossDirection > 0
    }

    /**
     * Method for taking the next point in `vertexList` from `currentVertex`.
     * The method will return the first point if `vertexList` doesn't contain `currentVertex`.
     *
     * @param currentVertex
     * A point from which we make a shift.
     *
     * @param vertexList
     * List of vertices.
     *
     * @return
     * The next point from `currentVertex`.
     */
    override fun nextVertex(currentVertex: MyPoint, vertexList: List<MyPoint>): MyPoint {
        // indexOf returns -1 for an absent vertex, so index becomes 0 and the first point is
        // returned; the last vertex wraps to the first.
        val index = vertexList.indexOf(currentVertex) + 1
        return vertexList[
                if (index > vertexList.lastIndex) {
                    0
                } else {
                    index
                }
        ]
    }

    /**
     * Method for taking the previous point in `vertexList` from `currentVertex`.
     * The method will return the last point if `vertexList` doesn't contain `currentVertex`.
     *
     * @param currentVertex
     * A point from which we make a shift.
     *
     * @param vertexList
     * List of vertices.
     *
     * @return
     * The previous point from `currentVertex`.
     */
    override fun previousVertex(currentVertex: MyPoint, vertexList: List<MyPoint>): MyPoint {
        // An absent vertex gives -2, which is below zero and wraps to the last point, as does the
        // first vertex.
        val index = vertexList.indexOf(currentVertex) - 1
        return vertexList[
                if (index < 0) {
                    vertexList.lastIndex
                } else {
                    index
                }
        ]
    }

    /**
     * Method to check if a point is insided triangle.
     * @param vertex
     * Point to check.
     * @param triangle
     * Triangle to check that point lies in it.
     * @return true - if point is inside triangle or false - is point is outside.
     */
    override fun containsPoint(vertex: MyPoint, triangle: TriangleFigure): Boolean {

        // Distances are recalculated first because isValidateTriangle and the area use them.
        triangle.calculateDistancesBetweenPoints()

        //Return false if not isValid
        if (!triangle.isValidateTriangle()) return false

        val mainTriangleArea = triangle.calculateAreaTriangle()

        Log.d(TAG, "MainTriangle: $triangle")

        /**
         * Calculation total area from three triangles
         * with vertexes points from corresponding one's line sides.
         * @see [TriangleFigure.setOneSide]
         * @see [TriangleFigure.setTwoSide]
         * @see [TriangleFigure.setThreeSide]
         * @see [vertex]
         */
        val triangle1 = TriangleFigure().also {
            // Each small triangle joins the tested vertex to one side of the main triangle; their
            // areas sum to the main area only when the vertex is inside or on it.
            it.pointOne = vertex
            it.pointTwo = triangle.pointOne
            it.pointThree = triangle.pointTwo
            it.calculateDistancesBetweenPoints()
        }
        Log.d(TAG, "Triangle1: $triangle1")

        val triangle2 = TriangleFigure().also {
            it.pointOne = vertex
            it.pointTwo = triangle.pointOne
            it.pointThree = triangle.pointThree
            it.calculateDistancesBetweenPoints()
        }
        Log.d(TAG, "Triangle2: $triangle2")

        val triangle3 = TriangleFigure().also {
            it.pointOne = vertex
            it.pointTwo = triangle.pointTwo
            it.pointThree = triangle.pointThree
            it.calculateDistancesBetweenPoints()
        }
        Log.d(TAG, "Triangle3: $triangle3")

        val totalAreaFromLittleTriangles = try {

            triangle1.calculateAreaTriangle() + triangle2.calculateAreaTriangle() + triangle3.calculateAreaTriangle()

        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            // Any failure computing a small area makes the point count as outside.
            return false
        }

        Log.d(
            TAG,
            "mainTriangleArea = $mainTriangleArea; " +
                    "sumAreasOfTriangles = $totalAreaFromLittleTriangles " +
                    "(${mainTriangleArea == totalAreaFromLittleTriangles})"
        )

        // Exact float equality rarely holds, so a sum within 3 percent of the main area also counts
        // as inside; this tolerance is relative, not in area units.
        return mainTriangleArea == totalAreaFromLittleTriangles || PolygonGeometry.instance.percentDeviation(totalAreaFromLittleTriangles, mainTriangleArea) < 3.0f
    }
}
