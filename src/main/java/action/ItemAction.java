/*
 * Forwards an item's content to an icon provider: run calls onRecord for record items and onFile
 * for file items, and ItemActionFactory builds these actions.
 */
package action;

import items.FileItem;
import items.Item;
import items.RecordItem;

public final class ItemAction implements Action {
    private final IconProvider source;
    private final Item item;

    @Override
    public final void run() {
        // Any item that is neither a RecordItem nor a FileItem makes run do nothing.
        if (item instanceof RecordItem) {
            source.onRecord(((RecordItem)item).getContent());
        } else if (item instanceof FileItem) {
            source.onFile(item.getContent());
        }

    }

    public ItemAction(IconProvider source, Item item) {
        this.source = source;
        this.item = item;
    }

    public static final class ItemActionFactory implements ActionFactory {
        @Override
        public Action create(IconProvider source, Item item) {
            return (Action)(new ItemAction(source, item));
        }

        @Override
        public boolean equals(Object o) {
            // Every ItemActionFactory equals every other, and hashCode comes from the class alone,
            // so equal factories hash alike.
            return o instanceof ItemActionFactory;
        }

        @Override
        public int hashCode() {
            return this.getClass().hashCode();
        }
    }
}
