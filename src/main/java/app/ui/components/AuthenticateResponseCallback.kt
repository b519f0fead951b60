/*
 * Accepts an AuthenticateResponse and ignores it, so invoking it has no effect.
 */
package app.ui.components

import net.pelrelin.pelrelin_features.client.AuthenticateResponse

internal class AuthenticateResponseCallback : (AuthenticateResponse) -> Unit {
	override fun invoke(it: AuthenticateResponse) {}
}
