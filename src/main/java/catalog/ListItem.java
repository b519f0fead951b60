package catalog;

/**
 * Row kinds of a category list: value rows are the categories themselves (app.view.CategoryItem).
 */
public interface ListItem {

    ItemTypes types = ItemTypes.INSTANCE;

    final class ItemTypes {
        static final ItemTypes INSTANCE = new ItemTypes();

        private ItemTypes() {
        }

        public int value() {
            return app.view.ListItem.types.getCategoryType();
        }
    }
}
