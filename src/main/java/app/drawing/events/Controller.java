package app.drawing.events;

/** What the bindings call on their Controller variable. */
public interface Controller {
}
