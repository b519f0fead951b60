/*
 * Bottom sheet that lists labels from a LabelsViewModel. Choosing a label reports its id and title
 * to the optional LabelCallback and dismisses the sheet, and a footer input creates new labels.
 * onViewCreated runs three setup steps in order: first the list and its adapter, then the binding
 * listener and Done handler, then the view model, whose observed labels go straight to the
 * adapter. Unlike FolderSheet, there is no rename, no delete and no built-in entry, and the
 * factory attaches no arguments.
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

import app.notes.ui.LabelAdapter;
import app.databinding.BaseSearchListBinding;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.res.LayoutIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.filenames.UiUtils;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.LabelsViewModel;
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public final class LabelSheet extends BottomSheetDialogFragment {
    public static final LabelSheetFactory FACTORY = new LabelSheetFactory((DefaultConstructorMarker) null);
    public static final int SPACING_DP = 8;
    private LabelsViewModel viewModel;
    private BaseSearchListBinding binding;
    private LabelAdapter labelsAdapter;
    private LabelCallback callback;
    /**
     * Actions handed to the binding in setupNewLabelInput. submitNewLabel uses viewModel, which
     * initViewModel sets last in onViewCreated.
     */
    private final LabelActions actions = new LabelActions() {
        @Override
        public void showNewLabelInput() {
            LabelSheet.this.binding.footer.setVisibility(View.VISIBLE);
            LabelSheet.this.binding.newLabelValue.requestFocus();
            FragmentActivity activity = LabelSheet.this.requireActivity();
            EditText editText = LabelSheet.this.binding.newLabelValue;
            UiUtils.showKeyboard(activity, editText);
        }

        @Override
        public void submitNewLabel() {
            BaseSearchListBinding currentBinding = LabelSheet.this.binding;
            Editable text = currentBinding.newLabelValue.getText();
            // Example: "  Urgent " is inserted as "Urgent". Blank or whitespace-only text inserts
            // nothing and leaves the footer open.
            if (StringsKt.trim(text).length() > 0) {
                LabelsViewModel labelsViewModel = LabelSheet.this.viewModel;
                BaseSearchListBinding currentBinding2 = LabelSheet.this.binding;
                Editable text2 = currentBinding2.newLabelValue.getText();
                String title = StringsKt.trim(text2).toString();
                // The new label gets the trimmed title and the current time for both dates.
                labelsViewModel.insert(new LabelEntity(0L, "", title, new java.util.Date(), new java.util.Date(), false, false));
                BaseSearchListBinding currentBinding3 = LabelSheet.this.binding;
                LabelSheet labelSheet = LabelSheet.this;
                // These steps match FolderSheet.hideNewFolderInput, done inline here.
                currentBinding3.footer.setVisibility(View.GONE);
                currentBinding3.newLabelValue.clearFocus();
                currentBinding3.newLabelValue.getText().clear();
                FragmentActivity activity = labelSheet.requireActivity();
                EditText editText = labelSheet.binding.newLabelValue;
                UiUtils.hideKeyboard(activity, editText);
            }
        }
    };
    /**
     * Resolved from this fragment's Koin scope when the sheet is constructed, and used only by the
     * view model factory.
     */
    private AppDatabase database = (AppDatabase) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);

    public static final class LabelSheetFactory {
        public LabelSheetFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private LabelSheetFactory() {
        }

        /**
         * No arguments bundle is attached, because the sheet takes no options.
         */
        public final LabelSheet newInstance() {
            return new LabelSheet();
        }
    }

    public interface LabelCallback {
        void onLabelSelected(long labelId, String title);
    }

    public interface LabelActions {
        void showNewLabelInput();

        void submitNewLabel();
    }

    public static final LabelCallback access$getCallback$p(LabelSheet labelSheet) {
        return labelSheet.callback;
    }

    public static final BaseSearchListBinding access$getBinding$p(LabelSheet labelSheet) {
        return labelSheet.binding;
    }

    public static final LabelsViewModel access$getViewModel$p(LabelSheet labelSheet) {
        return labelSheet.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is stored before onViewCreated, whose setup steps all read it.
        BaseSearchListBinding baseSearchListBinding = (BaseSearchListBinding) DataBindingUtil.inflate(layoutInflater, LayoutIds.label_sheet, viewGroup, false);
        this.binding = baseSearchListBinding;
        return baseSearchListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The order matters: the adapter must exist before the observer in initViewModel submits
        // lists to it.
        setupLabelsList();
        setupNewLabelInput();
        initViewModel();
    }

    private final void setupLabelsList() {
        this.binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = requireContext();
        // isDeletable always answers false. delete reports the label to the callback and closes
        // the sheet.
        data.model.LabelActions labelActions = new data.model.LabelActions() {
            @Override
            public boolean isDeletable(LabelEntity labelEntity) {
                return false;
            }

            @Override
            public void delete(LabelEntity labelEntity) {
                LabelCallback labelCallback = LabelSheet.this.callback;
                if (labelCallback != null) {
                    // A null entity is reported as id 0 with an empty title, and a null title is
                    // also sent as empty.
                    long labelId = 0;
                    if (labelEntity != null) {
                        labelId = labelEntity.getLabelId();
                    }
                    String labelTitle = "";
                    if (labelEntity != null) {
                        String title = labelEntity.getTitle();
                        if (title != null) {
                            labelTitle = title;
                        }
                    }
                    labelCallback.onLabelSelected(labelId, labelTitle);
                }
                // The sheet dismisses whether or not a callback is set.
                LabelSheet.this.dismiss();
            }
        };
        this.labelsAdapter = new LabelAdapter(context, labelActions);
        RecyclerView recyclerView = this.binding.resultList;
        LabelAdapter labelAdapter = this.labelsAdapter;
        recyclerView.setAdapter(labelAdapter);
    }

    private final void setupNewLabelInput() {
        // The binding receives the actions object, and the Done key below calls its
        // submitNewLabel.
        this.binding.setAdapterListener(this.actions);
        this.binding.newLabelValue.setOnEditorActionListener((inputView, actionId, event) -> onNewLabelEditorAction$lambda$1(this, inputView, actionId, event));
    }

    private static final boolean onNewLabelEditorAction$lambda$1(LabelSheet labelSheet, TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_DONE submits the new label.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        labelSheet.actions.submitNewLabel();
        return true;
    }

    private final void initViewModel() {
        // Scoped to this fragment, with a factory that takes only the database.
        LabelsViewModel labelsViewModel = new ViewModelProvider(this, new LabelsViewModel.LabelsViewModelFactory(this.database)).get(LabelsViewModel.class);
        this.viewModel = labelsViewModel;
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        labelsViewModel.getLabels().observe(getViewLifecycleOwner(), list -> initViewModel$lambda$2(this, list));
    }

    private static final void initViewModel$lambda$2(LabelSheet labelSheet, List list) {
        // The list goes to the adapter as emitted, with no built-in entries added. A null list
        // leaves the adapter unchanged, but pending bindings still run.
        if (list != null) {
            LabelAdapter labelAdapter = labelSheet.labelsAdapter;
            labelAdapter.submitLabels(list);
        }
        labelSheet.binding.executePendingBindings();
    }

    /**
     * Optional: without a callback, a chosen label is not reported, but the sheet still dismisses.
     */
    public final void setCallback(LabelCallback labelCallback) {
        this.callback = labelCallback;
    }
}
