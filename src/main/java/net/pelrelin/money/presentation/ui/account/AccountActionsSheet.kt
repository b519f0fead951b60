/*
 * Shows a bottom sheet for one account: a header with its title, a balance button, a favorite
 * toggle and an edit button, plus a one-column list of action rows. The account model and the
 * action list travel in the arguments bundle built by create, while the row callback is kept only
 * in a field. onViewCreated reads the arguments, binds the header, wires the buttons, then creates
 * an AccountViewModel for the account and observes it. Each account it emits is copied into the
 * local model and the header is redrawn. Favorite and balance edits go through the view model
 * unless the model is premium, in which case the license screen opens instead.
 */
package net.pelrelin.money.presentation.ui.account

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.RecyclerButtonsBinding
import money.format.CurrencyFormatter
import ui.model.AccountActionItem
import ui.model.AccountActionModel
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import app.ui4.getTintedDrawable
import extensions.openLicenseFromMain
import util.showToast
import java.text.NumberFormat

class AccountActionsSheet : BottomSheetDialogFragment() {
    private lateinit var item: AccountActionModel
    private lateinit var viewModel: AccountViewModel
    private lateinit var binding: RecyclerButtonsBinding
    /**
     * Resolved from Koin when the fragment is constructed and passed into the view model factory.
     */
    private var database: AppDatabase = get()
    /**
     * Currency format for the default locale, used only to build the hint in the balance dialog.
     */
    private val formatter: NumberFormat

    /**
     * Decides what a tapped action row does, and returning true dismisses the sheet. It is set by
     * create and is not stored in the arguments bundle.
     */
    private var actionCallback: ((AccountActionItem) -> Boolean)? = null

    init {
        formatter = NumberFormat.getCurrencyInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = GridLayoutManager(context, 1)

        // If the "item" argument is absent, item stays uninitialized and bindViews below throws
        // when it reads it.
        arguments?.getParcelable<AccountActionModel>("item")?.let {
            item = it
        }

        // Without an "actions" argument the adapter is null and the list shows nothing. The
        // nullable cast below then skips the click wiring.
        binding.list.adapter =
            arguments?.getParcelableArrayList<AccountActionItem>("actions")?.let {
                ActionAdapter(it)
            }

        (binding.list.adapter as ActionAdapter?)?.setOnItemClick { action ->
            if (getActionCallback()?.invoke(action) == true) {
                // Only a true result from the callback closes the sheet. A false result or a
                // missing callback leaves it open.
                dismiss()
                return@setOnItemClick true
            }
            return@setOnItemClick false
        }

        // The header is drawn from the argument model right away, and the observer redraws it
        // later with live data.
        bindViews()
        binding.editButton.setOnClickListener { onEditClick(it) }
        binding.favoriteButton.setOnClickListener { onToggleClick(it) }
        binding.balanceButton.setOnClickListener { onAmountClick(it) }

        val factory = AccountViewModel.Factory(
            requireActivity().application,
            item.accountId,
            database
        )
        // Scoped to this fragment's ViewModelStore and built for the account id taken from the
        // arguments.
        viewModel = ViewModelProvider(this, factory)[AccountViewModel::class.java]
        observeState(viewModel)
    }

    fun getActionCallback(): ((AccountActionItem) -> Boolean)? {
        return actionCallback
    }

    fun setActionCallback(actionCallback: ((AccountActionItem) -> Boolean)?) {
        this.actionCallback = actionCallback
    }

    private fun onEditClick(view: View) {
        val intent = AccountEditActivity.createIntent(
            requireContext(),
            item.accountId
        )
        startActivity(intent)
        // The sheet closes once the edit screen has been launched.
        dismiss()
    }

    private fun onToggleClick(view: View) {
        if (item.isPremium) {
            openLicenseFromMain(requireActivity() as MainActivity)
        } else {
            // Sends the inverse of the current flag. item.isFavorite itself changes only when
            // observeState receives the updated account.
            viewModel.updateFavorite(item.accountId, !item.isFavorite)
        }
    }

    private fun onAmountClick(view: View) {
        if (item.isPremium) {
            openLicenseFromMain(requireActivity() as MainActivity)
        } else {
            showAmountDialog()
        }
    }

