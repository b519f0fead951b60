/*
 * Callback contract with open and close notices and a selection that carries an int.
 */
package app.resources2;

public interface StateListener {
    void onOpen();
    void onSelect(int i);
    void onClose();
}
