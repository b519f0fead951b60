/*
 * Supplies the Cancel button handler for the folder delete dialog in FolderSheet: one shared
 * object whose invoke ignores the dialog and returns Unit.
 */
package notes.sheets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

// Negative button: the dialog only closes
final class DismissFolderAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    /**
     * One instance serves every dialog because it keeps no state.
     */
    public static final DismissFolderAction INSTANCE = new DismissFolderAction();

    DismissFolderAction() {
        super(1);
    }

    public final Unit invoke(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }
}
