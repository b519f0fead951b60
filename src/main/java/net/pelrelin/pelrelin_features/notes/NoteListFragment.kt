/*
 * Shows the notes of one folder as a swipeable list and forwards note opens, note adds and list
 * updates to a host listener. onCreate reads the folder id from the arguments and builds the view
 * models. onCreateView builds the adapter and swipe handlers, then starts observing, so it relies
 * on onCreate having run first. Each notes emission is reordered around the selection holder, then
 * sent to the adapter, the listener and the title bar. A long press opens an action dialog, and
 * the chosen item comes back through onItemClick as code 1, 2 or 3.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListFooterBinding
import decoration.SwipeDecorationCallback
import app.filenames.FileSharer
import app.folders2.FolderItemDecoration
import app.folders2.FolderTitlesKt.buildFolderTitle
import data.model.NoteActions
import data.model.NoteClickListener
import app.navigation.MenuStateHolder
import net.pelrelin.pelrelin_features.application.dialogs.SimpleDialogFragment
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.models.NoteView
import app.order.NoteSorter
import org.koin.android.ext.android.get
import res.R
import app.settings3.ThreadPools
import app.notes.ui.NoteAdapter
import util.showToast

class NoteListFragment : Fragment(), SimpleDialogFragment.ItemClickListener {
    /**
     * The fragment holds at most one listener, set through setListener. Every call goes through a
     * null-safe access, so events are dropped while none is set.
     */
    interface NoteListListener {
        fun updateList(listItems: List<NoteView>, statusText: Int)
        fun onNoteOpen(noteId: Long)
        fun onAddNote()
    }

    /**
     * Stays -1 only when the fragment has no arguments bundle. A bundle without the key makes
     * Bundle.getLong return 0 instead.
     */
    private var folderId = -1L
    /**
     * Supplies the selected and total counts for the title and the status passed to the listener.
     * It is told about each notes list before and after the sort.
     */
    private val selection = MenuStateHolder()
    /**
     * Filled by the folder observer. It stays empty until a folder arrives, or when the folder is
     * null.
     */
    private var folderTitle = ""

    /**
     * Hands the note bound to the swiped row to the callback, then removes the row from the
     * adapter at once, before any database change comes back through the notes observer.
     */
    class SwipeLeftCallback(
        context: Context,
        private val adapter: NoteAdapter,
        private val callback: (view: NoteView) -> Unit,
    ) : SwipeDecorationCallback(
        context,
        ColorDrawable(ContextCompat.getColor(context, R.color.swipe_background)),
        R.drawable.ic_swipe_complete
    ) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The cast and the !! both expect every row to be a NoteAdapter.NoteViewHolder with a
            // note bound.
            val noteVh = viewHolder as NoteAdapter.NoteViewHolder
            val view = noteVh.binding.note!!
            callback(view)
            adapter.removeItem(viewHolder.adapterPosition)
        }
    }
    /**
     * Same flow as SwipeLeftCallback, drawn with the share icon.
     */
    class SwipeRightCallback(
        context: Context,
        private val adapter: NoteAdapter,
        private val callback: (view: NoteView) -> Unit,
    ) : SwipeDecorationCallback(
        context,
        ColorDrawable(ContextCompat.getColor(context, R.color.swipe_background)),
        R.drawable.ic_swipe_share
    ) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val noteVh = viewHolder as NoteAdapter.NoteViewHolder
            val view = noteVh.binding.note!!
            callback(view)
            adapter.removeItem(viewHolder.adapterPosition)
        }
    }

    /**
     * Scoped to the activity, so a query set anywhere in the activity reaches this fragment
     * through its query LiveData.
     */
    private val notesViewModelDelegate: SearchViewModel by activityViewModels()

    private val notesViewModel: SearchViewModel
        get() = notesViewModelDelegate

    /**
     * Koin resolves these when the fragment is constructed, before onCreate passes them to the
     * view model factories.
     */
    private var appDatabase: AppDatabase = get()
    private var preferences: ThreadPools = get()

    fun openNoteActions(noteId: Long) {
        showNoteActionsDialog(noteId)
    }

    private var listener: NoteListListener? = null

    fun setListener(callback: NoteListListener) {
        listener = callback
    }

    private val noteCallback = object : NoteActions {
        // A null view opens id 0.
        override fun select(view: NoteView?) { // NoteActions' select
            listener?.onNoteOpen(view?.id ?: 0)
        }

        // The dialog is shown only when the fragment is at least STARTED. The method returns true
        // either way, so the long press is consumed even when no dialog opens.
        override fun canEdit(view: NoteView?): Boolean { // NoteActions' canEdit, the long press
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                openNoteActions(view?.id ?: 0)
            }
            return true
        }
    }

    private lateinit var viewModel: NotesViewModel
    private lateinit var folderViewModel: FolderViewModel
    private lateinit var binding: ListFooterBinding
    private lateinit var notesAdapter: NoteAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var noteViewModel: NoteViewModel

    /**
     * Sends the same text to MainActivity and to the action bar title, and clears the subtitle.
     * The host activity must be a MainActivity.
     */
    private fun updateTitleBar() {
        val text = buildFolderTitle(requireContext(), folderId, folderTitle, selection.selectedCount(), selection.totalCount())
        (activity as MainActivity).showEmptyMessage(text)
        val ab = (activity as AppCompatActivity).supportActionBar
        ab?.title = text
        ab?.subtitle = ""
    }

    private fun showNoteActionsDialog(noteId: Long) {
        // If the notes LiveData has no value yet, a default NoteView supplies the completed and
        // archived flags for the labels.
        val note = viewModel.getNotesLiveData().value?.first { it.id == noteId } ?: NoteView()

        val items = arrayListOf<SimpleDialogFragment.MenuItem>()

        // Item ids 1, 2 and 3 are the action codes handled in onItemClick. For example, a
        // completed, unarchived note shows mark not done, archive and delete.
        items.add(SimpleDialogFragment.MenuItem(
            1,
            getString(if (note.completed) R.string.mark_not_done else R.string.mark_done)
        ))
        items.add(SimpleDialogFragment.MenuItem(
            2,
            getString(if (note.archived) R.string.unarchive else R.string.archive)
        ))
        items.add(SimpleDialogFragment.MenuItem(
            3,
            getString(R.string.delete)
        ))

        // This fragment is passed as the item click listener, so the choice returns to
        // onItemClick.
        val dialog: DialogFragment = SimpleDialogFragment.newInstance(noteId, items, this)
        dialog.show(requireActivity().supportFragmentManager, "simple")
    }

    /**
     * All three observers use viewLifecycleOwner, so they stop when the view is destroyed and
     * start again with each new view.
     */
    private fun observeData(viewModel: NotesViewModel) {
        viewModel.getNotesLiveData().observe(viewLifecycleOwner) { notes ->
            selection.beforeSort(notes)
            // The reordering happens between beforeSort and afterSort. The same list object then
            // goes to the adapter and the listener.
            NoteSorter.INSTANCE.moveDeadlineToFront(notes) // NoteSorter is a Java singleton (its INSTANCE)
            selection.afterSort(notes)

            binding.setEmpty(notes.isEmpty())
            // The loading flag is cleared once a list has arrived, even an empty one.
            binding.setLoading(false)

            notesAdapter.submitList(notes)
            // The status is read after afterSort, so it reflects the reordered list.
            listener?.updateList(notes, selection.status())
            updateTitleBar()

            // Applies the empty and loading flags right away instead of at the next frame.
            binding.executePendingBindings()
        }

        // Each new folder title rebuilds the title bar, since the title combines this title with
        // the selection counts.
        folderViewModel.folder.observe(viewLifecycleOwner) { folder ->
            folderTitle = folder?.title ?: ""
            updateTitleBar()
        }

        // The search reaches this list only this way: each query from the shared SearchViewModel
        // is handed to NotesViewModel.
        notesViewModel.query.observe(viewLifecycleOwner) {
            viewModel.setSearchQuery(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        folderId = arguments?.getLong("FOLDER_ID") ?: folderId

        viewModel = ViewModelProvider(
            this, NotesViewModel.NotesViewModelFactory(
                requireContext(),
                appDatabase,
                preferences,
                folderId,
                null // no query yet: SearchViewModel's query comes through setSearchQuery
            )
        )[NotesViewModel::class.java]

        folderViewModel = ViewModelProvider(
            this,
            FolderViewModel.FolderViewModelFactory(folderId, appDatabase, preferences)
        )[FolderViewModel::class.java]

        noteViewModel = ViewModelProvider(
            this, NoteViewModel.NoteViewModelFactory(
                -1,
                -1,
                appDatabase,
                preferences
            )
        )[NoteViewModel::class.java]

        // At this point folderTitle is still empty, so the first title is built from the id and
        // the counts alone.
        updateTitleBar()
    }

    /**
     * Called because onCreateView sets setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_notes, menu)

        val mi = menu.findItem(R.id.action_search)
        val sv = mi?.actionView as SearchView
        sv.setOnSuggestionListener(object: SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                TODO("Not yet implemented")
            }

            override fun onSuggestionClick(position: Int): Boolean {
                TODO("Not yet implemented")
            }
        })

        sv.setOnSearchClickListener {
        }
        sv.setOnCloseListener {
            false
        }
        // Submit and every text change show the text as a toast and return true, which marks the
        // event as handled by this listener.
        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    showToast(sv.context, it)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    showToast(sv.context, it)
                }
                return true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.notes_fragment, container, false) // the mapper binds notes_fragment
        // A fresh layout manager and adapter are made for each view, so nothing from a previous
        // view is reused.
        viewManager = LinearLayoutManager(context)
        notesAdapter = NoteAdapter(context, noteCallback)

        val rcb = FolderItemDecoration(context, NoteClickListener {
            viewModel.archiveNote(it!!)
        })
        val rcbShareItem = SwipeRightCallback(requireContext(), notesAdapter) {
            // Shares the note's text through FileSharer.
            FileSharer.shareText(requireContext(), it.text)
        }
        val decorationLeft = SwipeLeftCallback(requireContext(), notesAdapter) {
            // Completion goes through NotesViewModel by note id. The row itself has already been
            // removed by SwipeLeftCallback.
            viewModel.completeNote(it.id)
        }
        ItemTouchHelper(rcb)
        ItemTouchHelper(rcbShareItem)
        val itemTouchHelper = ItemTouchHelper(decorationLeft)

        binding.listView.apply {
            layoutManager = viewManager
            adapter = notesAdapter
        }
        // Attaches the complete-on-swipe handler to the list.
        itemTouchHelper.attachToRecyclerView(binding.listView)

        val ab = (activity as AppCompatActivity).supportActionBar
        ab?.setDisplayHomeAsUpEnabled(false)

        setHasOptionsMenu(true)
        // Observed here, not in onCreate, where the view's lifecycle owner and the binding do not exist yet.
        observeData(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(itemId: Long, dialogId: Int, action: Int) {
        // Returns without action if the note is not in the current list, for example when it was
        // removed after the dialog opened.
        val note = viewModel.getNotesLiveData().value?.find { it.id == itemId } ?: return

        when(action) {
            // Code 1 toggles completion through switchCompleteNote, whatever the current state.
            1 -> {
                if (note.completed) {
                    noteViewModel.switchCompleteNote(itemId) { }
                } else {
                    noteViewModel.switchCompleteNote(itemId) { }
                }
            }
            // Code 2 toggles archiving through switchArchiveNote.
            2 -> {
                if (note.archived) {
                    noteViewModel.switchArchiveNote(itemId) { }
                } else {
                    noteViewModel.switchArchiveNote(itemId) { }
                }
            }
            // Code 3 deletes through NotesViewModel, whose LiveData then emits the shorter list.
            3 -> {
                viewModel.removeNote(itemId)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Returns true even when no listener is set, so the add item is always consumed here.
            R.id.action_add -> {
                listener?.onAddNote()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        val TAG: String = Companion::class.java.name

        /**
         * Stores the folder id under FOLDER_ID, which onCreate reads back.
         */
        fun newInstance(folderId: Long) = NoteListFragment().apply {
            val args = Bundle()
            args.putLong("FOLDER_ID", folderId)
            arguments = args
        }
    }
}
