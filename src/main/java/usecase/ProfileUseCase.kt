package usecase

import app.profile2.ProfileRepository
import net.pelrelin.vp.domain.model.Profile

/**
 * ProfileUseCaseViewModel loads the signed-in user's profile and saves the
 * edited one through it; both go to the profile repository (ProfileModule's, kept in Firestore
 * "profiles/{uId}").
 */
class ProfileUseCase @javax.inject.Inject constructor(private val repository: ProfileRepository<Profile>) {
    fun loadProfile(uId: String, callback: (Profile) -> Unit) = repository.fetchProfile(uId, callback)

    fun saveProfile(profile: Profile) = repository.saveProfile(profile) {}
}
