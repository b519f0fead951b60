package app.menu5

import androidx.compose.runtime.Composable
import app.screen.ScreenHost
import app.templates.BuildTemplateRow
import net.pelrelin.pelrelin_features.client.models.templates.Template

class TemplateActionsMenuContent(

    private val template: Template,
    private val screenHost: ScreenHost

) {

    @Composable
    fun content() {

        // Only editing is wired up; the delete handler passed below does nothing when clicked.
        val editTemplateClick = EditTemplateClick(screenHost)

        BuildTemplateRow(
            template = template,
            onEditClick = editTemplateClick,
            onDeleteClick = { }
        )
    }

}
