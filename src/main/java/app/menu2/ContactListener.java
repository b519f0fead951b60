package app.menu2;

/**
 * Actions of the menu rows bound to it (logs and calculation rows); each gets the id of the row.
 */
public interface ContactListener {
    void openItem(int itemId);

    void add(int itemId);

    void onCalculate(int itemId);
}
