package app.menu2;

/**
 * Actions of the support contacts row of the home menu; each gets the id of the row.
 */
public interface ContactListener {
    void onTelegram(int itemId);

    void onCall(int itemId);

    void onEmail(int itemId);

    // The contacts row's other buttons (MenuContactsBinding calls them; nobody held them)
    void onMessage(int itemId);

    void onVk(int itemId);

    void onWhatsapp(int itemId);
}
