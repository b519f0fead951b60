package menu;

/** What the bindings call on their ContactListener variable. */
public interface ContactListener {
    void onContactClick(int id);
    void onVkClick(int id);
    void onWhatsappClick(int id);
    void onMailClick(int id);
    void onPhoneClick(int id);
    void onTelegramClick(int id);
    void remove(int id);
    void add(int id);
    void onSelected(int id);
}
