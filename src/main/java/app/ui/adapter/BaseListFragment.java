package app.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel3.BaseViewModel;

/**
 * A list screen over a data-binding layout: it inflates getLayoutId(), makes the adapter and a
 * vertical layout manager, and hands every non-null value of the view model's LiveData to
 * onDataLoaded.
 */
public abstract class BaseListFragment<Data, Adapter, ViewModel extends BaseViewModel<Data>, Binding extends ViewDataBinding> extends Fragment {

    private Adapter adapter;

    private Binding binding;

    private RecyclerView.LayoutManager layoutManager;

    protected final Adapter getAdapter() {
        return this.adapter;
    }

    protected final Binding getBinding() {
        return this.binding;
    }

    protected final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public abstract Adapter createAdapter();

    public abstract int getLayoutId();

    public abstract void onDataLoaded(Data data);

    public abstract void showLoading();

    public abstract void refreshBinding();

    /**
     * Observes with the fragment as owner, so values arrive once the fragment is started, after
     * onCreateView has made the binding.
     */
    public void setViewModel(ViewModel viewModel) {
        viewModel.getLiveData().observe(this, data -> {
            if (data != null) {
                onDataLoaded(data);
            }
            refreshBinding();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        this.layoutManager = new LinearLayoutManager(requireContext());
        if (this.adapter == null) this.adapter = createAdapter(); // a view made again keeps the adapter the data went to
        showLoading();
        return this.binding.getRoot();
    }
}
