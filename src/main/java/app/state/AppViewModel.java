/*
 * Declares an empty ViewModel subclass with no state or methods of its own.
 */
package app.state;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
