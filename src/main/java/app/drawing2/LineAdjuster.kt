/*
 * Adjusts MyLine coordinates in place: it flips or offsets the stop point along one axis, moves
 * whichever endpoint matches a position, refits a line to a target scaled length, and joins two
 * lines at a nearest point. Each method changes the start and stop points of the lines it is
 * given. connectLines is the only one that returns a value, which reports whether a join happened.
 * LineCalculator.instance supplies distances and nearest-point lookups, and moveEndpointTo writes
 * a scaled length back into the line's length field.
 */
package app.drawing2

import android.util.Log
import kotlin.math.pow
import kotlin.math.sqrt
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint

object LineAdjuster {
    /**
     * Puts stop on the other side of start along X, at distance realLengthFromCoordinate. For
     * example, start.x 10, stop.x 4 and length 6 make stop.x 16. When stop.x equals start.x, stop
     * goes to the minus side.
     */
    fun extendStopX(line: MyLine) {
        if (line.stop.x < line.start.x) {
            line.stop.x = line.start.x + line.realLengthFromCoordinate
        } else {
            line.stop.x = line.start.x - line.realLengthFromCoordinate
        }
    }

    /**
     * Works like extendStopX on the Y axis; when the coordinates are equal, stop goes below
     * start.y.
     */
    fun extendStopY(line: MyLine) {
        if (line.stop.y < line.start.y) {
            line.stop.y = line.start.y + line.realLengthFromCoordinate
        } else {
            line.stop.y = line.start.y - line.realLengthFromCoordinate
        }
    }

    /**
     * Keeps stop on its current side of start along X, but at distance x from it. For example,
     * start.x 10, stop.x 15 and x 3 give 13. Equal coordinates count as the minus side.
     */
    fun offsetStopX(line: MyLine, x: Float) {
        if (line.stop.x > line.start.x) {
            line.stop.x = line.start.x + x
        } else {
            line.stop.x = line.start.x - x
        }
    }

    /**
     * Works like offsetStopX on the Y axis.
     */
    fun offsetStopY(line: MyLine, y: Float) {
        if (line.stop.y > line.start.y) {
            line.stop.y = line.start.y + y
        } else {
            line.stop.y = line.start.y - y
        }
    }

    fun setLineX(line: MyLine, dx: Float) {
        line.setXCoordinate(dx)

    }

    fun setLineY(line: MyLine, dy: Float) {
        line.setYCoordinate(dy)
    }

    /**
     * Moves the endpoint found at (dx, dy), as judged by MyPoint.compare, to pointSelected. start
     * is checked first, so if both endpoints match, only start moves.
     */
    fun moveEndpointTo(it: MyLine, dx: Float, dy: Float, pointSelected: MyPoint, useRealLength: Boolean, scale: Float) {
        Log.d("Drawer", "Начали обработку линии (диагонали) $it")
        if (it.start.compare(dx, dy)) {
            Log.d("Drawer", "Начальная точка совпадает с координатами точки перемещения ${it.start} ($dx; $dy)")
            Log.d("Drawer", "Присвоили начальной точке координаты точки перемещения $pointSelected")
            it.start.x = pointSelected.x
            it.start.y = pointSelected.y
        } else {
            Log.d("Drawer", "Начальная точка НЕ совпадает с координатами точки перемещения ${it.start} ($dx; $dy)")
            if (it.stop.compare(dx, dy)) {
                Log.d("Drawer", "Конечная точка совпадает с координатами точки перемещения ${it.stop} ($dx; $dy)")
                Log.d("Drawer", "Присвоили конечной точке координаты точки перемещения $pointSelected")
                it.stop.x = pointSelected.x
                it.stop.y = pointSelected.y
            } else {
                Log.d("Drawer", "Конечная точка НЕ совпадает с координатами точки перемещения ${it.stop} ($dx; $dy)")
            }
        }
        // The length is recomputed with the given scale even when neither endpoint matched and
        // nothing moved.
        if (useRealLength)
            it.length = LineCalculator.instance.getScaledLength(it.start, it.stop, scale)
        Log.d("Drawer", "Закончили обработку линии (диагонали) $it")
    }

