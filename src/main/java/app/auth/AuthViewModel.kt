package app.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.license.AuthRepository

/**
 * Gives screens the licence state of the ceilings app: whether the user may use the features (trial
 * or valid licence), and a refresh event each time that state is published.
 */
class AuthViewModel(context: Context, private val authRepository: AuthRepository) : ViewModel() {

    private val refresh = MutableLiveData<Boolean>()

    /**
     * Carries the access state each time initialize() publishes it.
     */
    val refreshEvent: LiveData<Boolean> = refresh

    fun initialize() {
        refresh.value = authRepository.hasAccess()
    }

    fun hasAccess(): Boolean = authRepository.hasAccess()

    /** Paid licence only (a trial gives access, not premium): gates the plan drawing's premium modes. */
    fun isPremium(): Boolean = authRepository.hasValidLicense()
}
