/*
 * Error handler that ignores its Error argument and returns.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

internal object ErrorIgnoreHandler4 : Function1<Error, Unit> {
    override fun invoke(error: Error) {
    }
}
