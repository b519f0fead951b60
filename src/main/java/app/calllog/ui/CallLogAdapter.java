/*
 * Binds each row of a call-record cursor to a list row showing contact name, phone, call type,
 * favorite and mark icons, sync and cloud state, comment, duration, size, a dated label and a
 * contact avatar. newView inflates a row and stores an ItemViewHolder in its tag, and bindView
 * reads columns through indices cached on the first bind and fills that holder. A list of checked
 * record ids is shared by bindView, onClick and the bulk check and reload methods; clicking an
 * avatar toggles its id and re-binds the rows. Avatars are fetched off the main thread by
 * AvatarLoadTask, which fills a phone-keyed bitmap cache and a list of phones with no photo, both
 * reached only through synchronized methods.
 */
package app.calllog.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelvoVia.General.OtherClasses.CircularImageView;
import com.PelvoVia.General.Providers.FileRecordRepository;

import io.ceilings.R;

import activities.CallLogHost;
import app.list3.ListItem; // the list rows' kind interface

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.preferences.CallRecordingUtils;
import app.recorder.RecorderPaths;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class CallLogAdapter extends CursorAdapter implements OnClickListener{
	private LayoutInflater inflater;
	private ItemActionListener listener;
	/**
	 * Receives a callback after an avatar click has changed the checked set; getSelectedId decides
	 * which row bindView paints with the selected background.
	 */
	public interface ItemActionListener{
		public void onElementClick(View view, int groupPosition, long id);
		public long getSelectedId();
	}
	
	/**
	 * Caches a row's child views so bindView does not look them up on every bind; getItemType
	 * always reports ITEM.
	 */
	public static class ItemViewHolder implements ListItem{
		public TextView nameView;
		public TextView phoneView;
		public ImageView callTypeIcon;
		public ImageView favoriteIcon;
		public ImageView marksIcon;
		public ImageView cloudIcon;
		public ImageView cloudSpIcon;
		public ImageView playStatusIcon;
		public LinearLayout avatarLayout;
		public TextView durationView;
		public TextView dateView;
		public CircularImageView avatarImage;
		public TextView commentView;
		public TextView sizeView;
		private ItemType viewType=ItemType.ITEM;

		/**
		 * Looks up the child views and applies the shared typeface to the text views; the avatar
		 * image and its layout get the adapter as click listener.
		 */
		public ItemViewHolder(View view, OnClickListener listener){
			nameView=(TextView) view.findViewById(R.id.iv_tvNameSubscr);
			PelvoViaApp.applyBoldOrBodyTypeface(nameView);
			phoneView=(TextView) view.findViewById(R.id.iv_tvPhoneSubscr);
			PelvoViaApp.applyBoldOrBodyTypeface(phoneView);
			dateView=(TextView) view.findViewById(R.id.iv_tvDateTime);
			PelvoViaApp.applyBoldOrBodyTypeface(dateView);
			durationView=(TextView) view.findViewById(R.id.iv_tvDuration);
			PelvoViaApp.applyBoldOrBodyTypeface(durationView);
			callTypeIcon=(ImageView) view.findViewById(R.id.iv_ivCallType);
			favoriteIcon=(ImageView) view.findViewById(R.id.iv_ivFavorite);
			marksIcon=(ImageView) view.findViewById(R.id.iv_ivMarks);
			cloudIcon=(ImageView) view.findViewById(R.id.iv_ivCloud);
			cloudSpIcon=(ImageView) view.findViewById(R.id.ivCloudSpRecord);
			playStatusIcon=(ImageView) view.findViewById(R.id.iv_ivPlayStatus);
			avatarLayout=(LinearLayout) view.findViewById(R.id.iv_llAvatar);
			// The true tag is what makes onClick treat this view as a check toggle; views without
			// it are ignored there.
			avatarLayout.setTag(R.id.KEY_TAG_ITEM_CHECK, true);
			avatarLayout.setOnClickListener(listener);
			commentView=(TextView) view.findViewById(R.id.iv_tvComment);
			PelvoViaApp.applyBoldOrBodyTypeface(commentView);
			sizeView=(TextView) view.findViewById(R.id.iv_tvFileSize);
			PelvoViaApp.applyBoldOrBodyTypeface(sizeView);
			avatarImage=(CircularImageView) view.findViewById(R.id.iv_civPhotoContact);
			avatarImage.setTag(R.id.KEY_TAG_ITEM_CHECK, true);
			avatarImage.setOnClickListener(listener);
		}

		@Override
		public ItemType getItemType() { // ListItem names it getItemType
			return viewType;
		}
	}
	
	/**
	 * Loaded once in the constructor; the first five depend on viewMode and stay null for any mode
	 * other than 1 or 2, so later setImageDrawable calls then clear the icon.
	 */
	private Drawable callIconNormal;
	private Drawable callIconRecorded;
	private Drawable syncIcon;
	private Drawable cloudIcon;
	private Drawable callIconMissed;
	private Drawable markSelected;
	private Drawable borderSelected;
	private Drawable photoPlaceholder;
	private Drawable photoPlaceholderAlt;
	/**
	 * Ids of checked records in the order first added, kept free of duplicates by addChecked;
	 * getCheckedIds hands out this same list, so callers see and can change the live state.
	 */
	private ArrayList<Integer> checkedIds;
	/**
	 * Mode 1 or 2 picks the icon set and the check styling in bindView; any other value skips both
	 * switches.
	 */
	private int viewMode=0;
	private CallLogHost host;
	/**
	 * Unit labels in the order b, Kb, Mb, Gb, Tb, passed with each row's size to queryStringField.
	 */
	private String[] sizeUnits;
	private int colorSelected;
	private int colorDefault;
	/**
	 * Parses each row's stored date text in bindView; a text that does not match this pattern
	 * blanks the date.
	 */
	private SimpleDateFormat dateFormat=new SimpleDateFormat(RecorderPaths.dateTimeFormat);
	/**
	 * Column holding a count of marks; a count above zero shows the marks icon.
	 */
	private String marksColumnName="CountMarks";
	private boolean selectable;
	/**
	 * Used as the selection of the query in loadMarkedIds; empty until setFilter is called.
	 */
	private String filter="";
	/**
	 * When true, bindView starts background photo lookups for phones not yet cached.
	 */
	private Boolean loadAvatars;
	/**
	 * Phone number to decoded contact photo, written by AvatarLoadTask and read by bindView.
	 */
	private HashMap<String,Bitmap> avatarCache;
	/**
	 * Phones whose lookup found no contact or no photo stream; bindView starts no new task for
	 * them while this adapter lives.
	 */
	private ArrayList<String> failedPhones;

	/**
	 * -1 until the first bind; cacheColumnIndices uses idIndex below zero as its not-yet-read
	 * flag, and the indices from the first cursor are kept afterwards.
	 */
	private int idIndex = -1;
	private int fileNameIndex = -1;
	private int filePathIndex = -1;
	private int contactNameIndex = -1;
	private int phoneIndex = -1;
	private int callTypeIndex = -1;
	private int durationIndex = -1;
	private int dateIndex = -1;
	private int favoriteIndex = -1;
	private int marksIndex = -1;
	private int sizeIndex = -1;
	private int hideIndex = -1;
	private int editedIndex = -1;
	private int commentIndex = -1;
	private int locationIndex = -1;
	private int forcedSyncIndex = -1;
	private int changedIndex = -1;
	private int actionSyncIndex = -1;
	private int syncStatusIndex = -1;
	private int cloudIdIndex = -1;

	/**
	 * FLAG_REGISTER_CONTENT_OBSERVER makes CursorAdapter observe the cursor so content changes
	 * reach onContentChanged.
	 */
	public CallLogAdapter(CallLogHost host, Cursor cursor, int viewMode, boolean loadAvatars){
		super(host, cursor,CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
		this.host=host;
        this.checkedIds = new ArrayList<Integer>();
        this.avatarCache = new HashMap<String,Bitmap>();
        this.failedPhones = new ArrayList<String>();
        this.inflater=LayoutInflater.from(host);
        this.viewMode=viewMode;
        Resources resources=this.host.getResources();
        // Mode 1 loads one icon set with the black cloud, mode 2 another with the white cloud.
        switch(this.viewMode)
        {
           case 1:
            	 	callIconNormal=resources.getDrawable(2131231250, null);
                	callIconRecorded=resources.getDrawable(2131231247, null);
                	syncIcon=resources.getDrawable(2131231252, null);
				    cloudIcon=resources.getDrawable(R.drawable.ic_cloud_black3_18px, null);
				    callIconMissed=resources.getDrawable(2131231237, null);
        	 break;    
           case 2:
					callIconNormal=resources.getDrawable(2131231251, null);
            		callIconRecorded=resources.getDrawable(2131231261, null);
            		syncIcon=resources.getDrawable(2131231254, null);
				    cloudIcon=resources.getDrawable(R.drawable.ic_cloud_white_18px, null);
				    callIconMissed=resources.getDrawable(2131231238, null);
           	  break;           		
        }

    	markSelected=resources.getDrawable(2131231228, null);
    	borderSelected=resources.getDrawable(2131231230, null);
    	photoPlaceholder=resources.getDrawable(2131231178, null);
    	photoPlaceholderAlt=resources.getDrawable(2131231178, null);
    	sizeUnits=new String[]{this.host.getString(R.string.txt_size_b),this.host.getString(R.string.txt_size_Kb),
    			this.host.getString(R.string.txt_size_Mb),this.host.getString(R.string.txt_size_Gb),this.host.getString(R.string.txt_size_Tb)};
    	colorSelected=resources.getColor(R.color.background_material_dark);
    	colorDefault=resources.getColor(R.color.background_material_light);
    	this.loadAvatars=loadAvatars;
	}
	
	/**
	 * Reads every index on the first call only; getColumnIndex gives -1 for a column the cursor
	 * lacks.
	 */
	private void cacheColumnIndices(Cursor cursor) {
		if(idIndex<0)
		{
			idIndex = cursor.getColumnIndex("_id");
			fileNameIndex = cursor.getColumnIndex("NameFile");
			filePathIndex = cursor.getColumnIndex("PathFile");
			contactNameIndex = cursor.getColumnIndex("NameSubscr");
			phoneIndex = cursor.getColumnIndex("PhoneSubscr");
			callTypeIndex = cursor.getColumnIndex("CallType");
			durationIndex = cursor.getColumnIndex("DurationRec");
			dateIndex = cursor.getColumnIndex("DateTimeRec");
			favoriteIndex = cursor.getColumnIndex("Favorite");
			marksIndex = cursor.getColumnIndex(marksColumnName);
			sizeIndex = cursor.getColumnIndex("FileSize");
			hideIndex = cursor.getColumnIndex("Hide");
			editedIndex = cursor.getColumnIndex("IsEdited");
			commentIndex = cursor.getColumnIndex("Comment");
			locationIndex = cursor.getColumnIndex("FileLocationReal");
			forcedSyncIndex = cursor.getColumnIndex("ForcedSync");
			changedIndex = cursor.getColumnIndex("IsChange");
			actionSyncIndex = cursor.getColumnIndex("ActionSync");
			syncStatusIndex = cursor.getColumnIndex("SyncStatus");
			cloudIdIndex = cursor.getColumnIndex("IdCloudFile");
		}
	}
	
	/**
	 * Linear indexOf keeps the list duplicate-free, so adding n ids costs on the order of n
	 * squared comparisons.
	 */
	private void addChecked(int id){
		int findpos=checkedIds.indexOf(id);
		if(findpos<0) 
		{
			checkedIds.add(id);
		}			
	}
	
	/**
	 * Synchronized because AvatarLoadTask calls it from a worker thread while bindView reads the
	 * list on the main thread.
	 */
	private synchronized void addFailedPhone(String phone){
		int findpos=failedPhones.indexOf(phone);
		if(findpos<0) 
		{
			failedPhones.add(phone);
		}				
	}
	
	/**
	 * Called from the worker thread; the lock pairs with getCachedAvatar on the main thread.
	 */
	private synchronized void cacheAvatar(String phone, Bitmap image){
		avatarCache.put(phone, image);
	}
	
	private synchronized Bitmap getCachedAvatar(String phone){
		return avatarCache.get(phone);
	}
	
	private synchronized boolean isFailedPhone(String phone){
		return failedPhones.indexOf(phone)>=0;
	}
	
	/**
	 * Boxing selects remove(Object); with a plain int, remove(int) would treat the id as a list
	 * position.
	 */
	private void removeChecked(int id){
		checkedIds.remove(Integer.valueOf(id));
	}
	
	/**
	 * Runs for each visible row; a recycled view keeps whatever the previous bind set unless a
	 * branch below resets it.
	 */
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		cacheColumnIndices(cursor);
		ItemViewHolder holder = (ItemViewHolder) view.getTag();
		int id = cursor.getInt(idIndex);
		holder.nameView.setText(cursor.getString(contactNameIndex));
		String phoneSubscr = cursor.getString(phoneIndex);
		holder.phoneView.setText(phoneSubscr);
		int callTypeId=cursor.getInt(callTypeIndex);
		// Only call types 1 and 2 set an icon.
		switch(callTypeId)
		{
			case 1: holder.callTypeIcon.setImageResource(2131231212);break;
			case 2: holder.callTypeIcon.setImageResource(2131231214);break;
		}

		int isFavorite=cursor.getInt(favoriteIndex);
		// Favorite 0 hides the icon and 1 shows it; other values change nothing.
		switch(isFavorite)
		{
			case 0: holder.favoriteIcon.setImageResource(0);
					holder.favoriteIcon.setVisibility(View.GONE);
					break;
			case 1: holder.favoriteIcon.setImageResource(2131231304);
					holder.favoriteIcon.setVisibility(View.VISIBLE);
					break;
		}
		
		int recordMarks=cursor.getInt(marksIndex);
		if(recordMarks>0)
		{
			holder.marksIcon.setImageResource(2131231384);
			holder.marksIcon.setVisibility(View.VISIBLE);
		} else
		{
			holder.marksIcon.setImageResource(0);
			holder.marksIcon.setVisibility(View.GONE);
		}
		int actionSync=-1;
		int syncStatus=-1;
		int realLocation=-1;
		int forcedSync=-1;
		int changeSync=-1;
		int idCloud=-1;
		// Sync columns may be missing; once one read fails, the rest stay -1
		try{
			actionSync=cursor.getInt(actionSyncIndex);
			syncStatus=cursor.getInt(syncStatusIndex);
			idCloud=cursor.getInt(cloudIdIndex);
			realLocation=cursor.getInt(locationIndex);
			forcedSync=cursor.getInt(forcedSyncIndex);
			changeSync=cursor.getInt(changedIndex);
		} catch(Exception ignored){};
		
		// A cloud id above zero shows this icon; the -1 left by a failed read hides it.
		if(idCloud>0)
		{
			holder.cloudSpIcon.setImageDrawable(cloudIcon);
			holder.cloudSpIcon.setVisibility(View.VISIBLE);
		} else
		{
			holder.cloudSpIcon.setImageDrawable(cloudIcon);
			holder.cloudSpIcon.setVisibility(View.GONE);
		}
		
		// Example: status 3 always shows the sync icon; with action 0 and forced and changed sync
		// at most 0, the real location picks the icon (0 hides it, 1 and 2 show one of two
		// drawables, anything else hides it); any other combination, including all six at -1 after
		// a failed read, shows the normal icon.
		if(syncStatus!=3)
		{
			if(actionSync==0 && forcedSync<=0 && changeSync<=0)
			{
				switch(realLocation)
				{
				case 0: holder.cloudIcon.setVisibility(View.GONE);
						break;
				case 1: holder.cloudIcon.setImageDrawable(callIconRecorded);
						holder.cloudIcon.setVisibility(View.VISIBLE);
						break;
				case 2: holder.cloudIcon.setImageDrawable(callIconMissed);
						holder.cloudIcon.setVisibility(View.VISIBLE);
						break;
				default:holder.cloudIcon.setVisibility(View.GONE);
						break;
				}
			} else
			{
				holder.cloudIcon.setImageDrawable(callIconNormal);
				holder.cloudIcon.setVisibility(View.VISIBLE);
			}
		} else
		{
			holder.cloudIcon.setImageDrawable(syncIcon);
			holder.cloudIcon.setVisibility(View.VISIBLE);
		}
		
		// Checked rows draw the mode's selection image with no border; unchecked rows get border
		// width 0 in mode 1 and 1 in mode 2.
		Boolean checked=checkedIds.indexOf(id)!=-1?true:false;
		if(checked)
		{
			holder.avatarImage.setBorderWidth(0);
			switch(viewMode)
        	{
        	case 1:	holder.avatarImage.setImageDrawable(markSelected);  
        			holder.avatarImage.setBorderColor(colorDefault);
        			break;
        	case 2: holder.avatarImage.setImageDrawable(borderSelected);
        			holder.avatarImage.setBorderColor(colorSelected);
        			break;
        	}        				
		} else
		{
			switch(viewMode)
        	{
        	case 1:	holder.avatarImage.setBorderWidth(0);
        			holder.avatarImage.setBorderColor(colorDefault);
        			break;
        	case 2: holder.avatarImage.setBorderWidth(1);
        			holder.avatarImage.setBorderColor(colorDefault);
        			break;
        	}	
		}
		
		// Rewritten on every bind because rows are recycled: onClick reads the id and check state,
		// AvatarLoadTask reads the phone, and stale values would toggle or paint another record.
		holder.avatarImage.setTag(R.id.KEY_TAG_ELEMENT_ID, id);
		holder.avatarLayout.setTag(R.id.KEY_TAG_ELEMENT_ID, id);
		holder.avatarImage.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, checked);
		holder.avatarLayout.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, checked);
		holder.avatarImage.setTag(R.id.KEY_TAG_PHONE_NUMBER, phoneSubscr);

		String recordComment=cursor.getString(commentIndex);
		// An empty comment hides the comment view.
		if(recordComment.equals(""))
		{
			holder.commentView.setVisibility(View.GONE);
		} else
		{
			holder.commentView.setVisibility(View.VISIBLE);
			holder.commentView.setText(recordComment);
		}

		// Without a listener the background is left as set in the layout or by the previous bind.
		if(listener!=null)
		{
			if(listener.getSelectedId() == id)
			{
				view.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
			} else
			{
				view.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
			}
		}
		
		// Duration and size are passed as ints to the CallRecordingUtils formatters, the size
		// together with the unit labels.
		int recordDuration=cursor.getInt(durationIndex);
		holder.durationView.setText(CallRecordingUtils.getEncodingLabel(recordDuration));
		
		int recordSize=cursor.getInt(sizeIndex);
		holder.sizeView.setText(CallRecordingUtils.queryStringField(host, recordSize,sizeUnits,true));
		
		
		// Example: a time within today becomes the today label, a comma and the formatted date; if
		// isExpired returns true for it the yesterday label is used instead; otherwise only the
		// formatted date is shown.
		String recordTime=cursor.getString(dateIndex);
		try{
			long time=dateFormat.parse(recordTime).getTime();
			StringBuilder builder = new StringBuilder();
			if(DateUtils.isToday(time))
			{
				builder.append(host.getString(R.string.txt_IsToday));
				builder.append(", ");
			} else
			if(CallRecordingUtils.isExpired(time))
			{
				builder.append(host.getString(R.string.txt_IsYesterday));
				builder.append(", ");
			}
			builder.append(DateUtils.formatDateTime(host, time, DateUtils.FORMAT_ABBREV_ALL
					| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME));
			holder.dateView.setText(builder.toString());
		} catch(ParseException e)
		{
			e.printStackTrace();
			holder.dateView.setText("");
		}
		
		// Checked rows keep the selection image set above; selectable mode shows only the
		// placeholder; otherwise a cached bitmap is shown, or the placeholder plus, when allowed,
		// a new background lookup.
		Bitmap cachedAvatar=getCachedAvatar(phoneSubscr);
		if(selectable && !checked)
		{
			holder.avatarImage.setImageDrawable(photoPlaceholder);
		} else
		{
			if(!checked)
			{
				if(cachedAvatar!=null)
				{
					holder.avatarImage.setImageBitmap(cachedAvatar);
				} else
				{
					if(loadAvatars && !isFailedPhone(phoneSubscr))
					{
						holder.avatarImage.setImageDrawable(photoPlaceholder);
						// The task reads the phone from the image's tag, so the tag set earlier in
						// this method must be in place before execute.
						AvatarLoadTask avatarLoader=new AvatarLoadTask();
						avatarLoader.execute(holder.avatarImage);
					} else
					{
						holder.avatarImage.setImageDrawable(photoPlaceholder);
					}
				}
			}
		}
	}
	
	public void checkAll(ArrayList<Integer> ids)
	{
		// Ids go through the duplicate check, so an id that is already checked is not added again.
		for(Integer id : ids) addChecked(id);
		// A single notify after the loop re-binds the rows once for the whole batch.
		notifyDataSetChanged();
	}

	
	/**
	 * Replaces the checked set with every record id the query returns for the current filter;
	 * visible rows are re-bound after the cursor closes whatever reload is.
	 */
	public void loadMarkedIds(boolean reload){
		Cursor mCursorList=null;
		try{
			mCursorList = FileRecordRepository.query( // FileRecordRepository's name for it
					host, 
			        null,
			        filter,
			        null, 
			        null);
			// Cleared only after the query has returned, so a query that throws leaves the checked
			// set as it was.
			clearChecked(false);
			while (mCursorList.moveToNext()) {
				addChecked(CallRecordValues.getId(mCursorList));
			}
			if(reload) notifyDataSetChanged();			
		} finally{
		     if (mCursorList != null) {
		    	 mCursorList.close();
		     }
		}
		notifyDataSetChanged();
	}
	
	public ArrayList<Integer> getCheckedIds(){
		return checkedIds;
	}
	
	public int getCheckedCount(){
		return checkedIds.size();
	}
	
	/**
	 * Returns the first row's id cast to int, or -1 when the cursor is empty.
	 */
	public int getFirstItemId()
	{
		if(getCount()>0)
		{
			return (int) getItemId(0);
		} else
		return -1;
	}
	
	/**
	 * Returns the earliest-added checked id, or 0 when none is checked, a different sentinel from
	 * getFirstItemId.
	 */
	public int getFirstCheckedId()
	{
		if(checkedIds.size()>0)
		{
			return checkedIds.get(0);
		} else return 0;
	}

	/**
	 * Inflates without attaching to the parent and passes this adapter as the click listener for
	 * the avatar views.
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View row=inflater.inflate(R.layout.layout_cr_item_list, parent, false);
		ItemViewHolder holder = new ItemViewHolder(row,this);
		row.setTag(holder);
		return(row);
	}
	
	/**
	 * Callers that refill the set pass false and notify themselves once.
	 */
	public void clearChecked(boolean reload){
		checkedIds.clear();
		if(reload) notifyDataSetChanged();
	}
	
	/**
	 * Example: tapping the avatar of unchecked record 42 reads id 42 and state false, adds 42, and
	 * the re-bind draws the selection image; a second tap removes it. The listener then gets 0 for
	 * both position and id.
	 */
	@Override
	public void onClick(View view) {
		Object isClickable=view.getTag(R.id.KEY_TAG_ITEM_CHECK);
		if (isClickable!=null) {
			if((boolean) isClickable == true) {
				int fileID=(int) view.getTag(R.id.KEY_TAG_ELEMENT_ID);				
				boolean checkState=(boolean)view.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID);
				if(!checkState) addChecked(fileID); else removeChecked(fileID);
				notifyDataSetChanged();
				if(listener!=null) listener.onElementClick(view, 0, 0);
			}
		}
	}

	/**
	 * if true, item list must be showed placeholder image
	 * @param selectable
	 */
	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	/**
	 * A null listener turns off both the selected-row background and the click callback.
	 */
	public void setListener(ItemActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Takes effect at the next loadMarkedIds.
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}
	
	/**
	 * Keeps checked only the ids present in the queryByIds result; it does not notify, so visible
	 * rows show their old state until the next re-bind.
	 */
	public void reloadCheckedMarks(){
		Cursor mCursorList=null;
		try{
			
			// The query takes the live checked list before clearChecked empties that same list.
			mCursorList = FileRecordRepository.queryByIds(host, getCheckedIds());
			clearChecked(false);
			while (mCursorList.moveToNext()) {
				addChecked(CallRecordValues.getId(mCursorList));
			}		
		} finally{
		     if (mCursorList != null) {
		    	 mCursorList.close();
		     }
		}
	}

	/**
	 * doInBackground runs on a worker thread and onPostExecute on the main thread; the image view
	 * and phone stored by the first are compared by the second.
	 */
	private class AvatarLoadTask extends AsyncTask<Object, Void, Bitmap> {
		private String  phoneNumber;
		private ImageView imageView;
		
		@Override
		protected Bitmap doInBackground(Object[] params) {
			imageView = (ImageView) params[0];
            // The phone is read when the task runs, not when it was started, so it belongs to
            // whichever record the view shows at that moment.
            Object phoneTag=imageView.getTag(R.id.KEY_TAG_PHONE_NUMBER);
            if(phoneTag==null) return null;
            phoneNumber=phoneTag.toString();
            // An id above zero means a contact matched the phone.
            long contactId=app.callrecorder.AppUtils.getContactId(host, phoneNumber); // the contact lookup is AppUtils.getContactId
            if(contactId>0)
            {
				InputStream is =CallRecordingUtils.getContactPhotoStream(host, contactId);
				if(is != null)
				{
					Bitmap photo;
					try {
						// decodeStream returns null for data it cannot decode; that null is stored
						// and returned, and onPostExecute then leaves the view as it is.
						photo = BitmapFactory.decodeStream(is);
					} finally {
						// The stream is closed even when decoding throws; a failed close is
						// ignored.
						try { is.close(); } catch(IOException ignored) {}
					}
					cacheAvatar(phoneNumber, photo);
					return photo;
				} else
				{
					// No photo stream and no matching contact both mark the phone as failed, so
					// later binds skip the lookup for it.
					addFailedPhone(phoneNumber);
					return null;
				}						
			} else
			{
				addFailedPhone(phoneNumber);
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			if(imageView!=null)
			{
				if(result!=null)
				{
					boolean chFlag=(boolean) imageView.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID);
					if(!chFlag)
					{
						if(	imageView.getTag(R.id.KEY_TAG_PHONE_NUMBER)!=null)
						{
							if(imageView.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(phoneNumber))
							{
								imageView.setImageBitmap(result);
							}
						}
					}
				}						
				
			}
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

	}
}
