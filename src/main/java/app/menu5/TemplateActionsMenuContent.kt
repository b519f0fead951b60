/*
 * Renders one template as a row whose click is handled by an EditTemplateClick built on
 * screenHost.
 */
package app.menu5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.templates.TemplatesScreenKt
import net.pelrelin.pelrelin_features.client.models.templates.Template

class TemplateActionsMenuContent(

    private val template: Template,
    private val screenHost: NavHostController

) {

    @Composable
    fun content() {

        // A new handler is created on every recomposition, because it is not remembered.
        val editTemplateClick = EditTemplateClick(screenHost)

        // BuildTemplateRow is TemplatesScreenKt's (Java): item, onClick (edit), onLongClick (delete), composer, flags.
        TemplatesScreenKt.BuildTemplateRow(template, editTemplateClick, { }, currentComposer, 0, 0)
    }

}
