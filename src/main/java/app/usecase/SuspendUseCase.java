/*
 * Use-case contract whose result is delivered through a Continuation, not returned typed.
 */
package app.usecase;

import yl.Continuation;

public interface SuspendUseCase<TParam extends AuthScreenState, TResult> {

    Object execute(TParam parameters, Continuation<? super TResult> completion);
}
