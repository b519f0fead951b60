/*
 * Abstract node type for continuations that adds nothing to NodeBase.
 */
package app.coroutines;

public abstract class ContinuationBase extends NodeBase {
}
