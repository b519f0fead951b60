/*
 * Bottom sheet that shows menu items from MenuViewModel2's LiveData in a RecyclerView. A click
 * forwards the row position to an optional ItemSelectionListener and then closes the sheet. Setup
 * follows the fragment lifecycle: onCreateView inflates the binding into mBinding, and
 * onViewCreated then creates the adapter, binds dismissListener and starts observing the view
 * model. updateMenu reads both mBinding and menuAdapter, so those steps must run in that order.
 * Instances come from Companion.create(), and callers attach a listener with setListener.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterListBinding;
import app.filenames.UiUtils;
import app.menu3.MenuAdapter;
import app.menu3.MenuListener;
import app.res.LayoutIds;
import app.viewmodel2.MenuViewModel2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class MenuBottomSheet extends BottomSheetDialogFragment {
    /**
     * Obtained through ViewModelProvider in setupViewModel, so it is scoped to this fragment and
     * reused when the fragment is recreated with the same owner.
     */
    private MenuViewModel2 viewModel;
    /**
     * Optional; while null, a click only dismisses the sheet.
     */
    private ItemSelectionListener listener;
    /**
     * Set in onCreateView; each access before that throws UninitializedPropertyAccessException.
     */
    private FilterListBinding mBinding;
    /**
     * Resolved once at construction through AndroidKoinScopeExtKt; handed to the view model factory in
     * setupViewModel.
     */
    private AppDatabase database = (AppDatabase) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
    /**
     * Created in setupRecycler; updateMenu pushes every non-null list into it.
     */
    private MenuAdapter menuAdapter;
    /**
     * Given to the layout as its filterState variable in bindDismissListener.
     */
    private final MenuCallbackStub dismissListener = new MenuCallbackStub();
    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;

    public interface DismissListener {
        void onDismiss();
    }

    public interface ItemSelectionListener {
        void onItemSelected(int position);
    }

    /**
     * Needs mBinding, so it runs only after onCreateView.
     */
    private final void bindDismissListener() {
        FilterListBinding filterListBinding = this.mBinding;
        // Fires only when onCreateView has not run yet; the throw ends the method, so the
        // assignment after it is never reached.
        if (filterListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            filterListBinding = null;
        }
        filterListBinding.setFilterState(this.dismissListener);
    }

    /**
     * The factory receives the Application and the injected database. The observer is tied to
     * getViewLifecycleOwner, so it stops when the view is destroyed, and this method must not run
     * before the view exists.
     */
    private final void setupViewModel() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Activity activity = UiUtils.getActivity(requireContext);
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        MenuViewModel2.MenuViewModelFactory mainViewModelFactory = new MenuViewModel2.MenuViewModelFactory(application, this.database);
        MenuViewModel2 menuViewModel2 = new ViewModelProvider(this, mainViewModelFactory).get(MenuViewModel2.class);
        this.viewModel = menuViewModel2;
        if (menuViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            menuViewModel2 = null;
        }
        MenuBottomSheet menuBottomSheet = this;
        // Each emission calls updateMenu, which expects menuAdapter to have been set already.
        menuViewModel2.getLiveData().observe(getViewLifecycleOwner(), list -> updateMenu(menuBottomSheet, list));
    }

    /**
     * A null list leaves the adapter's items as they were, but pending bindings are still run.
     * executePendingBindings applies binding changes at once instead of on the next frame.
     */
    private static final void updateMenu(MenuBottomSheet this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (list != null) {
            MenuAdapter menuAdapter = this$0.menuAdapter;
            if (menuAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                menuAdapter = null;
            }
            menuAdapter.setItems(list);
        }
        ViewDataBinding binding = this$0.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.executePendingBindings();
    }

    /**
     * Uses a vertical list, and stores the adapter in the field before attaching it, because
     * updateMenu reads the field rather than the RecyclerView.
     */
    private final void setupRecycler() {
        FilterListBinding filterListBinding = this.mBinding;
        MenuAdapter menuAdapter = null;
        if (filterListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            filterListBinding = null;
        }
        filterListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only onItemClick is supported. A null listener is tolerated, and the sheet is dismissed
        // on every click either way.
        // The adapter takes MenuListener, whose other row actions throw here.
        this.menuAdapter = new MenuAdapter(new MenuListener() {
            @Override
            public void onItemClick(int position) {
                ItemSelectionListener itemSelectionListener = MenuBottomSheet.this.listener;
                if (itemSelectionListener != null) {
                    itemSelectionListener.onItemSelected(position);
                }
                MenuBottomSheet.this.dismiss();
            }

            @Override
            public void add(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            public void edit(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            public void copy(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            public void delete(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            public void moveUp(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            public void moveDown(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onSettings(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onNotes(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onTelegram(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onCall(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onEmail(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onMessage(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onVk(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }

            @Override
            public void onWhatsapp(int i) {
                throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
            }
        });
        FilterListBinding filterListBinding2 = this.mBinding;
        if (filterListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            filterListBinding2 = null;
        }
        RecyclerView recyclerView = filterListBinding2.recyclerView;
        MenuAdapter menuAdapter2 = this.menuAdapter;
        // Cannot fire in practice, because the adapter was assigned just above; otherwise the
        // local stays null.
        if (menuAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
        } else {
            menuAdapter = menuAdapter2;
        }
        recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        bindDismissListener();
        setupViewModel();
    }

    /**
     * Replaces any earlier listener. It should be set before the sheet is shown, because clicks
     * made without one only dismiss.
     */
    public final void setListener(ItemSelectionListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listener = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container (false); the returned root is added by the fragment
        // itself.
        // FilterListBinding's layout is fragment_schematic_elements_dialog (ButtonRecyclerBinding).
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, LayoutIds.FRAGMENT_SCHEMATIC_ELEMENTS_DIALOG, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(...)");
        FilterListBinding filterListBinding = (FilterListBinding) dataBinding;
        this.mBinding = filterListBinding;
        if (filterListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            filterListBinding = null;
        }
        return filterListBinding.getRoot();
    }

    /**
     * Companion holder; the constructor that takes a DefaultConstructorMarker just delegates to
     * the private one. create returns a fresh sheet with no arguments and no listener.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final MenuBottomSheet create() {
            return new MenuBottomSheet();
        }
    }

    public static final class MenuCallbackStub implements DismissListener {
        @Override
        public void onDismiss() {
            throw new NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
        }

        MenuCallbackStub() {
        }
    }
}
