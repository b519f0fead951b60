package app.menu2;

/**
 * Actions of the home menu rows; each gets the id of the row acted on.
 */
public interface CalculationListener {
    void onItemClick(int itemId);

    void onSettings(int itemId);

    void onNotes(int itemId);

    void add(int itemId);

    void onTelegram(int itemId);

    void onCall(int itemId);

    void onEmail(int itemId);
}
