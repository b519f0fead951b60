package app.viewmodel2;

/** What the bindings call on their ViewState variable (the type is defined nowhere in the first commit). */
public interface ViewState {
}
