package app.viewmodel;

import androidx.lifecycle.x0_2;

/**
 * View model for the templates screen; it declares no state of its own.
 */
public final class TemplatesViewModel extends x0_2 {
}
