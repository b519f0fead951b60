package app.drawing2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.math.MathKt;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

public final class LineCalculator {

    public static final LineCalculator instance = new LineCalculator();

    private static final String tag;

    static {
        // The log tag is the simple class name, "LineCalculator".
        tag = instance.getClass().getSimpleName();
    }

    private LineCalculator() {
        // Класс содержит методы для вычислений, связанных с геометрическими фигурами
    }

    // Длина отрезка, делённая на масштабный коэффициент scale и округлённая до целого.
    public final int getScaledLength(MyPoint start, MyPoint stop) {
        return getScaledLength(start, stop, 1.0f);
    }

    public final int getScaledLength(MyPoint start, MyPoint stop, float scale) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");

        if (scale == 0.0f) {
            throw new IllegalArgumentException("Scale ratio must not be zero.");
        }

        // Вычисляем квадрат длины отрезка и проверяем его на неотрицательность
        float pow = (float) Math.pow(stop.getX() - start.getX(), 2);
        float pow2 = (float) Math.pow(stop.getY() - start.getY(), 2);
        // A sum of squares is never negative, so the check below only fails when a coordinate is
        // NaN, because NaN >= 0 is false.
        float squaredLength = Math.abs(pow + pow2);

        // Проверяем, является ли квадрат длины неотрицательным
        if (!(squaredLength >= 0.0)) {
            // Формируем текст исключения
            String exceptionMessage = "Length squared must be non-negative. Current value:"
                    + squaredLength
                    + ". Points: " + start + " " + stop;

            throw new IllegalArgumentException(exceptionMessage);
        }

