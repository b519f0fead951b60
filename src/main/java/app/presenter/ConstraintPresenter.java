package app.presenter;

/** What the bindings call on their ConstraintPresenter variable. */
public interface ConstraintPresenter {
    boolean onContactLongClick(int id);
    void onContactClick(int id);
}
