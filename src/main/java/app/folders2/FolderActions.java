/*
 * Callback contract with three no-argument actions, so the implementer must already know which
 * item each action applies to.
 */
package app.folders2;

public interface FolderActions {
    void onEdit();
    void onDelete();
    void onMove();
}
