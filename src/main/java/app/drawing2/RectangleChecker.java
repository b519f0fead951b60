package app.drawing2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

// Проверки для списка линий: функции делегируют вычисления в LineCalculator.
// hasOppositeEqualLengths проверяет, равны ли попарно длины противоположных сторон,
// isSquare - образуют ли линии квадрат.
public final class RectangleChecker {

    public static final RectangleChecker instance = new RectangleChecker();

    private RectangleChecker() {}

    /**
     * Delegates to LineCalculator, so any list that is not exactly four lines gives false.
     */
    public final boolean hasOppositeEqualLengths(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return LineCalculator.instance.hasOppositeEqualLengthsList(list);
    }

    /**
     * Also false for any list that is not exactly four lines. The right-angle flags on the start
     * points must already be set.
     */
    public final boolean isSquare(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return LineCalculator.instance.isSquareList(list);
    }
}
