package automation.ui;

import jvminternal.KotlinLambda;

import functions.Function0;

import lang.Unit;

/**
 * A stateless no-op shared through INSTANCE and used as the app bar's navigation action.
 */
final class EmptyAction extends KotlinLambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.a;
    }

    public final void noOp() {
    }
}
