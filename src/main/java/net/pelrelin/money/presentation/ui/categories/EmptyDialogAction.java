/*
 * Button handler that does nothing, shared as a single instance for dialog buttons that need no
 * action of their own.
 */
package net.pelrelin.money.presentation.ui.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

final class EmptyDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public static final EmptyDialogAction INSTANCE = new EmptyDialogAction();

    EmptyDialogAction() {
        super(1);
    }

    public final void onClick(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "it");
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        onClick(dialog);
        return Unit.INSTANCE;
    }
}
