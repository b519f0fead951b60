/*
 * Carries an item's numeric id and the done flag to set; id defaults to -1.
 */
package net.pelrelin.pelrelin_features.client

data class SwitchIsDoneRequest (var id:Long = -1L ,var isDone: Boolean = false)
