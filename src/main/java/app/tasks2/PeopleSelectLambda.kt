package app.tasks2

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.PeopleApi
import app.coroutines.l0_2
import x4.z_2

/**
 * Forwards a person selection to selectPeople, using the stored scope and navigator.
 */
internal class PeopleSelectLambda(
    private val scope: l0_2,
    private val viewModel: MainViewModel,
    private val navigator: z_2
) : (PeopleApi) -> Unit {
    override fun invoke(people: PeopleApi) {
        selectPeople(scope, viewModel, people, navigator)
    }
}
