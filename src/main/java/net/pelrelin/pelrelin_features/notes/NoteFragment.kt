/*
 * Displays a single note for editing and keeps it in step with a NoteViewModel built from the note
 * and folder ids passed to newInstance. The layout binding is inflated in onCreateView.
 * onActivityCreated then creates the view models, asks for the note to be loaded or created, and
 * observes it, so each emitted NoteView is pushed into the binding, the deadline text, the folder
 * and label chips, and the menu titles. Edits flow the other way: the description text and
 * deadline are copied onto the bound NoteView and handed to viewModel.update on stop and whenever
 * a deadline is set or cleared. Menu actions and bottom sheets call into the view model, and a
 * note opened without a stored id that stays blank is removed on destroy.
 */
package net.pelrelin.pelrelin_features.notes

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.NoteDetailBinding
import app.filenames.FileSharer
import app.filenames.UiUtils
import app.folders2.FolderActions
import app.res.ColorRes
import app.res.LayoutIds
import res.MenuIds
import app.res.ResourceIds
import app.res.StringRes
import app.settings3.ThreadPools
import util.showToast
import com.google.android.material.chip.Chip
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.models.NoteView
import notes.sheets.ConfirmDialogFragment as ClearTextDialogFragment
import notes.sheets.DatePickerDialogWithButton as DeadlineDatePicker
import notes.sheets.FolderSheet
import notes.sheets.LabelSheet
import java.util.Calendar
import migrations.MigrationsViewModel
import org.koin.android.ext.android.get

class NoteFragment : Fragment() {

    /**
     * Implemented by the host to handle the delete menu action and to learn when this fragment
     * detaches.
     */
    interface NoteCallback {
        fun onDeleteRequested()
        fun onDetached()
    }

