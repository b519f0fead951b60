/*
 * Shows the notes of one folder in a RecyclerView, with a swipe action, a per-note menu dialog and
 * a toolbar search. newInstance stores the folder id in the arguments. onCreateView builds the
 * binding, adapter and swipe helper, and onActivityCreated then reads the id, creates the view
 * models and calls observeData, which needs that binding and adapter to exist. Each new note list
 * updates the counts, moves open notes with deadlines to the top, goes to the adapter and
 * refreshes the action bar title. Search text flows from the SearchView to SearchViewModel, and
 * its observed query is passed on to NotesViewModel.
 */
package net.pelrelin.pelrelin_features.notes

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ListFooterBinding
import app.filenames.dpToPx
import app.filenames.FileSharer.shareText // FileSharer holds it
import time.startOfDay // Date.startOfDay (time/DateExtensions.kt)
import app.folders2.FolderItemDecoration
import app.notes.ui.NoteThemedAdapter
import ui.showToast // Context.showToast (ui/Toasts.kt)
import data.model.NoteActions
import data.model.NoteClickListener
import decoration.SwipeDecorationCallback
import net.pelrelin.pelrelin_features.R
import net.pelrelin.pelrelin_features.application.dialogs.SimpleDialogFragment
import app.recorder.ResultDispatcher as IPelreLinMainActivity // the host interface (getPendingCount, dispatch) under its real name
import app.recorder.RecordingEvents
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity
import net.pelrelin.pelrelin_features.notes.models.NoteView
import org.koin.android.ext.android.get
import app.settings3.ThreadPools as AppPreferences // the executors the view model factories take (FolderViewModelFactory, NotesViewModelFactory)

import java.util.Calendar

/**
 * The dialog reports menu choices through onItemClick, the host activity calls the RecordingEvents
 * methods, and the SearchView listener forwards its text to this fragment's query methods.
 */
class NotesFragment : Fragment(), SimpleDialogFragment.ItemClickListener, RecordingEvents, SearchView.OnQueryTextListener {

