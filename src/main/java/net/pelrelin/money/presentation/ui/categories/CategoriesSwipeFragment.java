/*
 * Shows a swipeable pager of category pages and keeps it in step with a filter shared through an
 * activity-scoped FilterViewModel. onCreate builds the pager adapter over the child fragment
 * manager. onCreateView inflates the layout, attaches that adapter and a PageChangeLogger to the
 * pager, and observes the filter so each change reaches the adapter and the account and date
 * labels. The options menu's add item opens the category editor. onCreate must run before
 * onCreateView, because the view reads the adapter it creates.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.ui.summary.OverviewPagerAdapter;
import app.databinding.ViewPagerBaseBinding;
import dates.DateFormatter;
import app.ui4.UiHelperKt;
import app.res.LayoutIds;
import res.MenuIds;
import app.res.ResourceIds;
import app.viewmodel5.FilterViewModel;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Date;
import java.util.List;

import net.pelrelin.money.presentation.ui.filter.FilterData;

public final class CategoriesSwipeFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Read from the "param1" and "param2" arguments in onCreate; both stay null when the fragment
     * has no arguments.
     */
    private String firstParam;
    private String secondParam;
    /**
     * Set in onCreateView and read by the filter observer; reading it before then throws an
     * uninitialized-property exception rather than a NullPointerException.
     */
    private ViewPagerBaseBinding binding;
    private ViewPager viewPager;
    private OverviewPagerAdapter categoriesPagerAdapter;

    /**
     * Resolved lazily on the first getViewModel call, which happens in onCreateView. The three
     * providers hand over the activity's store, extras and factory, so the instance outlives this
     * fragment and is shared with other fragments of the activity that use the same store.
     * requireActivity throws if the fragment is detached at that moment.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FilterViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this), new ActivityViewModelFactoryProvider(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.firstParam = arguments.getString("param1");
            this.secondParam = arguments.getString("param2");
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Built once per fragment instance in onCreate, so a re-created view after onDestroyView
        // is given the same adapter again.
        this.categoriesPagerAdapter = new OverviewPagerAdapter(context, fragmentManager);
    }

    private final FilterViewModel getViewModel() {
        return (FilterViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.categoriesMenu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.fragmentCategoriesSwipe, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        ViewPagerBaseBinding inflatedBinding = (ViewPagerBaseBinding) inflated;
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        ViewPager pager = inflatedBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
        this.viewPager = pager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            pager = null;
        }
        OverviewPagerAdapter pagerAdapter = this.categoriesPagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoriesPagerAdapter");
            pagerAdapter = null;
        }
        pager.setAdapter(pagerAdapter);
        ViewPager currentPager = this.viewPager;
        if (currentPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            currentPager = null;
        }
        currentPager.addOnPageChangeListener(new PageChangeLogger());
        // Observed with the view lifecycle owner, so updates stop when this view is destroyed and
        // a re-created view registers its own observer instead of piling them up.
        getViewModel().getFilterLiveData().observe(getViewLifecycleOwner(), new Observer<FilterData>() {
            @Override
            public void onChanged(FilterData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                OverviewPagerAdapter adapter = CategoriesSwipeFragment.this.categoriesPagerAdapter;
                ViewPagerBaseBinding dateBinding = null;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoriesPagerAdapter");
                    adapter = null;
                }
                adapter.setFilter(it);
                ViewPagerBaseBinding accountsBinding = CategoriesSwipeFragment.this.binding;
                if (accountsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    accountsBinding = null;
                }
                List<Long> accountIds = it.getAccountIds();
                CharSequence accountsText = null;
                if (accountIds != null) {
                    // Joins ids with "," with no prefix or postfix and no limit (-1), so the "..."
                    // truncation never applies. For example, [3, 7] gives "3,7" and an empty list
                    // gives "". When the filter has no account list, null is passed to setText.
                    accountsText = CollectionsKt.joinToString((Iterable) accountIds, ",", "", "", -1, "...", null);
                }
                accountsBinding.buttonPrevious.setText(accountsText);
                Date startPeriod = it.getStartPeriod();
                String startText = null;
                if (startPeriod != null) {
                    Context context = CategoriesSwipeFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    startText = DateFormatter.format(context, startPeriod);
                }
                Date endPeriod = it.getEndPeriod();
                String endText = null;
                if (endPeriod != null) {
                    Context context = CategoriesSwipeFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    endText = DateFormatter.format(context, endPeriod);
                }
                ViewPagerBaseBinding currentBinding = CategoriesSwipeFragment.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    dateBinding = currentBinding;
                }
                TextView textView = dateBinding.dateRange;
                // Missing ends become empty strings: only a start gives "<start> - ", only an end
                // gives " - <end>", and neither gives " - ".
                textView.setText((startText != null ? startText : "") + " - " + (endText != null ? endText : ""));
            }
        });
        // Without this call the fragment's options menu is not built, so the add item never shows.
        setHasOptionsMenu(true);
        ViewPagerBaseBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // super runs first, but actionAdd is reported as handled whatever super returned; other
        // items pass super's result through.
        boolean handled = super.onOptionsItemSelected(item);
        if (item.getItemId() == ResourceIds.actionAdd) {
            showCategoryDialog(-1L);
            return true;
        }
        return handled;
    }

    /**
     * Takes the activity's support fragment manager rather than this fragment's child manager, and
     * hands it to the editor helper with the given id.
     */
    private final void showCategoryDialog(long id) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        UiHelperKt.showCategoryEdit(fragmentManager, id);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
