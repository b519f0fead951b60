package app.viewmodel

import androidx.lifecycle.ViewModel
import app.settings.SpacePrefs

/**
 * The policy screen's model (app.ui5.InfoFragment); its button stores the acceptance where the
 * notes MainActivity reads it (SpacePrefs.acceptPolicy). Koin builds it with the app's SpacePrefs.
 */
class InfoFragmentViewModel(private val prefs: SpacePrefs) : ViewModel() {
    fun setAcceptPolicy(accepted: Boolean) {
        prefs.acceptPolicy = accepted
    }
}
