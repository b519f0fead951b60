package app.keypad;

/** What the keypad view binding (KeypadViewBinding) calls on its view model (the type is defined nowhere in the first commit). */
public interface Controller {
    void onCallClick();

    void onSecondaryClick();

    void onSendClick(String number);
}
