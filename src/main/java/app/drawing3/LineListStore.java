/*
 * A MyLine list backed by an ArrayList and exposed through MutableItemList, with the same
 * behaviour as LineListBuffer. getAll returns the live backing list, so callers share its state.
 */
package app.drawing3;

import java.util.ArrayList;
import java.util.List;

import app.collection.MutableItemList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

public final class LineListStore implements MutableItemList<MyLine> {
    private ArrayList<MyLine> lines = new ArrayList<>();

    @Override
    public void addAll(List<? extends MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        for (MyLine it : list) {
            this.lines.add(it);
        }
    }

    @Override
    public int size() {
        return CollectionsKt.getLastIndex(this.lines);
    }

    @Override
    public void add(MyLine myLine) {
        Intrinsics.checkNotNullParameter(myLine, "item");
        this.lines.add(myLine);
    }

    @Override
    public boolean clear() {
        this.lines.clear();
        return true;
    }

    @Override
    public MyLine get(int n) {
        MyLine myLine = this.lines.get(n);
        Intrinsics.checkNotNullExpressionValue(myLine, "get(...)");
        return myLine;
    }

    @Override
    public MyLine getLast() {
        return CollectionsKt.lastOrNull(this.lines);
    }

    @Override
    public void remove(MyLine myLine) {
        Intrinsics.checkNotNullParameter(myLine, "item");
        this.lines.remove(myLine);
    }

    @Override
    public List<MyLine> getAll() {
        return this.lines;
    }

    @Override
    public int getCount() {
        return this.lines.size();
    }
}
