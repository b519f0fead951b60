/*
 * Callback for a click on one list item, handed that item's model.
 */
package app.ui.adapter;

public interface ItemClickListener<Model> {
    void onItemClick(Model item);
}
