/*
 * Shows a price in the same edit layout PriceItemActivity uses. onCreate binds the layout, builds
 * a PriceViewModel for the id extra and pushes each emitted price into the binding. It then sets
 * the toolbar and wires a floating button that shows a snackbar.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.core.EstimateRepository;

import app.databinding.PriceEditBinding;

import net.pelrelin.vp.model.view.PriceView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import app.viewmodel2.PriceViewModel;

/**
 * Another price editing screen that binds each price the view model's LiveData emits.
 */
public class PriceItemActivity2 extends AppCompatActivity {
    /**
     * Holds the same string as PriceItemActivity's key, so an intent built by either start method
     * carries an id this screen can read.
     */
    public static String ID_KEY = "price_item_id";
    private PriceEditBinding binding;
    /**
     * Fetched through Koin's global Java accessor rather than the activity scope, then passed to
     * the view model factory.
     */
    private EstimateRepository viewModelHolder = ((EstimateRepository) org.koin.java.KoinJavaComponent.get(EstimateRepository.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (PriceEditBinding) DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_PRICE_ITEM);
        // Observed while this activity is started, so the price is bound once the view model
        // loads.
        new ViewModelProvider(this, new PriceViewModel.PriceViewModelFactory(getApplication(), getIntent().getStringExtra(ID_KEY), this.viewModelHolder)).get(PriceViewModel.class).getPriceLiveData().observe(this, priceView -> this.binding.setPrice(priceView));
        setSupportActionBar(this.binding.secondaryToolbar);
        // Each tap shows a short snackbar with an "Action" button that has no click handler.
        this.binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
            }
        });
    }
}