        // Example: from (0,0) to (3,4) with scale = 0.5 the length is 5 / 0.5 = 10. The result is
        // rounded to the nearest integer.
        return MathKt.roundToInt((float) Math.sqrt(squaredLength) / scale);
    }

    // При withTolerance сравнение по y выполняется с допуском tolerance / 2.
    public final boolean isHorizontal(MyLine myLine, boolean withTolerance, int tolerance) {
        boolean horizontal;
        Intrinsics.checkNotNullParameter(myLine, "line");
        if (withTolerance) {
            // Integer division: tolerance = 6 gives a band of 3, and 5 gives 2. The stop y must
            // lie in [startY - halfTolerance, startY + halfTolerance], bounds included.
            int halfTolerance = tolerance / 2;
            float y = myLine.getStart().getY();
            float y2 = myLine.getStart().getY() + halfTolerance;
            float y3 = myLine.getStop().getY();
            if (!(y - halfTolerance <= y3) || !(y3 <= y2)) {
                horizontal = false;
            } else {
                horizontal = true;
            }
        } else {
            // Without tolerance, only exact float equality of the y values counts as horizontal.
            if (myLine.getStart().getY() == myLine.getStop().getY()) {
                return true;
            }
            return false;
        }

        return horizontal;
    }

    // При withTolerance сравнение по x выполняется с допуском tolerance / 2.
    public final boolean isVertical(MyLine myLine, boolean withTolerance, int tolerance) {
        boolean vertical;
        Intrinsics.checkNotNullParameter(myLine, "line");
        if (withTolerance) {
            // Same rounding as isHorizontal: the stop x must lie within tolerance / 2 of the start x,
            // bounds included.
            int halfTolerance = tolerance / 2;
            float x = myLine.getStart().getX();
            float x2 = myLine.getStart().getX() + halfTolerance;
            float x3 = myLine.getStop().getX();
            if (!(x - halfTolerance <= x3) || !(x3 <= x2)) {
                vertical = false;
            } else {
                vertical = true;
            }
        } else {
            if (myLine.getStart().getX() == myLine.getStop().getX()) {
                return true;
            }
            return false;
        }
        return vertical;
    }

    // hasOppositeEqualLengthsList - равны ли попарно противоположные стороны у четырёх линий?
    public final boolean hasOppositeEqualLengthsList(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "lines");
        // Any list that does not have exactly four lines is rejected, including an empty one.
        if (list.size() != 4) {
            return false;
        }

        LineCalculator lineCalculator = instance;
        return lineCalculator.hasOppositeEqualLengths(list.get(0), list.get(1), list.get(2), list.get(3));
    }

    // hasOppositeEqualLengths - равны ли попарно противоположные стороны у четырёх линий?
    public final boolean hasOppositeEqualLengths(MyLine myLine, MyLine myLine2, MyLine myLine3, MyLine myLine4) {
        Intrinsics.checkNotNullParameter(myLine, "line1");
        Intrinsics.checkNotNullParameter(myLine2, "line2");
        Intrinsics.checkNotNullParameter(myLine3, "line3");
        Intrinsics.checkNotNullParameter(myLine4, "line4");

        // Lines 1 and 3 and lines 2 and 4 are treated as opposite sides, so the list order
        // matters. Lengths must match exactly, with no tolerance.
        if (myLine.getLength() != myLine3.getLength() || myLine2.getLength() != myLine4.getLength()) {
            return false;
        }

        return true;
    }

    // isSquare - является ли квадратом?
    public final boolean isSquare(MyLine myLine, MyLine myLine2, MyLine myLine3, MyLine myLine4) {
        Intrinsics.checkNotNullParameter(myLine, "line1");
        Intrinsics.checkNotNullParameter(myLine2, "line2");
        Intrinsics.checkNotNullParameter(myLine3, "line3");
        Intrinsics.checkNotNullParameter(myLine4, "line4");
        // All four lengths must be equal and every start point must carry the right-angle flag.
        // Equal sides alone are not enough.
        if (myLine.getLength() == myLine2.getLength() && myLine.getLength() == myLine3.getLength() && myLine.getLength() == myLine4.getLength() && myLine.getStart().getRightAngle() && myLine2.getStart().getRightAngle() && myLine3.getStart().getRightAngle() && myLine4.getStart().getRightAngle()) {
            return true;
        }
        return false;
    }

    // isSquareList - является ли квадратом?
    public final boolean isSquareList(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "lines");
        if (list.size() != 4) {
            return false;
        }

        LineCalculator lineCalculator = instance;
        return lineCalculator.isSquare(list.get(0), list.get(1), list.get(2), list.get(3));
    }

    public final LineType getLineType(MyLine myLine) {
        Intrinsics.checkNotNullParameter(myLine, "line");

        // Mask 6 applies both defaults: tolerance is on and is 6, so each endpoint may differ by
        // 3. Horizontal is tested first, so a very short line that fits both bands is classed as
        // HORIZONAL.
        if (isHorizontal$default(this, myLine, false, 0, 6, null)) {
            return LineType.HORIZONAL;
        } else if (isVertical$default(this, myLine, false, 0, 6, null)) {
            return LineType.VERTICAL;
        } else {
            return LineType.RANDOM;
        }
    }

    // Кросс-произведение векторов, заданных двумя экземплярами MyPoint.
    public final float crossProduct(MyPoint v1, MyPoint v2) {
        Intrinsics.checkNotNullParameter(v1, "point1");
        Intrinsics.checkNotNullParameter(v2, "point2");
        // Example: (1,0) x (0,1) = 1 and (0,1) x (1,0) = -1. The sign gives the turn direction.
        return (v1.getX() * v2.getY()) - (v2.getX() * v1.getY());
    }

    public final MyPoint getVector(MyLine myLine) {
        Intrinsics.checkNotNullParameter(myLine, "line");
        float xv = myLine.getStop().getX() - myLine.getStart().getX();
        float yv = myLine.getStop().getY() - myLine.getStart().getY();
        // The vector runs from start to stop, so reversing a line flips its sign.
        return new MyPoint(xv, yv, true);
    }

    // getAngleBetween - функция для вычисления угла между двумя векторами (сторонами).
    public final float getAngleBetween(MyLine myLine, MyLine myLine2) {
        // Функция принимает два аргумента myLine и myLine2, которые представляют собой линии,
        // для которых нужно вычислить угол между ними.

        Intrinsics.checkNotNullParameter(myLine, "line1");
        Intrinsics.checkNotNullParameter(myLine2, "line2");

        Log.d("Drawer", "line1.start " + myLine.getStart().getLabel() + " = " + "(" + myLine.getStart().getX() + ", " + myLine.getStart().getY() + ")");
        Log.d("Drawer", "line1.stop " + myLine.getStop().getLabel() + " = " + "(" + myLine.getStop().getX() + ", " + myLine.getStop().getY() + ")");
        Log.d("Drawer", "line2.start " + myLine2.getStart().getLabel() + " = " + "(" + myLine2.getStart().getX() + ", " + myLine2.getStart().getY() + ")");
        Log.d("Drawer", "line2.stop " + myLine2.getStop().getLabel() + " = " + "(" + myLine2.getStop().getX() + ", " + myLine2.getStop().getY() + ")");

        // Эти переменные представляют собой координаты векторов линий myLine и myLine2 в двумерном пространстве.
        MyPoint vector1 = getVector(myLine);
        float x1 = vector1.getX();
        float y1 = vector1.getY();
        Log.d("Drawer", "Vector " + myLine.getStart().getLabel() + myLine.getStop().getLabel() + " = " + "{" + x1 + ", " + y1 + "}");

        MyPoint vector2 = getVector(myLine2);
        float x2 = vector2.getX();
        float y2 = vector2.getY();
        Log.d("Drawer", "Vector " + myLine2.getStart().getLabel() + myLine2.getStop().getLabel() + " = " + "{" + x2 + ", " + y2 + "}");

        // Линии, соответствующие векторам myLine и myLine2 (дальше не используются).
        MyLine myLine5 = new MyLine(new MyPoint(0.0f, 0.0f, true), new MyPoint(x1, y1, true));
        // Этот код вычисляет длину вектора v1 = (x1, y1) с помощью формулы длины вектора:
        // |v1| = sqrt(x1^2 + y1^2)
        float sqrt = (float) Math.sqrt(((float) Math.pow(x1, 2)) + ((float) Math.pow(y1, 2)));
        Log.d("Drawer", "ModuleVector1 " + myLine.getStart().getLabel() + myLine.getStop().getLabel() + " = " + sqrt);

        MyLine myLine6 = new MyLine(new MyPoint(0.0f, 0.0f, true), new MyPoint(x2, y2, true));
        // Этот код вычисляет длину вектора v2 = (x2, y2) с помощью формулы длины вектора:
        // |v2| = sqrt(x2^2 + y2^2)
        float sqrt2 = (float) Math.sqrt(((float) Math.pow(x2, 2)) + ((float) Math.pow(y2, 2)));
        Log.d("Drawer", "ModuleVector " + myLine2.getStart().getLabel() + myLine2.getStop().getLabel() + " = " + sqrt2);

        // Эта строка кода вычисляет косинус угла между двумя векторами, используя формулу скалярного произведения векторов:
        // cos(alfa) = (x1 * x2 + y1 * y2) / (sqrt(x1^2 + y1^2) * sqrt(x2^2 + y2^2))
        double cosValue = (double) ((x1 * x2) + (y1 * y2)) / (sqrt * sqrt2);

        // alfa = acos(cosValue)
        double acos = Math.acos(Math.max(-1.0, Math.min(1.0, cosValue)));

        // Функция преобразует угол, полученный в результате вызова acos, из радиан в градусы.
        float degrees = (float) Math.toDegrees(acos);

        // Знаки координат векторов здесь не используются.
        if (!(x1 > 0.0f) || !(y1 > 0.0f)) {
            int sign1 = x1 < 0.0f ? -1 : x1 == 0.0f ? 0 : 1;
        }
        if (!(x2 > 0.0f) || !(y2 > 0.0f)) {
            int sign2 = x2 < 0.0f ? -1 : x2 == 0.0f ? 0 : 1;
        }

        float degrees2;

        // Направление поворота определяет, отнимать угол от 180 градусов или добавлять.
        if (getCrossDirection$default(this,
                myLine.getStart(),
                myLine.getStop(),
                myLine2.getStart(),
                myLine2.getStop(), false, 16, null) >= 0) {
            degrees2 = 180.0f - degrees;
        } else {
            degrees2 = 180.0f + degrees;
        }

        Log.d("Drawer", "cos α = " + cosValue);
        Log.d("Drawer", "acos = " + acos);
        Log.d("Drawer", "acos degrees = " + degrees);
        Log.d("Drawer", "acos degrees inverse = " + degrees2);

        // этот блок округляет значение degrees2 до одного знака после запятой
        // и возвращает его в виде переменной типа Float.
        return Float.isNaN(degrees2) ? 0.0f : new BigDecimal(String.valueOf(degrees2)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    // getCircleIntersections - возвращает точки пересечения двух окружностей с центрами myPoint и myPoint2
    // и радиусами radius1 и radius2; scale - масштабный коэффициент, tolerance - допуск для случая касания.
    public final List<MyPoint> getCircleIntersections(MyPoint myPoint, MyPoint myPoint2, float radius1, float radius2, float scale, float tolerance) {
        Intrinsics.checkNotNullParameter(myPoint, "point1");
        Intrinsics.checkNotNullParameter(myPoint2, "point2");
        ArrayList arrayList = new ArrayList();
        float[] point1 = {myPoint.getX(), myPoint.getY()};
        float[] point2 = {myPoint2.getX(), myPoint2.getY()};

        // The distance between centres is rounded to an integer in scaled units, so the radii
        // must be in the same scaled units.
        float scaledLength = getScaledLength(myPoint, myPoint2, scale);

        // Internal tangency is tested first. When both tangency tests pass, only the internal
        // point is returned.
        if (Math.abs(scaledLength - Math.abs(radius1 - radius2)) < tolerance / 2.0f) {
            // Внутреннее касание окружностей.
            float signum = Math.signum(radius1 - radius2);
            float abs = (scaledLength - Math.abs(radius1 - radius2)) / 2.0f;

            float x = point1[0] + (((radius1 - abs) * (point2[0] - point1[0])) / scaledLength) * signum;
            float y = point1[1] + (((radius1 - abs) * (point2[1] - point1[1])) / scaledLength) * signum;

            arrayList.add(new MyPoint(x, y, true));

        } else if (Math.abs(scaledLength - (radius1 + radius2)) < tolerance / 2.0f) {
            // Внешнее касание окружностей.
            float along = ((scaledLength - Math.abs(radius1 + radius2)) / 2.0f) + radius1;
            float x = point1[0] + ((along * (point2[0] - point1[0])) / scaledLength);
            float y = point1[1] + ((along * (point2[1] - point1[1])) / scaledLength);
            arrayList.add(new MyPoint(x, y, true));

        } else if (radius1 + radius2 > scaledLength && scaledLength > Math.abs(radius1 - radius2)) {
            // Две точки пересечения.
            // Расстояние от первого центра до основания общей хорды.
            float along = scaledLength - ((float) Math.pow(radius2, 2) - ((float) Math.pow(radius1, 2)) + ((float) Math.pow(scaledLength, 2))) / (2 * scaledLength);
            // Половина длины общей хорды.
            float halfChord = (float) Math.sqrt(((float) Math.pow(radius1, 2)) - ((float) Math.pow(along, 2)));

            float alongRatio = along / scaledLength;
            MyPoint base = new MyPoint(point1[0] + (point2[0] - point1[0]) * alongRatio,
                    point1[1] + alongRatio * (point2[1] - point1[1]), true);

            float chordRatio = halfChord / scaledLength;
            // The two points lie on the perpendicular to the line between centres, halfChord away
            // on each side. With centres (0,0) and (6,0) and radii 5, the first point is (3,-4)
            // and the second is (3,4).
            float x1 = base.getX() + (point2[1] - point1[1]) * chordRatio;
            float y1 = base.getY() - (point2[0] - point1[0]) * chordRatio;
            arrayList.add(new MyPoint(x1, y1, true));

            float x2 = base.getX() - (point2[1] - point1[1]) * chordRatio;
            float y2 = base.getY() + chordRatio * (point2[0] - point1[0]);
            arrayList.add(new MyPoint(x2, y2, true));
        }
        return arrayList;
    }

    // Возвращает точку пересечения окружностей с радиусами длин myLine и myLine2, ближайшую к концу myLine.
    public final MyPoint getNearestPoint(MyLine myLine, MyLine myLine2, float scale) {
        Intrinsics.checkNotNullParameter(myLine, "line1");
        Intrinsics.checkNotNullParameter(myLine2, "line2");
        // Circles are centred at line1's start and line2's stop, with the line lengths as radii.
        // The candidate nearest line1's current stop wins.
        return findClosestPoint(myLine.getStart(),
                myLine2.getStop(),
                myLine.getStop(),
                myLine.getLength(),
                myLine2.getLength(), scale);
    }

    // Находит и возвращает точку пересечения окружностей, ближайшую к pointToMove, или null.
    public final MyPoint findClosestPoint(MyPoint c1,
                                          MyPoint c2,
                                          MyPoint pointToMove,
                                          int radius1,
                                          int radius2,
                                          float scale) {
        // Вычисления производятся с учетом масштабного коэффициента scale.

        Intrinsics.checkNotNullParameter(c1, "point1");
        Intrinsics.checkNotNullParameter(c2, "point2");
        Intrinsics.checkNotNullParameter(pointToMove, "point3Old");

        // Инициализирует ближайшую точку как null и ближайшее расстояние как максимальное целое
        // значение, чтобы гарантировать, что все точки будут иметь меньшее расстояние.
        MyPoint closestPoint = null;
        // With no intersection points the loop does not run, and null is returned.
        int closestDistance = Integer.MAX_VALUE;

        // Точки пересечения окружностей с центрами c1 и c2 и радиусами radius1 и radius2.
        List<MyPoint> points = getCircleIntersections$default(this, c1, c2, radius1, radius2, scale, 0.0f, 32, null);

        // Перебирает список точек пересечения, вычисляя для каждой точки расстояние между pointToMove и текущей точкой пересечения, затем сравнивает это расстояние с
        // текущим ближайшим расстоянием (closestDistance).
        // Если текущее расстояние меньше, то текущая точка становится ближайшей, а значение ближайшего расстояния обновляется.

        for (MyPoint point : points) {
            // Distances are rounded to integers. With strict < a tie keeps the earlier point,
            // which is the first of the two from getCircleIntersections.
            int fct = instance.getScaledLength(pointToMove, point, scale);

            // Обновляет минимальное расстояние, соответствующее точке пересечения, которая находится ближе всего к pointToMove.
            if (fct < closestDistance) {
                closestDistance = fct;
                closestPoint = point;
            }
        }

        return closestPoint;
    }

    // Функция isInCircle используется для проверки принадлежности точки (x, y) кругу с центром в точке (centerX, centerY)
    // и радиусом radius.
    public final boolean isInCircle(float x, float y, float centerX, float centerY, float radius) {

        // (x - centerX)² + (y - centerY)² <= radius²
        return ((x - centerX) * (x - centerX)) + (((y - centerY) * (y - centerY))) <= radius * radius;
    }

    // Попадает ли текущая точка в полосу шириной margin по x или по y вокруг базовой точки.
    public final boolean isInBounds(MyPoint basePoint, MyPoint currentPoint, float margin) {
        Intrinsics.checkNotNullParameter(basePoint, "basePoint");
        Intrinsics.checkNotNullParameter(currentPoint, "currentPoint");

        float halfMargin = margin / 2;

        float minX = basePoint.getX() - halfMargin;
        float maxX = basePoint.getX() + halfMargin;

        Log.d("Drawer", "Границы по x: от " + minX + " до " + maxX);

        float minY = basePoint.getY() - halfMargin;
        float maxY = basePoint.getY() + halfMargin;

        Log.d("Drawer", "Границы по y: от " + minY + " до " + maxY);

        // The test uses OR, so the region is a cross-shaped band rather than a square. With margin
        // = 10, a point within 5 of the base x passes whatever its y is.
        if ((minX <= currentPoint.getX() && currentPoint.getX() <= maxX) || (minY <= currentPoint.getY() && currentPoint.getY() <= maxY)) {
            return true;
        }

        Log.d("Drawer", "Текущее значение " + currentPoint + " не входит в границы");
        return false;
    }

    // Знак кросс-произведения направлений отрезков (point1, point2) и (point3, point4); reversed меняет знак.
    public final int getCrossDirection(MyPoint myPoint, MyPoint myPoint2, MyPoint myPoint3, MyPoint myPoint4, boolean reversed) {
        Intrinsics.checkNotNullParameter(myPoint, "point1");
        Intrinsics.checkNotNullParameter(myPoint2, "point2");
        Intrinsics.checkNotNullParameter(myPoint3, "point3");
        Intrinsics.checkNotNullParameter(myPoint4, "point4");
        float crossProduct = crossProduct(new MyPoint(myPoint2.getX() - myPoint.getX(), myPoint2.getY() - myPoint.getY(), true), new MyPoint(myPoint4.getX() - myPoint3.getX(), myPoint4.getY() - myPoint3.getY(), true));
        if (reversed) {
            // reversed flips the orientation convention without swapping the segments.
            crossProduct *= -1;
        }
        Log.d(tag, "crossVal = " + crossProduct);
        if (crossProduct > 0.0f) {
            return 1;
        }

        if (crossProduct < 0.0f) {
            return -1;
        }

        return 0;
    }

    // Варианты со значениями по умолчанию: установленный бит маски заменяет соответствующий аргумент.
    public static int getScaledLength$default(LineCalculator lineCalculator, MyPoint start, MyPoint stop, float scale, int mask, Object obj) {
        // Mask bit 4 replaces the scale with 1, so the raw length is only rounded.
        if ((mask & 4) != 0) {
            scale = 1.0f;
        }
        return lineCalculator.getScaledLength(start, stop, scale);
    }

    public static boolean isHorizontal$default(LineCalculator lineCalculator, MyLine myLine, boolean withTolerance, int tolerance, int mask, Object obj) {
        // Bit 2 turns tolerance on and bit 4 sets tolerance = 6, giving a band of ±3.
        if ((mask & 2) != 0) {
            withTolerance = true;
        }
        if ((mask & 4) != 0) {
            tolerance = 6;
        }
        return lineCalculator.isHorizontal(myLine, withTolerance, tolerance);
    }

    public static boolean isVertical$default(LineCalculator lineCalculator, MyLine myLine, boolean withTolerance, int tolerance, int mask, Object obj) {
        if ((mask & 2) != 0) {
            withTolerance = true;
        }
        if ((mask & 4) != 0) {
            tolerance = 6;
        }
        return lineCalculator.isVertical(myLine, withTolerance, tolerance);
    }

    public static List<MyPoint> getCircleIntersections$default(LineCalculator lineCalculator, MyPoint myPoint, MyPoint myPoint2, float radius1, float radius2, float scale, float tolerance, int mask, Object obj) {
        // Bit 32 sets the tangency tolerance to 2. The other arguments are always passed through.
        if ((mask & 32) != 0) {
            tolerance = 2.0f;
        }
        return lineCalculator.getCircleIntersections(myPoint, myPoint2, radius1, radius2, scale, tolerance);
    }

    public static int getCrossDirection$default(LineCalculator lineCalculator, MyPoint myPoint, MyPoint myPoint2, MyPoint myPoint3, MyPoint myPoint4, boolean z, int i, Object obj) {
        // Bit 16 keeps the unflipped sign.
        if ((i & 16) != 0) {
            z = false;
        }
        return lineCalculator.getCrossDirection(myPoint, myPoint2, myPoint3, myPoint4, z);
    }

    /**
     * The constant is spelled HORIZONAL. Other code refers to it by that name.
     */
    public enum LineType {
        HORIZONAL,
        VERTICAL,
        RANDOM;
    }
}
