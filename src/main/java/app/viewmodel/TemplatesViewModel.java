/*
 * Declares a ViewModel subclass with no fields or methods of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TemplatesViewModel extends ViewModel {
}
