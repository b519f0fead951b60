package actions;

/** What the bindings call on their ActionHandler variable. */
public interface ActionHandler {
    void handle();
}
