/*
 * Bottom sheet for creating or editing one category. It reads an item id from its arguments,
 * obtains a CategoryEditViewModel for that id, and fills a data-bound form each time the view
 * model's live data delivers an entity. Type, icon and color picks are written into the bound
 * CategoryEntity as soon as the user makes them, while name, amount and archived flag are copied
 * from their inputs only on save. The binding is created in onCreateView and the view model in
 * onActivityCreated, so listeners and the observer are attached only once both exist. Every
 * binding read throws UninitializedPropertyAccessException if it runs before onCreateView.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.ChipGroup;

import app.budget2.ParamsFilter;

import app.databinding.ItemCardBaseBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.finance2.CategoryEntity;
import app.finance2.TransactionType;

import net.pelrelin.money.R;
import net.pelrelin.vp.db.AppDatabase;

import com.afollestad.materialdialogs.MaterialDialog;

import app.ui4.UiHelperKt;

import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;

public final class CategoryEditSheet extends BottomSheetDialogFragment {
    /**
     * Holds newInstance, which is how callers pass the item id to the sheet as an argument.
     */
    public static final Companion Companion = new Companion(null);
    private ItemCardBaseBinding binding;
    /**
     * Stays -1 until onActivityCreated copies the "ITEM_ID" argument in; the view model factory
     * captures whatever value is here when setupViewModel runs.
     */
    private long itemId = -1;
    private final AppDatabase database;
    private final ParamsFilter repository;
    private CategoryEditViewModel viewModel;
    /**
     * Palette offered by the color chooser. onCreate replaces it with the values of
     * R.array.colors, so it is empty only before onCreate runs.
     */
    private ArrayList<Integer> colors = new ArrayList<Integer>();

    /**
     * Both dependencies are resolved from this fragment's Koin scope at construction and handed
     * unchanged to the view model factory in setupViewModel.
     */
    public CategoryEditSheet() {
        this.database = (AppDatabase) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        this.repository = (ParamsFilter) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ParamsFilter.class), null, null);
    }

    /**
     * These static accessors forward to private members so that other classes in the package, such
     * as DeleteAction, can reach the sheet's views, binding and view model.
     */
    public static final void callShowIcon(CategoryEditSheet sheet, String icon) {
        sheet.showIcon(icon);
    }

    public static final void callShowColor(CategoryEditSheet sheet, int color) {
        sheet.showColor(color);
    }

    public static final ItemCardBaseBinding getBinding(CategoryEditSheet sheet) {
        return sheet.binding;
    }

    public static final CategoryEditViewModel getViewModel(CategoryEditSheet sheet) {
        return sheet.viewModel;
    }

    /**
     * Shows the named icon in arrowIcon. UiHelperKt.getDrawableId turns the name into a drawable
     * resource id using the current context, and requireContext throws if the sheet is not
     * attached.
     */
    private final void showIcon(String icon) {
        ItemCardBaseBinding itemCardBaseBinding = binding;

        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the assignment
        // after it is never reached. The same guard is repeated before each binding or view model
        // read in this class.
        if (itemCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding = null;
        }
        ImageView imageView = itemCardBaseBinding.arrowIcon;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        imageView.setImageResource(UiHelperKt.getDrawableId(context, icon));
    }

    /**
     * Copies name, amount and archived flag from the inputs into the bound entity, then persists
     * it. An id above zero goes to update and any other id goes to insert. Each copy step is
     * skipped when the binding has no model, and in that case nothing is saved.
     */
    private final void saveInput() {
        ItemCardBaseBinding modelBinding = binding;
        ItemCardBaseBinding itemCardBaseBinding = null;
        if (modelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modelBinding = null;
        }
        CategoryEntity entity = modelBinding.getModel();
        if (entity != null) {
            ItemCardBaseBinding nameBinding = binding;
            if (nameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nameBinding = null;
            }
            Editable text = nameBinding.nameInput.getText();
            // The trimmed text is stored. A null Editable would become the string "null" through
            // String.valueOf.
            entity.setName(String.valueOf(text != null ? StringsKt.trim(text) : null));
        }
        ItemCardBaseBinding amountModelBinding = binding;

        if (amountModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            amountModelBinding = null;
        }
        CategoryEntity model = amountModelBinding.getModel();
        if (model != null) {
            ItemCardBaseBinding amountBinding = binding;

            if (amountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                amountBinding = null;
            }
            Editable text2 = amountBinding.amountInput.getText();
            // Trimming happens before parsing, so " 12.50 " gives 12.5, while empty text or "null"
            // throws NumberFormatException. When that exception is thrown, the name written above
            // stays on the entity, but nothing reaches the view model.
            model.setAmount(Double.parseDouble(String.valueOf(text2 != null ? StringsKt.trim(text2) : null)));
        }
        ItemCardBaseBinding archivedModelBinding = binding;

        if (archivedModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            archivedModelBinding = null;
        }
        CategoryEntity model2 = archivedModelBinding.getModel();
        if (model2 != null) {
            ItemCardBaseBinding archivedBinding = binding;

            if (archivedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                archivedBinding = null;
            }
            // The switch state is read only at save time; toggling it does not touch the model
            // before then.
            model2.setArchived(archivedBinding.toggleSwitch.isChecked());
        }
        ItemCardBaseBinding saveModelBinding = binding;

        if (saveModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemCardBaseBinding = saveModelBinding;
        }
        CategoryEntity model3 = itemCardBaseBinding.getModel();
        if (model3 == null) {
            return;
        }
        // Example: an entity loaded with id 7 is sent to update, while one with id 0 or below is
        // sent to insert.
        if (model3.getId() > 0) {
            CategoryEditViewModel categoryEditViewModel = viewModel;
            if (categoryEditViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                categoryEditViewModel = null;
            }
            categoryEditViewModel.update(model3);
        } else {
            CategoryEditViewModel categoryEditViewModel2 = viewModel;

            if (categoryEditViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                categoryEditViewModel2 = null;
            }
            categoryEditViewModel2.insert(model3);
        }
    }

    /**
     * Paints the color sample. -1 means no color has been chosen and is replaced by
     * R.color.default_color; any other value is used directly as a color int. The same color fills
     * an oval behind touchArea and tints the separator background, so both always show the same
     * color.
     */
    private final void showColor(int color) {
        int colorInt;
        if (color == -1) {
            colorInt = requireContext().getResources().getColor(R.color.default_color);
        } else {
            colorInt = color;
        }
        ItemCardBaseBinding itemCardBaseBinding = binding;
        ItemCardBaseBinding itemCardBaseBinding2 = null;
        if (itemCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding = null;
        }
        View view = itemCardBaseBinding.touchArea;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(colorInt);
        view.setBackground(drawable);
        ItemCardBaseBinding itemCardBaseBinding3 = binding;
        if (itemCardBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemCardBaseBinding2 = itemCardBaseBinding3;
        }
        itemCardBaseBinding2.separator.setBackgroundTintList(ColorStateList.valueOf(colorInt));
    }

    /**
     * Must run after onCreateView, because it reads binding, and after itemId is set, because the
     * factory captures it. ViewModelProvider scoped to this fragment returns an existing
     * CategoryEditViewModel when one is still alive, so the factory and its item id apply only
     * when the view model is first created.
     */
    private final void setupViewModel() {
        CategoryEditViewModel.Factory params = new CategoryEditViewModel.Factory(this.itemId, this.database, this.repository);
        CategoryEditViewModel categoryEditViewModel = new ViewModelProvider(this, params).get(CategoryEditViewModel.class);
        this.viewModel = categoryEditViewModel;
        ItemCardBaseBinding itemCardBaseBinding = null;
        final CategoryEditSheet sheet = this;
        if (categoryEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            categoryEditViewModel = null;
        }
        // Observing with the view lifecycle owner stops updates once the view is destroyed. Each
        // emission rebinds the whole form through bindCategory.
        categoryEditViewModel.getItemLiveData().observe(getViewLifecycleOwner(), entity -> bindCategory(sheet, entity));
        ItemCardBaseBinding itemCardBaseBinding2 = binding;
        if (itemCardBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding2 = null;
        }
        itemCardBaseBinding2.leadingIcon.setOnClickListener(view -> onCancelClicked(sheet, view));

        ItemCardBaseBinding itemCardBaseBinding3 = binding;
        if (itemCardBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding3 = null;
        }
        itemCardBaseBinding3.actionButton.setOnClickListener(view -> onSaveClicked(sheet, view));
        ItemCardBaseBinding itemCardBaseBinding4 = binding;
        if (itemCardBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding4 = null;
        }
        itemCardBaseBinding4.removeIcon.setOnClickListener(view -> onDeleteClicked(sheet, view));

        ItemCardBaseBinding itemCardBaseBinding5 = binding;
        if (itemCardBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding5 = null;
        }
        // ChipGroup reports the id of the checked chip, and onTypeChecked maps that id to a
        // transaction type on the model.
        itemCardBaseBinding5.tagGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeChecked(sheet, group, checkedId));
        ItemCardBaseBinding itemCardBaseBinding6 = binding;
        if (itemCardBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding6 = null;
        }
        // detailsContainer opens the icon picker and separator opens the color picker. The
        // separator is also the color sample that showColor tints.
        itemCardBaseBinding6.detailsContainer.setOnClickListener(view -> onIconClicked(sheet, view));

        ItemCardBaseBinding itemCardBaseBinding7 = binding;
        if (itemCardBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemCardBaseBinding = itemCardBaseBinding7;
        }
        itemCardBaseBinding.separator.setOnClickListener(view -> onColorPickerClicked(sheet, view));
        onViewsReady();
    }

    private static final void onColorPickerClicked(CategoryEditSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.showColorPicker();
    }

    /**
     * Pushes an emitted entity into the form: the layout model, the chip for its type, the amount
     * text, the icon and the color. Only Income and Expense select a chip here; any other type,
     * Transfer included, leaves the group's current selection unchanged.
     */
    private static final void bindCategory(CategoryEditSheet sheet, CategoryEntity category) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        ItemCardBaseBinding itemCardBaseBinding = sheet.binding;
        ItemCardBaseBinding itemCardBaseBinding2 = null;
        if (itemCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding = null;
        }
        itemCardBaseBinding.setModel(category);
        if (category.getType() == TransactionType.Income.ordinal()) {
            ItemCardBaseBinding itemCardBaseBinding3 = sheet.binding;
            if (itemCardBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemCardBaseBinding3 = null;
            }
            itemCardBaseBinding3.tagGroup.check(R.id.chip_income);
        } else if (category.getType() == TransactionType.Expense.ordinal()) {
            ItemCardBaseBinding itemCardBaseBinding4 = sheet.binding;
            if (itemCardBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemCardBaseBinding4 = null;
            }
            itemCardBaseBinding4.tagGroup.check(R.id.chip_expense);
        }

        ItemCardBaseBinding itemCardBaseBinding5 = sheet.binding;
        if (itemCardBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding5 = null;
        }
        // The amount is written with String.valueOf of the stored value, and saveInput parses this
        // same text back on save.
        itemCardBaseBinding5.amountInput.setText(String.valueOf(category.getAmount()));

        ItemCardBaseBinding itemCardBaseBinding6 = sheet.binding;
        if (itemCardBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding6 = null;
        }
        // The type chips are shown only while creating (id 0 or less). For an existing category
        // the group is hidden, so the form offers no way to change its type.
        itemCardBaseBinding6.tagGroup.setVisibility(category.getId() <= 0 ? View.VISIBLE : View.GONE);
        ItemCardBaseBinding itemCardBaseBinding7 = sheet.binding;
        if (itemCardBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemCardBaseBinding2 = itemCardBaseBinding7;
        }
        // The model read back here is the category set at the start of this method.
        CategoryEntity model = itemCardBaseBinding2.getModel();
        Intrinsics.checkNotNull(model);
        String iconName = model.getIconName();
        // A null icon name leaves whatever image arrowIcon already shows.
        if (iconName != null) {
            sheet.showIcon(iconName);
        }

        // The stored color is narrowed to int before use, and -1 falls back to the default color
        // in showColor.
        sheet.showColor((int) category.getIconColor());
    }

    /**
     * Cancel only dismisses the sheet. Type, icon and color picks already written to the model are
     * not persisted, because no save runs.
     */
    private static final void onCancelClicked(CategoryEditSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismiss();
    }

    /**
     * Saving happens before dismissing, so an amount that fails to parse leaves the sheet open.
     */
    private static final void onSaveClicked(CategoryEditSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        try {
            sheet.saveInput();
        } catch (NumberFormatException e) {
            return;
        }
        sheet.dismiss();
    }

    /**
     * Asks for confirmation before deleting. The title formats R.string.tag_remove with the
     * category name, the negative button does nothing through EmptyDialogAction, and the positive
     * button runs DeleteAction, which removes the row and dismisses this sheet. checkNotNull fails
     * if no model has been bound yet.
     */
    private static final void onDeleteClicked(CategoryEditSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Context context = sheet.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        MaterialDialog dialog = new MaterialDialog(context, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        int titleRes = R.string.tag_remove;
        Object[] objArr = new Object[1];
        ItemCardBaseBinding itemCardBaseBinding = sheet.binding;
        if (itemCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding = null;
        }
        CategoryEntity model = itemCardBaseBinding.getModel();
        Intrinsics.checkNotNull(model);
        objArr[0] = model.getName();
        dialog.title(null, sheet.getString(titleRes, objArr));
        dialog.message(Integer.valueOf(R.string.delete_confirmation), null, null);
        dialog.negativeButton(null, null, EmptyDialogAction.INSTANCE);
        dialog.positiveButton(Integer.valueOf(R.string.delete), null, new DeleteAction(sheet));
        dialog.show();
    }

    /**
     * Stores the checked chip on the model as a TransactionType ordinal; for example, chip_expense
     * stores TransactionType.Expense.ordinal(). Any other id, such as the no-selection value
     * ChipGroup reports when the group is cleared, leaves the type unchanged.
     */
    private static final void onTypeChecked(CategoryEditSheet sheet, ChipGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        if (checkedId == R.id.chip_income) {
            ItemCardBaseBinding itemCardBaseBinding = sheet.binding;
            if (itemCardBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemCardBaseBinding = null;
            }
            CategoryEntity model = itemCardBaseBinding.getModel();
            Intrinsics.checkNotNull(model);
            model.setType(TransactionType.Income.ordinal());
        } else if (checkedId == R.id.chip_expense) {
            ItemCardBaseBinding itemCardBaseBinding2 = sheet.binding;
            if (itemCardBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemCardBaseBinding2 = null;
            }
            CategoryEntity model2 = itemCardBaseBinding2.getModel();
            Intrinsics.checkNotNull(model2);
            model2.setType(TransactionType.Expense.ordinal());
        } else if (checkedId == R.id.chip_transfer) {
            ItemCardBaseBinding itemCardBaseBinding3 = sheet.binding;
            if (itemCardBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemCardBaseBinding3 = null;
            }
            CategoryEntity model3 = itemCardBaseBinding3.getModel();
            Intrinsics.checkNotNull(model3);
            model3.setType(TransactionType.Transfer.ordinal());
        }
    }

    private static final void onIconClicked(CategoryEditSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.showIconPicker();
    }

    // Hook called once the listeners are attached; nothing to do yet.
    private final void onViewsReady() {
    }

    /**
     * Opens a modal color chooser over the palette loaded in onCreate. Each pick is stored on the
     * model at once and the sample is repainted, but the color is persisted only if the sheet is
     * saved afterwards; the OK button just closes the dialog.
     */
    private final void showColorPicker() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        MaterialDialog dialog = new MaterialDialog(context, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        dialog.title(Integer.valueOf(R.string.choose_color), null);
        final CategoryEditSheet sheet = this;

        DialogColorChooserExtKt.colorChooser(dialog, CollectionsKt.toIntArray(this.colors), null, null, true, true, false, false, new Function2() {
            public final void invoke(MaterialDialog colorDialog, int color) {
                Intrinsics.checkNotNullParameter(colorDialog, "dialog");
                ItemCardBaseBinding itemCardBaseBinding = sheet.binding;
                ItemCardBaseBinding itemCardBaseBinding2 = null;
                if (itemCardBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    itemCardBaseBinding = null;
                }
                CategoryEntity model = itemCardBaseBinding.getModel();
                Intrinsics.checkNotNull(model);
                model.setIconColor(color);
                CategoryEditSheet categoryEditSheet = sheet;
                ItemCardBaseBinding itemCardBaseBinding3 = categoryEditSheet.binding;
                if (itemCardBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    itemCardBaseBinding2 = itemCardBaseBinding3;
                }
                CategoryEntity model2 = itemCardBaseBinding2.getModel();
                Intrinsics.checkNotNull(model2);
                // The sample is repainted from the value read back from the model rather than from
                // the color argument, so it shows what saveInput will persist.
                categoryEditSheet.showColor((int) model2.getIconColor());
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((MaterialDialog) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        });
        dialog.positiveButton(Integer.valueOf(R.string.ok), null, null);
        dialog.show();
    }

    /**
     * Opens the shared icon picker through the activity's fragment manager. The callback stores
     * the chosen name on the model, shows that icon and returns TRUE to the helper.
     */
    private final void showIconPicker() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        final CategoryEditSheet sheet = this;
        UiHelperKt.showIconColorPicker(fragmentManager, new Function1<String, Boolean>() {
            @Override
            public final Boolean invoke(String chosenIcon) {
                Intrinsics.checkNotNullParameter(chosenIcon, "it");
                ItemCardBaseBinding itemCardBaseBinding = sheet.binding;
                ItemCardBaseBinding itemCardBaseBinding2 = null;
                if (itemCardBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    itemCardBaseBinding = null;
                }
                CategoryEntity model = itemCardBaseBinding.getModel();
                Intrinsics.checkNotNull(model);
                model.setIconName(chosenIcon);
                CategoryEditSheet categoryEditSheet = sheet;
                ItemCardBaseBinding itemCardBaseBinding3 = categoryEditSheet.binding;
                if (itemCardBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    itemCardBaseBinding2 = itemCardBaseBinding3;
                }
                CategoryEntity model2 = itemCardBaseBinding2.getModel();
                Intrinsics.checkNotNull(model2);
                String iconName = model2.getIconName();
                Intrinsics.checkNotNull(iconName);
                categoryEditSheet.showIcon(iconName);
                return Boolean.TRUE;
            }
        });
    }

    /**
     * itemId comes from the arguments when they exist; Bundle.getLong returns 0 if "ITEM_ID" is
     * missing. setupViewModel needs the binding, which onCreateView has already created by the
     * time this callback runs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        this.itemId = arguments != null ? arguments.getLong("ITEM_ID") : this.itemId;
        setupViewModel();
    }

    /**
     * Loads the palette before any view exists. requireContext works here because the fragment is
     * already attached when onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i : requireContext().getResources().getIntArray(R.array.colors)) {
            arrayList.add(Integer.valueOf(i));
        }
        this.colors = arrayList;
    }

    /**
     * Inflates the layout with data binding and keeps the binding for every later view access. The
     * returned root becomes the content of the sheet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        ItemCardBaseBinding itemCardBaseBinding = (ItemCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_category_dialog, container, false); // item_card_base has no binding: the mapper gives fragment_category_dialog its ItemCardBaseBinding
        Intrinsics.checkNotNullExpressionValue(itemCardBaseBinding, "inflate(...)");
        this.binding = itemCardBaseBinding;
        if (itemCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemCardBaseBinding = null;
        }
        return itemCardBaseBinding.getRoot();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the sheet with the id stored under "ITEM_ID", the key onActivityCreated reads.
         * Passing the id as a fragment argument lets it survive when the fragment is recreated.
         */
        public final CategoryEditSheet newInstance(long itemId) {
            CategoryEditSheet sheet = new CategoryEditSheet();
            Bundle bundle = new Bundle();
            bundle.putLong("ITEM_ID", itemId);
            sheet.setArguments(bundle);
            return sheet;
        }
    }
}
