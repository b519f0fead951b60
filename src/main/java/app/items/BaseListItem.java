package app.items;

/**
 * An abstract base class representing a single item within a list.
 *
 * This class serves as a foundation for various types of list items, providing a unified
 * contract through its implementation of the [ListItem] interface. It is intended to be
 * extended by more specific item types.
 */
public abstract class BaseListItem implements ListItem<BaseListItem, Long> {
}
