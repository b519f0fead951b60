package app.drawing2

import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import net.pelrelin.vp.drawing_engine.domain.models.TriangleFigure

/**
 * Builds triangles from a polygon's perimeter and diagonal lines; the caller's lists are copied,
 * but the line points get labels copied onto them from the given points.
 */
object TriangulationHelper {
    /**
     * Add triangle
     *
     * @param triangles
     * @param triangle
     * @param checkExistingTriangle Skip the triangle if one with the same points is already in the list
     */
    private fun addTriangleIfAbsent(
        triangles: MutableList<TriangleFigure>,
        triangle: TriangleFigure,
        checkExistingTriangle: Boolean
    ) {
        var triangleExists = false
        if (checkExistingTriangle) {
            // Matching is by point equality through pointsExist, so any triangle over the same
            // three points counts as present whatever its side order.
            triangleExists = triangles.any { it.pointsExist(triangle.pointOne, triangle.pointTwo, triangle.pointThree) }
        }
        if (!triangleExists) {
            triangles.add(triangle)
        }
    }

    /**
     * Copy label of given Point
     *
     * @param from
     * @param to
     */
    private fun copyLabel(from: MyPoint?, to: MyPoint) {
        from?.run {
            to.label = label
        }
    }

    /**
     * Add labels for points of triangulation figures
     */
    private fun attachPointLabels(lines: List<MyLine>, points: List<MyPoint>) {
        for (line in lines) {
            // Points equal by compare() but held as separate objects receive the label of the
            // first matching entry in points.
            val start = findPointEqualTo(points, line.start)
            val stop = findPointEqualTo(points, line.stop)

            copyLabel(start, line.start)
            copyLabel(stop, line.stop)
        }
    }

    /**
     * Collect lines what have given point
     *
     * @param linesWithIdenticalPoints Lines searched first
     * @param perimeter Lines searched when fewer than two lines were found
     * @param point Given point
     * @return List of lines what have given point
     */
    private fun collectAdjacentLines(linesWithIdenticalPoints: List<MyLine>, perimeter: List<MyLine>, point: MyPoint): List<MyLine> {
        val adjacentLines = ArrayList<MyLine>()
        // The first list's matches are always kept; the second list is consulted only when fewer
        // than two lines touch the point.
        linesWithIdenticalPoints.filter { it.start.compare(point) || it.stop.compare(point) }.also { adjacentLines.addAll(it) }

        if (adjacentLines.size < 2) {
            perimeter.filter { it.start.compare(point) || it.stop.compare(point) }.also { adjacentLines.addAll(it) }
        }

        return adjacentLines
    }

    /**
     * Assign distances
     *
     * @param adjacentLinesOfPointOne Adjacent Line of point 1
     * @param adjacentLinesOfPointTwo Adjacent Lines of point 2
     * @param triangle
     */
    private fun assignTriangleSides(
        commonPoint: MyPoint,
        adjacentLinesOfPointOne: List<MyLine>,
        adjacentLinesOfPointTwo: List<MyLine>,
        triangle: TriangleFigure,
        perimeter: MutableList<MyLine>
    ) {
        var linesWithIdenticalPoints: List<MyLine> = mutableListOf()
        var otherPoint: MyPoint? = null
        var isContinue = true

        for (line1 in adjacentLinesOfPointOne) {

            // Once a shared point is found the outer loop just runs out, so only the first pair of
            // lines that meet is used.
            if (!isContinue || linesWithIdenticalPoints.size >= 2) {
                continue
            }

            for (line2 in adjacentLinesOfPointTwo) {

                otherPoint = findSharedPoint(line1, line2)

                if (otherPoint != null) {
                    linesWithIdenticalPoints = listOf(line1, line2)
                    isContinue = false
                    break
                }

            }
        }

        // A found pair always sets two lines, so this check never returns early in practice; with
        // no shared point the triangle keeps only its first side.
        if (otherPoint != null && linesWithIdenticalPoints.size < 2) {
            return
        }

        otherPoint?.let { point ->
            triangle.also {
                it.setTwoSide(point, linesWithIdenticalPoints[1].length) // connection line
                it.setThreeSide(linesWithIdenticalPoints[0].length) // right side line
            }

            perimeter.also {
                // Removing the used sides from the shared perimeter list means later diagonals
                // cannot pick the same perimeter lines again.
                it.remove(linesWithIdenticalPoints[0])
                it.remove(linesWithIdenticalPoints[1])
            }
        }
    }

    /**
     * Find shared point of two lines
     * @param line1
     * @param line2
     * @return Shared point or null if the lines have none
     */
    private fun findSharedPoint(line1: MyLine, line2: MyLine): MyPoint? {
        var otherPoint: MyPoint?

        otherPoint = when {
            // Checks run in order, so when the lines share both ends (same segment) the start of
            // line1 wins.
            line1.start.compare(line2.start) -> line1.start
            line1.start.compare(line2.stop) -> line1.start
            line1.stop.compare(line2.start) -> line1.stop
            line1.stop.compare(line2.stop) -> line1.stop
            else -> null
        }

        return otherPoint
    }

