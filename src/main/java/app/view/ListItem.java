/*
 * Declares the contract for list rows: a content comparison against another row of type T, an
 * integer item-type tag, and an identifier of type TId inherited from Identifiable.
 */
package app.view;

import model.Identifiable;

public interface ListItem<T, TId> extends Identifiable<TId> {

    public static final ItemTypes types = ItemTypes.INSTANCE;

    public final class ItemTypes {
        static final ItemTypes INSTANCE;
        private static final int categoryType;
        private static final int transactionType;
        private static final int otherType;
        private static final int extraType;

        private ItemTypes() {
        }

        static {
            // Tag values are 1 for category, 2 for transaction, and 3 and 4 for the other two
            // kinds. Only the first two have getters.
            ItemTypes instance = new ItemTypes();
            INSTANCE = instance;
            categoryType = 1;
            transactionType = 2;
            otherType = 3;
            extraType = 4;
        }

        public final int getCategoryType() {
            return categoryType;
        }

        public final int getTransactionType() {
            return transactionType;
        }
    }

    boolean compare(T value);

    int getItemType();
}
