package app.drawing.events;

/** What the bindings call on their EventHandler variable (the type is defined nowhere in the first commit). */
public interface EventHandler {
    void onKeyClick(String text);
    void onInputSubmit(String text);
    void onButton12Click();
    void onButton13Click();
    void onButton14Click();
}
