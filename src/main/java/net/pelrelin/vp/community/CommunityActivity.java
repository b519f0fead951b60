/*
 * Shows the community screen by setting its layout and placing the fragment from
 * CommunityFragments into the container.
 */
package net.pelrelin.vp.community;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutIds;
import app.res.ResourceIds;

import fragments.CommunityFragments;

public final class CommunityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_community);

        // Adds the fragment only on first creation, since after recreation the fragment manager
        // restores the earlier one; commitNow applies the change before onCreate returns.
        if (bundle == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(ResourceIds.container, CommunityFragments.INSTANCE.create())
                    .commitNow();
    }
}
