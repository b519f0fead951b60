/*
 * Shows the device's contacts as a Compose list inside a fragment, filtered by the search text
 * held in the shared MainViewModel, and dials a contact's number when its row is tapped.
 * newInstance stores the list type and dark-theme flag as arguments, which onCreate and onAttach
 * read back; onAttach also hands the fragment to the host activity's ResultDispatcher. Contacts
 * load through loadLocalContacts when READ_CONTACTS is already granted or after a permission
 * result. The SearchView callbacks write each trimmed query into the view model, and the
 * composition reads it when filtering.
 */
package app.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.compose.people.PeopleScreen
import app.filenames.FileSharer.openPhoneNumber as dialPhone // the dialer opener FileSharer holds
import app.main.MainViewModel
import app.recorder.RecordingEvents
import app.recorder.ResultDispatcher
import app.res.StringRes
import net.pelrelin.pelrelin_features.auth.Auth
import org.koin.android.ext.android.get
import theme.AppDefaultTheme

class ContactsFragment : Fragment(), RecordingEvents, SearchView.OnQueryTextListener {

    private lateinit var viewModel: TemplatesViewModel
    private val auth: Auth = get()
    private val contactsViewModel: MainViewModel = get()
    /**
     * Passed to the host's dispatch in onAttach and compared with getPendingCount in
     * updateActionBarTitle; it stays 0 until onAttach reads ARG_TYPE_LIST.
     */
    private var listType = 0
    /**
     * Set from "enabledDarkTheme" in onCreate and passed to AppDefaultTheme when the view is
     * composed, so onCreate must run before onCreateView.
     */
    private var darkTheme = false

    private val recentQueries = ArrayList<String>()

    companion object Factory {
        private val TAG: String = javaClass.simpleName

        // Both values go into the argument Bundle under the keys onCreate and onAttach read, so
        // they survive the system recreating the fragment.
        fun newInstance(listType: Int, darkTheme: Boolean): ContactsFragment {
            val fragment = ContactsFragment()
            val args = Bundle()
            args.putInt("ARG_TYPE_LIST", listType)
            args.putBoolean("enabledDarkTheme", darkTheme)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        darkTheme = arguments?.getBoolean("enabledDarkTheme") ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments the current value is kept, and getInt gives 0 for a missing key; the
        // cast below throws ClassCastException unless the host activity implements
        // ResultDispatcher.
        listType = arguments?.getInt("ARG_TYPE_LIST") ?: listType
        (requireActivity() as ResultDispatcher).dispatch(listType, this, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TemplatesViewModel::class.java)

        // Loading happens here only if the permission is already granted; no request is made in
        // this fragment, so otherwise localContacts is left as it was.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            contactsViewModel.loadLocalContacts()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loads contacts after any permission result, whatever the requestCode or grant values
        // are.
        contactsViewModel.loadLocalContacts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(inflater, container)
    }

    private fun createComposeView(inflater: LayoutInflater, group: ViewGroup?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle is destroyed, tying it
                // to the fragment's view rather than to the ComposeView's window attachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                AppDefaultTheme(darkTheme, false) {
                    Surface(
                        color = Color.Transparent,
                        contentColor = contentColorFor(MaterialTheme.colors.background)
                    ) {
                        // The query is trimmed, so whitespace-only input counts as blank and every
                        // contact is shown.
                        // The search text is the hub's search state (uiState.searchText, where setSearchQuery puts it);
                        // the list is the device contacts loadLocalContacts reads (localContacts).
                        val searchText = contactsViewModel.uiState.searchText.value.trim()
                        // With searchText "ann", only contacts whose containsText("ann") returns
                        // true remain; an empty query keeps the whole list.
                        val peoples = contactsViewModel.localContacts.filter {
                            if(searchText.isNullOrBlank())
                                true
                            else
                                it.containsText(searchText)
                        }
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 30.dp)
                        ) {
                            // PeopleScreen (items, onClick, onCheck, onLongClick, showPhone); it has no
                            // cloud upload (uploadToCloud false, its click did nothing).
                            PeopleScreen(
                                items = peoples,
                                onClick = { contact ->
                                    context.let {
                                        val number = contact.phoneNumber
                                        // A contact with a null or blank phoneNumber does nothing
                                        // on tap, so dialPhone never receives an empty number.
                                        if(!number.isNullOrBlank())
                                            dialPhone(it, number)
                                    }
                                },
                                onCheck = { },
                                onLongClick = { },
                                showPhone = true
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateActionBarTitle() {
        // Sets the title only while attached and when the dispatcher's pending count equals
        // listType; for example, listType 2 with a pending count of 3 leaves the action bar
        // unchanged. The subtitle is cleared to an empty string.
        if (activity != null && (requireActivity() as ResultDispatcher).getPendingCount() == listType) {
            val title = getString(StringRes.contactsTitle)
            (activity as AppCompatActivity).supportActionBar?.title = title
            (activity as AppCompatActivity).supportActionBar?.subtitle = ""
        }
    }

    override fun onStarted() {
    }

    override fun onStopped() {
    }

    override fun onFinished(finished: Boolean?) {
    }

    /**
     * Pausing is the only shown trigger for the title update; onStarted, onStopped and onFinished
     * do nothing.
     */
    override fun onPaused() {
        updateActionBarTitle()
    }

    override fun getElapsedSeconds(): Int {
        return listType
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        if(query != null) {
            // A null query is ignored, and returning true marks the submit as handled.
            contactsViewModel.setSearchQuery(query.trim())
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if(newText != null)
            // Each change replaces the view model's search text, so the list filters as the user
            // types; a null text keeps the previous query.
            contactsViewModel.setSearchQuery(newText.trim())
        return true
    }
}
