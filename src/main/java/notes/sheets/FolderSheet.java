/*
 * Bottom sheet that lists note folders from a FoldersViewModel and lets the user pick, create,
 * rename or delete one. onCreateView inflates the binding and hands it the listener. onViewCreated
 * then reads the showDefaultItems argument, builds the adapter, wires the field's Done key and
 * creates the view model, whose observed folder list goes to the adapter, optionally wrapped with
 * built-in entries. selectedFolder is the shared state: it decides whether a submit renames or
 * creates and which folder the delete dialog removes, and it is cleared after either. Picks are
 * reported through the optional FolderCallback, and then the sheet dismisses itself.
 */
package notes.sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.notes.ui.FolderAdapter;
import app.settings3.ThreadPools;
import app.databinding.BaseSearchBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import app.folders2.FoldersViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.res.LayoutIds;
import app.res.StringRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.filenames.UiUtils;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;

public final class FolderSheet extends BottomSheetDialogFragment {
    public static final FolderSheetFactory FACTORY = new FolderSheetFactory((DefaultConstructorMarker) null);
    public static final int SPACING_DP = 8;
    private FoldersViewModel viewModel;
    private BaseSearchBinding binding;
    private FolderAdapter foldersAdapter;
    private FolderCallback callback;
    /**
     * The folder being renamed or offered for deletion; null means the input creates a new folder.
     */
    private FolderDetails selectedFolder;
    /**
     * Stays true when no arguments bundle is present; otherwise onViewCreated replaces it from the
     * arguments.
     */
    private boolean showDefaultItems = true;
    /**
     * Both objects are resolved from this fragment's Koin scope while the field initializers run,
     * and both are passed to the view model factory in onViewCreated.
     */
    private AppDatabase database = (AppDatabase) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
    private ThreadPools repository = (ThreadPools) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ThreadPools.class), null, null);
    /**
     * Actions handed to the binding in onCreateView. submitNewFolder uses viewModel, which is only
     * set at the end of onViewCreated.
     */
    private final FolderActions listener = new FolderActions() {
        @Override
        public void submitNewFolder() {
            Editable text = FolderSheet.this.binding.newFolderValue.getText();
            int nonBlank = 0;
            // The trimmed text decides: "  Work  " becomes "Work" and proceeds, while "   " trims
            // to empty, so nothing changes and the input stays open.
            if (StringsKt.trim(text).length() > 0) {
                nonBlank = 1;
            }
            if (nonBlank != 0) {
                // With a selected folder, the text renames it in place and the whole object goes
                // to updateFolder. Otherwise a new FolderEntity with the trimmed title and the
                // current time for both dates is inserted.
                if (FolderSheet.this.selectedFolder != null) {
                    FolderDetails folder = FolderSheet.this.selectedFolder;
                    Editable text2 = FolderSheet.this.binding.newFolderValue.getText();
                    folder.setTitle(StringsKt.trim(text2).toString());
                    FoldersViewModel foldersViewModel = FolderSheet.this.viewModel;
                    FolderDetails updatedFolder = FolderSheet.this.selectedFolder;
                    foldersViewModel.updateFolder(updatedFolder);
                } else {
                    FoldersViewModel foldersViewModel = FolderSheet.this.viewModel;
                    Editable text3 = FolderSheet.this.binding.newFolderValue.getText();
                    String title = StringsKt.trim(text3).toString();
                    foldersViewModel.insertFolder(new FolderEntity(0L, "", null, title, new java.util.Date(), new java.util.Date(), false, false, false));
                }
                // Clearing the selection means the next submit creates a folder unless another
                // folder is picked for renaming first.
                FolderSheet.this.selectedFolder = null;
                FolderSheet.this.hideNewFolderInput();
            }
        }

        @Override
        public void showNewFolderInput() {
            FolderSheet.this.binding.container.setVisibility(View.VISIBLE);
            FolderSheet.this.binding.newFolderValue.requestFocus();
            FragmentActivity activity = FolderSheet.this.requireActivity();
            EditText editText = FolderSheet.this.binding.newFolderValue;
            UiUtils.showKeyboard(activity, editText);
        }

        @Override
        public void showFolderOptions() {
            // With nothing selected there is nothing to delete, so the action only closes the
            // input.
            if (FolderSheet.this.selectedFolder == null) {
                FolderSheet.this.hideNewFolderInput();
                return;
            }
            String folderTitle;
            Context context = FolderSheet.this.requireContext();
            // Confirmation dialog: the title is formatted with the folder's name, Delete runs
            // DeleteFolderAction on this sheet, and Cancel uses the shared no-op instance.
            MaterialDialog dialog = new MaterialDialog(context, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
            FolderSheet folderSheet = FolderSheet.this;
            FolderDetails folder = folderSheet.selectedFolder;
            if (folder != null) {
                folderTitle = folder.getTitle();
            } else {
                folderTitle = null;
            }
            dialog.title(null, folderSheet.getString(StringRes.delete_folder_title, folderTitle));
            dialog.message(null, folderSheet.getString(StringRes.delete_folder_message), null);
            dialog.positiveButton(null, folderSheet.getString(StringRes.delete), new DeleteFolderAction(folderSheet));
            dialog.negativeButton(null, folderSheet.getString(StringRes.cancel), DismissFolderAction.INSTANCE);
            dialog.show();
        }
    };

    public interface FolderActions {
        void showFolderOptions();

        void showNewFolderInput();

        void submitNewFolder();
    }

    public interface FolderCallback {
        void onAddFolderSelected();

        void onAllNotesSelected();

        void onFolderSelected(long folderId, String title);

        void onUnsortedSelected();
    }

    public static final class FolderSheetFactory {
        public FolderSheetFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Bit 0 of the mask selects the default value of showDefaultItems
        public static FolderSheet newInstance$default(FolderSheetFactory factory, boolean showDefaultItems, int mask, Object marker) {
            // Example: newInstance$default(FACTORY, false, 1, null) ignores false and builds a
            // sheet with showDefaultItems true; with mask 0 the passed value is used.
            return factory.newInstance((mask & 1) != 0 ? true : showDefaultItems);
        }

        /**
         * The flag travels in the arguments bundle under "showDefaultItems", which onViewCreated
         * reads back, so it is kept when the fragment is recreated.
         */
        public final FolderSheet newInstance(boolean showDefaultItems) {
            FolderSheet folderSheet = new FolderSheet();
            Bundle bundle = new Bundle();
            bundle.putBoolean("showDefaultItems", showDefaultItems);
            folderSheet.setArguments(bundle);
            return folderSheet;
        }

        private FolderSheetFactory() {
        }
    }

    /**
     * These static accessors let helper classes such as DeleteFolderAction read and change the
     * sheet's private state.
     */
    public static final FolderCallback access$getCallback$p(FolderSheet folderSheet) {
        return folderSheet.callback;
    }

    public static final FolderDetails access$getSelectedFolder$p(FolderSheet folderSheet) {
        return folderSheet.selectedFolder;
    }

    public static final BaseSearchBinding access$getBinding$p(FolderSheet folderSheet) {
        return folderSheet.binding;
    }

    public static final FoldersViewModel access$getViewModel$p(FolderSheet folderSheet) {
        return folderSheet.viewModel;
    }

    public static final boolean access$handleSpecialFolder(FolderSheet folderSheet, FolderDetails folderDetails) {
        return folderSheet.handleSpecialFolder(folderDetails);
    }

    public static final void access$hideNewFolderInput(FolderSheet folderSheet) {
        folderSheet.hideNewFolderInput();
    }

    public static final void access$setSelectedFolder$p(FolderSheet folderSheet, FolderDetails folderDetails) {
        folderSheet.selectedFolder = folderDetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The binding must exist before onViewCreated, which uses it throughout.
        this.binding = (BaseSearchBinding) DataBindingUtil.inflate(inflater, LayoutIds.folder_sheet, group, false);
        this.binding.setListener(this.listener);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = this.binding.resultsList;
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Bundle arguments = getArguments();
        // Without arguments the field keeps its current value.
        this.showDefaultItems = arguments != null ? arguments.getBoolean("showDefaultItems") : this.showDefaultItems;
        Context requiredContext = requireContext();
        // Adapter callbacks. isDeletable makes the folder the selection and opens the input filled
        // with its title for renaming, returning true. delete reports the folder as picked and
        // closes the sheet.
        data.model.FolderActions folderActions = new data.model.FolderActions() {
            @Override
            public boolean isDeletable(FolderDetails folderDetails) {
                FolderSheet.this.selectedFolder = folderDetails;
                FolderSheet.this.binding.container.setVisibility(View.VISIBLE);
                FolderSheet.this.binding.newFolderValue.requestFocus();
                TextView textView = FolderSheet.this.binding.newFolderValue;
                FolderDetails folder = FolderSheet.this.selectedFolder;
                textView.setText(folder != null ? folder.getTitle() : null);
                FragmentActivity activity = FolderSheet.this.requireActivity();
                EditText editText = FolderSheet.this.binding.newFolderValue;
                UiUtils.showKeyboard(activity, editText);
                return true;
            }

            @Override
            public void delete(FolderDetails folderDetails) {
                // Built-in entries go to their own callbacks. Only a real folder reaches
                // onFolderSelected, and a null title is passed as an empty string.
                if (!FolderSheet.this.handleSpecialFolder(folderDetails)) {
                    FolderCallback folderCallback = FolderSheet.this.callback;
                    if (folderCallback != null) {
                        long id = folderDetails.getId();
                        String title = folderDetails.getTitle();
                        folderCallback.onFolderSelected(id, title == null ? "" : title);
                    }
                }
                // The sheet dismisses after any pick, even when no callback is set.
                FolderSheet.this.dismiss();
            }
        };
        this.foldersAdapter = new FolderAdapter(requiredContext, folderActions);
        RecyclerView resultsList = this.binding.resultsList;
        resultsList.setAdapter(this.foldersAdapter);
        this.binding.newFolderValue.setOnEditorActionListener((inputView, actionId, event) -> onNewFolderEditorAction$lambda$3(this, inputView, actionId, event));
        AppDatabase appDatabase = this.database;
        ThreadPools threadPools = this.repository;
        // ViewModelProvider scopes the view model to this fragment. Observing starts only after
        // the adapter above is set, so the first emission has an adapter to go to.
        FoldersViewModel foldersViewModel = new ViewModelProvider(this, new FoldersViewModel.ViewModelFactory(appDatabase, threadPools)).get(FoldersViewModel.class);
        this.viewModel = foldersViewModel;
        initViewModel(foldersViewModel);
    }

    private static final boolean onNewFolderEditorAction$lambda$3(FolderSheet folderSheet, TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_DONE submits. Returning false for other actions leaves them to the
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // Done runs the same submitNewFolder as the listener the binding received.
        folderSheet.listener.submitNewFolder();
        return true;
    }

    private final void hideNewFolderInput() {
        // The text is cleared as well, so a later rename or create starts from an empty field.
        this.binding.container.setVisibility(View.GONE);
        this.binding.newFolderValue.clearFocus();
        this.binding.newFolderValue.getText().clear();
        FragmentActivity activity = requireActivity();
        EditText editText = this.binding.newFolderValue;
        UiUtils.hideKeyboard(activity, editText);
    }

    // Ids of the built-in entries added by addDefaultItems
    private final boolean handleSpecialFolder(FolderDetails folderDetails) {
        // Each built-in id returns true and calls its callback if one is set; it still counts as
        // handled when no callback is set. Any other id returns false, so the caller treats it as
        // a real folder.
        long id = folderDetails.getId();
        if (id == 9223372036854775806L) {
            FolderCallback folderCallback = this.callback;
            if (folderCallback != null) {
                folderCallback.onAllNotesSelected();
            }
            return true;
        } else if (id == 9223372036854775804L) {
            FolderCallback folderCallback2 = this.callback;
            if (folderCallback2 != null) {
                folderCallback2.onAddFolderSelected();
            }
            return true;
        } else if (id != 9223372036854775803L) {
            return false;
        } else {
            FolderCallback folderCallback3 = this.callback;
            if (folderCallback3 != null) {
                folderCallback3.onUnsortedSelected();
            }
            return true;
        }
    }

    private final void initViewModel(FoldersViewModel foldersViewModel) {
        // The observer is bound to the view lifecycle owner, so updates stop when the view is
        // destroyed.
        foldersViewModel.getFolders().observe(getViewLifecycleOwner(), list -> initViewModel$lambda$11(this, list));
    }

    private static final void initViewModel$lambda$11(FolderSheet folderSheet, List list) {
        // A null emission skips the adapter, but pending bindings still run.
        if (list != null) {
            list = new java.util.ArrayList<>(list);
            // The built-in entries are added to a copy of the list the view model emits, before it
            // goes to the adapter.
            if (folderSheet.showDefaultItems) {
                // Example: an emitted [Work, Home] reaches the adapter as [All notes, Work, Home,
                // Add folder, Unsorted] when showDefaultItems is true.
                folderSheet.addDefaultItems(list);
            }
            FolderAdapter folderAdapter = folderSheet.foldersAdapter;
            folderAdapter.submitFolders(list);
        }
        folderSheet.binding.executePendingBindings();
    }

    private final void addDefaultItems(List<FolderDetails> list) {
        if (list != null) {
            String allNotesTitle = getString(StringRes.all_notes);
            // All notes goes first, and Add folder and Unsorted are appended after the real
            // folders, in that order. Their ids are the ones handleSpecialFolder checks.
            list.add(0, new FolderDetails(9223372036854775806L, "", allNotesTitle, "", false, false, false, null, null, 0, 0, 0, 0, new java.util.ArrayList<>()));
        }
        if (list != null) {
            String addFolderTitle = getString(StringRes.add_folder);
            list.add(new FolderDetails(9223372036854775804L, "", addFolderTitle, "", false, false, false, null, null, 0, 0, 0, 0, new java.util.ArrayList<>()));
        }
        if (list != null) {
            String unsortedTitle = getString(StringRes.unsorted);
            list.add(new FolderDetails(9223372036854775803L, "", unsortedTitle, "", false, false, false, null, null, 0, 0, 0, 0, new java.util.ArrayList<>()));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This calls getParentFragment() as soon as the fragment attaches.
        getParentFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The callback is optional. Each use in this class checks for null, so without one the sheet
     * still dismisses on a pick but reports nothing.
     */
    public final void setCallback(FolderCallback folderCallback) {
        this.callback = folderCallback;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
