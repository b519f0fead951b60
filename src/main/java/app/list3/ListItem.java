package app.list3;

/** Data model for entries in the list: either an item or a group. */
public interface ListItem {

  enum ItemType {
    ITEM,
    GROUP
  }

  /**
   * Tells whether this entry is a single item or a group.
   */
  ItemType getItemType(); // the row adapters and list screens call it getItemType
}
