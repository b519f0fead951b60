/*
 * Shows a products screen from a fixed layout and drives it through its options menu. The
 * add-person item asks for confirmation in a PromptDialog, and only its confirm button opens the
 * host activity's contact picker. The settings item starts ProductsContainerActivity with an id
 * extra. The view model is fetched and the menu is enabled once the host activity exists.
 */
package net.pelrelin.money.presentation.ui.products

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import prompt.PromptDialog
import app.res.LayoutIds
import res.MenuIds
import app.res.ResourceIds
import app.res.StringRes
import extensions.showContactPicker
import app.lifecycle.PlaceholderViewModel

class ProductsFragment : Fragment() {

    private lateinit var viewModel: PlaceholderViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes and later lookups from the same fragment get the same instance.
        viewModel = ViewModelProvider(this).get(PlaceholderViewModel::class.java)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutIds.fragment_top_employers, container, false)
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.products_options_menu, menu)
    }

    /**
     * Each handled item returns true to mark the event as consumed. Any other id is passed to the
     * superclass, which returns false for items it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            ResourceIds.action_add_person -> {
                val dialog = PromptDialog(requireContext())
                dialog.message(StringRes.products_dialog_message)
                dialog.dismissButton(StringRes.products_dialog_dismiss) { }
                // The cast to AppCompatActivity is there because showContactPicker is called on
                // that type, so the host activity must be one.
                dialog.confirmButton(StringRes.products_dialog_confirm) {
                    (requireActivity() as AppCompatActivity).showContactPicker()
                }
                dialog.show()
                return true
            }

            ResourceIds.action_setting -> {
                openProduct("")
                return true
            }

            ResourceIds.action_search -> {
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The id goes under ProductsContainerActivity.ID_KEY, so the started activity can read it back
     * from its intent.
     */
    private fun openProduct(spaceId: String) {
        val intent = Intent(requireContext(), ProductsContainerActivity::class.java).apply {
            putExtra(ProductsContainerActivity.ID_KEY, spaceId)
        }
        startActivity(intent)
    }

    companion object {
        fun newInstance(): ProductsFragment {
            return ProductsFragment()
        }
    }
}
