/*
 * Callback contract for icon cells: select receives an icon id, and isSelectable reports whether
 * that id may be picked.
 */
package app.icon2;

public interface IconSelectListener {
    void select(Integer icon);

    boolean isSelectable(Integer icon);
}
