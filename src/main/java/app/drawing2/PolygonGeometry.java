package app.drawing2;

import android.util.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import money.format.PercentMath;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

public final class PolygonGeometry {

    public static final PolygonGeometry instance = new PolygonGeometry();

    private PolygonGeometry() {}

    // Модуль отклонения значения PercentMath.percentOf(amount, total) от 100.
    public final float percentDeviation(float amount, float total) {
        // The result is never negative, so it measures how far the ratio is from 100 in either
        // direction.
        return Math.abs(100 - PercentMath.percentOf(amount, total));
    }

    // Этот код проверяет, является ли последовательность линий, переданных в качестве аргумента, по часовой стрелке или нет, путем вычисления
    // суммы произведений координат точек на смежных сторонах и учёта знака результата.
    public final boolean isClockwise(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size();
        double d = 0.0d;
        for (int i = 0; i < size; i++) {
            MyLine line = list.get(i);
            MyPoint start = line.getStart();
            MyLine line2 = list.get(i);
            MyPoint stop = line2.getStop();
            // Each edge adds (x2 - x1) * (y2 + y1). For the square
            // (0,0)->(0,1)->(1,1)->(1,0)->(0,0) the terms are 0, 2, 0, 0, so the sum is 2 and the
            // result is true.
            d += (stop.getX() - start.getX()) * (stop.getY() + start.getY());
        }
        // An empty list or a degenerate polygon with zero area sums to 0 and is reported as not
        // clockwise.
        boolean z = d > 0.0d;
        Log.d("isPolygonClockwise", "sum = " + d + ", isPolygonClockwise = " + z);
        return z;
    }
}
