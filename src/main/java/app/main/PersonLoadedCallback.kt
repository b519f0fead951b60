package app.main

import net.pelrelin.pelrelin_features.client.PeopleApi

// Extracted lambda classes from MainViewModel

object PersonLoadedCallback : (PeopleApi) -> Unit {
    /**
     * Empty callback; the loaded person is taken from the return value instead.
     */
    override fun invoke(it: PeopleApi) {}
}
