/*
 * Synchronous use-case contract mapping parameters of an AuthScreenState subtype to a result.
 */
package app.usecase;

public interface UseCase<TParam extends AuthScreenState, TResult> {
    TResult execute(TParam parameters);
}
