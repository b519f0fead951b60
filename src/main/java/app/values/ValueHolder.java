/*
 * Contract for any object that exposes one string value.
 */
package app.values;

public interface ValueHolder {

    String getValue();
}
