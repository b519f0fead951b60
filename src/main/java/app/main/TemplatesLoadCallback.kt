/*
 * Maps a loaded result of API templates to Template models and replaces the view model's templates
 * with them; invoke only forwards to the private handler.
 */
package app.main

import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi

internal class TemplatesLoadCallback(private val viewModel: MainViewModel) : (BaseResult<TemplateApi>) -> Unit {
    override fun invoke(result: BaseResult<TemplateApi>) {
        onTemplatesLoaded(result)
    }

    private fun onTemplatesLoaded(result: BaseResult<TemplateApi>) {
        val templates = result.getItems().mapTo(mutableListOf()) { apiTemplate ->
            val template = Template()
            // A missing id, title, description or content becomes an empty string; both timestamps
            // are copied unchanged.
            template.setGId(apiTemplate.id ?: "")
            template.setTitle(apiTemplate.title ?: "")
            template.setDescription(apiTemplate.description ?: "")
            template.setContent(apiTemplate.content ?: "")
            template.created = apiTemplate.created
            template.lastUpdated = apiTemplate.lastUpdated
            template
        }

        // The list is cleared and refilled in place, so an empty result leaves it empty.
        viewModel.templates.clear()
        viewModel.templates.addAll(templates)
    }
}
