/*
 * Handles the Delete button of the confirmation dialog that FolderSheet.showFolderOptions opens.
 * It reads the sheet's selected folder through the static accessors and asks the view model to
 * remove it by id. It then clears the selection and hides the input field. It holds the sheet it
 * acts on.
 */
package notes.sheets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;
import app.folders2.FoldersViewModel;

final class DeleteFolderAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    final FolderSheet $sheet;

    DeleteFolderAction(FolderSheet folderSheet) {
        super(1);
        this.$sheet = folderSheet;
    }

    public final Unit invoke(MaterialDialog dialog) {
        if (FolderSheet.access$getSelectedFolder$p(this.$sheet) != null) {
            FoldersViewModel foldersViewModel = FolderSheet.access$getViewModel$p(this.$sheet);
            FolderDetails folder = FolderSheet.access$getSelectedFolder$p(this.$sheet);
            foldersViewModel.removeFolder(folder.getId());
        }
        // This runs even when the selection was null, so after the button the sheet always has no
        // selection and a closed input.
        FolderSheet.access$setSelectedFolder$p(this.$sheet, null);
        FolderSheet.access$hideNewFolderInput(this.$sheet);
        return Unit.INSTANCE;
    }
}
