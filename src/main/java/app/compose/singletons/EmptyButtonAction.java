package app.compose.singletons;

import functions.Function0;

import jvm.KotlinLambda;

import lang.Unit;

/**
 * Click handler with no effect, used by the text button.
 */
final class EmptyButtonAction extends KotlinLambda implements Function0 {
    public static final EmptyButtonAction INSTANCE = new EmptyButtonAction();

    EmptyButtonAction() {
        super(0);
    }

    /**
     * Left empty; a click has no effect.
     */
    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
