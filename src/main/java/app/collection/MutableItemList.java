/*
 * Interface for a mutable, index-addressable list of items; its clear method returns a boolean.
 */
package app.collection;

import java.util.List;

public interface MutableItemList<T> {
    void add(T item);

    void addAll(List<? extends T> list);

    boolean clear();

    T get(int index);

    List<T> getAll();

    int getCount();

    T getLast();

    void remove(T item);

    int size();
}
