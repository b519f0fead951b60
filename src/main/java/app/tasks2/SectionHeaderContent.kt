/*
 * Renders an optional button for one section that opens the new-task editor. The editor is scoped
 * to that section's id and to the record channel id held by the view model. The button exists only
 * when showButton is true. The click reads the channel id only when tapped, so it picks up
 * whatever value the view model holds at that moment.
 */
package app.tasks2

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import m0.m1_2
import m0.p1_2
import m1.x1_2
import net.pelrelin.pelrelin_features.client.models.sections.Section
import theme.AppTheme
import x4.z_2
import z2.i_2

class SectionHeaderContent(
    private val showButton: Boolean,
    private val viewModel: MainViewModel,
    private val section: Section,
    private val screenHost: z_2,
    private val context: Context
) {
    @Composable
    fun renderSectionButton() {
        // When showButton is false the composable emits nothing, so no button, elevation object or
        // click handler is created.
        if (showButton) {
            // The elevation is built from i_2.k(0) and i_2.k(6) through m1_2.a.a and is applied to
            // the button below.
            val scrollButtonElevation = m1_2.a.a(
                i_2.k(0),
                i_2.k(6)
            )

            // The onClick lambda is shared in shape with TasksScreenContent's action button.
            // Section id and channel id go to the same editor route, so a change to one should be
            // matched in the other.
            p1_2.b(
                onClick = {
                    val chatId = viewModel.audioPlayer.recordChannelId().value

                    NavigationRoutes.openNewTaskEasyEditScreen(
                        screenHost = screenHost,
                        folderId = section.id,
                        recordChannelStringId = chatId,
                        context = context
                    )
                },
                backgroundColor = AppTheme.buttonBackgroundColor,
                contentColor = x1_2.b.i(),
                elevation = scrollButtonElevation,
                content = ComposableSingletons.lambda1,
            )
        }
    }

}
