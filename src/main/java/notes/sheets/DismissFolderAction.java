package notes.sheets;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import core.Unit;

import dialogs.MaterialDialog;

// Negative button: the dialog only closes
final class DismissFolderAction extends Lambda implements Function1<MaterialDialog, Unit> {
    public static final DismissFolderAction INSTANCE = new DismissFolderAction();

    DismissFolderAction() {
        super(1);
    }

    public final Unit invoke(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }
}
