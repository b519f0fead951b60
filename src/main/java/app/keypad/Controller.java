package app.keypad;

/** What the keypad view binding (KeypadViewBinding) calls on its view model. */
public interface Controller {
    void onCallClick();

    void onSecondaryClick();

    void onSendClick(String number);
}
