/*
 * Builds an ActionRecord from the icon provider, the item, its list position and an enabled flag,
 * then sends it to onRecord or onFile by item type.
 */
package action;

import items.FileItem;
import items.Item;
import items.RecordItem;
import records.ActionRecord;

public final class ItemActionRunner implements Action {
    private IconProvider source;
    private Item item;
    private int position;
    private boolean enabled;

    @Override
    public final void run() {
        // The fifth argument is false only for a RecordItem whose isCached() is true; the record
        // is built before the type check, so icon, content and scale are read for every item.
        ActionRecord record = new ActionRecord(source.getIcon(), item.getContent(), item.getRequest().getScale(), position, !(item instanceof RecordItem) || !((RecordItem)item).isCached(), enabled);
        if (item instanceof RecordItem) {
            source.onRecord(record);
        } else if (item instanceof FileItem) {
            source.onFile(record);
        }

    }

    public ItemActionRunner(IconProvider source, Item item, int position, boolean enabled) {
        this.source = source;
        this.item = item;
        this.position = position;
        this.enabled = enabled;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
