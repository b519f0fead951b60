/*
 * Generic base for fragments that inflate a data-bound layout and show results pushed by a view
 * model. onCreateView inflates the layout named by getLayoutId into the binding and then asks the
 * subclass for its adapter, so getBinding and getAdapter return null until it has run.
 * observeViewModel subscribes to the model's results with the fragment as lifecycle owner. Each
 * emitted value goes to onDataLoaded or onDataEmpty, and then to onAfterUpdate.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewmodel.BaseViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseBindingFragment<Data, Adapter, ViewModel extends BaseViewModel<Data>, Binding extends ViewDataBinding> extends Fragment {

    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Holds the simple name of the Companion class, so its value is "Companion" rather than the
     * name of the fragment subclass.
     */
    private static final String TAG = BaseBindingFragment.Companion.getClass().getSimpleName();

    private Adapter adapter;

    private Binding binding;

    /**
     * Created when the fragment object is constructed; subclasses can replace it through
     * setLayoutManager, and getLayoutManager returns whichever manager was set last.
     */
    private RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // A null result means there is nothing to show
    private static final void onResultChanged(BaseBindingFragment fragment, Object it) {
        if (it != null) {
            fragment.onDataLoaded(it);
        } else {
            fragment.onDataEmpty();
        }
        // Runs after either branch, so subclasses get exactly one post-update hook per emitted
        // value, including empty ones.
        fragment.onAfterUpdate();
    }

    protected final Adapter getAdapter() {
        return this.adapter;
    }

    protected final Binding getBinding() {
        return this.binding;
    }

    // Set by CategoriesFragment (its list has no month headers).
    private boolean isMonthHeader;

    public final boolean isMonthHeader() {
        return this.isMonthHeader;
    }

    public final void setMonthHeader(boolean z) {
        this.isMonthHeader = z;
    }

    protected final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    protected final void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract Adapter createAdapter();

    public abstract int getLayoutId();

    public abstract void onAfterUpdate();

    public abstract void onDataEmpty();

    public abstract void onDataLoaded(Data data);

    public void observeViewModel(ViewModel model) {
        final BaseBindingFragment fragment = this;
        // The fragment is the lifecycle owner, so LiveData delivers values only while the fragment
        // is started and removes the observer once it is destroyed.
        model.getResults().observe(this, obj -> onResultChanged(fragment, obj));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is assigned before createAdapter runs, so an adapter factory may read
        // getBinding; passing false leaves attaching the root to the container to the fragment
        // framework.
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Adapter newAdapter = createAdapter();
        this.adapter = newAdapter;
        return this.binding.getRoot();
    }
}
