/*
 * Fetches a person's details by id, but returns the cached value without any request when one is
 * given.
 */
package app.main

import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.PeopleApi

class LoadPersonDetailsJob(
    private val viewModel: MainViewModel,
    private val personId: Long,
    private val cached: PeopleApi?
) {
    suspend fun execute(): PeopleApi? {
            // A null response from detailsPerson yields null.
            return cached ?: ApiHelper.detailsPerson(
                false,
                viewModel.auth.pelreLinUser.accessToken,
                personId,
                PersonLoadedCallback
            )?.body()
    }
}
