package notes.sheets;

import functions.Function1;

import runtime.KotlinLambda;

import core.Unit;

import dialogs.MaterialDialog;

// Negative button: the dialog only closes
final class DismissFolderAction extends KotlinLambda implements Function1<MaterialDialog, Unit> {
    public static final DismissFolderAction INSTANCE = new DismissFolderAction();

    DismissFolderAction() {
        super(1);
    }

    public final Unit invoke(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }
}