    companion object {
        val TAG: String = javaClass.name
        private val ARG_NOTE_ID = "note_id"
        private val ARG_FOLDER_ID = "folder_id"

        /**
         * Stores both ids in the arguments bundle, which onActivityCreated reads back; the bundle
         * also survives the system re-creating the fragment.
         */
        fun newInstance(noteId: Long, folderId: Long): NoteFragment {
            val fragment = NoteFragment()
            val args = Bundle()
            args.putLong(ARG_NOTE_ID, noteId)
            args.putLong(ARG_FOLDER_ID, folderId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolved from Koin when the fragment object is constructed, before any lifecycle callback,
     * and later passed into the view model factories in onActivityCreated.
     */
    private var auth: Auth = get()
    private var database: AppDatabase = get()
    private var settings: ThreadPools = get()
    private lateinit var viewModel: NoteViewModel
    private lateinit var migrationsViewModel: MigrationsViewModel
    private var callback: NoteCallback? = null
    private lateinit var mBinding: NoteDetailBinding
    /**
     * Character count of the description shown in the action bar subtitle; the text watcher
     * refreshes it.
     */
    private var textLength = 0
    /**
     * Stays negative when the fragment is opened for a new note; isNewEmptyNote relies on a
     * negative value to decide whether the note may be discarded.
     */
    private var noteId: Long = -1

    private var folderId: Long = -1

    private val titleLimit = 30
    private val textLimit = 2200
    /**
     * Kept from onCreateOptionsMenu so onNoteChanged can retitle items when the note changes;
     * while it is null, titles are left alone.
     */
    private var menu: Menu? = null

    /**
     * Presenter given to the layout binding. Each action opens a picker: onEdit opens the label
     * sheet, onDelete the folder sheet and onMove the deadline date picker.
     */
    private val listener: FolderActions = object : FolderActions {
        override fun onEdit() {
            showLabelPicker()
        }

        override fun onDelete() {
            val fragment = FolderSheet.FACTORY.newInstance(false)
            fragment.setCallback(object : FolderSheet.FolderCallback {
                override fun onAllNotesSelected() {
                    TODO("Not yet implemented")
                }

                // Writes the chosen folder only onto the bound NoteView and the chip; it is
                // persisted by the next saveDescription, for example on stop.
                override fun onFolderSelected(folderId: Long, folderName: String) {
                    mBinding.note?.folderId = folderId
                    mBinding.note?.folderTitle = folderName
                    mBinding.firstChip.text = folderName
                }

                override fun onUnsortedSelected() {
                    TODO("Not yet implemented")
                }

                override fun onAddFolderSelected() {
                    TODO("Not yet implemented")
                }
            })
            fragment.show((requireActivity() as AppCompatActivity).supportFragmentManager, "folder")
        }

        override fun onMove() {
            showDatePicker()
        }
    }

    /**
     * Saves the current text before stopping so edits reach the view model, and skips this while
     * no note is bound. Because onStop runs before onDestroy, an empty new note is first updated
     * and then removed there.
     */
    override fun onStop() {
        mBinding.note?.let {
            saveDescription()
        }
        Log.d("NoteFragment", "onStop")
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getLong returns 0 for a missing key, so the -1 default survives only when there is no
        // arguments bundle at all.
        noteId = arguments?.getLong(ARG_NOTE_ID) ?: noteId
        folderId = arguments?.getLong(ARG_FOLDER_ID) ?: folderId

        // The folder id is normalized first, so the reserved values reach the view model as -1.
        val factory = NoteViewModel.NoteViewModelFactory(noteId, normalizeId(folderId), database, settings)
        val factory2 = MigrationsViewModel.Factory(database = database, auth = auth)
        this.migrationsViewModel = ViewModelProvider(this, factory2).get(MigrationsViewModel::class.java)

        this.viewModel = ViewModelProvider(this, factory).get(NoteViewModel::class.java)
        // The result is not returned here; it is delivered through the note LiveData observed in
        // observeNote.
        this.viewModel.loadOrCreateNote()

        mBinding.setPresenter(this.listener)

        observeNote()

        mBinding.description.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //nothing
            }

            // Recounts from the full text after every edit, so pasting or clearing updates the
            // subtitle in one step.
            override fun afterTextChanged(p0: Editable?) {
                textLength = mBinding.description.text.length
                updateSubtitle()
            }
        })

        mBinding.shareButton.setOnClickListener { v ->
            this.onShareClicked(v)
        }
        updateSubtitle()
    }

    /**
     * Maps four fixed values to -1 and returns every other id unchanged, so 42 stays 42 and -1
     * stays -1.
     */
    private fun normalizeId(id: Long): Long {
        // Reserved ids just below Long.MAX_VALUE are treated as no folder
        val result = when (id) {
            9223372036854775806L -> -1L
            9223372036854775804L -> -1L
            9223372036854775803L -> -1L
            9223372036854775805L -> -1L
            else -> id
        }
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the target set on the clear-text dialog in onOptionsItemSelected.
        // A confirmed result empties the description, which also fires the text watcher and resets
        // the count.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mBinding.description.text.clear()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setCallback(callback: NoteCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(MenuIds.noteMenu, menu)
        this.menu = menu
    }

    /**
     * Enables the options menu and the up arrow here. mBinding is assigned before returning, and
     * every later callback that touches mBinding depends on that.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val toolbar = this.activity as AppCompatActivity
        val actionBar = toolbar.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        setHasOptionsMenu(true)
        mBinding = DataBindingUtil.inflate(inflater, LayoutIds.NOTE_FRAGMENT, container, false)

        return mBinding.root
    }

    private fun showSnackbarText(text: String) {
        val view = mBinding.root
        UiUtils.showSnackbar(view, text)
    }

    /**
     * Titles flip with state: a completed note offers mark-uncompleted, and an archived note
     * offers unarchive. A missing item or an unbound note leaves the titles unchanged.
     */
    private fun updateMenuTitles(menu: Menu) {
        menu.findItem(ResourceIds.actionComplete)?.let {
            mBinding.note?.let { view ->
                it.setTitle(if (view.completed)
                    StringRes.markUncompleted else StringRes.markCompleted
                )
            }
        }

        menu.findItem(ResourceIds.actionArchive)?.let {
            mBinding.note?.let { view ->
                it.setTitle(
                    if (view.archived)
                        StringRes.unarchive else StringRes.archive
                )
            }
        }

    }