    private fun findPointEqualTo(points: List<MyPoint>, point: MyPoint): MyPoint? {
        val existingPoint = points.firstOrNull {
            it.compare(point)
        }

        return existingPoint
    }

    /**
     * Building of Triangle for given line
     *
     * @param lines Diagonal lines
     * @param perimeter Perimeter lines, used sides are removed from it
     * @param line Line used as first side
     * @return Built triangle
     */
    private fun buildTriangleFromEdge(lines: List<MyLine>, perimeter: MutableList<MyLine>, line: MyLine): TriangleFigure {
        val triangle = TriangleFigure()

        triangle.setOneSide(line.start, line.stop, line.length) // diagonal line

        val diagonalDoesNotHaveToBeUnder = ArrayList<MyLine>().also {
            it.addAll(lines)
            it.remove(line)
        }
        // Perimeter lines are searched first, and other diagonals only when fewer than two
        // perimeter lines touch the endpoint.
        val adjacentLinesOfStart = collectAdjacentLines(perimeter, diagonalDoesNotHaveToBeUnder, line.start)
        val adjacentLinesOfStop = collectAdjacentLines(perimeter, diagonalDoesNotHaveToBeUnder, line.stop)

        // perimeter lines
        assignTriangleSides(line.start, adjacentLinesOfStart, adjacentLinesOfStop, triangle, perimeter)

        return triangle
    }

    private fun createTriangleFromLines(lines: List<MyLine>): TriangleFigure {
        val perimeter0 = lines[0]
        val perimeter1 = lines[1]
        val perimeter2 = lines[2]

        return TriangleFigure().also {
            it.setOneSide(perimeter0.start, perimeter0.stop, perimeter0.length) // perimeter line
            // Assumes lines 1 and 2 continue in order from line 0, so the stop of line 1 is the
            // third vertex.
            it.setTwoSide(perimeter1.stop, perimeter1.length) // perimeter line
            it.setThreeSide(perimeter2.length) // perimeter line
        }
    }

    /**
     * Triangulation
     *
     * @param diagonals
     * @param perimeters
     * @return
     */
    fun triangulate(
        diagonals: List<MyLine>,
        perimeters: List<MyLine>,
        points: List<MyPoint>,
    ): MutableList<TriangleFigure> {
        val localDiagonals = ArrayList<MyLine>().also {
            it.addAll(diagonals)
        }

        val localPerimeters = ArrayList<MyLine>().also {
            it.addAll(perimeters)
        }

        attachPointLabels(localDiagonals, points)
        attachPointLabels(localPerimeters, points)

        val triangulation = ArrayList<TriangleFigure>()

        // A three-line perimeter is itself the only triangle; diagonals are ignored.
        if (localPerimeters.size == 3) {
            createTriangleFromLines(localPerimeters).also {
                addTriangleIfAbsent(triangulation, it, false)
            }
        } else {
            // Two passes: the first pass removes perimeter sides as they are used, so the second
            // pass lets diagonals that found none pair with other diagonals instead.
            for (i in 0..<2) {
                for (line1 in localDiagonals) {
                    val triangle = buildTriangleFromEdge(localDiagonals, localPerimeters, line1)
                    // Duplicates are allowed here and removed after validation below.
                    addTriangleIfAbsent(triangulation, triangle, false)
                }
            }
        }

        with(triangulation) {
            // Remove invalid triangles
            val invalidTriangulations = this.filter { !it.isValidateTriangle() }
            removeAll(invalidTriangulations)
        }

        triangulation.also {
            // Remove triangles which have same points
            val _triangulation =  ArrayList<TriangleFigure>().also { data ->
                data.addAll(it)
            }

            val duplicateTriangles: MutableList<TriangleFigure> = ArrayList()

            for (triangle in it) {
                // Removing the current triangle first keeps it from matching itself; each later
                // copy with the same points is collected for removal.
                _triangulation.remove(triangle)

                _triangulation.filter {
                    duplicate -> duplicate.pointsExist(triangle.pointOne, triangle.pointTwo, triangle.pointThree)
                }.forEach {
                    duplicate ->  duplicateTriangles.add(duplicate)
                }
            }

            // removeAll uses equality, so whether the first of each group survives depends on
            // TriangleFigure.equals.
            it.removeAll(duplicateTriangles)

        }

        return triangulation
    }

    /**
     * Method to find trangleFigure with given line in its sides.
     * @param data TriangleFigure's collection to searching.
     * @param side MyLine Side to search in TriangleFigures
     * @return TriangleFigure containing the side or null.
     * @see [TriangleFigure.containsLine]
     */
    fun findTriangleWithSide(data: List<TriangleFigure>, side: MyLine): TriangleFigure? {
        val result = data.firstOrNull {
            // A non-null result from containsLine marks a triangle having this side; the first
            // such triangle is returned.
            it.containsLine(side) != null
        }

        return result
    }
}
