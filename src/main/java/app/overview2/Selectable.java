/*
 * Contract for list entries that report a row type, compare their contents with another item and
 * carry an id of type TId.
 */
package app.overview2;

import model.Identifiable;

public interface Selectable<T, TId> extends Identifiable<TId> {
    ItemTypes TYPES = ItemTypes.INSTANCE;

    int getItemType();

    boolean compare(T item);

    /**
     * Row-type constants exposed through TYPES: getTypeOne returns 1 and getTypeTwo returns 2.
     */
    final class ItemTypes {
        static final ItemTypes INSTANCE = new ItemTypes();
        private static final int TYPE_ONE = 1;
        private static final int TYPE_TWO = 2;
        private static final int TYPE_THREE = 3;
        private static final int TYPE_FOUR = 4;

        private ItemTypes() {
        }

        public final int getTypeOne() {
            return TYPE_ONE;
        }

        public final int getTypeTwo() {
            return TYPE_TWO;
        }
    }
}
