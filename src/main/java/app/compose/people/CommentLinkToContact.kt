/*
 * Opens the comment editor for a tapped comment and links it to the person read from the shared
 * holder.
 */
package app.compose.people

import app.navigation.ScreenHost
import app.navigation2.Navigator.INSTANCE as Navigator // a Java singleton: its members are called on INSTANCE
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class CommentLinkToContact(private val screenHost: ScreenHost,
                                    private val personHolder: Ref.ObjectRef<PeopleApi>
) : (CommentApi) -> Unit {
    override fun invoke(p1: CommentApi) {
        // The `!!` throws when the comment has no id. The person id is read from the holder when
        // the callback runs, not when it is built.
        Navigator.navigateToCommentEdit(
            screenHost,
            p1.id!!, personHolder.element.id.toString(),
            "entity_contact"
        )
    }
}
