/*
 * Hosts a settings screen as a Fragment. onCreate gets a ColumnReader view model and turns on the
 * options menu, and onCreateOptionsMenu inflates the settings menu. onCreateView inflates the
 * layout without attaching it to the container. Choosing the contact-picker item opens a picker
 * through the host activity, and any other item goes to the default handler.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.res.LayoutIds
import app.res.MenuIds
import app.res.ResourceIds
import extensions.showContactPicker

class SettingsFragment : Fragment() {

    private lateinit var viewModel: ColumnReader

    companion object {
        fun create(): SettingsFragment = SettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the instance to this fragment, so the same object is
        // returned after configuration changes.
        viewModel = ViewModelProvider(this).get(ColumnReader::class.java)
        // Without this call Android never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(MenuIds.settingsMenu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.settingsFragmentLayout, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ResourceIds.showContactPickerItem -> {
                // requireActivity throws if the fragment is detached, and the cast throws
                // ClassCastException if the host is not an AppCompatActivity.
                val hostActivity = requireActivity() as AppCompatActivity
                hostActivity.showContactPicker()
                // Returning true marks the click as consumed.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
