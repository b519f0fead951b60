package app.items;

import model.Identifiable;

/**
 * Represents a generic item in a list, branded with a unique identifier type.
 *
 * This interface defines a contract for items that can be compared and identified.
 * It is generic to allow for type-safe comparisons with both the item itself and its
 * associated identifier type.
 *
 * @param T The type of the item to compare against (e.g., comparing BaseListItem with BaseListItem).
 * @param TId The type of the unique identifier for the items (e.g., Long).
 */
public interface ListItem<T, TId> extends Identifiable<TId> {
    /**
     * Shared [ItemTypes] instance.
     */
    ItemTypes Companion = ItemTypes.instance;

    /**
     * Compares this item to another item of type `T`.
     *
     * @param value The item to compare with.
     * @return `true` if the items are considered equal, `false` otherwise.
     */
    boolean compare(T value);

    /**
     * Returns an integer representing the type of this list item.
     * @return An integer constant from [ItemTypes] indicating the item's type.
     */
    int getItemType();

    /**
     * A collection of integer constants used to identify different types of list items.
     */
    public final static class ItemTypes {

        /**
         * Single shared instance reached through ListItem.Companion; the constants are fixed and
         * never change.
         */
        static final ItemTypes instance = new ItemTypes();

        /**
         * Represents an item of type one.
         */
        private static final int typeOne = 1;

        /**
         * Represents an item of type two.
         */
        private static final int typeTwo = 2;

        /**
         * Represents an item of type three.
         */
        private static final int typeThree = 3;

        /**
         * Types three and four have no getter here, so items can only report one, two or five
         * through this object.
         */
        private static final int typeFour = 4;

        private static final int typeFive = 5;

        /**
         * Private constructor to prevent instantiation of this object.
         */
        private ItemTypes() {
            // Prevent instantiation
        }

        /**
         * AmountItem reports this type.
         */
        public final int getTypeTwo() {
            return typeTwo;
        }

        /**
         * RateItem reports this type.
         */
        public final int getTypeFive() {
            return typeFive;
        }

        /**
         * Gets the value for type one.
         *
         * @return The integer constant for type one.
         */
        public final int getTypeOne() {
            // PaymentItem reports this type.
            return typeOne;
        }
    }
}
