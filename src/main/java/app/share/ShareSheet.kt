/*
 * Shows a bottom sheet of icon-and-title rows and runs a contact or store action for the tapped
 * row. newInstance stores parallel lists of string and image resource ids in the fragment
 * arguments, and onCreate reads them back. onViewCreated passes both lists to ItemAdapter, which
 * pairs them by position and reports each title id as the row's stable item id. A tap on a row's
 * title sends that id to handleOption, which matches it against known string resources and starts
 * the action, and then the sheet dismisses itself.
 */
package app.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextItemBinding
import app.databinding.ItemImageBinding
import app.res.StringRes
import app.ui4.dialNumber
import app.ui4.openInstagramProfile
import app.ui4.openStoreListing
import app.ui4.openTelegramProfile
import app.ui4.openWhatsAppNumber
import app.ui4.sendFeedbackEmail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated; being lateinit, it throws if read before the
     * view is inflated.
     */
    private lateinit var binding: ItemImageBinding
    /**
     * String resource ids for row titles, paired by index with icons; both stay null until
     * onCreate reads them from the arguments.
     */
    private var titles: ArrayList<Int>? = null
    private var icons: ArrayList<Int>? = null


    companion object Factory {
        fun newInstance(titles: ArrayList<Int>,
                        icons: ArrayList<Int>) = ShareSheet().apply {
            arguments = Bundle().apply {
                // These keys must match the ones read in onCreate; keeping the lists in arguments
                // lets them survive the system recreating the fragment.
                putIntegerArrayList("id_resources_t", titles)
                putIntegerArrayList("id_resources_i", icons)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titles = arguments?.getIntegerArrayList("id_resources_t")
        icons = arguments?.getIntegerArrayList("id_resources_i")
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = ItemImageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        getParentFragment()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@ShareSheet.context)
            // Stable ids make the holder's itemId return getItemId's value, which handleClick
            // dispatches on; without them itemId is RecyclerView.NO_ID and no option would match.
            adapter = ItemAdapter(titles!!, icons!!).apply { setHasStableIds(true) }
        }
    }


    private inner class ItemHolder(binding: IconTextItemBinding, parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {

        private val text: TextView = binding.titleView
        private val icon: AppCompatImageView = binding.iconView


        init {
            // Only the title view gets a listener, so the text is the click target rather than the
            // whole row.
            text.setOnClickListener { view -> handleClick(view) }
        }


        private fun handleClick(view: View) {
            // The Long item id is narrowed back to the Int title resource id, and the sheet closes
            // after the action is started.
            handleOption(this.itemId.toInt(), adapterPosition)
            dismiss()
        }


        fun getIcon(): AppCompatImageView {
            return icon
        }


        fun getText(): TextView {
            return text
        }
    }


    private inner class ItemAdapter(private val titles: ArrayList<Int>,
                                    private val icons: ArrayList<Int>) : RecyclerView.Adapter<ItemHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder
            = ItemHolder(IconTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent)


        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.getIcon().setImageResource(icons[position])
            holder.getText().setText(resources.getString(titles[position]))
        }


        override fun getItemCount(): Int = titles.size


        // The title resource id serves as the item id that handleOption dispatches on
        override fun getItemId(position: Int): Long = titles[position].toLong()

    }


    /**
     * Matches the tapped title id against known string resources; for example, a row titled with
     * StringRes.feedback opens the feedback email, while an id matching no branch does nothing
     * here and handleClick still dismisses.
     */
    fun handleOption(id: Int, index: Int) {
        when (id) {

            StringRes.rate_app -> {
                openStoreListing(requireActivity() as AppCompatActivity, requireContext().packageName)
            }

            StringRes.instagram -> {
                openInstagramProfile(requireContext(), getString(StringRes.instagram_account))
            }

            StringRes.telegram -> {
                openTelegramProfile(requireContext(), getString(StringRes.telegram_account))
            }

            StringRes.feedback -> {
                sendFeedbackEmail(requireContext())
            }

            StringRes.call_us -> {
                dialNumber(requireActivity(), getString(StringRes.phone_number))
            }

            // call_us and whatsapp read the same phone_number string, one for the dialer and one
            // for WhatsApp.
            StringRes.whatsapp -> {
                openWhatsAppNumber(requireContext(), getString(StringRes.phone_number))
            }
        }
    }


}
