/*
 * An empty ViewModel subclass that adds no state or behaviour of its own.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {}
