/*
 * Shows the toolbar layout and turns on the host activity's action bar up button, holding an
 * AppViewModel obtained in onCreate.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.res.LayoutIds

class ToolbarFragment : Fragment() {

    private lateinit var viewModel: AppViewModel

    companion object {
        fun newInstance() = ToolbarFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the model lives as long as the fragment and is not shared
        // with the activity.
        viewModel = ViewModelProvider(this).get(AppViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = this.activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val view = inflater.inflate(LayoutIds.fragment_toolbar, container, false)
        return view
    }
}
