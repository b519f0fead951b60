package app.menu2;

/**
 * Actions of the support contacts row of the home menu; each gets the id of the row.
 */
public interface ContactListener {
    void onTelegram(int itemId);

    void onCall(int itemId);

    void onEmail(int itemId);
}
