package app.drawing.events;

/** What the bindings call on their EventHandler variable. */
public interface EventHandler {
    void onKeyClick(String text);
    void onInputSubmit(String text);
    void onButton12Click();
    void onButton13Click();
    void onButton14Click();
}
