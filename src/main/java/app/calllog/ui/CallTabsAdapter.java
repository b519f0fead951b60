/*
 * Supplies a pager with one fragment per RecordFilter position, RecordFilter.COUNT in all, titled
 * from string resources upper-cased for the default locale. getItem builds a position's fragment
 * on its first request (notes, history, contacts, or a call-records list for every other position)
 * and stores it in pageCache; later requests return the stored instance. getCachedPage lets
 * callers reach a page through RecordingEvents without creating it, and cachePage either
 * overwrites a slot or fills only an empty one.
 */
package app.calllog.ui;

import app.callrecords.list.CallRecordsFragment;
import app.callrecords.list.CallRecordsFragment.RecordFilter;
import app.recorder.RecordingEvents;
import app.viewmodel.ContactsFragment;
import history.HistoryFragment2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.ceilings.R;

import java.util.ArrayList;
import java.util.Locale;

import net.pelrelin.pelrelin_features.notes.NotesFragment;

public class CallTabsAdapter extends FragmentPagerAdapter{
	private Context context;
	/**
	 * Indexed by page position; every fragment built in getItem is cast to RecordingEvents, so
	 * each must implement it or the cast throws ClassCastException.
	 */
	private ArrayList<RecordingEvents> pageCache;
	/**
	 * Passed only to the history and contacts fragments.
	 */
	private Boolean marksOnly=false;
	
	public CallTabsAdapter(Context context, FragmentManager fm, Boolean marksOnly) {
		super(fm);
		this.context=context;
		this.pageCache=new ArrayList<RecordingEvents>();
		this.marksOnly=marksOnly;
		// Pre-filling with nulls sizes the list to COUNT; without it, set in cachePage would throw
		// IndexOutOfBoundsException.
		for (int i = 0; i < RecordFilter.COUNT; i++) {
			pageCache.add(null);			
		}		
	}

	@Override
	public int getCount() {
		return RecordFilter.COUNT;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
	    // Positions matching none of the seven constants get an empty title.
	    Locale l = Locale.getDefault();
	    String title = "";
	    if(position==RecordFilter.ALL)
	    {
	    	title=context.getString(R.string.tab_label_All).toUpperCase(l);
	    } else
	    if(position==RecordFilter.INCOMING)
	    {
	    	title=context.getString(R.string.tab_label_Inc).toUpperCase(l);
	    } else
	    if(position==RecordFilter.OUTGOING)
	    {
	    	title=context.getString(R.string.tab_label_Out).toUpperCase(l);
	    } else
	    if(position==RecordFilter.FAVORITES)
	    {
	    	title=context.getString(R.string.tab_label_Fav).toUpperCase(l);
	    } else
	    if(position==RecordFilter.HISTORY)
	    {
	    	title=context.getString(R.string.tab_label_History).toUpperCase(l);
	    } else
	    if(position==RecordFilter.CONTACTS)
	    {
	    	title=context.getString(R.string.tab_label_Contacts).toUpperCase(l);
	    } else
	    if(position==RecordFilter.NOTES)
	    {
	    	title=context.getString(R.string.tab_label_Notes).toUpperCase(l);
	    }	    
	    
	    return title;
	}
	
	@Override
	public Fragment getItem(int position) {
		// A slot that is empty or beyond the list builds a new fragment; a filled slot returns the
		// stored one unchanged.
		RecordingEvents pageRef=null;
		if(position<pageCache.size())
		{
			pageRef=pageCache.get(position);
		}
		Fragment fragment=null;
		if(pageRef==null)
		{
			if(position==RecordFilter.NOTES)
			{
				fragment=NotesFragment.Factory.newInstance(-1L); // each tab's companion by its name (Factory; HistoryFragment2's is the default Companion)
				pageRef=(RecordingEvents) fragment;
			} else
			if(position==RecordFilter.HISTORY)
			{
				fragment=HistoryFragment2.Companion.newInstance(position, marksOnly);
				pageRef=(RecordingEvents) fragment;
			} else
			if(position==RecordFilter.CONTACTS)
			{
				fragment=ContactsFragment.Factory.newInstance(position, marksOnly);
				pageRef=(RecordingEvents) fragment;
			} else
			{
				fragment = CallRecordsFragment.newInstance(position);
				pageRef=(RecordingEvents) fragment;
			}
			// keepExisting is true here, so a page already stored in this slot is never replaced.
			cachePage(position, pageRef, true);
		} else
		{
			fragment=(Fragment) pageRef;
		}
		return fragment;
	}
	
	/**
	 * Returns null for a position whose page was not created yet or that lies beyond the list.
	 */
	public RecordingEvents getCachedPage(int position)
	{
		RecordingEvents pageRef=null;
		if(position<pageCache.size())
		{
			pageRef=pageCache.get(position);
		}
		return pageRef;
	}
	
	/**
	 * Example: with page P in slot 2, cachePage(2, Q, true) keeps P while cachePage(2, Q, false)
	 * stores Q; false with a null page empties the slot. The position must be below
	 * RecordFilter.COUNT.
	 */
	public void cachePage(int position, RecordingEvents page, boolean keepExisting)
	{
		Boolean pageExists;
		if(!keepExisting)
		{
			pageExists=false;
		} else
		{
			pageExists=false;
			if(position<pageCache.size())
			{
				if(pageCache.get(position)!=null)
				{
					pageExists=true;
				}
			}
		}
		
		if(!pageExists)
		{
			pageCache.set(position, page);
		}
	}
}
