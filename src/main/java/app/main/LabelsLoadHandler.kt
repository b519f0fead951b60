/*
 * Converts every LabelDto to a Label with toView and assigns the whole list to viewModel.labels.
 */
package app.main

import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.extensions.toView
import net.pelrelin.pelrelin_features.client.models.labels.Label

class LabelsLoadHandler(private val viewModel: MainViewModel) : (BaseResult<LabelDto>) -> Unit {
    override fun invoke(list: BaseResult<LabelDto>) {
        val labels: MutableList<Label> = ArrayList()
        for (labelDto in list.items) {
            labels.add(labelDto.toView())
        }
        // This assignment replaces the previous list rather than adding to it, so an empty result
        // leaves an empty list.
        viewModel.labels.value = labels
    }
}
