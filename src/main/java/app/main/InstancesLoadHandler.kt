/*
 * Maps each instance to its view form, calls clearMenuItems, then appends the results to
 * instanceState.
 */
package app.main

import net.pelrelin.pelrelin_features.client.InstancesDto
import net.pelrelin.pelrelin_features.client.extensions.toView

class InstancesLoadHandler(private val viewModel: MainViewModel) :
    (InstancesDto) -> Unit {
    override fun invoke(instansesDto: InstancesDto) {
        val result = instansesDto.instances.map { it.toView() }
        viewModel.clearMenuItems()
        viewModel.instanceState.addAll(result)
    }
}
