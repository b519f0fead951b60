/*
 * Abstract base for list rows that fixes the compared type to BaseItem2 and identifiers to Long.
 */
package app.view;

public abstract class BaseItem2 implements ListItem<BaseItem2, Long> {
}
