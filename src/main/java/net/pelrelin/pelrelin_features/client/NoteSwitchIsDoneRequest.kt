/*
 * Holds a mutable id and done flag, defaulting to empty and false.
 */
package net.pelrelin.pelrelin_features.client

/**
 * Defaults allow construction with no arguments.
 */
data class NoteSwitchIsDoneRequest (
        var id: String = "",
        var isDone: Boolean = false
)
