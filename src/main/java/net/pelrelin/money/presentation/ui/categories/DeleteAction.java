/*
 * Handles the positive button of the delete confirmation: it removes the sheet's bound category by
 * id through the sheet's view model, then dismisses the sheet.
 */
package net.pelrelin.money.presentation.ui.categories;

import app.databinding.ItemCardBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.finance2.CategoryEntity;

import com.afollestad.materialdialogs.MaterialDialog;

final class DeleteAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    final CategoryEditSheet sheet;

    DeleteAction(CategoryEditSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    /**
     * Reaches the sheet's private view model and binding through its static accessors. Removal
     * runs before dismiss, and checkNotNull fails if no entity was bound.
     */
    public final void onClick(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "it");
        CategoryEditViewModel categoryEditViewModel = CategoryEditSheet.getViewModel(sheet);
        ItemCardBaseBinding itemCardBaseBinding = null;
        if (categoryEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            categoryEditViewModel = null;
        }
        ItemCardBaseBinding sheetBinding = CategoryEditSheet.getBinding(sheet);

        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemCardBaseBinding = sheetBinding;
        }
        CategoryEntity model = itemCardBaseBinding.getModel();
        Intrinsics.checkNotNull(model);
        categoryEditViewModel.remove(model.getId());
        sheet.dismiss();
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        onClick(dialog);
        return Unit.INSTANCE;
    }
}
