/*
 * Removes a contact, matched by the guid of the given PeopleApi, from the note or task card held
 * in the view model's cards state, then pops the navigation back stack.
 */
package app.main

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

internal class RemoveContactAction : Function0<Unit> {
    private val type: String
    private val viewModel: MainViewModel
    private val screenHost: NavHostController
    private val peopleApi: PeopleApi

    constructor(
        type: String,
        viewModel: MainViewModel,
        screenHost: NavHostController,
        peopleApi: PeopleApi
    ) {
        this.type = type
        this.viewModel = viewModel
        this.screenHost = screenHost
        this.peopleApi = peopleApi
    }

    override fun invoke() {
        // Only "entity_note" and "entity_task" pick a card; any other type, or a null card value,
        // changes nothing and skips the back navigation.
        val card: BaseCard? = when (type) {
            "entity_note" -> viewModel.cardsState.noteCard.value
            "entity_task" -> viewModel.cardsState.taskCard.value
            else -> null
        }
        if (card != null) {
            // Only the first contact whose guid equals peopleApi.guid is looked up.
            val contact = card.contacts.firstOrNull { it.guid == peopleApi.guid }
            @Suppress("UNCHECKED_CAST")
            (card.contacts as MutableCollection<PeopleApi?>).remove(contact)
            screenHost.popBackStack()
        }
    }
}