    /**
     * Bound to the view lifecycle owner, so updates stop when the view is destroyed even while the
     * fragment itself lives on.
     */
    private fun observeNote() {
        this.viewModel
            .note
            .observe(this.viewLifecycleOwner) {
                onNoteChanged(it)
            }
    }

    /**
     * A null note is still written to the binding, but it skips all the view updates below.
     */
    private fun onNoteChanged(view: NoteView?) {
        mBinding.note = view
        view?.let {
            updateSubtitle()
            mBinding.textDateDeadline.text =
                if (it.deadlineDate != null) {
                    // Colours the deadline label by comparing the deadline with the current time,
                    // then uses the formatted deadline as the text. Without a deadline, the
                    // no-deadline string is shown instead.
                    it.deadlineDate?.let { deadline ->
                        UiUtils.setDeadlineTextColor(
                            requireContext(),
                            mBinding.textDateDeadline,
                            deadline,
                            Calendar.getInstance().time,
                            ColorRes.deadlineColor
                        )
                        FileSharer.formatDeadline(requireContext(), deadline)
                    }
                } else getString(StringRes.noDeadline)

            mBinding.firstChip.text = it.folderTitle

            // Existing chips are cleared only when the new note has labels. One chip is then
            // inflated per label, and tapping any chip opens the label picker.
            if (it.labels.size > 0) {
                mBinding.chipGroup.removeAllViews()
            }

            it.labels.forEach { label ->
                val chip = layoutInflater.inflate(LayoutIds.labelChip, null, false) as Chip
                chip.text = label.title
                chip.setOnClickListener { v ->
                    this.onLabelClicked(v)
                }
                mBinding.chipGroup.addView(chip)
            }

            this.menu?.let { menu -> updateMenuTitles(menu) }
        }
    }

    private fun onLabelClicked(view: View) {
        listener.onEdit()
    }

    override fun onDetach() {
        this.callback?.onDetached()
        super.onDetach()
    }

    private fun applyArchived(archived: Boolean) {
        UiUtils.showSnackbarMessage(requireContext(), mBinding.root, archived)
    }

    private fun applyCompleted(completed: Boolean) {
        UiUtils.showSnackbarAltMessage(requireContext(), mBinding.root, completed)
    }

    /**
     * Removes the note only when isNewEmptyNote holds, so stored notes, and new notes with text or
     * a deadline, are kept.
     */
    override fun onDestroy() {
        mBinding.note?.let { view ->
            if (isNewEmptyNote()) {
                viewModel.removeNote(view.id)
            }
        }
        super.onDestroy()
        Log.d("NoteFragment", "onDestroy")
    }

    /**
     * Copies the edit box text onto the bound NoteView and sends the whole object to
     * viewModel.update, including any folder or deadline changes already made on it.
     */
    private fun saveDescription() {
        mBinding.note?.let { view ->
            view.text = mBinding.description.text.toString()
            viewModel.update(view)
        }
    }

