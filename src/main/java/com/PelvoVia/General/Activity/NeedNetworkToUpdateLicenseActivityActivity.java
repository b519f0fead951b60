/*
 * Shows one fixed layout and has no behaviour beyond setting it as content in onCreate.
 */
package com.PelvoVia.General.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.ceilings.R;

public final class NeedNetworkToUpdateLicenseActivityActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_network_to_update_license);
    }
}
