/*
 * Shows the analytics summary list. onCreateView reads a filter from the navigation arguments,
 * then onActivityCreated builds an AnalyticsViewModel with that filter and keeps it in step with
 * an activity-scoped FilterViewModel. That order matters, since the factory reads the filter
 * field. onDataLoaded and onDataEmpty toggle the binding's flag and feed items to the adapter, and
 * onAfterUpdate flushes pending bindings.
 */
package net.pelrelin.money.presentation.ui.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsAdapter;
import app.analytics.AnalyticsFragmentArgs;
import app.fragment.BaseBindingFragment;
import app.databinding.FlagBinding;
import app.viewmodel5.FilterViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import app.analytics.item.AnalyticsItem;
import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;
import app.res.LayoutIds;
import res.MenuIds;

import java.util.List;
import java.util.Objects;

import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.vp.db.AppDatabase;

public final class AnalyticsFragment extends BaseBindingFragment<List<? extends AnalyticsItem>,
                                       AnalyticsAdapter, AnalyticsViewModel, FlagBinding> {
    private AnalyticsViewModel viewModel;
    /**
     * Resolved from the fragment's Koin scope when the fragment instance is constructed, so Koin
     * must be ready before the fragment is created.
     */
    private AppDatabase database = (AppDatabase) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)
            .get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
    private FilterData filter;

    /**
     * Store, extras and factory all come from the host activity, so every fragment of that
     * activity sees the same FilterViewModel and the same filter LiveData.
     */
    private final Lazy filterViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(FilterViewModel.class),
            new AnalyticsFragment$ActivityStoreSupplier(this),
            new AnalyticsFragment$CreationExtrasSupplier(null, this),
            new AnalyticsFragment$ViewModelFactorySupplier(this));

    /**
     * Parsed from the fragment arguments on the first getArgs call and reused afterward; that
     * first call throws if the fragment has no arguments.
     */
    private final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AnalyticsFragmentArgs.class),
            new AnalyticsFragment$ArgumentsSupplier(this));

    @Override
    public void onAfterUpdate() {
        // Applies pending binding changes now rather than on the next frame; requireNonNull throws
        // if there is no binding.
        Objects.requireNonNull(getBinding()).executePendingBindings();
    }

    private AnalyticsFragmentArgs getArgs() {
        return (AnalyticsFragmentArgs) args.getValue();
    }

    private FilterViewModel getFilterViewModel() {
        return (FilterViewModel) filterViewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_analytics;
    }

    @Override
    public void onDataEmpty() {
        // A true flag marks the empty state; onDataLoaded sets it back to false.
        Objects.requireNonNull(getBinding()).setFlag(true);
    }

    @Override
    public AnalyticsAdapter createAdapter() {
        Context context = requireContext();
        return new AnalyticsAdapter(context, new AnalyticsFragment$SelectionListener());
    }

    @Override
    public void onDataLoaded(List<? extends AnalyticsItem> data) {
        Objects.requireNonNull(getBinding()).setFlag(false);
        // The cast is unchecked; the list reaches the adapter as given.
        Objects.requireNonNull(getAdapter()).setItems((List<AnalyticsItem>) data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Application application = requireActivity().getApplication();
        AppDatabase database = this.database;
        FilterData filter = this.filter;
        // Reads the filter set in onCreateView. ViewModelProvider returns an existing model from
        // this fragment's store, so after recreation the factory and this filter are not used.
        AnalyticsViewModel.ViewModelFactory factory = new AnalyticsViewModel.ViewModelFactory(application, database, filter);
        viewModel = new ViewModelProvider(this, factory).get(AnalyticsViewModel.class);
        // Every emitted filter replaces the model's filter and reloads the summary. If the
        // LiveData already holds a value, it is delivered once the view lifecycle starts, which
        // gives the first load. The observer stops with the view lifecycle.
        getFilterViewModel().getFilterLiveData().observe(this.getViewLifecycleOwner(), new Observer<FilterData>() {
            @Override
            public void onChanged(FilterData it) {
                viewModel.setFilter(it);
            }
        });

        // Without this, onCreateOptionsMenu is not called and the analytics menu is not shown.
        setHasOptionsMenu(true);
        observeViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.analytics_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before onActivityCreated reads this field; getArgs throws when the fragment has
        // no arguments.
        this.filter = getArgs().getFilter();

        // Set up after super.onCreateView so that the binding holding the list already exists.
        RecyclerView recyclerView = getBinding().mList; // FlagBinding's list
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(getAdapter());

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = super.onOptionsItemSelected(item);
        int itemId = item.getItemId();

        return result;
    }
}
