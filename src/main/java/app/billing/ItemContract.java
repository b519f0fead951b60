/*
 * Contract for list items: each is Identifiable, reports an integer type code through getItemType,
 * and decides equality with compare. The shared ItemType singleton, reached through types,
 * supplies the fixed codes that implementers return.
 */
package app.billing;

import qr.Identifiable;

public interface ItemContract<T, TId> extends Identifiable<TId> {
    boolean compare(T t);

    int getItemType();

    public static final class ItemType {
        static final ItemType instance = new ItemType();
        private static final int typeFour = 4;
        private static final int typeOne = 1;
        private static final int typeThree = 3;
        private static final int typeTwo = 2;

        private ItemType() {
        }

        public final int getTypeOne() {
            return typeOne;
        }

        public final int getTypeFour() {
            return typeFour;
        }

        public final int getTypeTwo() {
            return typeTwo;
        }
    }

    static final ItemType types = ItemType.instance;
}
