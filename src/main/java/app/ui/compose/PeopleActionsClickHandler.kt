/*
 * A person click callback that opens the person details route for the clicked person's id, without
 * loading details first as FillPeopleSectionHandler does.
 */
package app.ui.compose

import androidx.navigation.NavHostController
import app.navigation2.openPersonDetailsRoute
import net.pelrelin.pelrelin_features.client.PeopleApi

class PeopleActionsClickHandler(
    private val host: NavHostController
) : (PeopleApi) -> Unit {

    override fun invoke(person: PeopleApi) {
        openPersonDetails(person)
    }

    private fun openPersonDetails(person: PeopleApi) {
        openPersonDetailsRoute(host, person.id)
    }
}
