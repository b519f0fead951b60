/*
 * Edits one note's text, either a new note or one loaded by id, and saves it when the fragment
 * stops. The id comes from the arguments set by newInstance. NoteViewModel is keyed by that id and
 * streams the stored note into the binding's zoneItem, while a text watcher keeps the action bar
 * title showing the text length. On stop, non-blank text for a new note is inserted and its row id
 * replaces the argument, so later stops update that row in place. The options menu saves through
 * the host's listener, clears after a confirm dialog that answers through onActivityResult, or
 * copies the text to the clipboard.
 */
package net.pelrelin.space.notes

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ZoneEditBaseBinding
import app.core.AppExecutors
import app.ui2.ActionConfirmDialog
import app.ui2.ResultConfirmDialog
import org.koin.java.KoinJavaComponent.getKoin as dependencies
import app.notes.NoteListener
import models.ChartEvent
import net.pelrelin.vp.data.notes.local.NotesDatabase
import app.res.LayoutIds
import res.MenuIds
import app.res.ResourceIds
import app.res.StringRes

class NoteFragment : Fragment() {

    /**
     * Fetched from Koin when the fragment is constructed, like executors below, and both are
     * handed to NoteViewModel's factory.
     */
    private var noteDatabase = dependencies().get<NotesDatabase>(NotesDatabase::class, null, null)

    private var textLength: Int = 0
    /**
     * -1 marks a note that is not stored yet, and onStop treats any id of zero or below as new.
     */
    private var noteId = -1
    private var executors = dependencies().get<AppExecutors>(AppExecutors::class, null, null)
    private val lineLimit = 30
    /**
     * charLimit is only shown as the denominator of the title, so nothing in this code stops input
     * beyond it.
     */
    private val charLimit = 2200
    private var listener: NoteFragmentListener? = null
    private lateinit var mBinding: ZoneEditBaseBinding
    private lateinit var viewModel: NoteViewModel
    private val bindingCallback = NoteBindingCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = this.activity as AppCompatActivity
        val supportActionBar = activity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        setHasOptionsMenu(true)

