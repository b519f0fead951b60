/*
 * ViewModel subclass with no state or behavior of its own.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {}
