/*
 * Error handler that does nothing with the error it is given.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object NoopErrorHandlerK5 : (Error) -> Unit {
    override fun invoke(p1: Error) {
        // no-op
    }
}
