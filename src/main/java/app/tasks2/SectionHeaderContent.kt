package app.tasks2

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.ui.graphics.Color
import net.pelrelin.pelrelin_features.client.models.sections.Section
import theme.AppTheme
import androidx.navigation.NavHostController
import androidx.compose.ui.unit.dp

class SectionHeaderContent(
    private val showButton: Boolean,
    private val viewModel: MainViewModel,
    private val section: Section,
    private val screenHost: NavHostController,
    private val context: Context
) {
    @Composable
    fun renderSectionButton() {
        // When showButton is false nothing is composed, so the screen has no add button.
        if (showButton) {
            val scrollButtonElevation = FloatingActionButtonDefaults.elevation(
                0.dp,
                6.dp
            )

            FloatingActionButton(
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
                contentColor = Color.White,
                elevation = scrollButtonElevation,
                content = ComposableSingletons.lambda1,
            )
        }
    }

}
