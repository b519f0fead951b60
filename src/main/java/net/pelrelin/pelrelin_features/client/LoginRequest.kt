/*
 * Carries an email and password; other fields default to true or empty strings.
 */
package net.pelrelin.pelrelin_features.client

data class LoginRequest(
    var email: String,
    var password: String,
    var accountDetailsEnable: Boolean = true,
    var AuthSource:  String = "",
    var AuthComment: String = ""
)
