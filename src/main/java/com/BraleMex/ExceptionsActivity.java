/*
 * Manages the list of exception entries, which are Track objects kept in the app-wide
 * RecordingRepository's recording gateway and shown by the ListExceptionsFragment in this layout.
 * A row tap opens EditExceptionActivity. A long press gives a context menu with edit and delete.
 * Checking rows opens an action mode whose title counts the selection. Adding from contacts goes
 * through a picker: the chosen Uri is queried by cursor loader 1, and the name and number it
 * returns prefill a new entry in the editor. When the editor returns RESULT_OK, the fragment
 * reloads its list. The search view filters the fragment's adapter as the query changes.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;

import java.util.ArrayList;

import app.callrecorder.CallRecorderApp;
import app.callrecorder.ExceptionListAdapter;
import app.callrecorder.ExceptionListAdapter.ViewHolder;
import app.callrecorder.RecordingRepository;
import io.ceilings.R;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import app.recording.Track;

/**
 * Acts as its own action-mode callback, list and loader callbacks, item-click listener and search
 * listener, so all of these paths share the fragment reference and the actionMode field.
 */
public class ExceptionsActivity extends AppCompatActivity
		implements ActionMode.Callback,
		ListExceptionsFragment.ListCallbacks,
		LoaderManager.LoaderCallbacks<Object>,
		AdapterView.OnItemClickListener,
		SearchView.OnQueryTextListener {
	
	/**
	 * Request codes that onActivityResult tells apart: 1 marks a return from the editor and 2
	 * marks a return from the contact picker.
	 */
	private final int requestCodeEdit = 1;
	private final int requestCodePick = 2;
	private final int requestCodeOther = 3;
	
	private ActionBar actionBar;
	/**
	 * Non-null only while the selection action mode is showing; onDestroyActionMode sets it back
	 * to null.
	 */
	private ActionMode actionMode;
	private ActionMode.Callback actionModeCallback;
	private ListExceptionsFragment listFragment;
	private SearchView searchView;
	
	/**
	 * Public because ListExceptionsFragment reads it to build its adapter and loader, so it must
	 * be assigned in onCreate.
	 */
	public RecordingRepository dataHolder;
	private Context context;
	
	/**
	 * New and edited entries share the edit code, so both come back through the branch that
	 * reloads the list.
	 */
	private final int defaultRequestCode = requestCodeEdit;
	
	/**
	 * Removes one entry from the gateway and saves the gateway before updating the adapter, so the
	 * stored list and the shown list stay the same.
	 */
	private void removeException(int exceptionId){
		Track exception = dataHolder.getRecordingGateway().removeById(exceptionId);
		dataHolder.getRecordingGateway().save();
		listFragment.getExceptionAdapter().remove(exception);
		listFragment.getExceptionAdapter().notifyDataSetChanged();
		Toast.makeText(context,
				getString(R.string.info_exception_removed),
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * The adapter drops its checked rows first and returns them, and that same list is then
	 * removed from the gateway; the toast reports how many were removed.
	 */
	private void removeSelectedExceptions() {
		ArrayList<Track> rems = listFragment.getExceptionAdapter().removeChecked();
		dataHolder.getRecordingGateway().removeAll(rems);
		dataHolder.getRecordingGateway().save();
		listFragment.getExceptionAdapter().notifyDataSetChanged();
		Toast.makeText(context, 
				getString(R.string.msg_exceptions_removed, rems.size()),
				Toast.LENGTH_SHORT).show();
	}
	
	private void openEditException(int exceptionId){
		Intent ieditExc = new Intent();
		ieditExc.setClass(context, EditExceptionActivity.class);
		ieditExc.putExtra("EXT_EXCEPTION_ID", exceptionId);
		startActivityForResult(ieditExc, defaultRequestCode);
	}

	/**
	 * The third argument travels as EXT_TYPE_EXCEPTION; the contact-pick path passes 1.
	 */
	private void openNewException(String title, String phone_number, int dialLogItemInd){
		Intent ieditExc = new Intent();
		ieditExc.setClass(context, EditExceptionActivity.class);
		ieditExc.putExtra("EXT_TITLE", title);
		ieditExc.putExtra("EXT_PHONE_NUMBER", phone_number);
		ieditExc.putExtra("EXT_TYPE_EXCEPTION", dialLogItemInd);
		startActivityForResult(ieditExc, defaultRequestCode);
	}

	private void finishActionMode() {
		if(actionMode != null)
			actionMode.finish();
	}

	private void startActionMode() {
		actionMode = startSupportActionMode(actionModeCallback);
	}

	/**
	 * Keeps the action mode in step with the checks: it opens when at least one row is checked and
	 * closes when none are. While the mode is active, its title reads checked/total, for example 3
	 * of 10 entries gives "3/10".
	 */
	private void updateSelectionTitle() {
		StringBuilder sb = new StringBuilder();
		int selectionCount = listFragment.getExceptionAdapter().countChecked();
		if(selectionCount > 0){
			if(actionMode == null){
				startActionMode();
			}
		}else{
			finishActionMode();
		}
		if(actionMode != null){
			sb.append(selectionCount)
				.append("/")
				.append(dataHolder.getRecordingGateway().getAll().size());
			actionMode.setTitle(sb.toString());
		}
	}

	@Override
	public void onLoaderReset(Loader<Object> arg0) {
	}

	@Override
	public void onLoadFinished(Loader<Object> loader, Object dataObj) {

		// Only loader 1, the picked-contact query, is handled here; only its first row is read.
		if (loader.getId() == 1) {
			final Cursor cursor = (Cursor) dataObj;
			if (cursor.moveToFirst()) {
				String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
				String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));
				// fall back to the number as entered when no normalized one is stored
				if(phoneNumber == null || phoneNumber.trim().equals("")){
					// extractNetworkPortion keeps just the dialable part of the raw number.
					phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					if(phoneNumber != null)
						phoneNumber = PhoneNumberUtils.extractNetworkPortion(phoneNumber);
				}
				openNewException(displayName, phoneNumber, loader.getId() == 1 ? 1 : 2);
            }
			// Loader 1 is destroyed after each use, so the next pick usually goes through
			// initLoader with a fresh Uri.
			getSupportLoaderManager().destroyLoader(1);
		}
		
	}

	@Override
	public void onDestroyActionMode(ActionMode arg0) {
		// Clearing the reference lets the next checked row start a new mode, and unchecking all
		// means that closing the mode also drops the selection.
		actionMode = null;
		listFragment.getExceptionAdapter().uncheckAll();
	}

	@Override
	public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
		// After a delete, updateSelectionTitle closes the mode if no checked rows are left. Edit
		// takes only the first checked entry.
		if (item.getItemId() == R.id.ecmDelete) {
			removeSelectedExceptions();
			updateSelectionTitle();
		}else if (item.getItemId() == R.id.ecmEdit) {
			openEditException(listFragment.getExceptionAdapter().getFirstChecked().getId());
		}
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		listFragment.getExceptionAdapter().getFilter().filter(query);
		return false;
	}

	@Override
	public Loader<Object> onCreateLoader(int id, Bundle args) {
		
		// args carries the contact Uri under "Uri", as placed by onActivityResult; without args
		// the Uri is null.
		Uri uri = args != null ? 
				(Uri)args.getParcelable("Uri") : null;

		switch (id) {
		case 1:
			// Projects the display name plus the raw and normalized phone number that
			// onLoadFinished reads. Any id other than 1 gets no loader.
			return (Loader<Object>) (Loader) new CursorLoader(context, uri, 
					new String[]{
					ContactsContract.Data.DISPLAY_NAME,
					ContactsContract.CommonDataKinds.Phone.NUMBER,
					ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
			}, 
			null, 
			null, 
			null);
		default:
			break;
		}
		return null;
	}

	@Override
	public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
		actionMode.getMenuInflater().inflate(R.menu.exceptions_cntx_menu, menu);
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		listFragment.getExceptionAdapter().getFilter().filter(newText);
		return false;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
		return false;
	}

	@Override
	public void onSelectionCountChanged(int checkedCount) {
		// The fragment calls this after a load, so a query still in the box is applied again to
		// the freshly replaced items before the title is updated.
		if(searchView != null && searchView.getQuery().toString().length() > 0){
			listFragment.getExceptionAdapter().getFilter().filter(searchView.getQuery());
		}
		updateSelectionTitle();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// -1 is RESULT_OK, so a cancelled editor or picker changes nothing.
		if (resultCode != -1) {
			return;
		}
		
		if (requestCode == requestCodeEdit){
			listFragment.reloadExceptions();
		}else if (requestCode == requestCodePick) {
			Bundle bundle = new Bundle();
			// The picked item's data Uri becomes the query target for loader 1.
			bundle.putParcelable("Uri", intent.getData());
			// Each pick starts loader 1, or restarts it if it still exists, so each new contact Uri
			// is queried again rather than reusing the old cursor.
			final Loader<Object> loader = (Loader<Object>)getSupportLoaderManager().getLoader(1);           
			if (loader == null) {
				getSupportLoaderManager().initLoader(1, bundle, this);
			}else{
				getSupportLoaderManager().restartLoader(1, bundle, this);
			}
		}
	
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean hooked = super.onContextItemSelected(item);
		
		// The long-pressed row's view carries its ViewHolder as a tag, and that holder gives the
		// entry id.
		ViewHolder viewHolder = (ViewHolder)((AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).targetView.getTag();
		
		if (item.getItemId() == R.id.ecmEdit) {
			openEditException(viewHolder.exceptionId);
		}else if (item.getItemId() == R.id.ecmDelete) {
			removeException(viewHolder.exceptionId);
			updateSelectionTitle();
		}

		// Returns whatever the superclass reported, whichever item was handled here.
		return hooked;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exceptions_activity);
		// actionModeCallback is this activity itself; startActionMode passes it to
		// startSupportActionMode.
		actionModeCallback = this;
		
		FragmentManager fm = getSupportFragmentManager();
		// The list fragment comes from the layout inflated just above, so this lookup must follow
		// setContentView.
		listFragment = (ListExceptionsFragment) fm.findFragmentById(R.id.fragment1);
		
		actionBar = getSupportActionBar();
		actionBar.setNavigationMode(0);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setTitle(getString(R.string.title_exceptions_activity));
		
		// The application context is used for toasts and for the editor intents.
		context = getApplicationContext();
		dataHolder = CallRecorderApp.recordingRepository;
		
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.exceptions_cntx_menu, menu);
		menu.setHeaderTitle(getString(R.string.dialog_title_actions));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.exceptions_menu, menu);
		
		final MenuItem emSearch = menu.findItem(R.id.emSearch);
		// Keeps the search view so that onSelectionCountChanged can read its current query.
		searchView = (SearchView) MenuItemCompat.getActionView(emSearch);
		searchView.setOnQueryTextListener(this);
		searchView.setIconifiedByDefault(true);
		searchView.setSubmitButtonEnabled(true);
		searchView.setQueryHint(getString(R.string.hint_search_exceptions));
		
		MenuItemCompat.setOnActionExpandListener(emSearch, 
			new MenuItemCompat.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				// Collapsing the search clears both the query and the filter, so the full list
				// comes back.
				searchView.setQuery("", false);
				listFragment.getExceptionAdapter().getFilter().filter("");
				return true;
			}
			
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				return true;
			}

		});
		
		return true;
	}

	@Override
	public void onItemCheck(View rowView) {
		updateSelectionTitle();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View rowView, int position, long id) { 
		ViewHolder viewHolder = (ViewHolder)rowView.getTag();
		openEditException(viewHolder.exceptionId);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.emAddExceptCont) {
			// Picking with the phone content type makes the returned Uri point to a phone data
			// row, which matches the Phone columns that loader 1 projects.
			final Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
			pickIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
			startActivityForResult(pickIntent, requestCodePick);
		}else if (item.getItemId() == R.id.emCheckAll) {
			// Checking all entries goes through updateSelectionTitle, which opens the action mode.
			listFragment.getExceptionAdapter().checkAll();
			updateSelectionTitle();
		}
		return super.onOptionsItemSelected(item);
	}


	
}
