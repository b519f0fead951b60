/*
 * Supplies a fixed three-tab pager: a dictaphone tab at position 0 and record list tabs at
 * positions 1 and 2. Fragments are cached per position in a list prefilled with nulls. getItem
 * creates and caches a fragment only when its slot is empty. instantiateItem overwrites the slot
 * with whatever fragment the manager returns, so a restored fragment is the one getCachedFragment
 * hands out.
 */
package app.marks.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.ceilings.R;

import java.util.ArrayList;

import app.recorder.RecordingEvents;
import app.rallevo.DictaphoneFragment;
import app.rallevo.VoiceRecordsFragment;

public class RecordPagerAdapter extends FragmentPagerAdapter {
	private Context context;
	private ArrayList<RecordingEvents> fragments;

	public RecordPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
		fragments = new ArrayList<RecordingEvents>();
		// Prefilled with nulls so that set(position) in cacheFragment never fails on an empty
		// list.
		for(int i = 0; i < POSITION_TOTAL; i++) {
			fragments.add(null);
		}
	}

	public final static int POSITION_DICTAPHONE = 0;
	public final static int POSITION_ALL = 1;
	public final static int POSITION_FAVORITES = 2;

	private final static int POSITION_TOTAL = 3;  

	@Override
	public int getCount() {
		return POSITION_TOTAL;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case POSITION_DICTAPHONE:
			return context.getString(R.string.tab_label_Dictaphone);
		case POSITION_ALL:
			return context.getString(R.string.tab_label_All);
		case POSITION_FAVORITES:
			return context.getString(R.string.tab_label_Fav);
		}

		return "";
	}

	@Override
	public Fragment getItem(int position) {
		// Positions past the list fall through to the null case and get a new fragment.
		RecordingEvents fragment = (position < fragments.size()) ? fragments.get(position) : null; 

		if (fragment == null) {
			if (position == POSITION_DICTAPHONE) {
				DictaphoneFragment df = DictaphoneFragment.newInstance(position);
				fragment = df;
			} else {
				VoiceRecordsFragment vf = VoiceRecordsFragment.newInstance(position);
				fragment = vf;
			}
			cacheFragment(position, fragment, true);
		}

		return (Fragment) fragment;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The fragment manager may hand back a restored fragment without calling getItem.
		Object item = super.instantiateItem(container, position);
		// ifEmpty is false, so a restored fragment replaces anything getItem cached earlier.
		cacheFragment(position, (RecordingEvents) item, false);
		return item;
	}

	public RecordingEvents getCachedFragment(int position) {
		if (position < fragments.size()) {
			// Goes through getItem, so a missing fragment is created and cached rather than null
			// being returned.
			return (RecordingEvents) getItem(position);
		}
		return null;
	}

	public void cacheFragment(int position, RecordingEvents fragment, boolean ifEmpty) {
		// With ifEmpty set, an existing entry is kept; otherwise the entry is always replaced.
		if (ifEmpty && position < fragments.size()) {
			if (null != fragments.get(position)) {
				return;
			}
		}
		fragments.set(position, fragment);
	}
}
