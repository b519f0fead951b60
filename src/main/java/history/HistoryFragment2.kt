/*
 * Shows the call history as a searchable contact list in a fragment whose UI is built with
 * Compose, reading its list type and dark-theme flag from arguments. Contacts, search text and
 * call-log loading all live in the shared MainViewModel. Search-view callbacks push trimmed text
 * into that model, and the Compose content filters its contacts by the text. Call-log work runs
 * only once READ_CALL_LOG is granted. The fragment registers itself with the host activity on
 * attach and sets the action-bar title when the host reports a matching count.
 */
package history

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.filenames.FileSharer
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.auth.Auth
import app.recorder.ResultDispatcher as IPelreLinMainActivity // the host interface (getPendingCount, dispatch) under its real name
import app.recorder.RecordingEvents
import org.koin.android.ext.android.get
import app.res.StringRes
import app.compose.singletons.HistoryScreenKt
import androidx.compose.runtime.currentComposer
import theme.AppDefaultTheme

class HistoryFragment2 : Fragment(),
    SearchView.OnQueryTextListener, RecordingEvents {

    companion object {
        private val TAG = this::class.java.simpleName
        private const val ARG_TYPE_LIST = "ARG_TYPE_LIST"
        private const val ENABLED_DARK_THEME = "enabledDarkTheme"
        /**
         * Packs both values into the argument bundle, so newInstance(2, true) yields a fragment
         * whose arguments hold ARG_TYPE_LIST=2 and enabledDarkTheme=true.
         */
        fun newInstance(typeList: Int, enabledDarkTheme: Boolean): HistoryFragment2 {
            val fragment = HistoryFragment2()
            val args = Bundle().apply {
                putInt(ARG_TYPE_LIST, typeList)
                putBoolean(ENABLED_DARK_THEME, enabledDarkTheme)
            }
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Koin resolves both objects when the fragment is constructed, before it is attached.
     */
    private val auth: Auth = get()
    private val viewModel: MainViewModel = get()

    private var darkTheme: Boolean = false
    private var listType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so the elvis fallback applies only when arguments is
        // null.
        listType = arguments?.getInt(ARG_TYPE_LIST) ?: listType
        darkTheme = arguments?.getBoolean(ENABLED_DARK_THEME) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(inflater, container)
    }


    override fun onResume() {
        super.onResume()
        // Without the call-log permission, nothing is reloaded; when it is granted, every resume
        // forces a fresh load.
        if (hasCallLogPermission()) {
            refreshList()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (hasCallLogPermission()) {
            viewModel.resetFolderSelection()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so listType is read here too, ensuring the host's
        // dispatch receives the real type rather than the default 0.
        listType = arguments?.getInt(ARG_TYPE_LIST) ?: listType
        (requireActivity() as IPelreLinMainActivity).dispatch(listType, this, true)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null query is ignored; returning true tells the SearchView that the submit was
        // handled.
        query?.let { viewModel.setSearchQuery(it.trim()) }
        return true
    }


    override fun onStarted() {

    }


    /**
     * Each keystroke updates the model, so the list refilters as the user types.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            viewModel.setSearchQuery(it.trim())
        }
        return true
    }


    /**
     * Reports listType as the value of this callback.
     */
    override fun getElapsedSeconds(): Int = listType


    override fun onPaused() {
        // A pause from the host's events only refreshes the action-bar title.
        updateActionBarTitle()
    }

    override fun onStopped() {
    }


    override fun onFinished(saved: Boolean?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for any request code and any result, granted or not.
        viewModel.resetFolderSelection()
    }


    private fun hasCallLogPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun createComposeView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            setContent {
                AppDefaultTheme(darkTheme = darkTheme, false) {
                    Surface(
                        color = Color.Transparent,
                        contentColor = contentColorFor(
                            MaterialTheme.colors.onBackground
                        )
                    ) {
                        // A blank search query shows every contact, otherwise only the matching ones
                        // The search text is the hub's search state (uiState.searchText), where setSearchQuery puts it.
                        val list = if (viewModel.uiState.searchText.value.trim().isBlank()) {
                            // With a non-blank query, only contacts for which matchesSearch
                            // accepts the trimmed text are kept, and the filter runs again on each
                            // recomposition.
                            viewModel.contacts
                        } else {
                            viewModel.contacts.filter { item ->
                                item.matchesSearch(viewModel.uiState.searchText.value.trim())
                            }
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 30.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // HistoryScreen: items, dividers, click/check/long click, large text, share button, card style.
                            HistoryScreenKt.HistoryScreen(
                                list, false,
                                { item ->

                                    item.phoneNumber?.takeUnless { it.isBlank() }?.let {
                                        // Reached only for a non-blank phone number, so the !!
                                        // cannot fail here; the ComposeView's own context is used
                                        // to open it.
                                        FileSharer.openPhoneNumber(
                                            this@apply.context,
                                            item.phoneNumber!!
                                        )
                                    }
                                }, {

                                }, {

                                }, false, false, false, currentComposer, 0, 0
                            )
                        }
                    }
                }
            }
        }
        return composeView
    }

    private fun refreshList() {
        // force = true asks the model to reload even if it already holds data.
        viewModel.loadCallLogLocal(force = true)
    }

    private fun updateActionBarTitle() {
        val activity = activity
        // Leaves the title unchanged when detached or when the host's getPendingCount differs from
        // listType; for example, with listType 1 and a count of 2, it returns early.
        if (activity == null || (activity as IPelreLinMainActivity).getPendingCount() != listType) return


        // Sets the history title and clears any subtitle left by another screen.
        val baseTitle = getString(StringRes.title_history)
        (activity as AppCompatActivity).supportActionBar?.title = baseTitle
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""
    }
}
