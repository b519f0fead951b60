/*
 * Wraps a mutable list of InstanceDto values that defaults to empty.
 */
package net.pelrelin.pelrelin_features.client

data class InstancesDto ( var instances: MutableList<InstanceDto> = mutableListOf() )
