package app.ui;

import androidx.lifecycle.x0_2;

/**
 * Has no members of its own; all behaviour is inherited.
 */
public final class AppViewModel extends x0_2 {}
