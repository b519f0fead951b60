package app.menu2;

/**
 * Actions of the home menu rows, the contacts row's included; each gets the id of the row acted on.
 */
public interface CalculationListener extends ContactListener {
    void onItemClick(int itemId);

    void onSettings(int itemId);

    void onNotes(int itemId);

    void add(int itemId);
}