    private fun isNewEmptyNote(): Boolean {
        // Example: a note opened with noteId -1, whose description is only spaces and which has no
        // deadline, returns true. Typing one letter or setting a deadline makes it return false.
        return (noteId < 0) && mBinding.description.text.trim().isEmpty() && (mBinding.note?.deadlineDate == null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ResourceIds.actionDelete) {
            callback?.onDeleteRequested()
            return true
        } else if (item.itemId == ResourceIds.actionDeadline) {
            showDatePicker()
            return true
        } else if (item.itemId == ResourceIds.actionComplete) {
            // The new state is computed from the current NoteView before the toggle, so the
            // snackbar reports the value the note is switching to. This branch assumes a note has
            // been bound.
            mBinding.note!!.let { view ->
                val completed = !view.completed
                viewModel.switchCompleteNote(view.id) {
                    applyCompleted(completed)
                }
            }
            return true
        } else if (item.itemId == ResourceIds.actionArchive) {
            mBinding.note!!.let { view ->
                val archived = !view.archived
                viewModel.switchArchiveNote(view.id) { applyArchived(archived) }
            }
            return true
        } else if (item.itemId == ResourceIds.actionClear) {
            // The dialog reports back through onActivityResult with request code 1.
            val dialog = ClearTextDialogFragment()
            dialog.setTargetFragment(this, 1)
            dialog.show(requireActivity().supportFragmentManager, "ClearTextDialogFragment")
            return true
        } else if (item.itemId == ResourceIds.actionShare) {
            shareNote()
            return true
        } else if (item.itemId == ResourceIds.actionMigrate) {
            // Takes the note from the view model rather than from the binding; nothing happens if
            // no note has loaded yet.
            val noteView = this.viewModel.note.value

            noteView?.let {
                this.migrationsViewModel.migrate(it.id)
            }
            return true
        } else if (item.itemId == ResourceIds.actionLabel) {
            val fragment = LabelSheet.FACTORY.newInstance()
            fragment.setCallback(object : LabelSheet.LabelCallback {
                override fun onLabelSelected(labelId: Long, labelName: String) {
                    showToast(requireContext(), "Выбрали ярлык $labelName")
                }
            })
            fragment.show((requireActivity() as AppCompatActivity).supportFragmentManager, "labels")

        }

        return super.onOptionsItemSelected(item)
    }

    private fun onShareClicked(view: View) {
        this.shareNote()
    }

    /**
     * Shares the live text in the edit box, which may differ from the last saved value.
     */
    private fun shareNote() {
        FileSharer.shareText(requireContext(), mBinding.description.text.toString())
    }

    /**
     * Example: with textLength at 120, the subtitle is the charactersCount string formatted with
     * 120.
     */
    private fun updateSubtitle() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.subtitle = getString(StringRes.charactersCount, textLength)
    }

    private fun showDatePicker() {
        // Starts the picker on the current deadline, or on today when none is set.
        val calendar = Calendar.getInstance()
        calendar.time = mBinding.note?.deadlineDate ?: calendar.time

        val datePicker = DeadlineDatePicker(
            requireContext(),
            { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                onDateSet(calendar, year, month, dayOfMonth)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
            ::onDateCleared
        )

        datePicker.show()
    }

    private fun onDateSet(calendar: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        // Resets the calendar to the current moment before setting year, month and day. The stored
        // deadline therefore takes its time of day from the clock at selection time, not from the
        // old deadline.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        mBinding.note?.let { view ->
            view.deadlineDate = calendar.time
            // Saving right away persists the new deadline through viewModel.update.
            saveDescription()
        }
    }

    /**
     * Passed to the picker as its clear action; it sets the deadline to null and saves through
     * viewModel.update.
     */
    private fun onDateCleared(dialog: DialogInterface, which: Int) {
        mBinding.note?.let { view ->
            view.deadlineDate = null
            saveDescription()
        }
    }

    private fun showLabelPicker() {
        val fragment = LabelSheet.FACTORY.newInstance()
        fragment.setCallback(object : LabelSheet.LabelCallback {
            override fun onLabelSelected(labelId: Long, labelName: String) {
                mBinding.note!!.let { view ->
                    val l : Long = this@NoteFragment.viewModel.attachLabel(view.id, labelId)
                    if (l > 0 ) {
                        showSnackbarText(getString(StringRes.labelAttached))
                    }
                }
            }
        })
        fragment.show(requireActivity().supportFragmentManager, "labels")
    }
}
