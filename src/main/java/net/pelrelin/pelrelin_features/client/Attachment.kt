/*
 * Pairs an attachment value string with its mutable TypeAttachment kind.
 */
package net.pelrelin.pelrelin_features.client

data class Attachment(
        var type: TypeAttachment,
        var value: String
)
