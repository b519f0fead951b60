package mapper

import javax.inject.Inject
import net.pelrelin.vp.db.entity.ProfileModel
import net.pelrelin.vp.model.Profile
import net.pelrelin.vp.domain.model.Profile as DomainProfile

/**
 * The ProfileMapper that ProfileFragment's view model is given. The form edits a ProfileModel;
 * the domain profile has no country, region or ads fields, so those are dropped on the way (as its comment says).
 */
class ProfileModelMapper @Inject constructor() : ProfileMapper<Profile, DomainProfile> {
    override fun mapFromView(type: Profile) = DomainProfile(type.id, type.uId.orEmpty(), type.name.orEmpty(),
        type.typeProfile, type.company.orEmpty(), type.number.orEmpty(), type.mail.orEmpty(), type.city.orEmpty(),
        type.street.orEmpty(), type.house.orEmpty(), type.room.orEmpty(), type.level.orEmpty(), type.comment.orEmpty())

    override fun mapToView(type: DomainProfile): Profile = ProfileModel().apply {
        id = type.id; uId = type.uId; name = type.name; typeProfile = type.typeProfile; company = type.company
        number = type.number; mail = type.mail; city = type.city; street = type.street; house = type.house
        room = type.room; level = type.level; comment = type.comment
    }
}
