/*
 * Turns a loaded BaseResult of SectionDto items into Section views with toView, keeping item
 * order, and replaces the view model's sections value with the new list; an empty result sets an
 * empty list.
 */
package app.main

import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.SectionDto
import net.pelrelin.pelrelin_features.client.extensions.toView
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal class SectionsLoadedHandler : Function1<BaseResult<SectionDto>, Unit> {
    private val viewModel: MainViewModel

    constructor(viewModel: MainViewModel) {
        this.viewModel = viewModel
    }

    override fun invoke(response: BaseResult<SectionDto>) {
        val list: MutableList<Section> = ArrayList()
        response.items.forEachIndexed { _, item ->
            list.add(item.toView())
        }
        viewModel.sections.setValue(list)
    }
}
