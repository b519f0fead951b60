package ui.model;

/**
 * View types of the money list rows.
 */
public enum ListItemType {
    ACCOUNT_DETAILS(1);

    private final int value;

    ListItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