    // Moves the stop point along the orientation axis so that the line becomes length * scaleCoefficient long.
    fun shapeTriangle(lineToModification: MyLine,
                      length: Int,
                      scaleCoefficient: Float,
                      isRound: Boolean = false,
                      orientation: LineCalculator.LineType
                      = LineCalculator.LineType.HORIZONAL) {

        val leftPoint = MyPoint(lineToModification.start.x, lineToModification.start.y)
        val rightPoint = MyPoint(lineToModification.stop.x, lineToModification.stop.y)
        // This is the right-angle corner of a triangle whose hypotenuse is the line. For VERTICAL
        // it takes start's x and stop's y; for all other types it takes stop's x and start's y. So
        // secondLen is the leg across the orientation axis.
        val symmetryPoint = when (orientation) {
            LineCalculator.LineType.HORIZONAL -> {
                MyPoint(lineToModification.stop.x, lineToModification.start.y)
            }
            LineCalculator.LineType.VERTICAL -> {
                MyPoint(lineToModification.start.x, lineToModification.stop.y)
            }
            else -> {
                MyPoint(lineToModification.stop.x, lineToModification.start.y)
            }
        }
        val hypotenuse = LineCalculator.instance.getScaledLength(leftPoint, rightPoint)
        val secondLen = LineCalculator.instance.getScaledLength(
            rightPoint, symmetryPoint)
        LineCalculator.instance.getScaledLength(symmetryPoint, leftPoint)
        val firstRatio = 1f
        // This is the target length in scaled units. firstAbsolute is the cross-axis leg: it is
        // kept as it is, or when isRound it is scaled by target/hypotenuse so the line keeps its
        // direction. For example, hypotenuse 10, secondLen 6 and target 5 give 3.
        val secondAbsolute = length * scaleCoefficient
        val firstAbsolute = secondLen * if (isRound) {
            secondAbsolute / hypotenuse
        } else {
            firstRatio
        }
        // Finds the along-axis leg by Pythagoras: a target of 5 and a cross leg of 3 give 4. If
        // the cross leg is longer than the target, the root is NaN and the method throws before
        // the line is changed.
        val thirdAbsolute = sqrt(
            secondAbsolute.toDouble().pow(2).toFloat() - firstAbsolute.toDouble().pow(2).toFloat())
        if (thirdAbsolute.isNaN()) throw ArithmeticException("I can not calculate the length of the third point")
        val firstLen = firstAbsolute / scaleCoefficient
        val thirdLen = thirdAbsolute / scaleCoefficient
        val thirdPoint = MyPoint(leftPoint.x, leftPoint.y)
        // This point lies thirdAbsolute from start along the axis, in the direction of the old
        // stop. When the coordinates are equal, it goes the minus way.
        val b1Point = when (orientation) {
            LineCalculator.LineType.HORIZONAL -> {
                MyPoint(when {
                    leftPoint.x < rightPoint.x -> {
                        leftPoint.x + thirdAbsolute
                    }
                    else -> {
                        leftPoint.x - thirdAbsolute
                    }
                }, leftPoint.y)
            }
            LineCalculator.LineType.VERTICAL -> {
                MyPoint(leftPoint.x, when {
                    leftPoint.y < rightPoint.y -> {
                        leftPoint.y + thirdAbsolute
                    }
                    else -> {
                        leftPoint.y - thirdAbsolute
                    }
                })
            }
            else -> {
                MyPoint(when {
                    leftPoint.x < rightPoint.x -> {
                        leftPoint.x + thirdAbsolute
                    }
                    else -> {
                        leftPoint.x - thirdAbsolute
                    }
                }, leftPoint.y)
            }
        }
        // Builds the new stop. In round mode the cross-axis coordinate is offset from b1Point by
        // firstAbsolute; otherwise it is copied from the old stop. Line types other than HORIZONAL
        // and VERTICAL always take the offset.
        val thirdPointNew = when (orientation) {
            LineCalculator.LineType.HORIZONAL -> {
                MyPoint((b1Point.x), if (isRound) {
                    if (leftPoint.y < rightPoint.y) b1Point.y + firstAbsolute else b1Point.y - firstAbsolute
                } else {
                    rightPoint.y
                })
            }
            LineCalculator.LineType.VERTICAL -> {
                MyPoint(if (isRound) {
                    if (leftPoint.x < rightPoint.x) b1Point.x + firstAbsolute else b1Point.x - firstAbsolute
                } else {
                    rightPoint.x
                }, b1Point.y)
            }
            else -> {
                MyPoint(b1Point.x, when {
                    leftPoint.y < rightPoint.y -> {
                        b1Point.y + firstAbsolute
                    }
                    else -> {
                        b1Point.y - firstAbsolute
                    }
                })
            }
        }
        val fourthPoint = MyPoint(thirdPoint.x, thirdPoint.y)
        val secondPoint = when (orientation) {
            LineCalculator.LineType.HORIZONAL -> {
                MyPoint(when {
                    leftPoint.x < rightPoint.x -> {
                        fourthPoint.x + thirdLen
                    }
                    else -> {
                        fourthPoint.x - thirdLen
                    }
                }, fourthPoint.y)
            }
            LineCalculator.LineType.VERTICAL -> {
                MyPoint(fourthPoint.x, when {
                    leftPoint.y < rightPoint.y -> {
                        fourthPoint.y + thirdLen
                    }
                    else -> {
                        fourthPoint.y - thirdLen
                    }
                })
            }
            else -> {
                MyPoint(when {
                    leftPoint.x < rightPoint.x -> {
                        fourthPoint.x + thirdLen
                    }
                    else -> {
                        fourthPoint.x - thirdLen
                    }
                }, fourthPoint.y)
            }

        }
        val fifthPointNew = when (orientation) {
            LineCalculator.LineType.HORIZONAL -> {
                MyPoint((secondPoint.x), rightPoint.y)
            }
            LineCalculator.LineType.VERTICAL -> {
                MyPoint(rightPoint.x, secondPoint.y)
            }
            else -> {
                MyPoint(secondPoint.x, when {
                    leftPoint.y < rightPoint.y -> {
                        secondPoint.y + firstLen
                    }
                    else -> {
                        secondPoint.y - firstLen
                    }
                })
            }
        }
        // Only stop is written; start stays where it was.
        lineToModification.stop.x = thirdPointNew.x
        lineToModification.stop.y = thirdPointNew.y
    }

    /**
     * Asks LineCalculator for a point near the two lines within distanceForRelocation. If one is
     * found, the first line's stop and the second line's start both move to it and true is
     * returned. If the result is null, neither line changes and the method returns false.
     */
    fun connectLines(lineToModification: MyLine, line2: MyLine, distanceForRelocation: Float): Boolean {
        val newPoint = LineCalculator.instance.getNearestPoint(lineToModification, line2, distanceForRelocation)

        newPoint?.let {
            lineToModification.stop.x = it.x
            lineToModification.stop.y = it.y
            line2.start.x = lineToModification.stop.x
            line2.start.y = lineToModification.stop.y
        }

        return (newPoint != null)
    }

}
