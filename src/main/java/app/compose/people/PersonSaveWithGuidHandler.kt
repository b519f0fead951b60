/*
 * Saves a person, creating it with a new guid when its id is not positive and editing it
 * otherwise. It then relies on a callback to show the guid selector for the held person.
 */
package app.compose.people

import android.content.Context
import app.main.MainViewModel
import app.navigation.ScreenHost
import java.util.UUID
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PersonSaveWithGuidHandler(
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost,
    private val context: Context,
    private val personHolder: Ref.ObjectRef<PeopleApi>
) : (PeopleApi) -> Unit {
    override fun invoke(p1: PeopleApi) {
        // New persons get a fresh guid before being created
        if (p1.id <= 0L){
            p1.guid = UUID.randomUUID().toString()
            viewModel.createPerson(p1, true, PersonSaveNewCallback(
                screenHost,
                context,
                personHolder
            ))
        } else {
            // Existing persons keep their current guid, since only the create branch assigns one.
            viewModel.editPerson(p1, PersonSaveExistingCallback(
                screenHost,
                context,
                personHolder
            ))
        }
    }
}
