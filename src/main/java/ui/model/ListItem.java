/*
 * Contract for list rows that have an identity and a numeric row type and can compare their
 * content with another item of type T. ItemType is one shared holder of the type numbers, reached
 * through itemTypes.
 */
package ui.model;

import qr.Identifiable;

public interface ListItem<T, TId> extends Identifiable<TId> {

    ItemType itemTypes = ItemType.INSTANCE;


    /**
     * Bundle for types of item.
     */
     final class ItemType {

        /**
         * The private constructor leaves INSTANCE as the only ItemType; getFirst gives 1 and
         * getSecond gives 2.
         */
        final static ItemType INSTANCE = new ItemType();

        private final  static int FIRST = 1;

        private final  static int SECOND = 2;

        private final  static int THIRD = 3;

        private final  static int FOURTH = 4;

        public final int getFirst() {
            return FIRST;
        }

        public final int getSecond() {
            return SECOND;
        }

        private ItemType() {}

    }

    int getItemType();

    /**
     * Compare properties with [item].
     */
    boolean compare(T item);

}
