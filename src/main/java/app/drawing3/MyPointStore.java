/*
 * Holds MyPoint objects in insertion order and gives each point that arrives with an empty label a
 * default label. That label is taken from LabelSource's shared list at the point's index. addAll
 * goes through add, so bulk and single inserts label points the same way.
 */
package app.drawing3;

import java.util.ArrayList;
import java.util.List;

import app.collection.MutableItemList;
import app.labels.LabelSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

public final class MyPointStore implements MutableItemList<MyPoint> {

    private ArrayList<MyPoint> points = new ArrayList<MyPoint>();

    private final void applyDefaultLabel(MyPoint point, int index) {
        // The label list must have an entry at index. For example, the third point added reads
        // getLabels().get(2).
        point.setLabel((String) LabelSource.instance.getLabels().get(index));
    }

    @Override
    public void addAll(List<? extends MyPoint> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        for (MyPoint point : list) {
            // Routing through add, rather than appending directly, makes every point in the batch
            // get default labelling.
            add(point);
        }
    }

    @Override
    public int size() {
        return CollectionsKt.getLastIndex(this.points);
    }

    @Override
    public int getCount() {
        return this.points.size();
    }

    @Override
    public void add(MyPoint myPoint) {
        Intrinsics.checkNotNullParameter(myPoint, "item");
        this.points.add(myPoint);
        if (myPoint.getLabel().length() == 0) {
            this.applyDefaultLabel(myPoint, this.getCount() - 1);
        }
    }

    @Override
    public boolean clear() {
        this.points.clear();
        return true;
    }

    @Override
    public MyPoint get(int n) {
        MyPoint myPoint = this.points.get(n);
        Intrinsics.checkNotNullExpressionValue(myPoint, "get(...)");
        return myPoint;
    }

    @Override
    public MyPoint getLast() {
        return CollectionsKt.lastOrNull(this.points);
    }

    @Override
    public void remove(MyPoint myPoint) {
        Intrinsics.checkNotNullParameter(myPoint, "item");
        this.points.remove(myPoint);
    }

    @Override
    public List<MyPoint> getAll() {
        return this.points;
    }
}
