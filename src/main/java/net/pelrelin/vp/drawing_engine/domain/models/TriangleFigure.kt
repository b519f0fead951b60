/*
 * Holds a triangle's three vertices and its side lengths as whole numbers. The lengths are filled
 * either by calculateDistancesBetweenPoints or by the setOneSide/setTwoSide/setThreeSide steps.
 * Line building, area, validation and toString all read these stored lengths and never recompute
 * them, so the lengths must be set first. Sides always run pointOne→pointTwo, pointTwo→pointThree,
 * pointThree→pointOne. buildLinesWithStart and reorderPoints rearrange that order around a chosen
 * side or vertex pair.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import app.drawing2.LineCalculator
import kotlin.math.sqrt

class TriangleFigure {
    var pointOne: MyPoint = MyPoint()
    var pointTwo: MyPoint = MyPoint()
    var pointThree: MyPoint = MyPoint()
    /**
     * Each length is named by the two vertices it joins and stays 0 until computed or set.
     */
    var lengthOneTwo: Int = 0
    var lengthTwoThree: Int = 0
    var lengthThreeOne: Int = 0

    /**
     * Lengths come from LineCalculator.instance.getScaledLength and are stored as Int; call before any
     * area, validation or line building that reads them.
     */
    fun calculateDistancesBetweenPoints(scale: Float = 1f) {
        lengthOneTwo = LineCalculator.instance.getScaledLength(pointOne, pointTwo, scale)
        lengthTwoThree = LineCalculator.instance.getScaledLength(pointTwo, pointThree, scale)
        lengthThreeOne = LineCalculator.instance.getScaledLength(pointThree, pointOne, scale)
    }

    /**
     * Возвращает линии фигуры, согласно правил структуры фигуры:
     */
    fun buildLines(): List<MyLine> {
        return listOf(
            MyLine(pointOne, pointTwo, lengthOneTwo),
            MyLine(pointTwo, pointThree, lengthTwoThree),
            MyLine(pointThree, pointOne, lengthThreeOne),
        )
    }
    /**
     * Orders the sides as: the side matching line, then the side sharing its start vertex, then
     * the side sharing its stop vertex; each first call throws NoSuchElementException if nothing
     * matches, for example when line is not a side of this triangle.
     */
    fun buildLinesWithStart(line: MyLine): List<MyLine> {
        val lines = buildLines().toMutableList()
        val result = mutableListOf<MyLine>()
        val startLine = lines.first {
            it.compare(line)
        }

        with(result) {
            add(startLine)
            // Removing each chosen side stops later searches from picking it again, since the
            // start side itself contains both its own points.
            lines.remove(startLine)
        }

        val stopSearchLine = lines.first {
            it.containsPoint(startLine.start)
        }

        with(result) {
            add(stopSearchLine)
            lines.remove(stopSearchLine)
        }

        val middleSearchLine = lines.first {
            it.containsPoint(startLine.stop)
        }

        with(result) {
            add(middleSearchLine)
            lines.remove(middleSearchLine)
        }

        return result
    }

    fun buildPoints(): List<MyPoint> = listOf(
        pointOne,
        pointTwo,
        pointThree
    )

    /**
     * Calculate area by Heron's formula:
     *
     * S = √(p(p-a)(p-b)(p-c)),    p = (a+b+c)/2
     *
     * a, b, c = sides of the triangle
     * a = pointOne->pointTwo
     * b = pointTwo->pointThree
     * c = pointThree->pointOne
     */
    fun calculateAreaTriangle(): Float {
        validateTriangle()
        val a = lengthOneTwo.toFloat()
        val b = lengthTwoThree.toFloat()
        val c = lengthThreeOne.toFloat()
        val p: Float = (a + b + c) / 2
        // Example: sides 3, 4, 5 give p = 6 and 6·3·2·1 = 36, so the area is 6.
        val result = sqrt((p * (p - a) * (p - b) * (p - c))).toFloat()
        // A negative product gives NaN. Sides 5, 1, 1 pass validateTriangle because only a + b <=
        // c is checked there; p = 3.5 makes (p − a) = −1.5, so NaN occurs and 0 is returned.
        return if (result.isNaN()) {
            0f
        } else
            result
    }

    /**
     * Returns the stored side that compares equal to line, or null.
     */
    fun containsLine(line: MyLine): MyLine? {
        val lines = buildLines()
        return lines.find { it.compare(line) }
    }

    fun isValidateTriangle(): Boolean {
        val a = lengthOneTwo
        val b = lengthTwoThree
        val c = lengthThreeOne
        // Strict inequalities reject flat triangles: sides 2, 3, 5 fail because 2 + 3 is not
        // greater than 5. Any zero side also fails.
        val validate =
            a + b > c && b + c > a && a + c > b && a != 0 && b != 0 && c != 0
        if (!validate) {
            return false
        }
        return true
    }

    fun pointExist(point: MyPoint): Boolean {
        return pointOne.compare(point) || pointTwo.compare(point) || pointThree.compare(point)
    }

    /**
     * The parameters shadow the properties, and each one is matched against all three vertices, so
     * argument order does not matter.
     */
    fun pointsExist(pointOne: MyPoint, pointTwo: MyPoint, pointThree: MyPoint): Boolean {
        val exist1 = pointExist(pointOne)
        val exist2 = pointExist(pointTwo)
        val exist3 = pointExist(pointThree)

        return exist1 && exist2 && exist3
    }

    fun reorderPoints(point1New: MyPoint, point2New: MyPoint) {
        val point1Old = pointOne
        val point2Old = pointTwo
        val point3Old = pointThree
        val length1Old = lengthOneTwo
        val length2Old = lengthTwoThree
        val length3Old = lengthThreeOne

        // Find the old point that is not among the new points
        if (!(point1Old.compare(point1New) || point1Old.compare(point2New))) {
            pointThree = point1Old
        }

        if (!(point2Old.compare(point1New) || point2Old.compare(point2New))) {
            pointThree = point2Old
        }

        if (!(point3Old.compare(point1New) || point3Old.compare(point2New))) {
            pointThree = pointThree
        }


        // Maps a vertex to the old length of the side not touching it. A point matching neither
        // old pointOne nor old pointTwo gets the old pointOne–pointTwo length.
        fun oppositeLength(point: MyPoint): Int = when {
            point.compare(point1Old) -> length2Old
            point.compare(point2Old) -> length3Old
            else -> length1Old
        }

        // Check for similarity and rearrange
        if (point1Old != point1New) {
            pointOne = point1New
        }

        if (point2Old != point2New) {
            pointTwo = point2New
        }

        // Each side keeps the old length of the side opposite the same vertex.
        lengthOneTwo = oppositeLength(pointThree)
        lengthTwoThree = oppositeLength(pointOne)
        lengthThreeOne = oppositeLength(pointTwo)
    }

    /**
     * The three setters build the triangle in steps and store lengths exactly as given, without
     * checking them against the points.
     */
    fun setOneSide(pointOne: MyPoint, pointTwo: MyPoint, lengthOneTwo: Int) {
        this.pointOne = pointOne
        this.pointTwo = pointTwo
        this.lengthOneTwo = lengthOneTwo
    }

    fun setThreeSide(lengthThreeOne: Int) {
        this.lengthThreeOne = lengthThreeOne
    }

    fun setTwoSide(pointThree: MyPoint, lengthTwoThree: Int) {
        this.pointThree = pointThree
        this.lengthTwoThree = lengthTwoThree
    }

    override fun toString(): String {
        return "Triangle: " +
                pointOne.label + pointTwo.label + pointThree.label +
                ": " +
                pointOne.label + pointTwo.label + " = " + lengthOneTwo + ",\n" +
                pointTwo.label + pointThree.label + " = " + lengthTwoThree + ",\n" +
                pointThree.label + pointOne.label + " = " + lengthThreeOne + ";"
    }

    /**
     * Throws only when a + b <= c and every side is nonzero. For example, 1, 2, 3 throws because 1
     * + 2 <= 3, while any zero side skips the checks entirely.
     */
    fun validateTriangle() {
        val a = lengthOneTwo
        val b = lengthTwoThree
        val c = lengthThreeOne

        // Check only when no side is zero
        if (a != 0 && b != 0 && c != 0) {
            if (a + b <= c) {
                throw Exception("Triangle with sides: a=$a, b=$b, c=$c not exist")
            }

            if (b + c > a && a + c > b) {
                println("Треугольник существует.")
            }
        }
    }
}
