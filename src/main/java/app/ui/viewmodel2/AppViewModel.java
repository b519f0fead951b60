/*
 * An empty ViewModel with no state or methods of its own.
 */
package app.ui.viewmodel2;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
