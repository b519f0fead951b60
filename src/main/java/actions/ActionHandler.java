package actions;

/** What the bindings call on their ActionHandler variable (the type is defined nowhere in the first commit). */
public interface ActionHandler {
    void handle();
}
