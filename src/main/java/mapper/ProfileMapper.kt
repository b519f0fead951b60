package mapper

/**
 * ProfileUseCaseViewModel maps the domain profile to the form's view profile
 * (mapToView) and back before saving (mapFromView), like the notes' Mapper<V, D>.
 */
interface ProfileMapper<V, D> {
    fun mapFromView(type: V): D
    fun mapToView(type: D): V
}