        // mBinding is lateinit and is set here, so every later callback depends on onCreateView
        // having run first.
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.NOTE_FRAGMENT_C,
            container,
            false
        )
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there are no arguments, noteId keeps -1. If the arguments lack the key, getInt yields
        // 0, which onStop also treats as a new note.
        noteId = arguments?.getInt(
            ARG_NOTE_ID
        ) ?: noteId
        // The id string is the store key, so each note id gets its own NoteViewModel inside this
        // fragment, and the factory passes that id on for loading.
        viewModel = ViewModelProvider(this, NoteViewModel.NoteViewModelFactory(noteId, noteDatabase, executors)).get(noteId.toString(), NoteViewModel::class.java)
        mBinding.setZoneType(bindingCallback) // the base has only the setter
        observeViewModel()
        mBinding.textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The subtitle shows the character count against charLimit, e.g. "120 / 2200".
                textLength = mBinding.textInput.text.length
                updateSubtitle()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        mBinding.cancelButton.setOnClickListener { copyTextToClipboard() }
        // Sets the title once before any typing, while textLength is still 0.
        updateSubtitle()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the target code given to ResultConfirmDialog in onOptionsItemSelected, so only a
        // confirmed clear empties the text.
        if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
            mBinding.textInput.getText().clear()
        }
        super.onActivityResult(reqCode, resultCode, data)
    }

    override fun onStop() {
       // Both branches run before super.onStop, so the save reads the text still held in the view.
       if(noteId<=0){
            val note = ChartEvent().apply {
                setText(mBinding.textInput.text.toString())
            }
           // Blank or whitespace-only text on a new note stores nothing, and noteId stays
           // unchanged.
           if(mBinding.textInput.text.toString().trim().length>0) {
           noteId = viewModel.insertNote(
                note
            )
           // Writing the new id back into the arguments means a recreated fragment reads it in
           // onActivityCreated and loads the stored row instead of inserting again.
           arguments?.putInt(ARG_NOTE_ID, noteId)
           // The view model is taken again for the new row, so the stored note reaches zoneItem
           // and the next stop updates it.
           viewModel = ViewModelProvider(this, NoteViewModel.NoteViewModelFactory(noteId, noteDatabase, executors)).get(noteId.toString(), NoteViewModel::class.java)
           observeViewModel()
           }
        }else{
            val zoneItem = mBinding.zoneItem as ChartEvent? // the base holds it as app.events.ChartEvent
            if(zoneItem!=null){
                // Runs only once the observed note has reached zoneItem. The edited text is
                // written into that object, which keeps its id for the update.
                zoneItem.setText(mBinding.textInput.text.toString())
                viewModel.updateNote(zoneItem)
            }
        }
        super.onStop()
    }

    override fun onCreate(outState: Bundle?) {
        super.onCreate(outState)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        listener = context as? NoteFragmentListener // nothing set the listener: the host activity is it
    }

    override fun onDetach() {
        // The host is told on every detach, whatever the reason for leaving.
        if (listener != null) {
            listener!!.onDismiss()
        }
        super.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.note_options_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            ResourceIds.action_save -> {
                listener?.onSave()
                return true
            }

            ResourceIds.action_clear -> {
                // The dialog reports back through the target fragment with request code 1, which
                // onActivityResult checks before clearing.
                val newFragment = ResultConfirmDialog()
                newFragment.setTargetFragment(this@NoteFragment, 1)
                newFragment.show(activity!!.getSupportFragmentManager(), "ClearTextDialogFragment")
                return true
            }

            ResourceIds.action_copy -> {
                copyTextToClipboard()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun copyTextToClipboard() {
        val context = context!!
        val clipboardManager = ContextCompat.getSystemService(
            context, ClipboardManager::class.java
        )
        // Each line break gets a blank-looking character placed before it, and each run of three
        // spaces becomes one such character. For example, "a\nb" becomes "a⠀\nb".
        val text = mBinding.textInput.text.toString().replace("\n", "⠀\n").replace(
            "   ", "⠀"
        )
        val clip = ClipData.newPlainText("space_app", text)
        clipboardManager?.setPrimaryClip(clip)
        // After the clip is set, a confirmation dialog is shown, whether or not a clipboard
        // service was found.
        val newFragment = ActionConfirmDialog()
        newFragment.show(activity!!.getSupportFragmentManager(), "OpenInstagramDialogFragment")
    }

    private fun updateSubtitle() {
        val activity = this.activity as AppCompatActivity
        val supportActionBar = activity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(StringRes.note_length_format, textLength, charLimit))
        }
    }

    private fun observeViewModel() {
        // Observe note data
        viewModel.notes.observe(
            this,
            Observer<ChartEvent?> { itemEntity -> onNoteChanged(itemEntity) })
    }

    /**
     * A null note still clears zoneItem, but the title is only refreshed when a note has loaded.
     */
    private fun onNoteChanged(note: ChartEvent?) {
        mBinding.zoneItem = note
        if (note != null) {
            updateSubtitle()
        }
    }

    /**
     * The host activity implements this, and onAttach picks it up by casting the context.
     */
    interface NoteFragmentListener {
        fun onSave()
        fun onDismiss()
    }

    private class NoteBindingCallback : NoteListener


    companion object {
        private val ARG_NOTE_ID = "note_id"
        private val TAG: String = NoteFragment.javaClass.name

        fun getTag(): String {
            return TAG
        }

        /**
         * The id travels in the arguments bundle, so it survives fragment recreation and is read
         * back in onActivityCreated.
         */
        fun newInstance(noteId: Int): NoteFragment {
            val fragment = NoteFragment()
            val args = Bundle()
            args.putInt(
                ARG_NOTE_ID, noteId
            )
            fragment.arguments = args
            return fragment
        }
    }
}
