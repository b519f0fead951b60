/*
 * An empty ViewModel subclass that holds no state and adds no behavior.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {}
