package app.notes

import net.pelrelin.pelrelin_features.client.PeopleApi

/**
 * Пустой обработчик нажатия на контакт.
 */
public object PeopleNoOpHandler : (PeopleApi) -> Unit {

    private fun ignorePersonClick(person: PeopleApi) {
        // Do nothing
    }

    /**
     * Tapping a contact here has no effect.
     */
    override fun invoke(person: PeopleApi) {
        ignorePersonClick(person)
    }
}
