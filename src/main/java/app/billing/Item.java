/*
 * Fixes ItemContract so items compare against Item and use Long ids.
 */
package app.billing;

abstract public class Item implements ItemContract<Item, Long> {
}