    private fun bindViews() {
        binding.title.text = item.title
        binding.balanceButton.text = item.valueText
        // Zero counts as positive: an amount of 0 gets positiveBalance and -12.5 gets
        // negativeBalance. The same color tints both the text and the icon.
        val color = if (item.amount >= 0) ColorRes.positiveBalance else ColorRes.negativeBalance
        binding.balanceButton.setTextColor(requireContext().resources.getColor(color))
        binding.balanceButton.iconTint = ContextCompat.getColorStateList(requireContext(), color)
        binding.favoriteButton.setIconResource(DrawableRes.favoriteIcon)
        val tint = if (item.isFavorite) ColorRes.favoriteActive else ColorRes.favoriteInactive
        binding.favoriteButton.iconTint = ContextCompat.getColorStateList(requireContext(), tint)
    }

    private fun showAmountDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(StringRes.startBalanceTitle)
        // The hint shows the current amount formatted with the account's currency code.
        val amount = CurrencyFormatter.formatCurrency(item.amount, formatter, item.currencyCode)
        // Signed decimal number input
        dialog.input(
            hint = amount,
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        ) { _: MaterialDialog, charSequence: CharSequence ->
            if (charSequence.trim().isNotEmpty()) {
                charSequence.toString().toDoubleOrNull()?.let { value ->
                    viewModel.updateStartBalance(
                        item.accountId, value
                    )
                }
            }
        }
        dialog.show()
    }

    private fun observeState(viewModel: AccountViewModel) {
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Null accounts
        // are ignored.
        viewModel.account.observe(viewLifecycleOwner) { account ->
            account?.let {
                item.currencyCode = it.currencyCode
                item.amount = it.totalBalance
                item.title = it.name
                item.isFavorite = it.isFavorite
                bindViews()
            }
        }
    }

    /**
     * Holds one action row. It is an inner class so that it can reach the fragment's context and
     * dismiss.
     */
    private inner class ActionViewHolder internal constructor(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(LayoutIds.actionItem, parent, false)) {
        private val container: View = itemView.requireViewById(ResourceIds.actionContainer)
        private val iconView: ImageView = itemView.requireViewById(ResourceIds.actionIcon)
        private val labelView: TextView = itemView.requireViewById(ResourceIds.actionTitle)

        init {
            // Default listener that shows the row's adapter position in a toast and closes the
            // sheet. bind replaces it when it is given a handler.
            itemView.setOnClickListener {
                showToast(requireContext(), bindingAdapterPosition.toString())
                dismiss()
            }
        }

        private fun onRowClick(
            onItemClick: (AccountActionItem) -> Boolean,
            item: AccountActionItem,
            view: View
        ) {
            onItemClick(item)
        }

        fun bind(item: AccountActionItem, onItemClick: ((AccountActionItem) -> Boolean)?) {
            Log.d("Actions", layoutPosition.toString())
            if (onItemClick != null) {
                // Replaces the default listener. The handler's Boolean result is ignored here,
                // because the handler passed from onViewCreated dismisses the sheet itself.
                itemView.setOnClickListener { view -> onRowClick(onItemClick, item, view) }
            }
            iconView.setImageDrawable(requireContext().getTintedDrawable(item.iconSrcId, item.color))
            labelView.text = item.title
        }
    }

    private inner class ActionAdapter(private val items: List<AccountActionItem>) :
        RecyclerView.Adapter<ActionViewHolder>() {
        /**
         * Read each time a row is bound, so it only reaches rows bound after it is set.
         * onViewCreated sets it right after creating the adapter.
         */
        private var onItemClick: ((AccountActionItem) -> Boolean)? = null
        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            holder.bind(items[position], onItemClick)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ActionViewHolder(inflater, parent)
        }

        fun setOnItemClick(onItemClick: ((AccountActionItem) -> Boolean)?) {
            this.onItemClick = onItemClick
        }

        override fun getItemCount(): Int {
            Log.d("Actions", items.size.toString())
            return items.size
        }
    }

    companion object {
        /**
         * The keys "item" and "actions" must match the ones onViewCreated reads back.
         */
        fun create(
            accountItem: AccountActionModel,
            actions: ArrayList<AccountActionItem>,
            actionCallback: ((AccountActionItem) -> Boolean)?
        ): AccountActionsSheet {
            val view = AccountActionsSheet()
            val bundle = Bundle()
            bundle.putParcelable("item", accountItem)
            bundle.putParcelableArrayList("actions", actions)
            view.arguments = bundle
            view.setActionCallback(actionCallback)
            return view
        }
    }
}
