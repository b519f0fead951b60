package settings

import app.control.PelvoViaApp

/** The recorder's licence state, as PelvoViaApp keeps it. */
object Settings {
    val isLicensePurchased: Boolean
        get() = PelvoViaApp.isLicensePurchased()
}
