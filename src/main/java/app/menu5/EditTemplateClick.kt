package app.menu5

import androidx.navigation.NavHostController
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.templates.Template

/** The template actions sheet's edit tap (TemplateActionsMenuContent) opens the template's editor. */
class EditTemplateClick(private val screenHost: NavHostController) : (Template) -> Unit {
    override fun invoke(template: Template) = NavigationRoutes.navigateToTemplateEditScreen(screenHost, template.gId)
}
