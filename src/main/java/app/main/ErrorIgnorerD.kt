/*
 * Error callback singleton whose body is empty, so every error is dropped.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

internal object ErrorIgnorerD : (Error) -> Unit {
    override fun invoke(error: Error) {
    }
}
