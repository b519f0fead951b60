/*
 * A parameterless callback whose invocation does nothing and returns Unit.
 */
package app.compose.people

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
