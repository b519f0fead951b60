package app.drawing2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import app.domain.schematic.SchematicEditor;

// В этом коде мы сначала проверяем, что getLineIndex() больше 1. Если да, то мы проходим по всем точкам
// и получаем список всех линий, соединяющих данную точку. Если список содержит ровно две линии, то мы вычисляем
// угол между ними, используя функцию getAngleBetween().

// Для первой точки линии берутся в обратном порядке (вторая, затем первая), для остальных - по порядку.
// Полученный угол устанавливается как значение angleValue для данной точки.
public final class AngleAssigner {

    public static final AngleAssigner instance = new AngleAssigner();

    private AngleAssigner() {}

    public final void assignAngles(SchematicEditor schematicEditor) {
        Intrinsics.checkNotNullParameter(schematicEditor, "repositoryDomain");
        // Points are processed only when getLineIndex() exceeds 1.
        if (schematicEditor.getLineIndex() > 1) {
            MyPoint point = null;
            for (MyPoint next : schematicEditor.getAllPoints()) {
                // The first point returned by getAllPoints is remembered. Only that point gets its
                // two lines in reversed order.
                if (point == null) {
                    point = next;
                }
                List<MyLine> connectedLines = schematicEditor.getConnectedLines(next);
                // Points with fewer or more than two connected lines keep their previous angle
                // value.
                if (connectedLines.size() == 2) {
                    LineCalculator lineCalculator = LineCalculator.instance;
                    if (Intrinsics.areEqual(point, next)) {
                        // Argument order matters: getAngleBetween returns 180 - θ or 180 + θ
                        // depending on the order, so swapping the lines here changes the stored
                        // angle.
                        next.setAngleValue(lineCalculator.getAngleBetween(connectedLines.get(1), connectedLines.get(0)));
                    } else {
                        next.setAngleValue(lineCalculator.getAngleBetween(connectedLines.get(0), connectedLines.get(1)));
                    }
                }
            }
        }
    }
}
