/*
 * Abstract base for selectable categories with Long ids, adding no members.
 */
package app.overview2;

public abstract class Category implements Selectable<Category, Long> {

}
