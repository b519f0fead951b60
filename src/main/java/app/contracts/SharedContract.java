/*
 * Marker interface that extends BaseContract and declares no members of its own.
 */
package app.contracts;

public interface SharedContract extends BaseContract {
}
