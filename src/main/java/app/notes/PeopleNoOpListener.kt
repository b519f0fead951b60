/*
 * Singleton contact selection handler that ignores the chosen contact, for callers that must
 * supply one but react to nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.client.PeopleApi

/**
 * Пустой обработчик выбора контакта.
 */
public object PeopleNoOpListener : (PeopleApi) -> Unit {

    private fun ignorePersonSelect(person: PeopleApi) {
        // Do nothing
    }

    override fun invoke(person: PeopleApi) {
        ignorePersonSelect(person)
    }
}
