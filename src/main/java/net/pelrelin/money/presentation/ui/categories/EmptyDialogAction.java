package net.pelrelin.money.presentation.ui.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ra.c_2;

/**
 * Shared no-op handler for the dialog's cancel button. Pressing it just closes the dialog without
 * changing anything.
 */
final class EmptyDialogAction extends Lambda<Unit> implements Function1<c_2, Unit> {
    public static final EmptyDialogAction INSTANCE = new EmptyDialogAction();

    EmptyDialogAction() {
        super(1);
    }

    public final void onClick(c_2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "it");
    }

    @Override
    public Unit invoke(c_2 dialog) {
        onClick(dialog);
        return Unit.INSTANCE;
    }
}
