/*
 * Singleton contact callback that ignores its argument, for places that require a handler but need
 * no action.
 */
package app.notes

import net.pelrelin.pelrelin_features.client.PeopleApi

/**
 * Пустой обработчик контакта.
 */
public object PeopleNoOpCallback : (PeopleApi) -> Unit {

    private fun ignorePerson(person: PeopleApi) {
        // Do nothing
    }

    override fun invoke(person: PeopleApi) {
        ignorePerson(person)
    }
}
