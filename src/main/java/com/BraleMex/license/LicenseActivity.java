package com.BraleMex.license;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.ceilings.R;

/**
 * Hosts the purchase screen (LicenseActivityFragmentNew, named in the layout) under a collapsing
 * toolbar whose title the fragment sets.
 */
public class LicenseActivity extends AppCompatActivity {
    public CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.license_activity);
        collapsingToolbar = findViewById(R.id.collapsingToolbar);
    }
}
