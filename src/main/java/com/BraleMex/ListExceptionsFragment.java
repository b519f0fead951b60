/*
 * Shows the exception entries in an ExceptionListAdapter and fills it from a background loader
 * with id 2. It forwards row checks and load completion to the host activity through
 * ListCallbacks. It must be attached to an ExceptionsActivity, whose dataHolder supplies both the
 * adapter and the loader. The loader holds a back-reference to this fragment: onActivityCreated
 * sets it and onDestroyView clears it, so the loader only touches the list while its view exists.
 */
package com.BraleMex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.loader.app.LoaderManager;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;

import app.callrecorder.ExceptionListAdapter;
import app.callrecorder.ExceptionListAdapter.OnCheckListener;
import app.callrecorder.RecordingRepository;
import io.ceilings.R;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import app.recording.Track;

public class ListExceptionsFragment extends ListFragment 
	implements OnCheckListener, LoaderManager.LoaderCallbacks<ArrayList<Track>> {
	
	private Context appContext;
	private ExceptionsActivity activity;
	private ListCallbacks listener;
	
	private final int loaderId = 2;
	
	public interface ListCallbacks {
		public void onSelectionCountChanged(int checkedCount);
		
		public void onItemCheck(View view2);
	}
	
	
	/**
	 * Returns the gateway's list, reading storage only when that list is empty. needsReload limits
	 * forced loads to the first start and to starts after a reset or after a stop that cancelled a
	 * load.
	 */
	public static class ExceptionsLoader extends AsyncTaskLoader<ArrayList<Track>> {
		
		private RecordingRepository dataHolder;
		private ListExceptionsFragment fragment;
		private Boolean needsReload = true;
		
		public ExceptionsLoader(Context context, RecordingRepository dataHolder, ListExceptionsFragment listFragment) {
			super(context);
			this.dataHolder = dataHolder;
			fragment = listFragment;
		}

		@Override
		public ArrayList<Track> loadInBackground() {

			// Data already in memory is used as it is; load() runs only when the gateway holds no
			// entries.
			if (dataHolder.getRecordingGateway().getAll().size() < 1)
				dataHolder.getRecordingGateway().load();
			return dataHolder.getRecordingGateway().getAll();
		}
		
		@Override
		public void onCanceled(ArrayList<Track> records) {
			super.onCanceled(records);
			Log.d("LoaderExceptions", "onCanceled");
		}

		@Override
		protected void onReset() {
			super.onReset();
			needsReload = true;
			Log.d("LoaderExceptions", "onReset");
		}

		@Override
		protected void onStartLoading() {
			if (needsReload){
				needsReload = false;
				// While loading, the list shows its progress state and the adapter is emptied, but
				// only while the fragment is visible with a list view.
				if(fragment != null && fragment.isVisible() && fragment.getListView() != null){
					try {
						fragment.setListShown(false);
						fragment.getExceptionAdapter().clear();
					} catch (Exception e) {
					}
				}
				forceLoad();
			}
			Log.d("LoaderExceptions", "onStartLoading");
		}

		@Override
		protected void onStopLoading() {
			// A stop that cancels a running load marks the data as stale, so the next start loads
			// again.
			if (cancelLoad())
				needsReload = true;
			Log.d("LoaderExceptions", "onStopLoading");
		}
	}

	public ExceptionListAdapter getExceptionAdapter(){
		return (ExceptionListAdapter) super.getListAdapter();
	}
	
	@Override
	public void onLoadFinished(Loader<ArrayList<Track>> loader,
			ArrayList<Track> data) {

		if (loader.getId() != loaderId)
			return;
		
		// Swaps in the loaded items, shows the list and then notifies the activity, which
		// reapplies any search and refreshes the selection title.
		getExceptionAdapter().replaceItems(data);
		setListShown(true);
		listener.onSelectionCountChanged(getExceptionAdapter().getCount());
	}	
	
	/**
	 * restartLoader discards an existing loader's result so the entries are read again; initLoader
	 * covers the case where none exists yet.
	 */
	public void reloadExceptions(){
		if(getLoaderManager().getLoader(loaderId) == null){
			getLoaderManager().initLoader(loaderId, null, this);
		}else{
			getLoaderManager().restartLoader(loaderId, null, this);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(getString(R.string.hint_empty_exception_list));
		
		// The adapter is built only when none is set; a newly built one starts with the list
		// hidden until the first load arrives.
		if ( getExceptionAdapter() == null) {
			ExceptionListAdapter exceptionAdapter =  new ExceptionListAdapter(activity,	activity.dataHolder);
			exceptionAdapter.setOnCheckListener(this);
			setListAdapter(exceptionAdapter);
			setListShown(false);
		}
		
		// Long presses on the list reach the activity's context menu, and row taps reach its
		// onItemClick.
		activity.registerForContextMenu(getListView());
		getListView().setOnItemClickListener(activity);
		
		if ( activity.dataHolder.getRecordingGateway().isEmpty() ){
			setListShown(false);
		}
		
		((ExceptionsLoader) getLoaderManager().initLoader(loaderId, null, this)).fragment = this;
		
	}
	
	@Override
	public Loader<ArrayList<Track>> onCreateLoader(int id, Bundle args) {

		switch (id) {
		case 2:
			// Builds the loader with the application context, the activity's repository and this
			// fragment as its back-reference.
			return new ExceptionsLoader(appContext, activity.dataHolder, this);
		default:
			break;
		}

		return null;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host is cast to ExceptionsActivity without a check; only the ListCallbacks cast
		// below is caught and rethrown with a message.
		this.activity = (ExceptionsActivity) activity;
		appContext = this.activity.getApplicationContext();
		try {
			listener = (ListCallbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " должен быть реализован интерфейс OnItemSelectedListener");
		}
	}
	
	
	@Override
	public void onLoaderReset(Loader<ArrayList<Track>> arg0) {
		
	}
	
	@Override
	public void onCheck(View view) {
		listener.onItemCheck(view);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Loader<ArrayList<Track>> loader = getLoaderManager().getLoader(loaderId);
		// Dropping the back-reference keeps the loader from reaching a list view that no longer
		// exists.
		if (loader != null)
			((ExceptionsLoader) loader).fragment = null;
	}
	
	
}
