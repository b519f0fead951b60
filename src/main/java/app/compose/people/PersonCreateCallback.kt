/*
 * PersonCreateOrUpdateHandler passes this callback to createPerson. When invoked, it shows the
 * guid picker for the person the shared holder points to at that moment.
 */
package app.compose.people

import android.content.Context
import app.navigation.ScreenHost
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PersonCreateCallback(
    private val screenHost: ScreenHost,
    private val context: Context,
    private val personHolder: Ref.ObjectRef<PeopleApi>
) : () -> Unit {
    override fun invoke() {
        screenHost.showGuidPicker(context, personHolder.element)
    }
}
