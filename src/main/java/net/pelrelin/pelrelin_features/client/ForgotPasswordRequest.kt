/*
 * Carries the single email field sent with a forgot-password request.
 */
package net.pelrelin.pelrelin_features.client

data class ForgotPasswordRequest(
    var email: String = "",
)
