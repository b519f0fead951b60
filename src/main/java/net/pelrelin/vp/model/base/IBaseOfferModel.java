/*
 * Contract for offer list entries: each reports an item type and can compare itself with a value
 * of type T, while the shared Companion instance exposes the item type codes 1, 2 and 3.
 */
package net.pelrelin.vp.model.base;

public interface IBaseOfferModel<T> extends IBaseModel {
    Companion Companion = new Companion();

    int getItemType();

    boolean compare(T other);

    public static final class Companion {
        private static final int GROUP = 1;
        private static final int ITEM = 2;
        private static final int DESCRIPTION = 3;

        private Companion() {
        }


        public final int getDESCRIPTION() {
            return DESCRIPTION;
        }

        public final int getGROUP() {
            return GROUP;
        }

        public final int getITEM() {
            return ITEM;
        }
    }
}
