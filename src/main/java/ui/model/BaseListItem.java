package ui.model;

/**
 * Base of Account List Item
 */
public abstract class BaseListItem implements ListItem<BaseListItem, Long> {
}