    /**
     * Stays -1 when there are no arguments; Bundle.getLong gives 0 when arguments exist without
     * the key.
     */
    private var folderId: Long = -1L
    /**
     * Both are resolved from Koin when the fragment object is constructed, before it is attached.
     */
    private var database: AppDatabase = get()
    private var preferences: AppPreferences = get()
    private var folderTitle: String = ""
    private lateinit var mainViewModel: SearchViewModel
    private lateinit var viewModel: NotesViewModel
    private lateinit var folderViewModel: FolderViewModel
    private lateinit var notesAdapter: NoteThemedAdapter
    private lateinit var binding: ListFooterBinding
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var noteViewModel: NoteViewModel
    /**
     * Written by the notes observer; updateActionBarTitle reads totalCount and activeCount.
     */
    private var overdueCount = 0
    private var totalCount = 0
    private var activeCount = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            folderId = it.getLong(FOLDER_ID)
        }

        // ViewModelProvider scopes each model to this fragment, so a factory is only used the
        // first time a model is created, and a recreated fragment gets the existing instance.
        mainViewModel = ViewModelProvider(this, SearchViewModel.SearchViewModelFactory(database)).get(SearchViewModel::class.java)
        viewModel = ViewModelProvider(this, NotesViewModel.NotesViewModelFactory(requireContext(), database, preferences, folderId, null /* no query yet: mainViewModel's query comes through setSearchQuery */)).get(NotesViewModel::class.java)

        folderViewModel = ViewModelProvider(this, FolderViewModel.FolderViewModelFactory(folderId, database, preferences)).get(FolderViewModel::class.java)

        val noteId = -1L
        // Only used to toggle completion or archiving by note id in onItemClick.
        noteViewModel = ViewModelProvider(this, NoteViewModel.NoteViewModelFactory(-1L, noteId, database, preferences)).get(NoteViewModel::class.java)

        // Runs before any list has arrived, so the counts shown here are still 0.
        updateActionBarTitle()

        observeData(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement IPelreLinMainActivity, the failure is swallowed, so
        // the fragment can attach to any activity.
        try {
            // Passes getElapsedSeconds(), which is 0, this fragment as the RecordingEvents
            // receiver, and true.
            val dispatcher = requireActivity() as IPelreLinMainActivity
            dispatcher.dispatch(getElapsedSeconds(), this, true)
        } catch (ignored: Exception) {

        }
    }

    override fun getElapsedSeconds() = 0

    override fun onStarted() {
    }

    override fun onFinished(isVideo: Boolean?) { // RecordingEvents' onFinished
    }

    override fun onStopped() {
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Given to the adapter: select opens the editor for the tapped note, and canEdit opens the
     * note menu.
     */
    private val itemListener = object : NoteActions {
        override fun select(item: NoteView?) {
            // A null item opens the editor with id 0.
            val noteId = item?.id ?: 0L
            val host = getFolderHost(this@NotesFragment)
            startActivity(NoteEditActivity.launcher.createIntent(requireContext().applicationContext, noteId, -1L)) // its launcher (no folder: -1, as the default)
        }

        override fun canEdit(item: NoteView?): Boolean {
            // A DialogFragment shown after the state has been saved throws, so the menu is only
            // opened while the fragment is at least STARTED; the method reports true either way.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                openNoteMenu(item?.id ?: 0L)
            }
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_footer,
            container,
            false
        )
        viewManager = LinearLayoutManager(context)
        notesAdapter = NoteThemedAdapter(requireActivity(), itemListener)

        // The !! makes a null item throw instead of reaching archiveNote.
        val decorator = FolderItemDecoration(context, NoteClickListener { item ->
            viewModel.archiveNote(item!!)
        })
        // A swipe through this callback shares the note's text and then removes its row.
        val archiveSwipeHandler = ArchiveSwipeCallback(
            context = requireContext(),
            adapter = notesAdapter,
            callback = {
                shareText(requireContext(), it.text)
            }
        )
        // A swipe through this callback marks the note complete by id and then removes its row
        // from the adapter.
        val deleteSwipeHandler = DeleteSwipeCallback(
            context = requireContext(),
            adapter = notesAdapter,
            callback = {
                viewModel.completeNote(it.id)
            }
        )

        ItemTouchHelper(decorator)
        ItemTouchHelper(archiveSwipeHandler)
        // This is the helper attached to listView, so swiping a row runs
        // DeleteSwipeCallback.onSwiped.
        ItemTouchHelper(deleteSwipeHandler).attachToRecyclerView(binding.listView)

        // dpToPx turns 30dp into pixels for the current screen density.
        binding.root.setPadding(0, dpToPx(30f, requireContext()), 0, 0)

        binding.listView.apply {
            // use a linear layout manager
            layoutManager = viewManager
            adapter = notesAdapter
        }

        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The item is consumed with no further action.
            R.id.action_more -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The host calls this to have the title recalculated.
     */
    override fun onPaused() { // RecordingEvents' onPaused, as the other tabs
        updateActionBarTitle()
    }

    private fun updateActionBarTitle() {
        val host = activity
        // The title is only written while the host's pending count equals getElapsedSeconds(),
        // which is always 0. If the activity is not an IPelreLinMainActivity, the cast throws here.
        if (host != null && (host as IPelreLinMainActivity).getPendingCount() != getElapsedSeconds()) {
            return
        }

        // The title shows either all notes of the list or only the active ones
        val title = when (folderId) {
            // Example: with 5 notes of which 2 are archived, folder id 12 shows "3", and
            // 9223372036854775803L shows "5".
            9223372036854775806L -> activeCount
            9223372036854775803L -> totalCount
            9223372036854775804L -> totalCount
            9223372036854775805L -> totalCount
            in Long.MIN_VALUE..0L -> activeCount
            else -> activeCount
        }
        // The title is the chosen count as text; the subtitle is cleared, and nothing happens when
        // there is no support action bar.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.run {
            setTitle(title.toString())
            setSubtitle("")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.list_notes, menu)
        (menu.findItem(R.id.action_search)?.actionView as SearchView).apply {
            // Both suggestion methods throw if a suggestion is selected or clicked.
            this.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                override fun onSuggestionSelect(position: Int): Boolean {
                    TODO("Not yet implemented")
                }

                override fun onSuggestionClick(position: Int): Boolean {
                    TODO("Not yet implemented")
                }
            })
            this.setOnSearchClickListener {
                onSearchOpened(it)
            }
            // Returning false lets the SearchView carry out its default close behaviour.
            this.setOnCloseListener {
                onSearchClosed()
            }
            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // This listener is set on the menu's SearchView, shows the text as a toast and
                // passes it on to the fragment's own listener.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.also { q ->
                        context.showToast(q)
                    }
                    return this@NotesFragment.onQueryTextSubmit(query)
                }
                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.also { q ->
                        context.showToast(q)
                    }
                    return this@NotesFragment.onQueryTextChange(newText)
                }
            })
        }
    }

    /**
     * Returning true tells the SearchView the submit was handled, so it skips its default action;
     * a null query leaves the search query unchanged.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.also { mainViewModel.setSearchQuery(it) }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Called on every keystroke, so each partial text becomes the current query.
        newText?.also { mainViewModel.setSearchQuery(it) }
        return true
    }

    private fun onSearchOpened(view: View) = Unit
    private fun onSearchClosed(): Boolean = false

    /**
     * Observers are tied to viewLifecycleOwner and are removed when the view is destroyed, so they
     * never touch a stale binding.
     */
    private fun observeData(viewModel: NotesViewModel) {
        viewModel.getNotesLiveData()
            .observe(viewLifecycleOwner) { items ->
                totalCount = items?.size ?: 0
                // Example: 4 notes, one completed and one archived, give totalCount 4 and
                // activeCount 2.
                activeCount = items!!.filter { !it.archived && !it.completed }.size

                // Open notes with a deadline are moved to the top, earliest deadline first
                val withDeadline = items.filter { it.deadlineDate != null && !it.archived && !it.completed }
                // Example: open notes due on day 5 and day 2 end up in the order day 2, day 5,
                // ahead of every other note, which keep their relative order.
                val deadlineSorted = withDeadline.sortedBy { it.deadlineDate }
                // The cast reorders the received list in place, so the value later read by
                // buildNoteMenu and onItemClick is already in this order.
                val normal = items as MutableList<NoteView>
                // removeAll matches by equals on NoteView, then addAll puts the sorted notes back
                // at index 0.
                normal.removeAll(deadlineSorted)
                normal.addAll(0, deadlineSorted)
                countOverdueNotes(items)

                binding.apply {
                    // The empty flag is set only for a list with no notes.
                    setEmpty(items.size < 1)
                    // The loading flag is cleared once the list has arrived.
                    setLoading(false)
                    notesAdapter.submitList(items)
                    updateActionBarTitle()
                    executePendingBindings() // q(): the binding's executePendingBindings
                }
            }

        // The folder title is stored and the title refreshed whenever the folder changes.
        folderViewModel.getFolder()
            .observe(viewLifecycleOwner) { uiFolder: FolderEntity? ->
                folderTitle = uiFolder?.title.orEmpty()
                updateActionBarTitle()
            }

        // Links the two view models: each query set through onQueryTextChange or onQueryTextSubmit
        // reaches NotesViewModel here.
        mainViewModel.getQuery()
            .observe(viewLifecycleOwner) { query: String? ->
                viewModel.setSearchQuery(query)
            }
    }

    /**
     * Counts notes whose deadline, after startOfDay, is not later than today's startOfDay; notes
     * without a deadline and completed notes are left out, archived ones are counted, and a null
     * list gives 0.
     */
    private fun countOverdueNotes(notes: List<NoteView>?) {
        val nowCal = Calendar.getInstance()
        overdueCount = notes?.filter {
            val deadline = it.deadlineDate ?: return@filter false
            val deadLineCal = deadline.startOfDay()
            deadLineCal <= nowCal.time.startOfDay() && !it.completed
        }?.size ?: 0
    }

    private fun openNoteMenu(id: Long) {
        buildNoteMenu(id)
    }

    /**
     * A default NoteView only supplies the labels when there is no list yet; first throws when the
     * list holds no note with this id.
     */
    private fun buildNoteMenu(id: Long) {
        val notes = viewModel.getNotesLiveData().value
        val note = notes?.first { it.id == id } ?: NoteView()
        // Each label flips with the note's state, so a completed note offers restore instead.
        val complete = SimpleDialogFragment.MenuItem(
            MENU_COMPLETE,
            getString(if (note.completed) R.string.menu_note_restore_complete else R.string.menu_note_complete)
        )
        val archive = SimpleDialogFragment.MenuItem(
            MENU_ARCHIVE,
            getString(if (note.archived) R.string.menu_note_restore_archive else R.string.menu_folder_archive)
        )
        val remove = SimpleDialogFragment.MenuItem(
            MENU_REMOVE,
            getString(R.string.menu_folder_remove)
        )
        val menu = ArrayList<SimpleDialogFragment.MenuItem>()
        menu.add(complete)
        menu.add(archive)
        menu.add(remove)
        // The note id and the three items go to the dialog, and onItemClick matches its value
        // against the same MENU constants.
        SimpleDialogFragment.newInstance(id, menu, this).show(requireActivity().supportFragmentManager, "simple")
    }

    /**
     * The switch calls toggle the current state by id with an empty completion callback, while
     * remove goes through NotesViewModel.
     */
    override fun onItemClick(id: Long, what: Int, value: Int) { // SimpleDialogFragment.ItemClickListener's
        val notes = viewModel.getNotesLiveData().value
        // Nothing happens when the list is null or holds no note with this id.
        val note = notes?.firstOrNull { it.id == id } ?: return
        when (value) {
            MENU_COMPLETE -> {
                note.completed
                noteViewModel.switchCompleteNote(id) {}
            }
            MENU_ARCHIVE -> {
                note.archived
                noteViewModel.switchArchiveNote(id) {}
            }
            MENU_REMOVE -> viewModel.removeNote(id)
        }
    }

    interface FolderHost

    /**
     * The bound note is passed to the callback before its row is removed, while it can still be
     * read; getNote()!! throws on a holder with no note bound.
     */
    class DeleteSwipeCallback(
        context: Context,
        private val adapter: NoteThemedAdapter,
        private val callback: (NoteView) -> Unit
    ) : SwipeDecorationCallback(
        context,
        ColorDrawable(ContextCompat.getColor(context, R.color.swipe_background)),
        R.drawable.ic_swipe_delete
    ) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val holder = viewHolder as NoteThemedAdapter.NoteThemedViewHolder
            callback.invoke(holder.binding.getNote()!!)
            adapter.removeItem(viewHolder.getAdapterPosition())
        }
    }

    /**
     * Same order as DeleteSwipeCallback, drawn with the archive icon.
     */
    class ArchiveSwipeCallback(
        context: Context,
        private val adapter: NoteThemedAdapter,
        private val callback: (NoteView) -> Unit
    ) : SwipeDecorationCallback(
        context, ColorDrawable(ContextCompat.getColor(context, R.color.swipe_background)), R.drawable.ic_swipe_archive
    ) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val holder = viewHolder as NoteThemedAdapter.NoteThemedViewHolder
            callback.invoke(holder.binding.getNote()!!)
            adapter.removeItem(viewHolder.getAdapterPosition())
        }
    }

    companion object Factory {

        private val TAG = Factory::class.java.name
        /**
         * These values are the item keys in the dialog menu and are matched in onItemClick.
         */
        private const val MENU_COMPLETE = 1
        private const val MENU_ARCHIVE = 2
        private const val MENU_REMOVE = 3
        private const val FOLDER_ID = "FOLDER_ID"

        /**
         * The folder id is kept in the arguments bundle, so it is restored with the fragment and
         * read in onActivityCreated.
         */
        fun newInstance(folderId: Long): NotesFragment = NotesFragment().apply {
            arguments = Bundle().apply {
                putLong(FOLDER_ID, folderId)
            }
        }

        private fun getFolderHost(fragment: NotesFragment): FolderHost? = null
    }

}
