/*
 * Error handler that does nothing with the error it is given.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object NoopErrorHandlerM4 : (Error) -> Unit {
    override fun invoke(error: Error) {
        // no-op
    }
}
