/*
 * Error handler that does nothing with the error it is given.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object NoopErrorHandlerN4 : (Error) -> Unit {
    override fun invoke(err: Error) {
        // no-op
    }
}
