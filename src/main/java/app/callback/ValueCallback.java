/*
 * Single-method callback that hands one value of type T to a receiver.
 */
package app.callback;

public interface ValueCallback<T> {
	void accept(T value);
}
