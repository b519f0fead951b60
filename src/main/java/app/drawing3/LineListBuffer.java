/*
 * An append-only-in-order list of MyLine objects backed by an ArrayList, exposed through
 * MutableItemList. Callers add, read, remove and clear lines. getAll hands out the backing list
 * itself, so edits made through it change this buffer directly.
 */
package app.drawing3;

import java.util.ArrayList;
import java.util.List;

import app.collection.MutableItemList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

public final class LineListBuffer implements MutableItemList<MyLine> {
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
