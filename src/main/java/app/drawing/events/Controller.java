package app.drawing.events;

/** What the bindings call on their Controller variable (the type is defined nowhere in the first commit). */
public interface Controller {
}
