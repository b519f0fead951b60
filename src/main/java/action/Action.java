/*
 * Declares a runnable action plus a factory interface whose shared FACTORY constant builds
 * ItemAction objects from an icon provider and an item.
 */
package action;

import items.Item;

public interface Action {
    void run();

    interface ActionFactory {
        SingletonHolder INSTANCE = Action.ActionFactory.SingletonHolder.INSTANCE;
        ActionFactory FACTORY = (ActionFactory) (new ItemAction.ItemActionFactory());

        Action create(IconProvider source, Item item);

        final class SingletonHolder {
            static final SingletonHolder INSTANCE = new SingletonHolder();

            private SingletonHolder() {
            }
        }
    }
}
