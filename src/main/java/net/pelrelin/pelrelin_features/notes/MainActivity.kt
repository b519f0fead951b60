/*
 * Runs the main notes screen: it inflates the binding, puts either the note list or the info
 * screen into the content container, and wires up bottom navigation, the options menu, the search
 * bar and a text-size seek bar. Child fragments reach it through the listener interfaces it
 * implements, which onAttachFragment registers. Their folder choices set selectedFolderId, which
 * later decides the folder of notes added from the add button or onAddNote. Labels flow from
 * LabelsViewModel into toolbar chips, and typed queries go to SearchViewModel. The text size stays
 * in memory while the seek bar moves and reaches preferences only in onStop.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package net.pelrelin.pelrelin_features.notes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import app.databinding.MainActivityBinding
import detail.DetailFragment
import app.ui5.InfoFragment
import util.showToast
import migrations.MigrationsViewModel
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity
import net.pelrelin.pelrelin_features.notes.models.NoteView
import net.pelrelin.pelrelin_features.preferences.SettingsActivity
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import res.MenuIds
import app.res.ResourceIds
import app.settings.SpacePrefs
import notes.sheets.FolderSheet
// The keyboard, store, feedback and share helpers are app.filenames's and app.ui4's
import app.filenames.hideKeyboardFromView
import app.ui4.openStoreListing
import app.filenames.FileSharer.sendFeedback
import app.ui4.shareApp
import util.shareNotes
import app.filenames.toggleKeyboard

import org.koin.android.ext.android.getKoinScope
class MainActivity : AppCompatActivity(), NoteListFragment.NoteListListener, FolderSheet.FolderCallback,
    NoteFragment.NoteCallback, InfoFragment.InteractionListener {
    /**
     * Supplies the label list whose emissions rebuild the chip group; it is assigned in
     * setupViewModels, so it cannot be read before onCreate reaches that call.
     */
    private lateinit var viewModel: LabelsViewModel
    /**
     * Receives every non-null query typed into the toolbar search view, reached from the listeners
     * through the companion getMainViewModel.
     */
    private lateinit var mainViewModel: SearchViewModel
    private lateinit var binding: MainActivityBinding
    /**
     * Used only when the migrate action is chosen from the options menu.
     */
    private lateinit var migrationsViewModel: MigrationsViewModel

    /**
     * Resolved from the Koin scope while the activity object is constructed, before onCreate, so
     * the textSize field below can read its stored value at the same time.
     */
    private val preferences: SpacePrefs = getKoinScope().get(SpacePrefs::class, null, null)
    /**
     * Folder given to new notes from the add button and onAddNote; it starts at the all-notes id
     * and changes with each folder, unsorted or add-folder choice. It is not saved in the instance
     * state, so it returns to this default when the activity is recreated.
     */
    private var selectedFolderId = DEFAULT_FOLDER_ALL
    /**
     * Copied from preferences once, at construction; the seek bar changes it and onStop writes it
     * back.
     */
    private var textSize = preferences.noteTextSize

    private val tag = MainActivity::class.java.simpleName
    /**
     * Database and auth also come from Koin at construction and are handed to the view-model
     * factories in setupViewModels.
     */
    private val database: AppDatabase = getKoinScope().get(AppDatabase::class, null, null)
    private val auth: Auth = getKoinScope().get(Auth::class, null, null)

    companion object {
        // Special folder ids passed to the note list
        private const val DEFAULT_FOLDER_ALL = 9223372036854775806L
        // Set by onAddFolderSelected, both as selectedFolderId and as the id given to a new
        // NoteListFragment.
        private const val DEFAULT_FOLDER_NEW = 9223372036854775804L
        // Set the same way by onUnsortedSelected.
        private const val DEFAULT_FOLDER_UNASSIGNED = 9223372036854775803L

        // onActivityResult matches this code before handing the result to Auth.activityResult;
        // results with other codes only reach the superclass.
        private const val REQUEST_CODE_SIGN_IN = 14

        // These two companion helpers take the activity explicitly; the search listeners and the
        // seek bar use them to reach mainViewModel and textSize.
        fun getMainViewModel(mainActivity: MainActivity): SearchViewModel {
            return mainActivity.mainViewModel;
        }
        // Changes only the in-memory value; preferences receive it in onStop.
        fun setTextSize(mainActivity: MainActivity, textSize: Float) {
            mainActivity.textSize = textSize;
        }
        // A null list still hides the loading indicator. Each new emission replaces the chips
        // already in the group.
        private fun populateLabelChips(mainActivity: MainActivity, labels: List<LabelEntity>?) {
            if (labels != null) {
                mainActivity.setLoadingVisible(false)
                mainActivity.binding.toolbarLayout.labelChipGroup.removeAllViews()
                for (label in labels) {
                    // Inflating with a null parent and attachToRoot false returns the chip itself,
                    // which is then added to the group by hand.
                    val chip = mainActivity.layoutInflater
                        .inflate(LayoutIds.labelChip, null, false) as Chip
                    chip.text = label.title
                    mainActivity.binding.toolbarLayout.labelChipGroup.addView(chip)
                }
            } else mainActivity.setLoadingVisible(false)
        }

        private fun onAddNoteClick(mainActivity: MainActivity, v: View) {
            // Passes -1L as the note id together with the folder chosen last, the same as
            // onAddNote.
            mainActivity.openNoteEditor(-1L, mainActivity.selectedFolderId)
        }
        private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
            if (hasFocus) v.toggleKeyboard() else v.hideKeyboardFromView()
        }

        private fun onSearchViewClicked(mainActivity: MainActivity, v: View) {
            // Hides the toolbar message while the menu search view is expanded; onSearchViewClosed
            // shows it again.
            mainActivity.binding.toolbarLayout.messageText.setVisibility(View.GONE)
        }

        private fun onSearchViewClosed(mainActivity: MainActivity): Boolean {
            mainActivity.binding.toolbarLayout.messageText.setVisibility(View.VISIBLE)
            // Returning false keeps SearchView's default close behaviour.
            return false
        }
        // Choosing Notes while it is already selected shares the notes instead of reloading;
        // switching to it shows a list for id -1. Detail replaces the content and goes on the back
        // stack. Settings starts SettingsActivity but returns false, so that item is not shown as
        // selected; any other id also returns false.
        private fun onBottomNavItemSelected(mainActivity: MainActivity, item: MenuItem): Boolean {
            val id = item.itemId
            if (id == ResourceIds.navNotes) {
                if (mainActivity.binding.bottomNavigation.selectedItemId == item.itemId) {
                    shareNotes(mainActivity)
                } else mainActivity.showNoteList(-1L)
                return true
            } else if (id == ResourceIds.navDetail) {
                mainActivity.showDetailFragment()
                return true
            } else if (id == ResourceIds.navSettings) {
                mainActivity.startActivity(
                    Intent(
                        mainActivity.applicationContext,
                        SettingsActivity::class.java
                    )
                )
            }
            return false
        }

        // Click handler of the message banner set up in showEmptyMessage.
        private fun onBannerClick(mainActivity: MainActivity, view: View?) {
            shareNotes(mainActivity)
        }
    }
    /**
     * Toggles only the toolbar spinner; setLoadingState below toggles the main chrome instead.
     */
    private fun setLoadingVisible(isLoading: Boolean) {
        binding.toolbarLayout.loadingIndicator.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }
    /**
     * Each view model is built through a factory holding the Koin database, plus auth for
     * migrations. ViewModelProvider hands back the existing instances after a configuration
     * change, and the labels observer is tied to this activity's lifecycle.
     */
    private fun setupViewModels() {
        val factory = LabelsViewModel.LabelsViewModelFactory(database)
        viewModel = ViewModelProvider(this, factory).get(LabelsViewModel::class.java)
        viewModel.labels.observe(this) { labels ->
            populateLabelChips(this, labels)
        }
        mainViewModel = ViewModelProvider(
            this,
            SearchViewModel.SearchViewModelFactory(database),
        ).get(SearchViewModel::class.java)
        migrationsViewModel = ViewModelProvider(
            this,
            MigrationsViewModel.Factory(database, auth),
        ).get(MigrationsViewModel::class.java)
    }

    /**
     * Hiding the container clears a non-empty query with submit set to true, so SearchViewModel
     * receives the empty query, then drops focus; showing it takes focus for typing. The menu icon
     * is refreshed afterwards to match. A container that is INVISIBLE matches neither branch and
     * only gets its icon refreshed.
     */
    private fun toggleSearchBar(searchItem: MenuItem) {
        when (binding.toolbarLayout.searchContainer.getVisibility()) {
            View.VISIBLE -> {
                binding.toolbarLayout.searchContainer.setVisibility(View.GONE)
                val query = binding.toolbarLayout.searchView.getQuery()
                if (query.isNotEmpty()) {
                    binding.toolbarLayout.searchView.setQuery("", true)
                }
                binding.toolbarLayout.searchView.clearFocus()
            }

            View.GONE -> {
                binding.toolbarLayout.searchContainer.setVisibility(View.VISIBLE)
                binding.toolbarLayout.searchView.requestFocusFromTouch()
            }
        }
        updateSearchIcon(searchItem)
    }

    private val navigationListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            onBottomNavItemSelected(this, item)
        }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener)
    }

    /**
     * The transaction is added to the back stack, so Back returns to the previous content;
     * NoteListFragment.TAG serves as both the back-stack name and the fragment tag.
     */
    private fun showDetailFragment() {
        val detailFragment = DetailFragment.newInstance();
        getSupportFragmentManager()
            .beginTransaction()
            .addToBackStack(NoteListFragment.TAG)
            .replace(ResourceIds.contentContainer, detailFragment, NoteListFragment.TAG)
            .commit();
    }

    /**
     * Every note opening goes through here, building the intent with NoteEditActivity's launcher.
     */
    private fun openNoteEditor(noteId: Long, folderId: Long) {
        startActivity(NoteEditActivity.launcher.createIntent(this, noteId, folderId))
    }

    /**
     * Replaces the content with a new NoteListFragment for this id without adding to the back
     * stack, so Back does not return to the earlier list.
     */
    private fun showNoteList(id: Long) {
        val detailFragment = NoteListFragment.newInstance(id);
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.contentContainer, detailFragment, NoteListFragment.TAG).commit()
    }

    /**
     * True shows the add button, bottom navigation and header; false hides all three. onCreate
     * hides them while the info screen is up, and onButtonClicked shows them again.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.fab.show()
            binding.bottomNavigation.setVisibility(View.VISIBLE)
            binding.toolbarLayout.headerContent.setVisibility(View.VISIBLE)
        } else {
            binding.fab.hide()
            binding.bottomNavigation.setVisibility(View.GONE)
            binding.toolbarLayout.headerContent.setVisibility(View.GONE)
        }
    }
    /**
     * Runs on each list update. The settings badge is set to 1 but kept hidden; the notes badge
     * shows the active count, e.g. 3, and is hidden at 0.
     */
    private fun updateBadges(notesSize: Int) {
        val infoBadge = binding.bottomNavigation.getOrCreateBadge(ResourceIds.navSettings)
        infoBadge.setBackgroundColor(resources.getColor(ColorRes.badgeColor))
        infoBadge.setVisible(false)
        infoBadge.setNumber(1)
        val notesBadge = binding.bottomNavigation.getOrCreateBadge(ResourceIds.navNotes)
        notesBadge.setBackgroundColor(resources.getColor(ColorRes.badgeColor))
        notesBadge.setVisible(notesSize > 0)
        notesBadge.setNumber(notesSize)
    }

    /**
     * Registers this activity as the listener of list, note and folder-sheet fragments as each one
     * attaches, including fragments restored after recreation, so their callbacks land in the
     * overrides below.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is NoteListFragment) {
            fragment.setListener(this)
        }
        if (fragment is NoteFragment) {
            fragment.setCallback(this)
        }
        if (fragment is FolderSheet) {
            fragment.setCallback(this)
        }
    }

    override fun onUnsortedSelected() {
        selectedFolderId = DEFAULT_FOLDER_UNASSIGNED
        showNoteList(DEFAULT_FOLDER_UNASSIGNED)
    }

    /**
     * Only the count is used; the note list itself is ignored.
     */
    override fun updateList(activeNotes: List<NoteView>, activeSize: Int) {
        updateBadges(activeSize)
    }

    override fun onFolderSelected(id: Long, folderName: String) {
        selectedFolderId = id
        showNoteList(id)
    }

    override fun onAllNotesSelected() {
        selectedFolderId = DEFAULT_FOLDER_ALL
        showNoteList(DEFAULT_FOLDER_ALL)
    }

    /**
     * Existing notes open with folder -1, not with the selected folder.
     */
    override fun onNoteOpen(id: Long) {
        openNoteEditor(id, -1L)
    }

    override fun onAddFolderSelected() {
        selectedFolderId = DEFAULT_FOLDER_NEW
        showNoteList(DEFAULT_FOLDER_NEW)
    }

    /**
     * Called from the info screen: it starts Firebase sign-in, swaps the info screen for the note
     * list and brings back the chrome hidden in onCreate.
     */
    override fun onButtonClicked() {
        Auth.firebaseAuth(this);
        getSupportFragmentManager()
            .beginTransaction()
            .replace(ResourceIds.contentContainer, NoteListFragment(), NoteListFragment.TAG).commit()
        setLoadingState(true)
    }

    override fun onDeleteRequested() {
        setLoadingVisible(false)
    }

    /**
     * Hides the spinner and status panel and shows the bottom navigation again.
     */
    override fun onDetached() {
        binding.toolbarLayout.loadingIndicator.setVisibility(View.GONE)
        binding.toolbarLayout.statusPanel.setVisibility(View.GONE)
        binding.bottomNavigation.setVisibility(View.VISIBLE)
    }

    override fun onAddNote() {
        openNoteEditor(-1L, selectedFolderId)
    }

    /**
     * Sets the banner text and makes a tap on it share the notes through onBannerClick.
     */
    fun showEmptyMessage(string: String) {
        if (binding.toolbarLayout.messageText != null) {
            binding.toolbarLayout.messageText.setText(string)
        }
        if (binding.toolbarLayout.messageText != null) {
            binding.toolbarLayout.messageText.setOnClickListener { v -> onBannerClick(this, v) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            Auth.activityResult(this, resultCode, data);
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before any view access, since every helper goes through it.
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar);

        setupBottomNavigation()

        // Progress is the size minus 12, so a stored 16.0 shows as 4; toInt drops any fraction, so
        // 16.5 also shows as 4. The listener is attached only afterwards, so this call does not
        // write back.
        binding.toolbarLayout.textSizeSeekBar.setProgress((textSize - 12).toInt())
        binding.toolbarLayout.textSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Inverse mapping: progress 4 becomes 16f. fromUser is not checked, so
                // programmatic changes count too.
                setTextSize(this@MainActivity, (progress + 12).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding
            .fab.setOnClickListener { v -> onAddNoteClick(this, v) }
        // Only a fresh start adds the first fragment; after recreation the fragment manager
        // restores the previous one, and adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            val fragment: Fragment
            val fragmentTag: String
            // Until the policy is accepted, the info screen is shown and the add button, bottom
            // navigation and header are hidden.
            if (preferences.acceptPolicy) {
                fragment = NoteListFragment()
                fragmentTag = NoteListFragment.TAG;
            } else {
                fragment = InfoFragment()
                fragmentTag = InfoFragment.TAG;
                setLoadingState(false)
            }
            // Fragments go into main_activity's contentContainer (MainActivityBinding's).
            getSupportFragmentManager().beginTransaction()
                .add(ResourceIds.contentContainer, fragment, fragmentTag)
                .commit()

            // Sign-in starts automatically only when the policy is already accepted and Firebase
            // has no current user; otherwise onButtonClicked starts it.
            if (preferences.acceptPolicy
                && FirebaseAuth.getInstance().currentUser == null
            ) {
                Auth.firebaseAuth(this);
            }
        }
        // Focus on the toolbar search field shows the keyboard through onSearchFocusChanged, and
        // losing focus hides it.
        binding.toolbarLayout.searchView.setOnQueryTextFocusChangeListener(View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            onSearchFocusChanged(v, hasFocus)
        })
        // Submit and every text change both forward non-null queries to SearchViewModel, so
        // results follow each keystroke; returning true marks each event as handled.
        binding.toolbarLayout.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(newText: String?): Boolean {
                if (newText != null) {
                    getMainViewModel(this@MainActivity).setSearchQuery(newText)
                }
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                if (query != null) {
                    getMainViewModel(this@MainActivity).setSearchQuery(query)
                }
                return true
            }
        })
        // The view models are created last; the search listeners read mainViewModel only when text
        // arrives later.
        setupViewModels()
    }

    class SuggestionListener : SearchView.OnSuggestionListener {
        override fun onSuggestionClick(position: Int): Boolean {
            TODO("Not yet implemented")
        }

        override fun onSuggestionSelect(position: Int): Boolean {
            TODO("Not yet implemented")
        }
    }

    /**
     * The toggle icon is set from the current container visibility. The action-bar search view, if
     * present, gets its own listeners: expanding hides the banner text, closing shows it, and its
     * queries show only as toasts and never reach SearchViewModel.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(MenuIds.mainMenu, menu)
        val searchItem =  menu.findItem(ResourceIds.actionToggleSearch)
        updateSearchIcon(searchItem)
        val menuItem = menu.findItem(ResourceIds.actionSearch)
        if (menuItem != null) {
            val searchView = menuItem.actionView as SearchView?
            if (searchView != null) {
                searchView.setOnSuggestionListener(SuggestionListener())
                // Handle search view click and close events
                searchView.setOnSearchClickListener { v -> onSearchViewClicked(this, v) }
                searchView.setOnCloseListener { onSearchViewClosed(this) }
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(newText: String?): Boolean {
                        if (newText != null) {
                            showToast(this@MainActivity, newText)
                        }
                        return true
                    }

                    override fun onQueryTextChange(query: String?): Boolean {
                        if (query != null) {
                            showToast(this@MainActivity, query)
                        }
                        return true
                    }
                })
            }
        }
        // Returning true lets the menu be shown.
        return true
    }

    /**
     * Home acts as Back. The search toggle, share, rate, feedback, settings and migrate items are
     * consumed with true; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        if (id == ResourceIds.actionToggleSearch) {
            toggleSearchBar(item)
            return true
        } else if (id == ResourceIds.actionShare) {
            shareApp(this)
        } else if (id == ResourceIds.actionRate) {
            openStoreListing(this, packageName)
        } else if (id == ResourceIds.actionFeedback) {
            sendFeedback(this)
        } else if (id == ResourceIds.actionSettings) {
            startActivity(Intent(applicationContext, SettingsActivity::class.java))
        }
        else if (id == ResourceIds.actionMigrate) {
            migrationsViewModel.runMigrations()
        } else  return super.onOptionsItemSelected(item)
        return true
    }

    /**
     * Writes the in-memory text size back to preferences each time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        preferences.noteTextSize = textSize;
    }

    /**
     * findItem returns null when the menu lacks the item, hence the check; the active icon is used
     * only while the search container is visible.
     */
    private fun updateSearchIcon(searchItem: MenuItem?) {
        if (searchItem != null) {
            searchItem.setIcon(if (binding.toolbarLayout.searchContainer.getVisibility() == View.VISIBLE) DrawableRes.searchActiveIcon else DrawableRes.searchIcon);
        }
    }
}
