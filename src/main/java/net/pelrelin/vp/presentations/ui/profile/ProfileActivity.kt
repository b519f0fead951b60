/*
 * Sets a toolbar layout as the content, makes its toolbar the action bar with an up arrow, and
 * adds ProfileFragment into the layout's container on a fresh start. Up finishes the activity.
 */
package net.pelrelin.vp.presentations.ui.profile

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ToolbarLayoutBinding3
import app.res.ResourceIds

/**
 * Hosts ProfileFragment, the user's own dealer profile, under a toolbar.
 */
class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ToolbarLayoutBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ResourceIds.container, ProfileFragment(), ProfileFragment.TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
