/*
 * Contract for menu entries with a name, subtitle, optional icon, id and item type. The shared
 * Companion instance supplies nine type codes, 1 through 9, that getItemType results can be
 * matched against to tell entry kinds apart.
 */
package net.pelrelin.vp.model.base;

public interface MenuItemBase {
    Companion Companion = new Companion();

    int getItemType();
    String getName();
    void setName(String name);
    String getSubTitle();
    void setSubTitle(String subTitle);
    /**
     * Boxed Integer, so an entry may hold null here for no icon.
     */
    Integer getIcon();
    void setIcon(Integer icon);
    int getId();
    void setId(int id);

    /**
     * Keeps the codes as private constants behind getters; the private constructor means the
     * interface constant above is the only instance created.
     */
    public static final class Companion {
        private static final int TYPE_SIMPLE = 1;
        private static final int TYPE_CALCULATION = 2;
        private static final int TYPE_LOGS = 3;
        private static final int TYPE_TIPS_OF_DAY = 4;
        private static final int TYPE_CONTACTS = 5;
        private static final int TYPE_GROUP = 6;
        private static final int TYPE_HEADER = 7;
        private static final int TYPE_FOOTER = 8;
        private static final int TYPE_DETAILS = 9;

        private Companion() {
        }

        public final int getTYPE_CALCULATION() {
            return TYPE_CALCULATION;
        }

        public final int getTYPE_CONTACTS() {
            return TYPE_CONTACTS;
        }

        public final int getTYPE_DETAILS() {
            return TYPE_DETAILS;
        }

        public final int getTYPE_FOOTER() {
            return TYPE_FOOTER;
        }

        public final int getTYPE_GROUP() {
            return TYPE_GROUP;
        }

        public final int getTYPE_HEADER() {
            return TYPE_HEADER;
        }

        public final int getTYPE_LOGS() {
            return TYPE_LOGS;
        }

        public final int getTYPE_SIMPLE() {
            return TYPE_SIMPLE;
        }

        public final int getTYPE_TIPS_OF_DAY() {
            return TYPE_TIPS_OF_DAY;
        }
    }
}
