/*
 * Declares the abstract binding for a tabbed screen with an app bar, two tab items, a TabLayout
 * and a ViewPager, each held in a public final field that the constructor sets once. The header is
 * itself a MeasurementItemBinding3, a nested binding rather than a plain view. Subclasses must
 * implement setViewModel for the protected MeasurementViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel2.MeasurementViewModel;

public abstract class MainTabsBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final MeasurementItemBinding3 headerLayout;
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    // variables
    protected MeasurementViewModel viewModel;

    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CoordinatorLayout coordinatorLayout, MeasurementItemBinding3 headerLayout
        , TabItem firstTab, TabItem secondTab, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.headerLayout = headerLayout;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * This is abstract, so each concrete binding decides how a new view model is stored and how it
     * triggers a rebind.
     */
    public abstract void setViewModel(MeasurementViewModel viewModel);
}
