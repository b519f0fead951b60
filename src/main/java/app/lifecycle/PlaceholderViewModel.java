package app.lifecycle;

import androidx.lifecycle.x0_2;

/**
 * Empty view model subclass with no state or behaviour of its own.
 */
public final class PlaceholderViewModel extends x0_2 {}
