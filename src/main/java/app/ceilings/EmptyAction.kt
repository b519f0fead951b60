/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package app.ceilings

private object EmptyAction : () -> Unit {
    override operator fun invoke() = Unit
}
