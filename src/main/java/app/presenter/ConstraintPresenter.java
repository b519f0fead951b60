package app.presenter;

/** What the bindings call on their ConstraintPresenter variable (the type is defined nowhere in the first commit). */
public interface ConstraintPresenter {
    boolean onContactLongClick(int id);
    void onContactClick(int id);
}
