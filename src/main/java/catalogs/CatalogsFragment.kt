/*
 * Displays a list of ContactData in a RecyclerView and keeps the action bar title in step with the
 * list size. onCreate must run first: it builds the view model and reads the manufacturer
 * argument. onCreateView then creates the binding, adapter and swipe handler, and starts observing
 * the view model's items; onItemsChanged relies on binding and adapter already being set. A tap on
 * a row opens a PDF stored in the app's files directory. The menu's download action asks the view
 * model to fetch price PDFs into that same directory.
 */
package catalogs

import adapters.ContactListAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.RecyclerTextBinding
import callbacks.ClickCallback
import models.ContactData
import net.pelrelin.vp.db.AppDatabase
import java.io.File

import di.KoinScopes
class CatalogsFragment : Fragment() {

	private lateinit var viewModel: CatalogsViewModel

	private lateinit var adapter: ContactListAdapter
	private lateinit var viewManager: RecyclerView.LayoutManager
	private lateinit var binding: RecyclerTextBinding

	private var manufacturerId: String = ""

	/**
	 * Resolved from the Koin scope of this fragment when the instance is constructed, then handed
	 * to the view model factory in onCreate.
	 */
	private val database: AppDatabase = KoinScopes.scopeOf(this).get(AppDatabase::class, null, null)

	/**
	 * Every tap opens the same fixed file name, whichever contact was tapped. It is one of the
	 * names downloadPrices writes into filesDir, so the viewer only finds content after a download
	 * has succeeded.
	 */
	private val clickCallback: ClickCallback = object : ClickCallback {
		override fun onClick(contact: ContactData) {
			openPdf("Иванова_Праи\u0306с_2020.pdf", "")
			clearSelection()
		}
	}

	private fun clearSelection(): Listener? = null

	/**
	 * Invoked by the swipe handler; removal is delegated to the view model by the item's id.
	 */
	private fun onPriceItemClick(item: ContactData) {
		viewModel.removeItem(item.id)
	}

	/**
	 * With a count of 3 the title is title_items_count formatted with 3; with 0 it is
	 * title_no_items. The cast requires the host activity to be an AppCompatActivity.
	 */
	private fun updateTitle(itemsCount: Int) {
		val actionBar = (activity as AppCompatActivity).supportActionBar
		actionBar?.title = if (itemsCount > 0) getString(
			R.string.title_items_count, itemsCount
		) else getString(R.string.title_no_items)
	}

	private fun observeItems(model: CatalogsViewModel) {
		// observeItems runs in onCreateView once per view; the view lifecycle is the owner, so each new view
		// gets the current list
		model.items.observe(viewLifecycleOwner, Observer { items ->
			onItemsChanged(items)
		})
	}

	/**
	 * A null list leaves the adapter's current rows in place and only flips checked to true.
	 * executePendingBindings applies the binding change now instead of on the next frame.
	 */
	private fun onItemsChanged(items: List<ContactData>?) {
		items?.run {
			updateTitle(items.size)
			binding.setChecked(false) // checked has no getter in RecyclerTextBinding
			adapter.submitList(items)
		} ?: run {
			binding.setChecked(true)
		}
		binding.executePendingBindings()
	}

	/**
	 * getUriForFile needs the authority to match a FileProvider declared for the app and the file
	 * to lie under one of its configured paths; otherwise it throws IllegalArgumentException.
	 */
	private fun openPdf(fileName: String, url: String) {
		val file = File("${context!!.filesDir}/$fileName")
		val uri = FileProvider.getUriForFile(
			context!!,
			"net.pelrelin.pelrelin_features",
			file
		)
		val fileExternal = File("${Environment.getExternalStorageDirectory()}/$fileName")
		val intent = Intent(Intent.ACTION_VIEW)
		intent.setDataAndType(uri, "application/pdf")
		// Lets the receiving viewer read the content URI without broader storage access.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		try {
			context!!.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			Toast.makeText(context, "Can't read pdf file", Toast.LENGTH_SHORT).show()
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(
			this,
			CatalogsViewModel.ViewModelFactory(
				database
			)
		)
			.get(CatalogsViewModel::class.java)

		// A missing argument bundle or key leaves the id as an empty string.
		manufacturerId = arguments?.getString(ARG_MANUFACTURER_ID) ?: ""

		// Show the up button and the initial title
		val actionBar = (activity as AppCompatActivity).supportActionBar
		actionBar?.setDisplayHomeAsUpEnabled(true)
		// Shows the no-items title until the first list arrives.
		updateTitle(0)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.prices, menu)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.catalogs_fragment,
			container,
			false
		)
		adapter =
			ContactListAdapter(
				context,
				clickCallback
			)
		viewManager = LinearLayoutManager(context)
		binding.title.let {
			it.layoutManager = viewManager
			it.adapter = adapter
		}
		val handler = SwipeActionHandler(context) { item ->
			onPriceItemClick(item)
		}
		val touchHelper = ItemTouchHelper(handler)
		touchHelper.attachToRecyclerView(binding.title)
		setHasOptionsMenu(true)
		// Must come after binding and adapter are assigned, because delivered items go straight to
		// onItemsChanged, which uses both.
		observeItems(viewModel)

		return binding.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The target is filesDir, the same directory openPdf reads from.
		return if (item.itemId == R.id.action_download_prices) {
			val path = context!!.filesDir
			viewModel.downloadPrices(path)
			true
		} else super.onOptionsItemSelected(item)
	}

	interface Listener

	companion object {
		private val ARG_MANUFACTURER_ID = "KEY_MANUFACTURER_ID"
		private val TAG = javaClass.simpleName

		/**
		 * The id travels in the arguments bundle, which is restored when the system recreates the
		 * fragment.
		 */
		fun newInstance(id: String): CatalogsFragment {
			val fragment = CatalogsFragment()
			val args = Bundle().apply {
				putString(ARG_MANUFACTURER_ID, id)
			}
			fragment.arguments = args
			return fragment
		}
	}
}
